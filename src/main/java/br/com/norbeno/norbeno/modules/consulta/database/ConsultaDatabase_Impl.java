/*
 * Backs ConsultaDatabase with a Room open helper for a single table, consulta, which is keyed on
 * idAgendamento. createOpenHelper sets up a RoomOpenHelper delegate at schema version 21 that
 * creates, drops, validates and opens that schema. On open, the delegate hands the database to the
 * base class and starts the tracker built by createInvalidationTracker, which watches only
 * consulta. ConsultaDao() lazily builds one ConsultaDao_Impl bound to this instance.
 * clearAllTables empties the table and then compacts the file. No auto-migrations or
 * auto-migration specs are declared.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsultaDatabase_Impl extends ConsultaDatabase {
  // Cached DAO, written only under the lock in ConsultaDao(). It is volatile so that a thread
  // reading it without the lock sees a fully built object.
  private volatile ConsultaDao _consultaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(21) sets schema version 21. The first string after the delegate is the identity
    // hash and must equal the value that createAllTables writes into room_master_table. The second
    // is the legacy hash, which RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The primary key is idAgendamento, not id, so two rows may share id, but a second insert
        // with the same idAgendamento conflicts. All INTEGER columns are NOT NULL and all TEXT
        // columns accept null. This column list must match onValidateSchema exactly, or every open
        // fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consulta` (`id` INTEGER NOT NULL, `cdUsuario` TEXT, `setor` TEXT, `horaConsulta` TEXT, `horarioAgendamento` TEXT, `horarioConsulta` TEXT, `dtConsulta` TEXT, `dataAgendamentoConsulta` TEXT, `medicoConsulta` TEXT, `especialidadeConsulta` TEXT, `unidadeConsulta` TEXT, `nomeBeneficiario` TEXT, `isConfirmado` INTEGER NOT NULL, `idAgendamento` INTEGER NOT NULL, `status` TEXT, `codigoStatus` INTEGER NOT NULL, `dataMarcada` TEXT, `tipoAgendamento` TEXT, `tipoPlano` TEXT, `confirmado` TEXT, `idProfissional` INTEGER NOT NULL, `nomeProfissional` TEXT, `idEstabelecimento` INTEGER NOT NULL, `nomeEstabelecimento` TEXT, `nomeFantasiEstabelecimento` TEXT, `idEspecialidade` INTEGER NOT NULL, `nomeEspecialidade` TEXT, `idSubEspecialidade` TEXT, `nomeSubEspecialidade` TEXT, `telemedicina` TEXT, `cidade` TEXT, `uf` TEXT, `logradouro` TEXT, `tipoLogradouro` TEXT, `numero` INTEGER NOT NULL, `complemento` TEXT, `bairro` TEXT, `cep` TEXT, `pontoReferencia` TEXT, `tipoGrupoExames` TEXT, `idGrupoExames` TEXT, `nomeGrupoExames` TEXT, `exame` TEXT, `statusAutorizacao` TEXT, `preparoExame` TEXT, `antecedencia` TEXT, `protocolo` TEXT, PRIMARY KEY(`idAgendamento`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares on later opens. INSERT OR REPLACE
        // keeps a single row even when the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c7d652ef6f1a34552095b9fddb85283')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Only consulta is dropped; room_master_table stays and is overwritten when
        // createAllTables runs again. Callbacks are then told that the data was destroyed.
        _db.execSQL("DROP TABLE IF EXISTS `consulta`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before callbacks run, so a callback that
        // queries or observes consulta already finds a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs. The schema created above has no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Expected shape of consulta: 47 columns, each with its type, NOT NULL flag and primary
        // key position. Only idAgendamento has position 1; every other column has 0. The map
        // capacity of 47 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsConsulta = new HashMap<String, TableInfo.Column>(47);
        _columnsConsulta.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("cdUsuario", new TableInfo.Column("cdUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("setor", new TableInfo.Column("setor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("horaConsulta", new TableInfo.Column("horaConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("horarioAgendamento", new TableInfo.Column("horarioAgendamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("horarioConsulta", new TableInfo.Column("horarioConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("dtConsulta", new TableInfo.Column("dtConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("dataAgendamentoConsulta", new TableInfo.Column("dataAgendamentoConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("medicoConsulta", new TableInfo.Column("medicoConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("especialidadeConsulta", new TableInfo.Column("especialidadeConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("unidadeConsulta", new TableInfo.Column("unidadeConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeBeneficiario", new TableInfo.Column("nomeBeneficiario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("isConfirmado", new TableInfo.Column("isConfirmado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("idAgendamento", new TableInfo.Column("idAgendamento", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("codigoStatus", new TableInfo.Column("codigoStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("dataMarcada", new TableInfo.Column("dataMarcada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("tipoAgendamento", new TableInfo.Column("tipoAgendamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("tipoPlano", new TableInfo.Column("tipoPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("confirmado", new TableInfo.Column("confirmado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("idProfissional", new TableInfo.Column("idProfissional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeProfissional", new TableInfo.Column("nomeProfissional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("idEstabelecimento", new TableInfo.Column("idEstabelecimento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeEstabelecimento", new TableInfo.Column("nomeEstabelecimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeFantasiEstabelecimento", new TableInfo.Column("nomeFantasiEstabelecimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("idEspecialidade", new TableInfo.Column("idEspecialidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeEspecialidade", new TableInfo.Column("nomeEspecialidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("idSubEspecialidade", new TableInfo.Column("idSubEspecialidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeSubEspecialidade", new TableInfo.Column("nomeSubEspecialidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("telemedicina", new TableInfo.Column("telemedicina", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("cidade", new TableInfo.Column("cidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("logradouro", new TableInfo.Column("logradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("tipoLogradouro", new TableInfo.Column("tipoLogradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("numero", new TableInfo.Column("numero", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("complemento", new TableInfo.Column("complemento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("bairro", new TableInfo.Column("bairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("cep", new TableInfo.Column("cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("pontoReferencia", new TableInfo.Column("pontoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("tipoGrupoExames", new TableInfo.Column("tipoGrupoExames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("idGrupoExames", new TableInfo.Column("idGrupoExames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("nomeGrupoExames", new TableInfo.Column("nomeGrupoExames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("exame", new TableInfo.Column("exame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("statusAutorizacao", new TableInfo.Column("statusAutorizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("preparoExame", new TableInfo.Column("preparoExame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("antecedencia", new TableInfo.Column("antecedencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsulta.put("protocolo", new TableInfo.Column("protocolo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index present in the file makes the
        // comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsulta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsulta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsulta = new TableInfo("consulta", _columnsConsulta, _foreignKeysConsulta, _indicesConsulta);
        // TableInfo.read describes the table as it exists in the open file. For example, a file in
        // which numero allows null differs from the NOT NULL expectation and is reported as
        // invalid.
        final TableInfo _existingConsulta = TableInfo.read(_db, "consulta");
        if (!_infoConsulta.equals(_existingConsulta)) {
          // The message names the entity class and prints both descriptions, so the differing
          // column can be located.
          return new RoomOpenHelper.ValidationResult(false, "consulta(br.com.norbeno.norbeno.modules.consulta.model.Consulta).\n"
                  + " Expected:\n" + _infoConsulta + "\n"
                  + " Found:\n" + _existingConsulta);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c7d652ef6f1a34552095b9fddb85283", "3da48aef05250a4f230fdb2935362cf6");
    // configuration.name is used as the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation. The helper opens on
    // first database access, which is when the delegate callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only consulta is observed, and there are no shadow or view tables. Observed queries are
    // therefore invalidated only by writes to consulta.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "consulta");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `consulta`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction even if the delete threw. The full checkpoint moves
      // write-ahead-log pages into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller holds an outer transaction, the
      // delete stays part of it and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO with the converter classes it needs, so Room can check them against the
    // converters supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConsultaDao.class, ConsultaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so the specs argument is not consulted.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ConsultaDao ConsultaDao() {
    // Fast path without locking once the DAO exists. Otherwise, the recheck under synchronized
    // ensures that concurrent first calls create a single ConsultaDao_Impl and every caller gets
    // the same instance.
    if (_consultaDao != null) {
      return _consultaDao;
    } else {
      synchronized(this) {
        if(_consultaDao == null) {
          _consultaDao = new ConsultaDao_Impl(this);
        }
        return _consultaDao;
      }
    }
  }
}
