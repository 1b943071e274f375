/*
 * Provides one Room database for agendas and doctors, built lazily on first request and then
 * shared by every caller.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AgendaDatabase extends RoomDatabase {
    public abstract AgendaDao AgendaDao();
    public abstract MedicoDao MedicoDao();

    /**
     * volatile so that a thread reading outside the lock sees a fully built instance.
     */
    private static volatile AgendaDatabase INSTANCE;

    /*Cria a nova instancia se ainda não tiver nenhuma.*/
    public static AgendaDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AgendaDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the database does not hold an Activity.
                    // Destructive fallback drops and recreates the tables when the schema version
                    // changes without a migration, which loses all stored rows.
                    INSTANCE = Room.databaseBuilder(
                            context.getApplicationContext(),
                            AgendaDatabase.class,
                            "agenda_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
