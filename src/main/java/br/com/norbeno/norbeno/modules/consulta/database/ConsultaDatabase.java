/*
 * Lazily builds the single Room database named consulta_database and hands out its ConsultaDao.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ConsultaDatabase extends RoomDatabase {
    public abstract ConsultaDao ConsultaDao();

    /**
     * volatile makes a fully built instance visible to other threads once it is assigned.
     */
    private static volatile ConsultaDatabase INSTANCE;

    /**
     * Uses double-checked locking: the unlocked check skips the lock once the instance exists, and
     * the check inside the lock prevents a second build. It uses the application context.
     * fallbackToDestructiveMigration wipes stored data on a version change that has no migration.
     */
    public static ConsultaDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ConsultaDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                            context.getApplicationContext(),
                            ConsultaDatabase.class,
                            "consulta_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }

        return INSTANCE;
    }
}
