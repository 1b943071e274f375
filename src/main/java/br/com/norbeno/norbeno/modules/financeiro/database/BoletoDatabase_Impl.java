/*
 * Implements BoletoDatabase. createOpenHelper supplies the SQLite callback that creates, drops,
 * validates and opens the Boleto table at version 1, and createInvalidationTracker watches that
 * single table. boletoDao hands out one shared BoletoDao_Impl that runs its statements through
 * this instance. Room calls these hooks while it builds and opens the database, before any DAO
 * query runs.
 */
package br.com.norbeno.norbeno.modules.financeiro.database;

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
 * BoletoDatabase in the form Room 2.4 generates: schema version 1, table Boleto (columns as
 * BoletoDao_Impl binds them).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BoletoDatabase_Impl extends BoletoDatabase {
  // Created on the first boletoDao() call and then reused. It is volatile so that threads reading
  // it without the lock see a fully built DAO.
  private volatile BoletoDao _boletoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The version 1 and the two hash strings passed at the end let RoomOpenHelper decide whether
    // the file on disk matches this schema. On a mismatch it migrates, or falls back to the
    // destructive recreation configured in BoletoDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns and NOT NULL flags must match both the Boleto entity and onValidateSchema.
        // The primitive fields (id, isPago, cdCarteiraBanco, quantidadeDiasBaixa) are NOT NULL;
        // the String and Double fields are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Boleto` (`id` INTEGER NOT NULL, `ano` TEXT, `mes` TEXT, `valor` REAL, `codigoPagamento` TEXT, `tipo` TEXT, `vencimento` TEXT, `dataPrevista` TEXT, `isPago` INTEGER NOT NULL, `status` TEXT, `titulo` TEXT, `contrato` TEXT, `documento` TEXT, `codigoBarras` TEXT, `competencia` TEXT, `banco` TEXT, `cdCarteiraBanco` INTEGER NOT NULL, `dtPagamento` TEXT, `quantidadeDiasBaixa` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash that later opens compare with the
        // expected one to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2f4e6a1b3d5f7092a4c6e8b0d2f416')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs during a destructive recreation. After the table is dropped, every registered
        // callback is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `Boleto`");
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
        // The open connection is stored before the invalidation tracker is set up on it and before
        // user callbacks run, so both can use it.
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
        // Removes full-text-search sync triggers before a migration. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape of Boleto: 19 columns, each with its type, NOT NULL flag and
        // primary-key position. The position is 1 only for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsBoleto = new HashMap<String, TableInfo.Column>(19);
        _columnsBoleto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("ano", new TableInfo.Column("ano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("mes", new TableInfo.Column("mes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("valor", new TableInfo.Column("valor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("codigoPagamento", new TableInfo.Column("codigoPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("vencimento", new TableInfo.Column("vencimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("dataPrevista", new TableInfo.Column("dataPrevista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("isPago", new TableInfo.Column("isPago", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("titulo", new TableInfo.Column("titulo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("contrato", new TableInfo.Column("contrato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("documento", new TableInfo.Column("documento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("codigoBarras", new TableInfo.Column("codigoBarras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("competencia", new TableInfo.Column("competencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("banco", new TableInfo.Column("banco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("cdCarteiraBanco", new TableInfo.Column("cdCarteiraBanco", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("dtPagamento", new TableInfo.Column("dtPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoleto.put("quantidadeDiasBaixa", new TableInfo.Column("quantidadeDiasBaixa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBoleto = new TableInfo("Boleto", _columnsBoleto, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists in the file. Any difference in columns, foreign keys or
        // indices fails validation, and the message includes both descriptions.
        final TableInfo _existingBoleto = TableInfo.read(db, "Boleto");
        if (!_infoBoleto.equals(_existingBoleto)) {
          return new RoomOpenHelper.ValidationResult(false, "Boleto(br.com.norbeno.norbeno.modules.financeiro.model.Boleto).\n"
                  + " Expected:\n" + _infoBoleto + "\n"
                  + " Found:\n" + _existingBoleto);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "8c2f4e6a1b3d5f7092a4c6e8b0d2f416", "3e5a7c9b1d2f4a6c8e0b2d4f6a8c0e1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the Boleto table is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Boleto");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so the delete and the VACUUM cannot block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Boleto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log into the main file.
      // VACUUM, which SQLite rejects inside a transaction, runs only when no outer transaction is
      // still open.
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
    // Each DAO reports the type converters it needs; here that list comes from BoletoDao_Impl.
    _typeConvertersMap.put(BoletoDao.class, BoletoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared for this database.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public BoletoDao boletoDao() {
    // Once the DAO exists it is returned without locking. The second null check inside
    // synchronized stops two racing threads from creating two DAOs.
    if (_boletoDao != null) {
      return _boletoDao;
    } else {
      synchronized(this) {
        if(_boletoDao == null) {
          _boletoDao = new BoletoDao_Impl(this);
        }
        return _boletoDao;
      }
    }
  }
}
