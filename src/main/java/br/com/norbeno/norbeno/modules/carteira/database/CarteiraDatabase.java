/*
 * Holds one process-wide Room database over the Carteira entity and hands out its DAO. getDatabase
 * builds it lazily on the first call, and each later call returns the same instance.
 */
package br.com.norbeno.norbeno.modules.carteira.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.carteira.model.Carteira;

@Database(entities = {Carteira.class}, version = 5, exportSchema = false)
public abstract class CarteiraDatabase extends RoomDatabase {

    public abstract CarteiraDao CarteiraDao();
    private static volatile CarteiraDatabase INSTANCE;

    public static CarteiraDatabase getDatabase(final Context context){

        // Uses double-checked locking. The volatile field lets the unlocked check see a fully
        // built instance, and the second check inside the lock stops two threads from building it
        // twice.
        if(INSTANCE == null){
            synchronized (CarteiraDatabase.class){
                if(INSTANCE == null){
                    // The application context keeps no shorter-lived context alive. Queries may
                    // run on the main thread. A version change without a migration drops and
                    // recreates the tables, losing stored rows.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), CarteiraDatabase.class,
                            "carteira_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }

        return INSTANCE;

    }

}
