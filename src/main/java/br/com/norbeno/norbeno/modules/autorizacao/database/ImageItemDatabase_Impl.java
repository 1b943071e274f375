/*
 * Supplies the concrete ImageItemDatabase. It creates the ImageItem table and a bookkeeping table
 * on first creation, checks on request that the live table matches the expected columns, tracks
 * changes to ImageItem for invalidation, and lazily builds one ImageItemDao_Impl. The expected
 * columns come from ImageItemDao_Impl.COLUNAS, so the DAO and this schema check share one column
 * list. Row deletion in clearAllTables runs in a transaction, followed by a checkpoint and
 * compaction of the file.
 */
package br.com.norbeno.norbeno.modules.autorizacao.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ImageItemDatabase in the form Room 2.4 generates: schema version 1, table ImageItem (uid,
 * INTEGER NOT NULL auto-generated key, then TEXT columns).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageItemDatabase_Impl extends ImageItemDatabase {
  // Created at most once per database by ImageItemDao(). It is volatile so that a thread skipping
  // the lock sees a fully built DAO.
  private volatile ImageItemDao _imageItemDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1, matching @Database(version = 1). The first hash string must
    // equal the one written by createAllTables, and an existing file whose stored hash matches
    // neither string is rejected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // uid is AUTOINCREMENT, so SQLite never reuses the key of a deleted row. Every other
        // column is nullable TEXT, in COLUNAS order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageItem` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationDate` TEXT, `path` TEXT, `string_uri` TEXT, `encoded_image` TEXT, `extensaoArquivo` TEXT, `cdUsuario` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row holding the schema hash, even if this
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1d7e0c2f3a4b6c8d9e0f1a2b3c4d5e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive fallback. Only the app table is dropped, and afterwards every
        // registered callback gets onDestructiveMigration; mCallbacks is null when none were
        // registered.
        db.execSQL("DROP TABLE IF EXISTS `ImageItem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so queries made from a callback see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsImageItem = new HashMap<String, TableInfo.Column>(7);
        // The expected uid is INTEGER, NOT NULL, at primary-key position 1. The other columns are
        // added below as nullable TEXT with no key position.
        _columnsImageItem.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _coluna : ImageItemDao_Impl.COLUNAS) {
          _columnsImageItem.put(_coluna, new TableInfo.Column(_coluna, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _infoImageItem = new TableInfo("ImageItem", _columnsImageItem, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read inspects the table as it exists in the file. Equality compares the
        // columns' names, types, nullability and key positions, plus the foreign-key and index
        // sets, which are expected to be empty.
        final TableInfo _existingImageItem = TableInfo.read(db, "ImageItem");
        if (!_infoImageItem.equals(_existingImageItem)) {
          // A mismatch returns a message with the expected and found descriptions, and Room
          // reports it when it rejects the file.
          return new RoomOpenHelper.ValidationResult(false, "ImageItem(br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem).\n"
                  + " Expected:\n" + _infoImageItem + "\n"
                  + " Found:\n" + _existingImageItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "5b1d7e0c2f3a4b6c8d9e0f1a2b3c4d5e", "7a6b5c4d3e2f1a0b9c8d7e6f5a4b3c2d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper actually opens the file named
    // by configuration.name.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ImageItem is observed; this schema has no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImageItem");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, where the delete and the VACUUM below would block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImageItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes it into the main file. VACUUM,
      // which SQLite refuses inside a transaction, runs only when no outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records that the DAO needs no converters, so none have to be supplied to the builder.
    _typeConvertersMap.put(ImageItemDao.class, ImageItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so version changes go through the destructive fallback set in
    // ImageItemDatabase.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ImageItemDao ImageItemDao() {
    // Takes a fast path without locking once the DAO exists. The synchronized block rechecks so
    // that two first callers get the same instance.
    if (_imageItemDao != null) {
      return _imageItemDao;
    } else {
      synchronized(this) {
        if(_imageItemDao == null) {
          _imageItemDao = new ImageItemDao_Impl(this);
        }
        return _imageItemDao;
      }
    }
  }
}
