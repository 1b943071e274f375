/*
 * Builds and opens the SQLite database behind CarteiraDatabase and hands out its one DAO.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates the carteira table and
 * room_master_table on a new file, drops carteira for a destructive migration, compares the real
 * table with an expected description after creating or migrating, and forwards create, open and
 * destructive-migration events to registered callbacks. createInvalidationTracker makes carteira
 * the one observed table, clearAllTables empties it, and CarteiraDao() lazily builds a single
 * CarteiraDao_Impl shared by all callers. The column lists in createAllTables and onValidateSchema
 * must stay identical.
 */
package br.com.norbeno.norbeno.modules.carteira.database;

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
 * Room's implementation of CarteiraDatabase (version 5, one table: carteira), in the form Room 2.4
 * generates, with the columns that CarteiraDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarteiraDatabase_Impl extends CarteiraDatabase {
  // Cached DAO built on first use by CarteiraDao(). It is volatile so a thread that sees it
  // non-null also sees the fully constructed object.
  private volatile CarteiraDao _carteiraDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version that Room compares with the file's stored version to choose
    // between onCreate and a migration. The two hash strings after the delegate are what
    // RoomOpenHelper checks against the value kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All 18 columns are nullable TEXT, mirroring the String fields of Carteira, and
        // numCarteira is the primary key. Any change here needs the same change in
        // onValidateSchema, or a newly created file fails validation at once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carteira` (`id` TEXT, `nome` TEXT, `tipo` TEXT, `setor` TEXT, `numCarteira` TEXT, `nascimento` TEXT, `cns` TEXT, `adesao` TEXT, `coberturaParcil` TEXT, `empresa` TEXT, `matricula` TEXT, `nmPlano` TEXT, `plano` TEXT, `nomeOperadora` TEXT, `tpPlano` TEXT, `flPlanoIntegrado` TEXT, `registroAns` TEXT, `logoCarteirinha` TEXT, PRIMARY KEY(`numCarteira`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row no matter how
        // often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c1f3e0d2a9b4c7e8f5a1b2c3d4e5f60')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room discards the old schema instead of migrating. Callbacks hear about it
        // only after the table is gone, and createAllTables then builds it anew.
        _db.execSQL("DROP TABLE IF EXISTS `carteira`");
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
        // The connection is stored and the invalidation tracker is set up before user callbacks
        // run, so an onOpen callback already finds both in place.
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
        // Expected shape of carteira, sized for its 18 columns. Each entry gives name, type,
        // not-null flag, primary-key position (1 only for numCarteira, 0 for columns outside the
        // key) and no default.
        final HashMap<String, TableInfo.Column> _columnsCarteira = new HashMap<String, TableInfo.Column>(18);
        _columnsCarteira.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("setor", new TableInfo.Column("setor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("numCarteira", new TableInfo.Column("numCarteira", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("nascimento", new TableInfo.Column("nascimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("cns", new TableInfo.Column("cns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("adesao", new TableInfo.Column("adesao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("coberturaParcil", new TableInfo.Column("coberturaParcil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("empresa", new TableInfo.Column("empresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("matricula", new TableInfo.Column("matricula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("nmPlano", new TableInfo.Column("nmPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("plano", new TableInfo.Column("plano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("nomeOperadora", new TableInfo.Column("nomeOperadora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("tpPlano", new TableInfo.Column("tpPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("flPlanoIntegrado", new TableInfo.Column("flPlanoIntegrado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("registroAns", new TableInfo.Column("registroAns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarteira.put("logoCarteirinha", new TableInfo.Column("logoCarteirinha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarteira = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarteira = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarteira = new TableInfo("carteira", _columnsCarteira, _foreignKeysCarteira, _indicesCarteira);
        // TableInfo.read describes the table as SQLite actually has it. If any column, key or
        // index differs, the false result carries both descriptions, and RoomOpenHelper stops with
        // an error instead of handing out the database.
        final TableInfo _existingCarteira = TableInfo.read(_db, "carteira");
        if (!_infoCarteira.equals(_existingCarteira)) {
          return new RoomOpenHelper.ValidationResult(false, "carteira(br.com.norbeno.norbeno.modules.carteira.model.Carteira).\n"
                  + " Expected:\n" + _infoCarteira + "\n"
                  + " Found:\n" + _existingCarteira);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c1f3e0d2a9b4c7e8f5a1b2c3d4e5f60", "0a1b2c3d4e5f60718293a4b5c6d7e8f9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // carteira is the only observed table, with no FTS shadow tables and no views, so observers
    // are notified only about writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "carteira");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so a main-thread call is rejected before any work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `carteira`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint copies the log into the main file and VACUUM
      // shrinks it. SQLite refuses VACUUM inside a transaction, so inside an outer transaction the
      // delete waits for that commit and VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CarteiraDao.class, CarteiraDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, so moving between versions needs migrations or a destructive
    // fallback given to the builder.
    return Arrays.asList();
  }

  @Override
  public CarteiraDao CarteiraDao() {
    // Double-checked locking: the unsynchronised read serves the common case, and the second check
    // under the lock stops two threads from each building a DAO.
    if (_carteiraDao != null) {
      return _carteiraDao;
    } else {
      synchronized(this) {
        if(_carteiraDao == null) {
          _carteiraDao = new CarteiraDao_Impl(this);
        }
        return _carteiraDao;
      }
    }
  }
}
