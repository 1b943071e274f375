/*
 * Room database that exposes the DAO for especialidades and the one for subespecialidades, and
 * keeps one shared instance per process, created lazily under a class-level lock with
 * double-checked locking.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class EspecialidadeDatabase extends RoomDatabase {

    // Singleton desenvolvido pra previnir multiplas instancia do base
    private static volatile EspecialidadeDatabase INSTANCE;

    // Acessa todos os dao
    public abstract EspecialidadeDao EspecialidadeDao();
    public abstract SubespecialidadeDao subespecialidadeDao();

    public static EspecialidadeDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (EspecialidadeDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so that the singleton does not keep a caller's
                    // own context. Destructive migration drops and recreates the tables when the
                    // schema version changes and no migration exists.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            EspecialidadeDatabase.class, "especialidade_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

}
