/*
 * Keeps one shared Room database file, estado_database, which holds the estados table and is
 * reached through EstadoDao.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.consulta.model.Estado;

/**
 * States that have service, kept for the state spinners.
 */
@Database(entities = {Estado.class}, exportSchema = false, version = 1)
public abstract class EstadoDatabase extends RoomDatabase {

    public abstract EstadoDao EstadoDao();

    private static volatile EstadoDatabase INSTANCE;

    // Built only once, under a class lock, with the application context. A version change with no
    // migration drops and recreates the table, and queries may run on the main thread.
    public static EstadoDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (EstadoDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EstadoDatabase.class, "estado_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
