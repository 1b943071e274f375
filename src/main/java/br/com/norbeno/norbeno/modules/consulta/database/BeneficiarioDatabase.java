/*
 * Declares the three entities and four DAOs of the beneficiary database and hands out one shared
 * instance per process through getDatabase.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;

/**
 * The local copy of the user's beneficiaries, contracts and waiting periods (schema of
 * BeneficiarioDatabase_Impl, version 24). Queries run off the main thread.
 */
@Database(entities = {Beneficiario.class, Contrato.class, Carencia.class}, version = 24, exportSchema = false)
public abstract class BeneficiarioDatabase extends RoomDatabase {

    public abstract BeneficiarioDao BeneficiarioDao();

    public abstract ContratoDao contratoDao();

    public abstract br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao newContratoDao();

    public abstract CarenciaDao carenciaDao();

    // Volatile so the double-checked locking in getDatabase never exposes a half-built database.
    private static volatile BeneficiarioDatabase INSTANCE;

    public static BeneficiarioDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BeneficiarioDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the database from holding a screen alive. With
                    // fallbackToDestructiveMigration, raising the version without a Migration
                    // wipes all stored beneficiaries, contracts and waiting periods instead of
                    // failing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            BeneficiarioDatabase.class, "beneficiario_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
