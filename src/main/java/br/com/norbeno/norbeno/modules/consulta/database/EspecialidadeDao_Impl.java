/*
 * Stores and reads Especialidade objects in the especialidade table through Room. Every write
 * method runs in its own transaction on the shared RoomDatabase, using begin,
 * setTransactionSuccessful and end, so an exception in the middle leaves nothing committed. Every
 * read method builds a RoomSQLiteQuery, runs it through DBUtil, looks up each column index by name
 * once, then copies each row into a new Especialidade, turning SQL NULL into Java null for the
 * string fields. The adapters and the shared DELETE statement are built once in the constructor
 * and reused on every call.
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

import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EspecialidadeDao_Impl implements EspecialidadeDao {
  // Database that every statement and transaction in this DAO runs on; the caller supplies it and
  // the adapters below are bound to it.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll. Because its SQL is INSERT OR REPLACE, a new row
  // that clashes with an existing row on a unique or primary key makes SQLite delete the old row
  // and store the new one, instead of throwing.
  private final EntityInsertionAdapter<Especialidade> __insertionAdapterOfEspecialidade;

  // Used by update and updateAll; its WHERE clause picks the row by cdEspecialidade.
  private final EntityDeletionOrUpdateAdapter<Especialidade> __updateAdapterOfEspecialidade;

  // Holds one compiled DELETE statement that deleteAll borrows with acquire and must hand back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EspecialidadeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEspecialidade = new EntityInsertionAdapter<Especialidade>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow this column order, so bind must fill indexes 1 to 10 in the
        // same order; adding a column means changing both the SQL and bind.
        return "INSERT OR REPLACE INTO `especialidade` (`id`,`nome`,`cdEspecialidade`,`dsEspecialidade`,`flMedPrev`,`numeroDiasRetornoConsulta`,`odontoPura`,`medPrev`,`excluido`,`subespecialidadeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Especialidade value) {
        // Each nullable string getter is checked so that a null field is stored as SQL NULL
        // through bindNull rather than passed to bindString.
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
        // cdEspecialidade is bound with no null check and is widened to a long for bindLong.
        stmt.bindLong(3, value.getCdEspecialidade());
        if (value.getDsEspecialidade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsEspecialidade());
        }
        if (value.getFlMedPrev() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlMedPrev());
        }
        if (value.getNumeroDiasRetornoConsulta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumeroDiasRetornoConsulta());
        }
        if (value.getOdontoPura() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOdontoPura());
        }
        if (value.getMedPrev() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMedPrev());
        }
        if (value.getExcluido() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExcluido());
        }
        if (value.getSubespecialidadeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubespecialidadeId());
        }
      }
    };
    this.__updateAdapterOfEspecialidade = new EntityDeletionOrUpdateAdapter<Especialidade>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all ten columns, cdEspecialidade included, and the eleventh placeholder
        // feeds the WHERE clause. For example, an object with cdEspecialidade 7 overwrites the row
        // whose cdEspecialidade is 7, and if no row has 7 nothing changes and no error is raised.
        // OR ABORT makes a constraint violation abort the statement and throw.
        return "UPDATE OR ABORT `especialidade` SET `id` = ?,`nome` = ?,`cdEspecialidade` = ?,`dsEspecialidade` = ?,`flMedPrev` = ?,`numeroDiasRetornoConsulta` = ?,`odontoPura` = ?,`medPrev` = ?,`excluido` = ?,`subespecialidadeId` = ? WHERE `cdEspecialidade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Especialidade value) {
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
        stmt.bindLong(3, value.getCdEspecialidade());
        if (value.getDsEspecialidade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsEspecialidade());
        }
        if (value.getFlMedPrev() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlMedPrev());
        }
        if (value.getNumeroDiasRetornoConsulta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumeroDiasRetornoConsulta());
        }
        if (value.getOdontoPura() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOdontoPura());
        }
        if (value.getMedPrev() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMedPrev());
        }
        if (value.getExcluido() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExcluido());
        }
        if (value.getSubespecialidadeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubespecialidadeId());
        }
        // Binds the same key as index 3 into the WHERE clause, so the matched row keeps its
        // cdEspecialidade and only the other columns take new values.
        stmt.bindLong(11, value.getCdEspecialidade());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this deletes from the same table
        // the adapters write to as `especialidade`.
        final String _query = "DELETE FROM Especialidade";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Especialidade especialidade) {
    // Throws if the current thread is inside a coroutine-based suspending transaction, because
    // this blocking method must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEspecialidade.insert(especialidade);
      // Marks the work to be committed; if the insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Especialidade> especialidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so if any element fails, none of the rows are
      // kept; an empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfEspecialidade.insert(especialidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Especialidade especialidade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so the caller
      // cannot tell whether a matching row existed.
      __updateAdapterOfEspecialidade.handle(especialidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Especialidade> especialidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element in turn inside the one transaction, so a failure on any element rolls
      // back the updates made before it.
      __updateAdapterOfEspecialidade.handleMultiple(especialidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction starts and given back in finally after endTransaction, so
    // the cached statement returns to its pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in the table; the count of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Especialidade> getEspecialidades() {
    final String _sql = "SELECT * FROM Especialidade";
    // No bind arguments, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means the query takes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, rather than per row;
      // getColumnIndexOrThrow throws if the table lacks a column the entity needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfDsEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsEspecialidade");
      final int _cursorIndexOfFlMedPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "flMedPrev");
      final int _cursorIndexOfNumeroDiasRetornoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroDiasRetornoConsulta");
      final int _cursorIndexOfOdontoPura = CursorUtil.getColumnIndexOrThrow(_cursor, "odontoPura");
      final int _cursorIndexOfMedPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "medPrev");
      final int _cursorIndexOfExcluido = CursorUtil.getColumnIndexOrThrow(_cursor, "excluido");
      final int _cursorIndexOfSubespecialidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subespecialidadeId");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<Especialidade> _result = new ArrayList<Especialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Especialidade _item;
        _item = new Especialidade();
        final String _tmpId;
        // Each string column is tested with isNull first so that SQL NULL becomes a Java null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final int _tmpCdEspecialidade;
        // The int column is read with getInt directly, without the isNull check the string columns
        // get.
        _tmpCdEspecialidade = _cursor.getInt(_cursorIndexOfCdEspecialidade);
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final String _tmpDsEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsEspecialidade)) {
          _tmpDsEspecialidade = null;
        } else {
          _tmpDsEspecialidade = _cursor.getString(_cursorIndexOfDsEspecialidade);
        }
        _item.setDsEspecialidade(_tmpDsEspecialidade);
        final String _tmpFlMedPrev;
        if (_cursor.isNull(_cursorIndexOfFlMedPrev)) {
          _tmpFlMedPrev = null;
        } else {
          _tmpFlMedPrev = _cursor.getString(_cursorIndexOfFlMedPrev);
        }
        _item.setFlMedPrev(_tmpFlMedPrev);
        final String _tmpNumeroDiasRetornoConsulta;
        if (_cursor.isNull(_cursorIndexOfNumeroDiasRetornoConsulta)) {
          _tmpNumeroDiasRetornoConsulta = null;
        } else {
          _tmpNumeroDiasRetornoConsulta = _cursor.getString(_cursorIndexOfNumeroDiasRetornoConsulta);
        }
        _item.setNumeroDiasRetornoConsulta(_tmpNumeroDiasRetornoConsulta);
        final String _tmpOdontoPura;
        if (_cursor.isNull(_cursorIndexOfOdontoPura)) {
          _tmpOdontoPura = null;
        } else {
          _tmpOdontoPura = _cursor.getString(_cursorIndexOfOdontoPura);
        }
        _item.setOdontoPura(_tmpOdontoPura);
        final String _tmpMedPrev;
        if (_cursor.isNull(_cursorIndexOfMedPrev)) {
          _tmpMedPrev = null;
        } else {
          _tmpMedPrev = _cursor.getString(_cursorIndexOfMedPrev);
        }
        _item.setMedPrev(_tmpMedPrev);
        final String _tmpExcluido;
        if (_cursor.isNull(_cursorIndexOfExcluido)) {
          _tmpExcluido = null;
        } else {
          _tmpExcluido = _cursor.getString(_cursorIndexOfExcluido);
        }
        _item.setExcluido(_tmpExcluido);
        final String _tmpSubespecialidadeId;
        if (_cursor.isNull(_cursorIndexOfSubespecialidadeId)) {
          _tmpSubespecialidadeId = null;
        } else {
          _tmpSubespecialidadeId = _cursor.getString(_cursorIndexOfSubespecialidadeId);
        }
        _item.setSubespecialidadeId(_tmpSubespecialidadeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions while mapping, so the cursor is closed and the
      // pooled query is handed back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Especialidade> getEspecialidadesPorLetra(final String letra) {
    // The argument is bound verbatim and no wildcards are added here, so the caller must supply
    // them: "A%" matches every dsEspecialidade that starts with A (SQLite's LIKE ignores case for
    // ASCII letters by default), while a bare "A" matches only a value equal to "A".
    final String _sql = "SELECT * FROM Especialidade as esp WHERE esp.dsEspecialidade LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and LIKE NULL is never true, so the result is an empty
    // list.
    if (letra == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, letra);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfDsEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsEspecialidade");
      final int _cursorIndexOfFlMedPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "flMedPrev");
      final int _cursorIndexOfNumeroDiasRetornoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroDiasRetornoConsulta");
      final int _cursorIndexOfOdontoPura = CursorUtil.getColumnIndexOrThrow(_cursor, "odontoPura");
      final int _cursorIndexOfMedPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "medPrev");
      final int _cursorIndexOfExcluido = CursorUtil.getColumnIndexOrThrow(_cursor, "excluido");
      final int _cursorIndexOfSubespecialidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subespecialidadeId");
      // Filled with the same row-to-object mapping as getEspecialidades, in the order SQLite
      // returns the rows, since the query has no ORDER BY.
      final List<Especialidade> _result = new ArrayList<Especialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Especialidade _item;
        _item = new Especialidade();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final int _tmpCdEspecialidade;
        _tmpCdEspecialidade = _cursor.getInt(_cursorIndexOfCdEspecialidade);
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final String _tmpDsEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsEspecialidade)) {
          _tmpDsEspecialidade = null;
        } else {
          _tmpDsEspecialidade = _cursor.getString(_cursorIndexOfDsEspecialidade);
        }
        _item.setDsEspecialidade(_tmpDsEspecialidade);
        final String _tmpFlMedPrev;
        if (_cursor.isNull(_cursorIndexOfFlMedPrev)) {
          _tmpFlMedPrev = null;
        } else {
          _tmpFlMedPrev = _cursor.getString(_cursorIndexOfFlMedPrev);
        }
        _item.setFlMedPrev(_tmpFlMedPrev);
        final String _tmpNumeroDiasRetornoConsulta;
        if (_cursor.isNull(_cursorIndexOfNumeroDiasRetornoConsulta)) {
          _tmpNumeroDiasRetornoConsulta = null;
        } else {
          _tmpNumeroDiasRetornoConsulta = _cursor.getString(_cursorIndexOfNumeroDiasRetornoConsulta);
        }
        _item.setNumeroDiasRetornoConsulta(_tmpNumeroDiasRetornoConsulta);
        final String _tmpOdontoPura;
        if (_cursor.isNull(_cursorIndexOfOdontoPura)) {
          _tmpOdontoPura = null;
        } else {
          _tmpOdontoPura = _cursor.getString(_cursorIndexOfOdontoPura);
        }
        _item.setOdontoPura(_tmpOdontoPura);
        final String _tmpMedPrev;
        if (_cursor.isNull(_cursorIndexOfMedPrev)) {
          _tmpMedPrev = null;
        } else {
          _tmpMedPrev = _cursor.getString(_cursorIndexOfMedPrev);
        }
        _item.setMedPrev(_tmpMedPrev);
        final String _tmpExcluido;
        if (_cursor.isNull(_cursorIndexOfExcluido)) {
          _tmpExcluido = null;
        } else {
          _tmpExcluido = _cursor.getString(_cursorIndexOfExcluido);
        }
        _item.setExcluido(_tmpExcluido);
        final String _tmpSubespecialidadeId;
        if (_cursor.isNull(_cursorIndexOfSubespecialidadeId)) {
          _tmpSubespecialidadeId = null;
        } else {
          _tmpSubespecialidadeId = _cursor.getString(_cursorIndexOfSubespecialidadeId);
        }
        _item.setSubespecialidadeId(_tmpSubespecialidadeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released here even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Especialidade> queryEspecialidade(final String searchText) {
    // Same SQL, binding and mapping as getEspecialidadesPorLetra; the pattern again comes from the
    // caller, for example "%card%" to match the text anywhere in dsEspecialidade.
    final String _sql = "SELECT * FROM Especialidade as esp WHERE esp.dsEspecialidade LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search text matches no rows, for the same reason as in getEspecialidadesPorLetra.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfDsEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsEspecialidade");
      final int _cursorIndexOfFlMedPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "flMedPrev");
      final int _cursorIndexOfNumeroDiasRetornoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroDiasRetornoConsulta");
      final int _cursorIndexOfOdontoPura = CursorUtil.getColumnIndexOrThrow(_cursor, "odontoPura");
      final int _cursorIndexOfMedPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "medPrev");
      final int _cursorIndexOfExcluido = CursorUtil.getColumnIndexOrThrow(_cursor, "excluido");
      final int _cursorIndexOfSubespecialidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subespecialidadeId");
      // Starts empty when nothing matches, so callers get an empty list rather than null.
      final List<Especialidade> _result = new ArrayList<Especialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Especialidade _item;
        _item = new Especialidade();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final int _tmpCdEspecialidade;
        _tmpCdEspecialidade = _cursor.getInt(_cursorIndexOfCdEspecialidade);
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final String _tmpDsEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsEspecialidade)) {
          _tmpDsEspecialidade = null;
        } else {
          _tmpDsEspecialidade = _cursor.getString(_cursorIndexOfDsEspecialidade);
        }
        _item.setDsEspecialidade(_tmpDsEspecialidade);
        final String _tmpFlMedPrev;
        if (_cursor.isNull(_cursorIndexOfFlMedPrev)) {
          _tmpFlMedPrev = null;
        } else {
          _tmpFlMedPrev = _cursor.getString(_cursorIndexOfFlMedPrev);
        }
        _item.setFlMedPrev(_tmpFlMedPrev);
        final String _tmpNumeroDiasRetornoConsulta;
        if (_cursor.isNull(_cursorIndexOfNumeroDiasRetornoConsulta)) {
          _tmpNumeroDiasRetornoConsulta = null;
        } else {
          _tmpNumeroDiasRetornoConsulta = _cursor.getString(_cursorIndexOfNumeroDiasRetornoConsulta);
        }
        _item.setNumeroDiasRetornoConsulta(_tmpNumeroDiasRetornoConsulta);
        final String _tmpOdontoPura;
        if (_cursor.isNull(_cursorIndexOfOdontoPura)) {
          _tmpOdontoPura = null;
        } else {
          _tmpOdontoPura = _cursor.getString(_cursorIndexOfOdontoPura);
        }
        _item.setOdontoPura(_tmpOdontoPura);
        final String _tmpMedPrev;
        if (_cursor.isNull(_cursorIndexOfMedPrev)) {
          _tmpMedPrev = null;
        } else {
          _tmpMedPrev = _cursor.getString(_cursorIndexOfMedPrev);
        }
        _item.setMedPrev(_tmpMedPrev);
        final String _tmpExcluido;
        if (_cursor.isNull(_cursorIndexOfExcluido)) {
          _tmpExcluido = null;
        } else {
          _tmpExcluido = _cursor.getString(_cursorIndexOfExcluido);
        }
        _item.setExcluido(_tmpExcluido);
        final String _tmpSubespecialidadeId;
        if (_cursor.isNull(_cursorIndexOfSubespecialidadeId)) {
          _tmpSubespecialidadeId = null;
        } else {
          _tmpSubespecialidadeId = _cursor.getString(_cursorIndexOfSubespecialidadeId);
        }
        _item.setSubespecialidadeId(_tmpSubespecialidadeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released on every exit path, as in the other queries.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, since every column maps directly to a String
  // or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
