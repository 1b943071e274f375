/*
 * Declares the Room database that holds the EspecialidadeExame entity and hands out one shared
 * instance, built on the first request. Every later caller gets that same instance, and its
 * ExameDao().
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame.class}, version = 1, exportSchema = false)
public abstract class ExameDatabase extends RoomDatabase {
    public abstract ExameDao ExameDao();

    private static volatile ExameDatabase INSTANCE;

    public static ExameDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ExameDatabase.class) {
                if (INSTANCE == null) {
                    // fallbackToDestructiveMigration drops and rebuilds tables when the version
                    // changes with no migration, losing stored rows; allowMainThreadQueries lets
                    // the blocking DAO calls run on the UI thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ExameDatabase.class, "exame database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
