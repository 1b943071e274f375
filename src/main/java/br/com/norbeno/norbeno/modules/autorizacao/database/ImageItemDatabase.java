/*
 * Gives out one shared database instance for the process, built on the first getDatabase call, and
 * hands callers its ImageItemDao.
 */
package br.com.norbeno.norbeno.modules.autorizacao.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;

/**
 * Room database of the images attached to an authorization request ("image_item_database", table
 * ImageItem). Callers query it off the main thread.
 */
@Database(entities = {ImageItem.class}, version = 1, exportSchema = false)
public abstract class ImageItemDatabase extends RoomDatabase {

    public abstract ImageItemDao ImageItemDao();
    private static volatile ImageItemDatabase INSTANCE;

    // Uses double-checked locking. The volatile INSTANCE lets later calls skip the lock, and the
    // second null check stops two first callers from each building a database.
    public static ImageItemDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ImageItemDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    // With the destructive fallback, a version change without a migration drops
                    // the table and its saved images.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ImageItemDatabase.class,
                            "image_item_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
