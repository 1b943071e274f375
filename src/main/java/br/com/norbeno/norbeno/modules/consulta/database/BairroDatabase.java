/*
 * Room database holding only the Bairro entity at schema version 3, reached through one lazily
 * built static instance whose BairroDao() returns the DAO.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.consulta.model.Bairro;

@Database(entities = {Bairro.class}, exportSchema = false, version = 3)
public abstract class BairroDatabase extends RoomDatabase {

    public abstract BairroDAO BairroDao();

    private static volatile BairroDatabase INSTANCE;

    public static BairroDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BairroDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    // A version change without a migration drops and recreates the tables, losing
                    // stored rows, and DAO calls may run on the main thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), BairroDatabase.class, "bairro_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
