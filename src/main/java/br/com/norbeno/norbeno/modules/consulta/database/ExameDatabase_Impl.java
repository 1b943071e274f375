/*
 * Builds the Room database that holds one table, especialidadeExame, at schema version 3.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates that table
 * and forwards lifecycle events to any registered callbacks, then passes that callback to the
 * SQLite helper factory named in the configuration. The invalidation tracker watches the same
 * table, and clearAllTables empties it. ExameDao lazily builds a single ExameDao_Impl that every
 * later call shares. No auto-migrations or auto-migration specs are declared.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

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

public final class ExameDatabase_Impl extends ExameDatabase {
  /**
   * Volatile, so a DAO written inside the lock in ExameDao() is fully visible to threads that read
   * it on the unlocked fast path.
   */
  private volatile ExameDao _exameDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version RoomOpenHelper compares with the version stored in the file, to
    // choose between createAllTables on a fresh file and running migrations on an older one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // cdTipoExame is the only NOT NULL column and the primary key, and flags are stored as
        // INTEGER. This definition must match the columns listed in onValidateSchema exactly, or
        // validation fails when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `especialidadeExame` (`cdTipoExame` TEXT NOT NULL, `dsTipoExame` TEXT, `flPreparo` INTEGER, `dsPreparo` TEXT, `dsInformacaoComplementar` TEXT, `flAutorizacao` INTEGER, `flCarencia` INTEGER, `dtCarencia` TEXT, `cdProcedimento` TEXT, PRIMARY KEY(`cdTipoExame`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a single row with id 42, and INSERT OR REPLACE keeps it to
        // that one row. On open, RoomOpenHelper reads this row back and compares it with the hash
        // passed to its constructor, to detect a schema that changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b77551f4e982ca4b7302a54386114b11')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `especialidadeExame`");
        // mCallbacks is null when the builder received no callbacks, so each loop in this delegate
        // is guarded.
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
        // mDatabase is set before the tracker is initialised and callbacks run, so both see the
        // database that has just been opened.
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
        // Removes any FTS synchronisation triggers before migration statements run against the
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Holds the expected shape of the table, one entry per column for nine in total. In each
        // Column, the boolean is NOT NULL and the int is the position in the primary key: 1 for
        // cdTipoExame and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsEspecialidadeExame = new HashMap<String, TableInfo.Column>(9);
        _columnsEspecialidadeExame.put("cdTipoExame", new TableInfo.Column("cdTipoExame", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("dsTipoExame", new TableInfo.Column("dsTipoExame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("flPreparo", new TableInfo.Column("flPreparo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("dsPreparo", new TableInfo.Column("dsPreparo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("dsInformacaoComplementar", new TableInfo.Column("dsInformacaoComplementar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("flAutorizacao", new TableInfo.Column("flAutorizacao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("flCarencia", new TableInfo.Column("flCarencia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("dtCarencia", new TableInfo.Column("dtCarencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecialidadeExame.put("cdProcedimento", new TableInfo.Column("cdProcedimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEspecialidadeExame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEspecialidadeExame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEspecialidadeExame = new TableInfo("especialidadeExame", _columnsEspecialidadeExame, _foreignKeysEspecialidadeExame, _indicesEspecialidadeExame);
        // TableInfo.read reads the table as it actually exists in the file. equals compares
        // columns, foreign keys and indices, so a column type changed in the entity without a
        // migration produces a failed result whose message prints Expected and Found side by side.
        final TableInfo _existingEspecialidadeExame = TableInfo.read(_db, "especialidadeExame");
        if (! _infoEspecialidadeExame.equals(_existingEspecialidadeExame)) {
          return new RoomOpenHelper.ValidationResult(false, "especialidadeExame(br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame).\n"
                  + " Expected:\n" + _infoEspecialidadeExame + "\n"
                  + " Found:\n" + _existingEspecialidadeExame);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b77551f4e982ca4b7302a54386114b11", "7bd5b615cc2262b0bb85ecb3d41d8188");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the concrete helper that opens the
    // file is chosen there and not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so
    // especialidadeExame is the only table observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "especialidadeExame");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `especialidadeExame`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then reclaims the freed pages, but only when no outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class. Room checks the list from ExameDao_Impl against the converter instances
    // supplied to the builder.
    _typeConvertersMap.put(ExameDao.class, ExameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so moving past version 3 depends on migrations or fallback behaviour set
    // on the builder.
    return Arrays.asList();
  }

  @Override
  public ExameDao ExameDao() {
    // Double-checked locking: the unlocked read serves calls after the first, and the second null
    // check inside the lock ensures two racing threads create only one ExameDao_Impl.
    if (_exameDao != null) {
      return _exameDao;
    } else {
      synchronized(this) {
        if(_exameDao == null) {
          _exameDao = new ExameDao_Impl(this);
        }
        return _exameDao;
      }
    }
  }
}
