/*
 * Gives one shared CidadeDatabase per process, whose single DAO serves the stored cities.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.consulta.model.Cidade;

/**
 * Cities of the chosen state, kept for the city spinners.
 */
@Database(entities = {Cidade.class}, exportSchema = false, version = 1)
public abstract class CidadeDatabase extends RoomDatabase {

    public abstract CidadeDao CidadeDao();

    // Volatile for the double-checked locking below.
    private static volatile CidadeDatabase INSTANCE;

    public static CidadeDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (CidadeDatabase.class) {
                if (INSTANCE == null) {
                    // allowMainThreadQueries lets the DAO be called from the UI thread, unlike
                    // BeneficiarioDatabase. Because of fallbackToDestructiveMigration, raising
                    // version 1 without a Migration deletes the stored cities.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), CidadeDatabase.class, "cidade_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
