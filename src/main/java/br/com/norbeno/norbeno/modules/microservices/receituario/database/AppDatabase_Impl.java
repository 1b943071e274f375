/*
 * Opens and checks the SQLite file behind AppDatabase. createOpenHelper hands RoomOpenHelper a
 * delegate that creates the single credentials table, compares the table found on disk with the
 * expected columns, and forwards create, open and destructive-migration events to registered
 * callbacks. The identity hash given to RoomOpenHelper is also written into room_master_table, and
 * Room compares the two on each open. createInvalidationTracker watches that same table so
 * observers hear of writes. firebaseAssistantDAO hands out one lazily built DAO, and
 * clearAllTables empties the table and then compacts the file.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.database;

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

import br.com.norbeno.norbeno.modules.microservices.receituario.database.dao.FirebaseAssistantDAO;
import br.com.norbeno.norbeno.modules.microservices.receituario.database.dao.FirebaseAssistantDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase in the form Room 2.4 generates: schema version 1, table firebase_credentials
 * (userCode TEXT NOT NULL key, token and type TEXT NOT NULL).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a thread that passes the unlocked null check in firebaseAssistantDAO sees a DAO
  // another thread has fully built.
  private volatile FirebaseAssistantDAO _firebaseAssistantDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 1 is the schema version RoomOpenHelper compares with the file's own version to
    // choose between creating the tables, migrating, or opening the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // userCode is the primary key, so there is one row per user code; these types and NOT NULL
        // flags must match onValidateSchema or the open fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `firebase_credentials` (`userCode` TEXT NOT NULL, `token` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so recreating the tables never adds a second hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a1f0e29b8d4c7a6e5f4d3c2b1a0f9e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; callbacks then get onDestructiveMigration. mCallbacks
        // is null when none were added, hence the null checks here and below.
        db.execSQL("DROP TABLE IF EXISTS `firebase_credentials`");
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
        // The connection is stored first, the invalidation tracker is set up on it next, and user
        // callbacks run last against a ready database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, declared type, NOT NULL, position in the primary key (1 for
        // userCode, 0 for columns outside the key) and no default value.
        _columns.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("firebase_credentials", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists; any difference in a column, the key position, foreign keys
        // or indices makes equals false, and the open then fails with the expected and found
        // descriptions.
        final TableInfo _existing = TableInfo.read(db, "firebase_credentials");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "firebase_credentials(br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "c3a1f0e29b8d4c7a6e5f4d3c2b1a0f9e", "e9f0a1b2c3d4e5f6a7b8c9d0e1f2a3b4");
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
    // With no shadow tables and no views, firebase_credentials is the only table tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "firebase_credentials");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // endTransaction in finally commits when the transaction was marked successful and rolls
      // back if the delete threw.
      _db.execSQL("DELETE FROM `firebase_credentials`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped while an outer one is still open.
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
    // Lists the converter classes this DAO needs so Room can match them against the converters
    // given to the builder.
    _typeConvertersMap.put(FirebaseAssistantDAO.class, FirebaseAssistantDAO_Impl.getRequiredConverters());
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
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public FirebaseAssistantDAO firebaseAssistantDAO() {
    if (_firebaseAssistantDAO != null) {
      return _firebaseAssistantDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still build
        // only one DAO.
        if(_firebaseAssistantDAO == null) {
          _firebaseAssistantDAO = new FirebaseAssistantDAO_Impl(this);
        }
        return _firebaseAssistantDAO;
      }
    }
  }
}
