/*
 * Keeps one Room database for the app, built lazily on the first getDatabase call and then shared.
 * Callers reach the credentials table only through the DAO it returns.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.microservices.receituario.database.dao.FirebaseAssistantDAO;
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials;

@Database(entities = {FirebaseCredentials.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    // Declared volatile so that a thread reading it outside the lock sees a fully built instance.
    private static volatile AppDatabase INSTANCE;

    public static final String NORBENO_DB = "microservicebd.db";

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the database from holding a caller's context.
                    // The destructive fallback wipes and recreates tables when the version changes
                    // without a migration.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NORBENO_DB)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract FirebaseAssistantDAO firebaseAssistantDAO();
}
