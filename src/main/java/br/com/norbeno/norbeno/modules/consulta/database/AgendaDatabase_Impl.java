/*
 * Backs the agenda and medico tables with Room: createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops, opens and validates the schema at version 11, and hands it to the
 * configured SQLite helper factory. When the database opens, onOpen stores it and starts the
 * invalidation tracker from createInvalidationTracker, which watches both tables for observers.
 * The DAO accessors lazily build one AgendaDao_Impl and one MedicoDao_Impl per database instance.
 * clearAllTables empties both tables in one transaction and then compacts the file.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgendaDatabase_Impl extends AgendaDatabase {
  // Set lazily by AgendaDao(); volatile so that a reference written under the lock is seen by
  // threads that read it without locking.
  private volatile AgendaDao _agendaDao;

  private volatile MedicoDao _medicoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 11 is the schema version the open helper compares with the version stored in the
    // file; the two strings passed after this delegate are checked against room_master_table when
    // an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // agenda gets an AUTOINCREMENT id, so SQLite does not reuse ids of deleted rows; medico is
        // keyed by cdPrestadorFisico, and its id column is NOT NULL but not a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local` TEXT, `especialidade` TEXT, `subEspecialidade` TEXT, `medico` INTEGER NOT NULL, `nome_medico` TEXT, `horarios` TEXT, `data` TEXT, `distancia` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medico` (`cdUsuario` TEXT, `id` INTEGER NOT NULL, `cdPrestadorFisico` INTEGER NOT NULL, `nomeMedico` TEXT, `cdPrestadorJuridico` INTEGER NOT NULL, `cdEspecialidade` INTEGER NOT NULL, `consultas` TEXT, `nmBairro` TEXT, PRIMARY KEY(`cdPrestadorFisico`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row under a fixed id holds the schema identity hash that later opens read
        // back; OR REPLACE keeps that row unique if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fa133bb73959fcfaad3f3ece18dca1e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear of the destructive migration only after both drops succeed; if an execSQL
        // throws, no callback is notified.
        _db.execSQL("DROP TABLE IF EXISTS `agenda`");
        _db.execSQL("DROP TABLE IF EXISTS `medico`");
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
        // mDatabase is set and the tracker initialised before user callbacks run, so a callback
        // that queries or observes tables finds the database ready.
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
        // Clears FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag, primary-key position (1 for the key, 0
        // otherwise) and no default. These must equal what TableInfo.read finds; for example,
        // marking medico nullable here would fail against the NOT NULL column created above.
        final HashMap<String, TableInfo.Column> _columnsAgenda = new HashMap<String, TableInfo.Column>(9);
        _columnsAgenda.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("especialidade", new TableInfo.Column("especialidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("subEspecialidade", new TableInfo.Column("subEspecialidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("medico", new TableInfo.Column("medico", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("nome_medico", new TableInfo.Column("nome_medico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("horarios", new TableInfo.Column("horarios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("distancia", new TableInfo.Column("distancia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgenda = new TableInfo("agenda", _columnsAgenda, _foreignKeysAgenda, _indicesAgenda);
        final TableInfo _existingAgenda = TableInfo.read(_db, "agenda");
        // Validation stops at the first table that differs, so a mismatched agenda hides any
        // medico mismatch; a false result makes the open fail with this expected-versus-found
        // message.
        if (!_infoAgenda.equals(_existingAgenda)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda(br.com.norbeno.norbeno.modules.consulta.model.Agenda).\n"
                  + " Expected:\n" + _infoAgenda + "\n"
                  + " Found:\n" + _existingAgenda);
        }
        final HashMap<String, TableInfo.Column> _columnsMedico = new HashMap<String, TableInfo.Column>(8);
        _columnsMedico.put("cdUsuario", new TableInfo.Column("cdUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("cdPrestadorFisico", new TableInfo.Column("cdPrestadorFisico", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("nomeMedico", new TableInfo.Column("nomeMedico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("cdPrestadorJuridico", new TableInfo.Column("cdPrestadorJuridico", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("cdEspecialidade", new TableInfo.Column("cdEspecialidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("consultas", new TableInfo.Column("consultas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedico.put("nmBairro", new TableInfo.Column("nmBairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedico = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedico = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedico = new TableInfo("medico", _columnsMedico, _foreignKeysMedico, _indicesMedico);
        final TableInfo _existingMedico = TableInfo.read(_db, "medico");
        if (!_infoMedico.equals(_existingMedico)) {
          return new RoomOpenHelper.ValidationResult(false, "medico(br.com.norbeno.norbeno.modules.consulta.model.Medico).\n"
                  + " Expected:\n" + _infoMedico + "\n"
                  + " Found:\n" + _existingMedico);
        }
        // Both tables match, so the open goes on with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9fa133bb73959fcfaad3f3ece18dca1e", "9fbb5d1a0169bfef2fa9a756200a650f");
    // The helper opens the file named by configuration.name with the callback above; the
    // configuration's factory chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the two named tables are watched for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agenda","medico");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes,
    // checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so neither table is emptied unless the other is too.
      _db.execSQL("DELETE FROM `agenda`");
      _db.execSQL("DELETE FROM `medico`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file and
      // VACUUM then shrinks it. VACUUM cannot run inside a transaction, so when this call is
      // nested in a caller's transaction, endTransaction leaves the outer one open and VACUUM is
      // skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AgendaDao.class, AgendaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicoDao.class, MedicoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so the spec set is empty and getAutoMigrations returns an
    // empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AgendaDao AgendaDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second null check
    // under the lock keeps two threads that both saw null from building two DAOs.
    if (_agendaDao != null) {
      return _agendaDao;
    } else {
      synchronized(this) {
        if(_agendaDao == null) {
          _agendaDao = new AgendaDao_Impl(this);
        }
        return _agendaDao;
      }
    }
  }

  @Override
  public MedicoDao MedicoDao() {
    // Same pattern as AgendaDao(), for the single MedicoDao_Impl.
    if (_medicoDao != null) {
      return _medicoDao;
    } else {
      synchronized(this) {
        if(_medicoDao == null) {
          _medicoDao = new MedicoDao_Impl(this);
        }
        return _medicoDao;
      }
    }
  }
}
