/*
 * Stores Cidade objects, each with an optional embedded Estado, in the especialidade table and
 * reads them back. Inserts and updates go through Room adapters that share bindCidade for the four
 * columns, and delete-all reuses one precompiled statement. Both reads go through query(), which
 * turns cursor rows back into Cidade and Estado. Every write runs in its own transaction, so a
 * list insert or update either applies fully or rolls back.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CidadeDao_Impl implements CidadeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cidade> __insertionAdapterOfCidade;

  private final EntityDeletionOrUpdateAdapter<Cidade> __updateAdapterOfCidade;

  // Compiled once and shared. Every acquire must be matched by a release, as deleteAll does in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CidadeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCidade = new EntityInsertionAdapter<Cidade>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes on a key is deleted and the new one written.
        return "INSERT OR REPLACE INTO `especialidade` (`cd_cidade`,`nm_cidade`,`codigo`,`descricao`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cidade value) {
        bindCidade(stmt, value);
      }
    };
    this.__updateAdapterOfCidade = new EntityDeletionOrUpdateAdapter<Cidade>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 4 match the insert, so bindCidade fills both statements; position 5 is
        // the WHERE value.
        return "UPDATE OR ABORT `especialidade` SET `cd_cidade` = ?,`nm_cidade` = ?,`codigo` = ?,`descricao` = ? WHERE `nm_cidade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cidade value) {
        bindCidade(stmt, value);
        // The row is found by the object's current name, so a Cidade whose name was changed
        // matches no stored row. A null name matches nothing either, because nm_cidade = NULL is
        // never true in SQL.
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM especialidade";
      }
    };
  }

  // Binds the city's own code and name, then flattens the Estado into columns 3 and 4; a null
  // Estado binds both as null.
  private static void bindCidade(SupportSQLiteStatement stmt, Cidade value) {
    if (value.getCodigo() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getCodigo());
    }
    if (value.getNome() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getNome());
    }
    final Estado _tmpEstado = value.getEstado();
    if (_tmpEstado != null && _tmpEstado.getCodigo() != null) {
      stmt.bindString(3, _tmpEstado.getCodigo());
    } else {
      stmt.bindNull(3);
    }
    if (_tmpEstado != null && _tmpEstado.getDescricao() != null) {
      stmt.bindString(4, _tmpEstado.getDescricao());
    } else {
      stmt.bindNull(4);
    }
  }

  @Override
  public List<Cidade> getCidades() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM especialidade", 0));
  }

  @Override
  public void insert(final Cidade cidade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCidade.insert(cidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Cidade> cidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so one failing insert rolls back the whole list.
      __insertionAdapterOfCidade.insert(cidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Cidade cidade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint clash. The exception skips
      // setTransactionSuccessful, so endTransaction rolls the update back.
      __updateAdapterOfCidade.handle(cidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Cidade> cidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCidade.handleMultiple(cidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<Cidade> getCidadeById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM especialidade WHERE especialidade.cd_cidade = ?", 1);
    // A null id binds NULL, and cd_cidade = NULL never matches, so the result is then an empty
    // list.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return query(_statement);
  }

  private List<Cidade> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied. Columns are found by name, and a missing one
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_cidade");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nm_cidade");
      final int _cursorIndexOfCodigo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final List<Cidade> _result = new ArrayList<Cidade>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cidade _item = new Cidade();
        _item.setCodigo(_cursor.isNull(_cursorIndexOfCodigo) ? null : _cursor.getString(_cursorIndexOfCodigo));
        _item.setNome(_cursor.isNull(_cursorIndexOfNome) ? null : _cursor.getString(_cursorIndexOfNome));
        // Estado is created only when codigo or descricao holds a value. A city stored with a null
        // Estado, or with an Estado whose two fields are null, reads back with no Estado at all.
        if (!(_cursor.isNull(_cursorIndexOfCodigo_1) && _cursor.isNull(_cursorIndexOfDescricao))) {
          final Estado _tmpEstado = new Estado();
          _tmpEstado.setCodigo(_cursor.isNull(_cursorIndexOfCodigo_1) ? null : _cursor.getString(_cursorIndexOfCodigo_1));
          _tmpEstado.setDescricao(_cursor.isNull(_cursorIndexOfDescricao) ? null : _cursor.getString(_cursorIndexOfDescricao));
          _item.setEstado(_tmpEstado);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the query hands the statement back for reuse, so it must not be touched after
      // query() returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
