/*
 * Opens the SQLite database that holds the three clinic tables, `clinica`, `clinica_rede_apoio`
 * and `clinica_rede_credenciada`, and hands out their DAOs on top of Room. createOpenHelper passes
 * Room a delegate at schema version 7 that can create, drop and validate those tables, then builds
 * the platform helper from the configured factory. The invalidation tracker and clearAllTables
 * work on the same three table names, so a table renamed or added in the CREATE statements must
 * also change in validation, the tracker and the DELETE list. The DAO getters each build their
 * instance once, lazily, and share this database object with it.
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

/**
 * Each DAO field below stays null until its getter first runs and then keeps that single instance
 * for the life of this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClinicaDatabase_Impl extends ClinicaDatabase {
  // Volatile so that the unlocked null check in ClinicaDao() sees an instance that another thread
  // has fully constructed and published.
  private volatile ClinicaDao _clinicaDao;

  private volatile ClinicaRedeApoioDao _clinicaRedeApoioDao;

  private volatile ClinicaRedeCredenciadaDao _clinicaRedeCredenciadaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version Room compares with the stored version on open. The two strings
    // passed after the delegate are identity hashes that RoomOpenHelper checks against
    // room_master_table, and the first must equal the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // codigo is the primary key but has no AUTOINCREMENT, so callers supply it and two rows
        // with the same codigo conflict. codigo and numero are the only NOT NULL columns in this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clinica` (`id` TEXT, `nome` TEXT, `distancia` TEXT, `endereco` TEXT, `codigo` INTEGER NOT NULL, `cep` TEXT, `numero` INTEGER NOT NULL, `logradouro` TEXT, `complemento` TEXT, `bairro` TEXT, `cidade` TEXT, `uf` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`codigo`))");
        // id is assigned by SQLite through AUTOINCREMENT, so an id from a deleted row is not
        // handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clinica_rede_apoio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nomeMedico` TEXT, `enderecoComercial` TEXT, `nuEnderecoComercial` TEXT, `complementoEnderecoComercial` TEXT, `bairro` TEXT, `cidade` TEXT, `uf` TEXT, `telefone` TEXT, `ramal` TEXT, `ordemEndereco` TEXT, `localAtendimento` TEXT, `instrucoes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clinica_rede_credenciada` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cdPessoa` TEXT, `nmPrestador` TEXT, `flPessoa` TEXT, `nmLivro` TEXT, `dsEndereco` TEXT, `nmFantasia` TEXT, `nmCidade` TEXT, `dsEmail` TEXT, `nuTelefone` TEXT, `nmBairro` TEXT, `cep` TEXT, `cdUf` TEXT, `dsComplEndereco` TEXT, `dsServico` TEXT, `cdRede` TEXT, `cpfcnpj` TEXT, `crmcnes` TEXT)");
        // Room reads this table on open to check that the stored schema hash matches the one this
        // code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row here, so recreating
        // the tables overwrites the hash and does not add a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18f8f83745dc3003d9f95f6e97b331d1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the stored schema cannot be migrated. The three tables are dropped first, and
        // onDestructiveMigration callbacks are told only afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `clinica`");
        _db.execSQL("DROP TABLE IF EXISTS `clinica_rede_apoio`");
        _db.execSQL("DROP TABLE IF EXISTS `clinica_rede_credenciada`");
        // The callback list may be null when none were registered, so each loop here and in the
        // methods below skips the null case.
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
        // The open database is stored and the invalidation tracker is set up before any onOpen
        // callback runs, so observers are in place by the time callbacks see the database.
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
        // Drops FTS content-sync triggers before migrations run. None of the three tables here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. Column arguments are name, declared type, notNull, primary-key position and
        // default value. For example, codigo is ("INTEGER", notNull true, position 1) because it
        // is the sole primary key.
        final HashMap<String, TableInfo.Column> _columnsClinica = new HashMap<String, TableInfo.Column>(14);
        _columnsClinica.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("distancia", new TableInfo.Column("distancia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("endereco", new TableInfo.Column("endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("codigo", new TableInfo.Column("codigo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("cep", new TableInfo.Column("cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // numero is NOT NULL but has position 0 because it is not part of the key.
        _columnsClinica.put("numero", new TableInfo.Column("numero", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("logradouro", new TableInfo.Column("logradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("complemento", new TableInfo.Column("complemento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("bairro", new TableInfo.Column("bairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("cidade", new TableInfo.Column("cidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinica.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the CREATE statement declares no foreign keys or indices. Adding one there
        // means adding it to these sets too, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClinica = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClinica = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClinica = new TableInfo("clinica", _columnsClinica, _foreignKeysClinica, _indicesClinica);
        final TableInfo _existingClinica = TableInfo.read(_db, "clinica");
        // Returns at the first mismatch, so later tables are not checked. The message carries both
        // the expected and the found layout so the differing column can be spotted.
        if (!_infoClinica.equals(_existingClinica)) {
          return new RoomOpenHelper.ValidationResult(false, "clinica(br.com.norbeno.norbeno.modules.consulta.model.Clinica).\n"
                  + " Expected:\n" + _infoClinica + "\n"
                  + " Found:\n" + _existingClinica);
        }
        final HashMap<String, TableInfo.Column> _columnsClinicaRedeApoio = new HashMap<String, TableInfo.Column>(13);
        // id is NOT NULL with primary-key position 1, which matches INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in the CREATE statement.
        _columnsClinicaRedeApoio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("nomeMedico", new TableInfo.Column("nomeMedico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("enderecoComercial", new TableInfo.Column("enderecoComercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("nuEnderecoComercial", new TableInfo.Column("nuEnderecoComercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("complementoEnderecoComercial", new TableInfo.Column("complementoEnderecoComercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("bairro", new TableInfo.Column("bairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("cidade", new TableInfo.Column("cidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("ramal", new TableInfo.Column("ramal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("ordemEndereco", new TableInfo.Column("ordemEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("localAtendimento", new TableInfo.Column("localAtendimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeApoio.put("instrucoes", new TableInfo.Column("instrucoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClinicaRedeApoio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClinicaRedeApoio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClinicaRedeApoio = new TableInfo("clinica_rede_apoio", _columnsClinicaRedeApoio, _foreignKeysClinicaRedeApoio, _indicesClinicaRedeApoio);
        final TableInfo _existingClinicaRedeApoio = TableInfo.read(_db, "clinica_rede_apoio");
        if (!_infoClinicaRedeApoio.equals(_existingClinicaRedeApoio)) {
          return new RoomOpenHelper.ValidationResult(false, "clinica_rede_apoio(br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio).\n"
                  + " Expected:\n" + _infoClinicaRedeApoio + "\n"
                  + " Found:\n" + _existingClinicaRedeApoio);
        }
        final HashMap<String, TableInfo.Column> _columnsClinicaRedeCredenciada = new HashMap<String, TableInfo.Column>(18);
        // Same key layout as clinica_rede_apoio: id is NOT NULL with primary-key position 1.
        _columnsClinicaRedeCredenciada.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("cdPessoa", new TableInfo.Column("cdPessoa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("nmPrestador", new TableInfo.Column("nmPrestador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("flPessoa", new TableInfo.Column("flPessoa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("nmLivro", new TableInfo.Column("nmLivro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("dsEndereco", new TableInfo.Column("dsEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("nmFantasia", new TableInfo.Column("nmFantasia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("nmCidade", new TableInfo.Column("nmCidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("dsEmail", new TableInfo.Column("dsEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("nuTelefone", new TableInfo.Column("nuTelefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("nmBairro", new TableInfo.Column("nmBairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("cep", new TableInfo.Column("cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("cdUf", new TableInfo.Column("cdUf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("dsComplEndereco", new TableInfo.Column("dsComplEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("dsServico", new TableInfo.Column("dsServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("cdRede", new TableInfo.Column("cdRede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("cpfcnpj", new TableInfo.Column("cpfcnpj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicaRedeCredenciada.put("crmcnes", new TableInfo.Column("crmcnes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClinicaRedeCredenciada = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClinicaRedeCredenciada = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClinicaRedeCredenciada = new TableInfo("clinica_rede_credenciada", _columnsClinicaRedeCredenciada, _foreignKeysClinicaRedeCredenciada, _indicesClinicaRedeCredenciada);
        final TableInfo _existingClinicaRedeCredenciada = TableInfo.read(_db, "clinica_rede_credenciada");
        if (!_infoClinicaRedeCredenciada.equals(_existingClinicaRedeCredenciada)) {
          return new RoomOpenHelper.ValidationResult(false, "clinica_rede_credenciada(br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada).\n"
                  + " Expected:\n" + _infoClinicaRedeCredenciada + "\n"
                  + " Found:\n" + _existingClinicaRedeCredenciada);
        }
        // Reached only when all three tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18f8f83745dc3003d9f95f6e97b331d1", "cdc77b266ec729c4acb2fcbb63890dae");
    // The database file name comes from the Room configuration. The factory chooses the concrete
    // SQLiteOpenHelper that runs the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map back onto
    // base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for writes to these three table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clinica","clinica_rede_apoio","clinica_rede_credenciada");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all three back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clinica`");
      _db.execSQL("DELETE FROM `clinica_rede_apoio`");
      _db.execSQL("DELETE FROM `clinica_rede_credenciada`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The full WAL checkpoint moves the deletions into the main
      // file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to
      // VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation reports needing, so Room
    // can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClinicaDao.class, ClinicaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClinicaRedeApoioDao.class, ClinicaRedeApoioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClinicaRedeCredenciadaDao.class, ClinicaRedeCredenciadaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list because no auto-migrations exist, so schema changes rely on manual
    // migrations or a destructive rebuild.
    return Arrays.asList();
  }

  @Override
  public ClinicaDao ClinicaDao() {
    // The fast path needs no lock once the DAO exists.
    if (_clinicaDao != null) {
      return _clinicaDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads that both saw null still create only
        // one instance.
        if(_clinicaDao == null) {
          _clinicaDao = new ClinicaDao_Impl(this);
        }
        return _clinicaDao;
      }
    }
  }

  @Override
  public ClinicaRedeApoioDao ClinicaRedeApoioDao() {
    // Same lazy, locked creation as ClinicaDao(), applied to the support-network DAO.
    if (_clinicaRedeApoioDao != null) {
      return _clinicaRedeApoioDao;
    } else {
      synchronized(this) {
        if(_clinicaRedeApoioDao == null) {
          _clinicaRedeApoioDao = new ClinicaRedeApoioDao_Impl(this);
        }
        return _clinicaRedeApoioDao;
      }
    }
  }

  @Override
  public ClinicaRedeCredenciadaDao ClinicaRedeCredenciadaDao() {
    // Same lazy, locked creation as ClinicaDao(), applied to the accredited-network DAO.
    if (_clinicaRedeCredenciadaDao != null) {
      return _clinicaRedeCredenciadaDao;
    } else {
      synchronized(this) {
        if(_clinicaRedeCredenciadaDao == null) {
          _clinicaRedeCredenciadaDao = new ClinicaRedeCredenciadaDao_Impl(this);
        }
        return _clinicaRedeCredenciadaDao;
      }
    }
  }
}
