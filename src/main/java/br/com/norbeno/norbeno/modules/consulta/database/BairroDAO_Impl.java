/*
 * Implements BairroDAO over a RoomDatabase by flattening each Bairro, its Cidade and that Cidade's
 * Estado into the six columns of the bairro table, and rebuilding them on read. Writes go through
 * adapters or a shared statement built once in the constructor. Each write call is wrapped in its
 * own transaction that commits only if no exception escapes. Reads acquire a pooled query, walk
 * the cursor row by row, and close the cursor and release the query in finally, so a failing read
 * leaks neither.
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

import br.com.norbeno.norbeno.modules.consulta.model.Bairro;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BairroDAO_Impl implements BairroDAO {
  // Every method begins and ends transactions on this handle, so a call made inside a caller's
  // transaction joins it rather than committing on its own.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bairro> __insertionAdapterOfBairro;

  private final EntityDeletionOrUpdateAdapter<Bairro> __updateAdapterOfBairro;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BairroDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBairro = new EntityInsertionAdapter<Bairro>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key before inserting, so
        // inserting a known Bairro again overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `bairro` (`cd_bairro`,`descricao_bairro`,`cd_cidade`,`nm_cidade`,`codigo`,`descricao`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bairro value) {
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
        // A null Cidade or Estado stores NULL in all of its columns. For example, a Bairro with no
        // Cidade binds NULL at 3 to 6, and getBairros reads that row back with a null Cidade.
        final Cidade _tmpCidade = value.getCidade();
        if (_tmpCidade != null) {
          if (_tmpCidade.getCodigo() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpCidade.getCodigo());
          }
          if (_tmpCidade.getNome() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpCidade.getNome());
          }
          final Estado _tmpEstado = _tmpCidade.getEstado();
          if (_tmpEstado != null) {
            if (_tmpEstado.getCodigo() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmpEstado.getCodigo());
            }
            if (_tmpEstado.getDescricao() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpEstado.getDescricao());
            }
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__updateAdapterOfBairro = new EntityDeletionOrUpdateAdapter<Bairro>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by descricao_bairro, not by cd_bairro. UPDATE OR ABORT raises an error
        // on a constraint clash; setTransactionSuccessful is then never reached, so the calling
        // method's transaction rolls back.
        return "UPDATE OR ABORT `bairro` SET `cd_bairro` = ?,`descricao_bairro` = ?,`cd_cidade` = ?,`nm_cidade` = ?,`codigo` = ?,`descricao` = ? WHERE `descricao_bairro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bairro value) {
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
        final Cidade _tmpCidade = value.getCidade();
        if (_tmpCidade != null) {
          if (_tmpCidade.getCodigo() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpCidade.getCodigo());
          }
          if (_tmpCidade.getNome() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpCidade.getNome());
          }
          final Estado _tmpEstado = _tmpCidade.getEstado();
          if (_tmpEstado != null) {
            if (_tmpEstado.getCodigo() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmpEstado.getCodigo());
            }
            if (_tmpEstado.getDescricao() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpEstado.getDescricao());
            }
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Parameter 7 is the WHERE value and repeats the description bound at 2. A Bairro whose
        // description changed in memory therefore matches only a row that already holds the new
        // description.
        if (value.getDescricao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescricao());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and reused through acquire and release; the statement takes no parameters.
        final String _query = "DELETE FROM Bairro";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Bairro bairro) {
    // Throws if a suspending transaction is active on this database, because this method opens a
    // blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfBairro.insert(bairro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Bairro> bairros) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any insert throws, none of the list is kept.
      __insertionAdapterOfBairro.insert(bairros);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Bairro bairro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a Bairro whose description matches no
      // row updates nothing and raises no error.
      __updateAdapterOfBairro.handle(bairro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Bairro> bairros) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are updated in turn in one transaction; an error on any element also undoes the
      // earlier ones.
      __updateAdapterOfBairro.handleMultiple(bairros);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back only after endTransaction, so
    // it is released even when the delete throws.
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
  public List<Bairro> getBairros() {
    final String _sql = "SELECT * FROM Bairro";
    // Pooled query with zero arguments; it is released in finally along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the mapping does not depend on the column order
      // that SELECT * yields; a missing column throws.
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_bairro");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_bairro");
      final int _cursorIndexOfCodigo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_cidade");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nm_cidade");
      final int _cursorIndexOfCodigo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      // Capacity is preset to the row count; an empty table gives an empty list, not null.
      final List<Bairro> _result = new ArrayList<Bairro>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bairro _item;
        final Cidade _tmpCidade;
        // A Cidade is built when at least one of four columns, its own two or the Estado's two, is
        // non-null. For example, NULL cd_cidade and nm_cidade with codigo set still yield a Cidade
        // with null code and name that holds an Estado.
        if (!(_cursor.isNull(_cursorIndexOfCodigo_1) && _cursor.isNull(_cursorIndexOfNome) && _cursor.isNull(_cursorIndexOfCodigo_2) && _cursor.isNull(_cursorIndexOfDescricao_1))) {
          final Estado _tmpEstado;
          // The Estado is null only when both codigo and descricao are NULL.
          if (!(_cursor.isNull(_cursorIndexOfCodigo_2) && _cursor.isNull(_cursorIndexOfDescricao_1))) {
            _tmpEstado = new Estado();
            if (_cursor.isNull(_cursorIndexOfCodigo_2)) {
              _tmpEstado.setCodigo(null);
            } else {
              _tmpEstado.setCodigo(_cursor.getString(_cursorIndexOfCodigo_2));
            }
            if (_cursor.isNull(_cursorIndexOfDescricao_1)) {
              _tmpEstado.setDescricao(null);
            } else {
              _tmpEstado.setDescricao(_cursor.getString(_cursorIndexOfDescricao_1));
            }
          } else {
            _tmpEstado = null;
          }
          _tmpCidade = new Cidade();
          if (_cursor.isNull(_cursorIndexOfCodigo_1)) {
            _tmpCidade.setCodigo(null);
          } else {
            _tmpCidade.setCodigo(_cursor.getString(_cursorIndexOfCodigo_1));
          }
          if (_cursor.isNull(_cursorIndexOfNome)) {
            _tmpCidade.setNome(null);
          } else {
            _tmpCidade.setNome(_cursor.getString(_cursorIndexOfNome));
          }
          _tmpCidade.setEstado(_tmpEstado);
        } else {
          _tmpCidade = null;
        }
        // A NULL cd_bairro or descricao_bairro gives a null field, not an empty string.
        _item = new Bairro();
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _item.setCodigo(null);
        } else {
          _item.setCodigo(_cursor.getString(_cursorIndexOfCodigo));
        }
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _item.setDescricao(null);
        } else {
          _item.setDescricao(_cursor.getString(_cursorIndexOfDescricao));
        }
        _item.setCidade(_tmpCidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bairro> getBairroById(final String codigo) {
    // Same row mapping as getBairros, limited to rows whose cd_bairro equals the argument.
    final String _sql = "SELECT * FROM Bairro as esp WHERE esp.cd_bairro = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null codigo binds NULL, and because "= NULL" is never true in SQL, the result is then an
    // empty list.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_bairro");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_bairro");
      final int _cursorIndexOfCodigo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_cidade");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nm_cidade");
      final int _cursorIndexOfCodigo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final List<Bairro> _result = new ArrayList<Bairro>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bairro _item;
        final Cidade _tmpCidade;
        if (!(_cursor.isNull(_cursorIndexOfCodigo_1) && _cursor.isNull(_cursorIndexOfNome) && _cursor.isNull(_cursorIndexOfCodigo_2) && _cursor.isNull(_cursorIndexOfDescricao_1))) {
          final Estado _tmpEstado;
          if (!(_cursor.isNull(_cursorIndexOfCodigo_2) && _cursor.isNull(_cursorIndexOfDescricao_1))) {
            _tmpEstado = new Estado();
            if (_cursor.isNull(_cursorIndexOfCodigo_2)) {
              _tmpEstado.setCodigo(null);
            } else {
              _tmpEstado.setCodigo(_cursor.getString(_cursorIndexOfCodigo_2));
            }
            if (_cursor.isNull(_cursorIndexOfDescricao_1)) {
              _tmpEstado.setDescricao(null);
            } else {
              _tmpEstado.setDescricao(_cursor.getString(_cursorIndexOfDescricao_1));
            }
          } else {
            _tmpEstado = null;
          }
          _tmpCidade = new Cidade();
          if (_cursor.isNull(_cursorIndexOfCodigo_1)) {
            _tmpCidade.setCodigo(null);
          } else {
            _tmpCidade.setCodigo(_cursor.getString(_cursorIndexOfCodigo_1));
          }
          if (_cursor.isNull(_cursorIndexOfNome)) {
            _tmpCidade.setNome(null);
          } else {
            _tmpCidade.setNome(_cursor.getString(_cursorIndexOfNome));
          }
          _tmpCidade.setEstado(_tmpEstado);
        } else {
          _tmpCidade = null;
        }
        _item = new Bairro();
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _item.setCodigo(null);
        } else {
          _item.setCodigo(_cursor.getString(_cursorIndexOfCodigo));
        }
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _item.setDescricao(null);
        } else {
          _item.setDescricao(_cursor.getString(_cursorIndexOfDescricao));
        }
        _item.setCidade(_tmpCidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is bound and read as a plain string.
    return Collections.emptyList();
  }
}
