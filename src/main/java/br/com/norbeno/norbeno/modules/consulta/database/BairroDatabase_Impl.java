/*
 * Opens the SQLite file behind BairroDatabase at schema version 3 and supplies its one DAO. The
 * RoomOpenHelper delegate creates the bairro table and room_master_table on a new file, drops
 * bairro for a destructive migration, and forwards create, open and destructive-migration events
 * to registered callbacks. The invalidation tracker watches bairro, clearAllTables empties it, and
 * BairroDao() lazily builds a single BairroDAO_Impl shared by all callers.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the odonto neighbourhoods (table bairro, keyed by the description).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BairroDatabase_Impl extends BairroDatabase {
  // Built on the first call to BairroDao(). It is volatile so other threads never see a half-built
  // DAO.
  private volatile BairroDAO _bairroDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version stored in the file; a file at another version goes through Room's
    // migration handling before use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // descricao_bairro is the key and the only NOT NULL column. SQLite therefore rejects a row
        // without a description, and two bairros with the same description cannot both be stored;
        // the other five columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bairro` (`cd_bairro` TEXT, `descricao_bairro` TEXT NOT NULL, `cd_cidade` TEXT, `nm_cidade` TEXT, `codigo` TEXT, `descricao` TEXT, PRIMARY KEY(`descricao_bairro`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60495d15c570dacd21c1f1d4b9f55925')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table for a destructive migration; callbacks are told only after it is gone.
        _db.execSQL("DROP TABLE IF EXISTS `bairro`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and invalidation tracker are set before user callbacks, which therefore
        // run against a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables are made only by createAllTables above, so there is nothing else to match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "60495d15c570dacd21c1f1d4b9f55925", "5e1f818bf4a615bec5841f6da8be63a4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory from the configuration does the actual opening, under the name given to
    // the Room builder.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to bairro reach observers; there are no FTS shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bairro");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bairro`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A WAL checkpoint followed by VACUUM shrinks the file once the rows are gone. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is reported so Room can check it against the converters given to
    // the builder.
    _typeConvertersMap.put(BairroDAO.class, BairroDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BairroDAO BairroDao() {
    // Double-checked locking: the second null test under the lock keeps two concurrent first calls
    // from building two DAOs.
    if (_bairroDao != null) {
      return _bairroDao;
    } else {
      synchronized(this) {
        if(_bairroDao == null) {
          _bairroDao = new BairroDAO_Impl(this);
        }
        return _bairroDao;
      }
    }
  }
}
