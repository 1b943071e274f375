/*
 * Implements EstadoDao on the estados table. The constructor prepares a two-column insertion
 * adapter and a pooled DELETE. Each method runs its SQL synchronously, and the two writes run
 * inside a transaction.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.consulta.model.Estado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EstadoDao_Impl implements EstadoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Estado> __insertionAdapterOfEstado;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EstadoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstado = new EntityInsertionAdapter<Estado>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is codigo and placeholder 2 is descricao, matching the bind indexes below.
        // codigo is the NOT NULL primary key, so a null codigo makes the insert fail.
        return "INSERT OR REPLACE INTO `estados` (`codigo`,`descricao`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Estado value) {
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodigo());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescricao());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM estados";
      }
    };
  }

  @Override
  public void insertAll(final List<Estado> estados) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // One transaction covers the whole list: a failing row rolls back every row inserted before
    // it. A row with an existing codigo replaces the stored one.
    try {
      __insertionAdapterOfEstado.insert(estados);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Estado> getEstados() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM estados", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name; a missing column throws.
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      // An empty table yields an empty list.
      final List<Estado> _result = new ArrayList<Estado>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Estado _item = new Estado();
        _item.setCodigo(_cursor.isNull(_cursorIndexOfCodigo) ? null : _cursor.getString(_cursorIndexOfCodigo));
        _item.setDescricao(_cursor.isNull(_cursorIndexOfDescricao) ? null : _cursor.getString(_cursorIndexOfDescricao));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool in every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: both fields are bound as plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
