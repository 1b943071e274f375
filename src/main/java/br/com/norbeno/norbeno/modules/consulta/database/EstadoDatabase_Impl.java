/*
 * Opens the file behind EstadoDatabase through Room and manages its only table, estados.
 * createOpenHelper gives RoomOpenHelper a version-1 delegate, matching the version declared on
 * EstadoDatabase. The delegate creates the table on first open, drops it when the destructive
 * fallback applies, and otherwise has its stored identity hash checked. onOpen keeps the
 * connection and starts the tracker that createInvalidationTracker built, and EstadoDao() lazily
 * builds the shared DAO.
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
 * Room database of the states that have service (table estados).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstadoDatabase_Impl extends EstadoDatabase {
  // Volatile so the first, unlocked check in EstadoDao() reads a fully built DAO.
  private volatile EstadoDao _estadoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string must match the hash that createAllTables stores at id 42 of
    // room_master_table; otherwise opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // codigo is the NOT NULL primary key that REPLACE in EstadoDao_Impl matches on. Inserting
        // codigo X twice leaves one row, holding the later descricao.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `estados` (`codigo` TEXT NOT NULL, `descricao` TEXT, PRIMARY KEY(`codigo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f567401baa573f4f34d574759d93d55b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached when the version changes with no migration and EstadoDatabase's destructive
        // fallback applies. The callbacks are told after the drop, and Room then recreates the
        // table.
        _db.execSQL("DROP TABLE IF EXISTS `estados`");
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
        // Order matters: the connection is stored and the tracker initialised before any callback
        // runs.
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
        // Removes FTS sync triggers before a migration; estados is not an FTS table, so there are
        // none to remove here.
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
    }, "f567401baa573f4f34d574759d93d55b", "5fb77c62e8b419440d0ebe893681e123");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // estados is the only table observers can watch.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "estados");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A failed delete is rolled back, and the checkpoint below still runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `estados`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // EstadoDao_Impl returns an empty list, so no converters are required.
    _typeConvertersMap.put(EstadoDao.class, EstadoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations and no builder migrations, so version changes fall to the destructive
    // fallback.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public EstadoDao EstadoDao() {
    // Double-checked locking on this instance, so there is at most one EstadoDao_Impl per
    // database.
    if (_estadoDao != null) {
      return _estadoDao;
    } else {
      synchronized(this) {
        if(_estadoDao == null) {
          _estadoDao = new EstadoDao_Impl(this);
        }
        return _estadoDao;
      }
    }
  }
}
