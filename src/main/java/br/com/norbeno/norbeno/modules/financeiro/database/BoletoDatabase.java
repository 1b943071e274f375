/*
 * Holds one Room database of payment slips for the whole process and hands out its DAO.
 * getDatabase builds it lazily with double-checked locking on the volatile INSTANCE, so concurrent
 * first calls still end with a single instance.
 */
package br.com.norbeno.norbeno.modules.financeiro.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;

/**
 * Room database of the open payment slips ("boleto_database", table Boleto). Callers query it off
 * the main thread.
 */
@Database(entities = {Boleto.class}, version = 1, exportSchema = false)
public abstract class BoletoDatabase extends RoomDatabase {

    public abstract BoletoDao boletoDao();
    private static volatile BoletoDatabase INSTANCE;

    public static BoletoDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BoletoDatabase.class) {
                if (INSTANCE == null) {
                    // The application context stops the singleton from holding on to an activity.
                    // fallbackToDestructiveMigration drops and recreates the table when the
                    // version changes without a migration, which discards any stored slips.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), BoletoDatabase.class,
                            "boleto_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
