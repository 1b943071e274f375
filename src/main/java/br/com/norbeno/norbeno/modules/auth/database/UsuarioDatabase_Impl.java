/*
 * Supplies the schema and lifecycle hooks that Room calls on UsuarioDatabase. createOpenHelper
 * wraps a delegate that creates the usuario table on a new file, drops it on destructive
 * migration, and on each open checks that the table on disk still has the expected columns, key
 * and types. The DAO is created lazily from this database and then reused, and clearAllTables
 * empties the table and compacts the file.
 */
package br.com.norbeno.norbeno.modules.auth.database;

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
 * UsuarioDatabase in the form Room 2.4 generates: schema version 1, table usuario (all TEXT,
 * key codigoBeneficiario NOT NULL).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuarioDatabase_Impl extends UsuarioDatabase {
  private volatile UsuarioDao _usuarioDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; a version found on disk that differs from it starts
    // the migration path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All columns are TEXT; only codigoBeneficiario is NOT NULL, and it is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `usuario` (`codigoBeneficiario` TEXT NOT NULL, `carteirinha` TEXT, `codigoPessoa` TEXT, `tipoIdentificador` TEXT, `identificador` TEXT, `senhaUsuario` TEXT, `telefone` TEXT, `email` TEXT, `cpf` TEXT, `cgcCpf` TEXT, `confirmacaoEmail` TEXT, `confirmacaoSenha` TEXT, `dataNascimento` TEXT, `token` TEXT, PRIMARY KEY(`codigoBeneficiario`))");
        // The master table holds the schema identity, which RoomOpenHelper compares with the one
        // passed below each time the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86a021f955b014067f9a873858e06c9f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After the table is dropped, every registered callback is told, so app code can react to
        // the data loss.
        db.execSQL("DROP TABLE IF EXISTS `usuario`");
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
        // The open database is stored before the invalidation tracker starts, since the tracker
        // needs it to set up its triggers.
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
        // Migration-time cleanup run by Room before any migration; it does nothing here since
        // there are no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected columns are built from COLUNAS: each is TEXT, and only codigoBeneficiario
        // is marked not-null with primary-key position 1, matching the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsUsuario = new HashMap<String, TableInfo.Column>(14);
        for (String _coluna : UsuarioDao_Impl.COLUNAS) {
          final boolean _chave = _coluna.equals("codigoBeneficiario");
          _columnsUsuario.put(_coluna, new TableInfo.Column(_coluna, "TEXT", _chave, _chave ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _infoUsuario = new TableInfo("usuario", _columnsUsuario, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUsuario = TableInfo.read(db, "usuario");
        // Any difference in columns, types, nullability or key fails the open, and the message
        // lists the expected and found table layouts.
        if (!_infoUsuario.equals(_existingUsuario)) {
          return new RoomOpenHelper.ValidationResult(false, "usuario(br.com.norbeno.norbeno.modules.auth.model.Usuario).\n"
                  + " Expected:\n" + _infoUsuario + "\n"
                  + " Found:\n" + _existingUsuario);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "86a021f955b014067f9a873858e06c9f", "0c36a0e16dbb3ee8b1b62b5fb2e0b5b3");
    // The helper opens the named database file with the callback above as its create, open and
    // migrate hooks.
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
    // Observers are notified of writes to the usuario table only; there are no views or shadow
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "usuario");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, so calling it from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `usuario`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log content into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction
        // is still open.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks this map to find which converters each DAO needs; the list for UsuarioDao is
    // empty.
    _typeConvertersMap.put(UsuarioDao.class, UsuarioDao_Impl.getRequiredConverters());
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
    // No automatic migrations exist, so changing the schema version relies on the destructive
    // fallback set in UsuarioDatabase.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public UsuarioDao UsuarioDao() {
    // The volatile field lets later calls skip the lock; the check inside synchronized makes sure
    // only one DAO is ever built.
    if (_usuarioDao != null) {
      return _usuarioDao;
    } else {
      synchronized(this) {
        if(_usuarioDao == null) {
          _usuarioDao = new UsuarioDao_Impl(this);
        }
        return _usuarioDao;
      }
    }
  }
}
