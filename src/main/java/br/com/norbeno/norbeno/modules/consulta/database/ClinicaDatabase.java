/*
 * Holds one process-wide Room database file, clinica_database. Its three entity tables are read
 * and written through the three DAO getters, and getDatabase builds the database on first use.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;

/**
 * Clinics of the booking flow: those with free dates, the support network and the accredited network.
 */
@Database(entities = {Clinica.class, ClinicaRedeApoio.class, ClinicaRedeCredenciada.class}, exportSchema = false, version = 7)
public abstract class ClinicaDatabase extends RoomDatabase {

    public abstract ClinicaDao ClinicaDao();
    public abstract ClinicaRedeApoioDao ClinicaRedeApoioDao();
    public abstract ClinicaRedeCredenciadaDao ClinicaRedeCredenciadaDao();

    private static volatile ClinicaDatabase INSTANCE;

    // Double-checked locking on the class builds the instance only once, and the application
    // context keeps the singleton from holding the caller's context. If the version (now 7)
    // changes with no migration, the tables are dropped and recreated, losing the stored clinics.
    // Queries may also run on the main thread.
    public static ClinicaDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ClinicaDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ClinicaDatabase.class, "clinica_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
