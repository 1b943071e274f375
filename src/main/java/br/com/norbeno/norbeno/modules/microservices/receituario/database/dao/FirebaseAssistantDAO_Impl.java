/*
 * Implements the credentials DAO over Room by binding SQL statements to the three text columns of
 * firebase_credentials. The constructor builds one insert adapter, one delete adapter and one
 * update adapter over the shared RoomDatabase. Each write method wraps its adapter call in a
 * transaction, which commits only if setTransactionSuccessful runs before endTransaction. Reads
 * acquire a query, run it through DBUtil and map each cursor row to a FirebaseCredentials by
 * column name. They close the cursor and release the query in a finally block. userCode is the key
 * in every WHERE clause.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.database.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("RestrictedApi")
public final class FirebaseAssistantDAO_Impl implements FirebaseAssistantDAO {
    /**
     * Every method here runs its transactions and queries through this database.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by both save and saveAll.
     */
    private final EntityInsertionAdapter<FirebaseCredentials> __insertionAdapterOfFirebaseCredentials;

    /**
     * Deletes by userCode only, so the token and type of the passed object play no part.
     */
    private final EntityDeletionOrUpdateAdapter<FirebaseCredentials> __deletionAdapterOfFirebaseCredentials;

    /**
     * Rewrites all three columns of the row whose userCode matches the passed object.
     */
    private final EntityDeletionOrUpdateAdapter<FirebaseCredentials> __updateAdapterOfFirebaseCredentials;

    public FirebaseAssistantDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFirebaseCredentials = new EntityInsertionAdapter<FirebaseCredentials>(__db) {
            public String createQuery() {
                // With OR IGNORE, saving a row whose key conflicts with an existing row keeps
                // the old row and skips the new one instead of failing.
                return "INSERT OR IGNORE INTO `firebase_credentials` (`userCode`,`token`,`type`) VALUES (?,?,?)";
            }

            // Binds values in the column order of the INSERT text. A null getter result is stored
            // as SQL NULL rather than passed to bindString.
            public void bind(SupportSQLiteStatement stmt, FirebaseCredentials value) {
                if (value.getUserCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserCode());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
            }
        };
        this.__deletionAdapterOfFirebaseCredentials = new EntityDeletionOrUpdateAdapter<FirebaseCredentials>(__db) {
            public String createQuery() {
                return "DELETE FROM `firebase_credentials` WHERE `userCode` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, FirebaseCredentials value) {
                // A null key binds NULL, and userCode = NULL matches no row, so the delete then
                // removes nothing.
                if (value.getUserCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserCode());
                }
            }
        };
        this.__updateAdapterOfFirebaseCredentials = new EntityDeletionOrUpdateAdapter<FirebaseCredentials>(__db) {
            public String createQuery() {
                // With OR ABORT, a constraint conflict throws. The enclosing transaction then ends
                // without being marked successful and is rolled back.
                return "UPDATE OR ABORT `firebase_credentials` SET `userCode` = ?,`token` = ?,`type` = ? WHERE `userCode` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, FirebaseCredentials value) {
                if (value.getUserCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserCode());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                // Parameter 4 is the WHERE key and comes from the same getter as parameter 1. The
                // key column is therefore set to its own value, and an update cannot move a row to
                // a new userCode. A null userCode matches no row.
                if (value.getUserCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserCode());
                }
            }
        };
    }

    /**
     * Returns the rowid of the inserted row, or -1 if the row was skipped.
     */
    public long save(final FirebaseCredentials firebaseCredentials) {
        // Guards against running this blocking call inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfFirebaseCredentials.insertAndReturnId(firebaseCredentials);
            // Marking success here is what lets endTransaction commit. If the insert throws, this
            // line is skipped and the work is rolled back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction. Because of OR IGNORE, each row whose key
     * conflicts is skipped on its own while the rest are written: saving A and B when A already
     * exists writes only B.
     */
    public void saveAll(final List<FirebaseCredentials> cartRequestList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFirebaseCredentials.insert(cartRequestList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void delete(final FirebaseCredentials firebaseCredentials) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is discarded, so deleting
            // a missing row is silent.
            this.__deletionAdapterOfFirebaseCredentials.handle(firebaseCredentials);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(final FirebaseCredentials firebaseCredentials) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // As with delete, the affected-row count is discarded, so an update that matches no
            // row raises nothing.
            this.__updateAdapterOfFirebaseCredentials.handle(firebaseCredentials);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<FirebaseCredentials> getAll() {
        String _sql = "SELECT * FROM firebase_credentials";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the SELECT * column order does not matter. A
            // missing column throws before any row is read.
            int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is sized from the cursor's row count. An empty table yields an empty list,
            // never null.
            List<FirebaseCredentials> _result = new ArrayList<FirebaseCredentials>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item_userCode;
                if (_cursor.isNull(_cursorIndexOfUserCode)) {
                    _item_userCode = null;
                } else {
                    _item_userCode = _cursor.getString(_cursorIndexOfUserCode);
                }
                String _item_token;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _item_token = null;
                } else {
                    _item_token = _cursor.getString(_cursorIndexOfToken);
                }
                String _item_type;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item_type = null;
                } else {
                    _item_type = _cursor.getString(_cursorIndexOfType);
                }
                // Each column is read null-safely, so a NULL cell becomes a null field on the
                // built object.
                FirebaseCredentials _item = new FirebaseCredentials(_item_userCode, _item_token, _item_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            // These run even if mapping throws. Releasing hands the query object back so acquire
            // can reuse it.
            _cursor.close();
            _statement.release();
        }
    }

    public FirebaseCredentials findOneByUserId(final String userCode) {
        String _sql = "SELECT * FROM firebase_credentials WHERE userCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null userCode binds NULL, which equality never matches, so the lookup then returns
        // null.
        if (userCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userCode);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            FirebaseCredentials _result = null;
            // Only the first row is read, and any further rows with the same userCode are ignored.
            // When no row matches, the result stays null.
            if (_cursor.moveToFirst()) {
                String _item_userCode;
                if (_cursor.isNull(_cursorIndexOfUserCode)) {
                    _item_userCode = null;
                } else {
                    _item_userCode = _cursor.getString(_cursorIndexOfUserCode);
                }
                String _item_token;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _item_token = null;
                } else {
                    _item_token = _cursor.getString(_cursorIndexOfToken);
                }
                String _item_type;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item_type = null;
                } else {
                    _item_type = _cursor.getString(_cursorIndexOfType);
                }
                _result = new FirebaseCredentials(_item_userCode, _item_token, _item_type);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column is mapped as a plain string, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
