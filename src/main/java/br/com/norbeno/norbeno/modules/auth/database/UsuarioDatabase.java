/*
 * Keeps one Room database per process for the signed-in member, built on first use and shared
 * afterwards.
 */
package br.com.norbeno.norbeno.modules.auth.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.auth.model.Usuario;

/**
 * Room database of the signed-in member ("usuario_database", table usuario). Callers query it off
 * the main thread.
 */
@Database(entities = {Usuario.class}, version = 1, exportSchema = false)
public abstract class UsuarioDatabase extends RoomDatabase {

    public abstract UsuarioDao UsuarioDao();
    private static volatile UsuarioDatabase INSTANCE;

    public static UsuarioDatabase getDatabase(final Context context) {
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check stops two threads from both building it.
        if (INSTANCE == null) {
            synchronized (UsuarioDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    // On a schema version with no migration, the destructive fallback drops and
                    // recreates the table, losing the stored member.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), UsuarioDatabase.class,
                            "usuario_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
