/*
 * Implements ClinicaDao over the clinica table with explicit SQL run through RoomDatabase. The
 * constructor prepares an insertion adapter and a reusable DELETE statement once. insertAll and
 * deleteAll wrap these in a transaction, and getClinicas maps each cursor row back onto a new
 * Clinica by column name. Every method runs synchronously on the calling thread.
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

import br.com.norbeno.norbeno.modules.consulta.model.Clinica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClinicaDao_Impl implements ClinicaDao {
  private final RoomDatabase __db;

  // Built once here with its INSERT text and reused by every insertAll call.
  private final EntityInsertionAdapter<Clinica> __insertionAdapterOfClinica;

  // Pooled statement: acquire lends out the compiled DELETE, and release returns it for the next
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClinicaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClinica = new EntityInsertionAdapter<Clinica>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow this column order, and bind below must use the same indexes,
        // from 1 for id to 14 for longitude. Adding a column means changing both places.
        return "INSERT OR REPLACE INTO `clinica` (`id`,`nome`,`distancia`,`endereco`,`codigo`,`cep`,`numero`,`logradouro`,`complemento`,`bairro`,`cidade`,`uf`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Clinica value) {
        // Nullable strings are bound as SQL NULL, because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getDistancia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistancia());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndereco());
        }
        // codigo and numero are bound with bindLong and have no null branch, unlike every text
        // column.
        stmt.bindLong(5, value.getCodigo());
        if (value.getCep() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCep());
        }
        stmt.bindLong(7, value.getNumero());
        if (value.getLogradouro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogradouro());
        }
        if (value.getComplemento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComplemento());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUf());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongitude());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM clinica";
      }
    };
  }

  @Override
  public void insertAll(final List<Clinica> clinicas) {
    // Throws if a suspending transaction is open, since Room forbids blocking DAO calls inside
    // one.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already inserted. A row that conflicts on a
    // key is deleted and the new one inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClinica.insert(clinicas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete throws.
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
  public List<Clinica> getClinicas() {
    // Pooled query with zero bind arguments; it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM clinica", 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter, but a missing
      // column throws instead of yielding a default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDistancia = CursorUtil.getColumnIndexOrThrow(_cursor, "distancia");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
      final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<Clinica> _result = new ArrayList<Clinica>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Clinica _item = new Clinica();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setNome(_cursor.isNull(_cursorIndexOfNome) ? null : _cursor.getString(_cursorIndexOfNome));
        _item.setDistancia(_cursor.isNull(_cursorIndexOfDistancia) ? null : _cursor.getString(_cursorIndexOfDistancia));
        _item.setEndereco(_cursor.isNull(_cursorIndexOfEndereco) ? null : _cursor.getString(_cursorIndexOfEndereco));
        // codigo is read as a long and numero as an int, with no null check, matching how bind
        // writes them.
        _item.setCodigo(_cursor.getLong(_cursorIndexOfCodigo));
        _item.setCep(_cursor.isNull(_cursorIndexOfCep) ? null : _cursor.getString(_cursorIndexOfCep));
        _item.setNumero(_cursor.getInt(_cursorIndexOfNumero));
        _item.setLogradouro(_cursor.isNull(_cursorIndexOfLogradouro) ? null : _cursor.getString(_cursorIndexOfLogradouro));
        _item.setComplemento(_cursor.isNull(_cursorIndexOfComplemento) ? null : _cursor.getString(_cursorIndexOfComplemento));
        _item.setBairro(_cursor.isNull(_cursorIndexOfBairro) ? null : _cursor.getString(_cursorIndexOfBairro));
        _item.setCidade(_cursor.isNull(_cursorIndexOfCidade) ? null : _cursor.getString(_cursorIndexOfCidade));
        _item.setUf(_cursor.isNull(_cursorIndexOfUf) ? null : _cursor.getString(_cursorIndexOfUf));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool whether the mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every field is bound directly with bindString or bindLong, so no
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
