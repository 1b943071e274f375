/*
 * Implements SubespecialidadeDao over a Room database, moving Subespecialidade objects to and from
 * the subespecialidade table. The constructor builds three reusable statements once: an
 * insert-or-replace, an update keyed on the two code columns, and a delete-all. The write methods
 * run these inside a transaction that commits only when setTransactionSuccessful is reached. The
 * four read methods each acquire a pooled query, bind at most one argument, and map each cursor
 * row field by field into a new Subespecialidade, closing the cursor and releasing the query in
 * finally. All methods block the calling thread and share the one RoomDatabase passed to the
 * constructor.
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

import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method first calls assertNotSuspendingTransaction and then works on __db. Reads
 * return new lists and writes return nothing, so callers learn of a failure only through a thrown
 * exception.
 */
@SuppressWarnings("unchecked")
public final class SubespecialidadeDao_Impl implements SubespecialidadeDao {
  /**
   * Database handle shared by every adapter and query; it supplies the transactions and compiles
   * the statements that the adapters reuse.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO instance; each insert call binds one entity at a time into the same
   * compiled statement.
   */
  private final EntityInsertionAdapter<Subespecialidade> __insertionAdapterOfSubespecialidade;

  /**
   * Runs the UPDATE below; handle and handleMultiple bind each entity and execute it in turn.
   */
  private final EntityDeletionOrUpdateAdapter<Subespecialidade> __updateAdapterOfSubespecialidade;

  /**
   * Shared statement for deleteAll; every acquire must be paired with a release so the next call
   * can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubespecialidadeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubespecialidade = new EntityInsertionAdapter<Subespecialidade>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a key or unique constraint
        // replaces it instead of failing, so insert also serves as an upsert. The column order
        // here fixes bind indexes 1 to 8 used below.
        return "INSERT OR REPLACE INTO `subespecialidade` (`cdEspecialidade`,`cdSubEspecialidade`,`dsSubEspecialidade`,`cdOperador`,`dtOperacao`,`flAtivo`,`nmCidade`,`cdUf`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subespecialidade value) {
        // Indexes 1, 2 and 6 are bound with bindLong and no null test. The five text fields are
        // each checked and bound as SQL NULL when absent. Keep these indexes in step with the
        // column list in createQuery.
        stmt.bindLong(1, value.getCdEspecialidade());
        stmt.bindLong(2, value.getCdSubEspecialidade());
        if (value.getDsSubEspecialidade() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDsSubEspecialidade());
        }
        if (value.getCdOperador() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCdOperador());
        }
        if (value.getDtOperacao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtOperacao());
        }
        stmt.bindLong(6, value.getFlAtivo());
        if (value.getNmCidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNmCidade());
        }
        if (value.getCdUf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCdUf());
        }
      }
    };
    this.__updateAdapterOfSubespecialidade = new EntityDeletionOrUpdateAdapter<Subespecialidade>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. A WHERE clause that
        // matches no row is not an error and simply changes nothing.
        return "UPDATE OR ABORT `subespecialidade` SET `cdEspecialidade` = ?,`cdSubEspecialidade` = ?,`dsSubEspecialidade` = ?,`cdOperador` = ?,`dtOperacao` = ?,`flAtivo` = ?,`nmCidade` = ?,`cdUf` = ? WHERE `cdSubEspecialidade` = ? AND `cdEspecialidade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subespecialidade value) {
        // Positions 1 to 8 mirror the insert binding. Positions 9 and 10 fill the WHERE clause
        // from the same object, so the row updated is the one whose codes equal the object's
        // current codes. Changing a code on the object therefore retargets the update instead of
        // renaming the stored row.
        stmt.bindLong(1, value.getCdEspecialidade());
        stmt.bindLong(2, value.getCdSubEspecialidade());
        if (value.getDsSubEspecialidade() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDsSubEspecialidade());
        }
        if (value.getCdOperador() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCdOperador());
        }
        if (value.getDtOperacao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtOperacao());
        }
        stmt.bindLong(6, value.getFlAtivo());
        if (value.getNmCidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNmCidade());
        }
        if (value.getCdUf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCdUf());
        }
        stmt.bindLong(9, value.getCdSubEspecialidade());
        stmt.bindLong(10, value.getCdEspecialidade());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this matches the `subespecialidade` table
        // the adapters write. With no WHERE clause, every row is removed.
        final String _query = "DELETE FROM Subespecialidade";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Subespecialidade subespecialidade) {
    // Room's check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubespecialidade.insert(subespecialidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Subespecialidade> subespecialidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element also undoes the
      // elements before it. An empty list inserts nothing and returns normally.
      __insertionAdapterOfSubespecialidade.insert(subespecialidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Subespecialidade subespecialidade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here. A match count of zero
      // leaves the table untouched and raises no error.
      __updateAdapterOfSubespecialidade.handle(subespecialidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Subespecialidade> subespecialidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a single aborting update rolls back every update
      // made earlier in the batch.
      __updateAdapterOfSubespecialidade.handleMultiple(subespecialidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends,
    // inside finally, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Subespecialidade> getSubespecialidades() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM Subespecialidade";
    // Pooled query object with zero bind arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means there is no cancellation signal.
    // The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, so per-row work is only reads.
      // getColumnIndexOrThrow throws if the result lacks a column, which exposes a schema mismatch
      // at query time.
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfCdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdSubEspecialidade");
      final int _cursorIndexOfDsSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsSubEspecialidade");
      final int _cursorIndexOfCdOperador = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOperador");
      final int _cursorIndexOfDtOperacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtOperacao");
      final int _cursorIndexOfFlAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flAtivo");
      final int _cursorIndexOfNmCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nmCidade");
      final int _cursorIndexOfCdUf = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUf");
      // Sized from the row count so the list does not grow while filling. An empty table yields an
      // empty list, never null.
      final List<Subespecialidade> _result = new ArrayList<Subespecialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subespecialidade _item;
        _item = new Subespecialidade();
        // Integer columns are set directly. Each text column below is first tested with isNull, so
        // a SQL NULL becomes a null field.
        _item.setCdEspecialidade(_cursor.getInt(_cursorIndexOfCdEspecialidade));
        _item.setCdSubEspecialidade(_cursor.getInt(_cursorIndexOfCdSubEspecialidade));
        final String _tmpDsSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsSubEspecialidade)) {
          _tmpDsSubEspecialidade = null;
        } else {
          _tmpDsSubEspecialidade = _cursor.getString(_cursorIndexOfDsSubEspecialidade);
        }
        _item.setDsSubEspecialidade(_tmpDsSubEspecialidade);
        final String _tmpCdOperador;
        if (_cursor.isNull(_cursorIndexOfCdOperador)) {
          _tmpCdOperador = null;
        } else {
          _tmpCdOperador = _cursor.getString(_cursorIndexOfCdOperador);
        }
        _item.setCdOperador(_tmpCdOperador);
        final String _tmpDtOperacao;
        if (_cursor.isNull(_cursorIndexOfDtOperacao)) {
          _tmpDtOperacao = null;
        } else {
          _tmpDtOperacao = _cursor.getString(_cursorIndexOfDtOperacao);
        }
        _item.setDtOperacao(_tmpDtOperacao);
        // flAtivo is read as a plain int with no null test, matching the bindLong used on the
        // write path.
        _item.setFlAtivo(_cursor.getInt(_cursorIndexOfFlAtivo));
        final String _tmpNmCidade;
        if (_cursor.isNull(_cursorIndexOfNmCidade)) {
          _tmpNmCidade = null;
        } else {
          _tmpNmCidade = _cursor.getString(_cursorIndexOfNmCidade);
        }
        _item.setNmCidade(_tmpNmCidade);
        final String _tmpCdUf;
        if (_cursor.isNull(_cursorIndexOfCdUf)) {
          _tmpCdUf = null;
        } else {
          _tmpCdUf = _cursor.getString(_cursorIndexOfCdUf);
        }
        _item.setCdUf(_tmpCdUf);
        _result.add(_item);
      }
      // Every row is copied into objects before returning, so the caller never holds an open
      // cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subespecialidade> getSubespecialidadesPorCodigoEspecialidade(
      final String codigoEspecialidade) {
    // LIKE compares the text form of cdEspecialidade, so the argument is a pattern. For example,
    // "12" matches only 12, while "1%" also matches 10, 105 and so on. ASCII letters compare
    // case-insensitively, and a null argument makes LIKE yield NULL, so no row is returned.
    final String _sql = "SELECT * FROM Subespecialidade as esp WHERE esp.cdEspecialidade LIKE ?";
    // One placeholder, bound at index 1 below. bindNull keeps the placeholder bound when the code
    // is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codigoEspecialidade == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoEspecialidade);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfCdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdSubEspecialidade");
      final int _cursorIndexOfDsSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsSubEspecialidade");
      final int _cursorIndexOfCdOperador = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOperador");
      final int _cursorIndexOfDtOperacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtOperacao");
      final int _cursorIndexOfFlAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flAtivo");
      final int _cursorIndexOfNmCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nmCidade");
      final int _cursorIndexOfCdUf = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUf");
      // Same row mapping as getSubespecialidades. A column added to the entity must be read in
      // each of the four queries and bound in both adapters.
      final List<Subespecialidade> _result = new ArrayList<Subespecialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subespecialidade _item;
        _item = new Subespecialidade();
        _item.setCdEspecialidade(_cursor.getInt(_cursorIndexOfCdEspecialidade));
        _item.setCdSubEspecialidade(_cursor.getInt(_cursorIndexOfCdSubEspecialidade));
        final String _tmpDsSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsSubEspecialidade)) {
          _tmpDsSubEspecialidade = null;
        } else {
          _tmpDsSubEspecialidade = _cursor.getString(_cursorIndexOfDsSubEspecialidade);
        }
        _item.setDsSubEspecialidade(_tmpDsSubEspecialidade);
        final String _tmpCdOperador;
        if (_cursor.isNull(_cursorIndexOfCdOperador)) {
          _tmpCdOperador = null;
        } else {
          _tmpCdOperador = _cursor.getString(_cursorIndexOfCdOperador);
        }
        _item.setCdOperador(_tmpCdOperador);
        final String _tmpDtOperacao;
        if (_cursor.isNull(_cursorIndexOfDtOperacao)) {
          _tmpDtOperacao = null;
        } else {
          _tmpDtOperacao = _cursor.getString(_cursorIndexOfDtOperacao);
        }
        _item.setDtOperacao(_tmpDtOperacao);
        _item.setFlAtivo(_cursor.getInt(_cursorIndexOfFlAtivo));
        final String _tmpNmCidade;
        if (_cursor.isNull(_cursorIndexOfNmCidade)) {
          _tmpNmCidade = null;
        } else {
          _tmpNmCidade = _cursor.getString(_cursorIndexOfNmCidade);
        }
        _item.setNmCidade(_tmpNmCidade);
        final String _tmpCdUf;
        if (_cursor.isNull(_cursorIndexOfCdUf)) {
          _tmpCdUf = null;
        } else {
          _tmpCdUf = _cursor.getString(_cursorIndexOfCdUf);
        }
        _item.setCdUf(_tmpCdUf);
        _result.add(_item);
      }
      // The list holds new, independent objects; editing them changes nothing stored until update
      // or insert is called with them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subespecialidade> getEspecialidadesPorLetra(final String letra) {
    // This filters on dsSubEspecialidade, the description, using the same LIKE rules: the
    // pattern is taken verbatim and a null argument returns no rows.
    final String _sql = "SELECT * FROM Subespecialidade as esp WHERE esp.dsSubEspecialidade LIKE ?";
    // Capacity 1 matches the single placeholder in the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (letra == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The caller supplies any wildcards. Passing "A" matches only a description equal to "A" or
      // "a", while "A%" matches every description starting with either letter.
      _statement.bindString(_argIndex, letra);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfCdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdSubEspecialidade");
      final int _cursorIndexOfDsSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsSubEspecialidade");
      final int _cursorIndexOfCdOperador = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOperador");
      final int _cursorIndexOfDtOperacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtOperacao");
      final int _cursorIndexOfFlAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flAtivo");
      final int _cursorIndexOfNmCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nmCidade");
      final int _cursorIndexOfCdUf = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUf");
      // Same field-by-field mapping as the other queries, including the isNull tests on the text
      // columns.
      final List<Subespecialidade> _result = new ArrayList<Subespecialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subespecialidade _item;
        _item = new Subespecialidade();
        _item.setCdEspecialidade(_cursor.getInt(_cursorIndexOfCdEspecialidade));
        _item.setCdSubEspecialidade(_cursor.getInt(_cursorIndexOfCdSubEspecialidade));
        final String _tmpDsSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsSubEspecialidade)) {
          _tmpDsSubEspecialidade = null;
        } else {
          _tmpDsSubEspecialidade = _cursor.getString(_cursorIndexOfDsSubEspecialidade);
        }
        _item.setDsSubEspecialidade(_tmpDsSubEspecialidade);
        final String _tmpCdOperador;
        if (_cursor.isNull(_cursorIndexOfCdOperador)) {
          _tmpCdOperador = null;
        } else {
          _tmpCdOperador = _cursor.getString(_cursorIndexOfCdOperador);
        }
        _item.setCdOperador(_tmpCdOperador);
        final String _tmpDtOperacao;
        if (_cursor.isNull(_cursorIndexOfDtOperacao)) {
          _tmpDtOperacao = null;
        } else {
          _tmpDtOperacao = _cursor.getString(_cursorIndexOfDtOperacao);
        }
        _item.setDtOperacao(_tmpDtOperacao);
        _item.setFlAtivo(_cursor.getInt(_cursorIndexOfFlAtivo));
        final String _tmpNmCidade;
        if (_cursor.isNull(_cursorIndexOfNmCidade)) {
          _tmpNmCidade = null;
        } else {
          _tmpNmCidade = _cursor.getString(_cursorIndexOfNmCidade);
        }
        _item.setNmCidade(_tmpNmCidade);
        final String _tmpCdUf;
        if (_cursor.isNull(_cursorIndexOfCdUf)) {
          _tmpCdUf = null;
        } else {
          _tmpCdUf = _cursor.getString(_cursorIndexOfCdUf);
        }
        _item.setCdUf(_tmpCdUf);
        _result.add(_item);
      }
      // An argument that matches nothing, such as a null pattern, returns an empty list rather
      // than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subespecialidade> querySubEspecialidade(final String searchText) {
    // The statement and binding are identical to getEspecialidadesPorLetra, so both methods return
    // the same rows for the same argument. For a contains-search the caller passes a pattern such
    // as "%card%".
    final String _sql = "SELECT * FROM Subespecialidade as esp WHERE esp.dsSubEspecialidade LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The search text is bound as a parameter, never concatenated into the SQL, so quotes in it
      // are matched as ordinary characters.
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfCdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdSubEspecialidade");
      final int _cursorIndexOfDsSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "dsSubEspecialidade");
      final int _cursorIndexOfCdOperador = CursorUtil.getColumnIndexOrThrow(_cursor, "cdOperador");
      final int _cursorIndexOfDtOperacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtOperacao");
      final int _cursorIndexOfFlAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flAtivo");
      final int _cursorIndexOfNmCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nmCidade");
      final int _cursorIndexOfCdUf = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUf");
      // Same presized list and row mapping as the earlier queries.
      final List<Subespecialidade> _result = new ArrayList<Subespecialidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subespecialidade _item;
        _item = new Subespecialidade();
        _item.setCdEspecialidade(_cursor.getInt(_cursorIndexOfCdEspecialidade));
        _item.setCdSubEspecialidade(_cursor.getInt(_cursorIndexOfCdSubEspecialidade));
        final String _tmpDsSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfDsSubEspecialidade)) {
          _tmpDsSubEspecialidade = null;
        } else {
          _tmpDsSubEspecialidade = _cursor.getString(_cursorIndexOfDsSubEspecialidade);
        }
        _item.setDsSubEspecialidade(_tmpDsSubEspecialidade);
        final String _tmpCdOperador;
        if (_cursor.isNull(_cursorIndexOfCdOperador)) {
          _tmpCdOperador = null;
        } else {
          _tmpCdOperador = _cursor.getString(_cursorIndexOfCdOperador);
        }
        _item.setCdOperador(_tmpCdOperador);
        final String _tmpDtOperacao;
        if (_cursor.isNull(_cursorIndexOfDtOperacao)) {
          _tmpDtOperacao = null;
        } else {
          _tmpDtOperacao = _cursor.getString(_cursorIndexOfDtOperacao);
        }
        _item.setDtOperacao(_tmpDtOperacao);
        _item.setFlAtivo(_cursor.getInt(_cursorIndexOfFlAtivo));
        final String _tmpNmCidade;
        if (_cursor.isNull(_cursorIndexOfNmCidade)) {
          _tmpNmCidade = null;
        } else {
          _tmpNmCidade = _cursor.getString(_cursorIndexOfNmCidade);
        }
        _item.setNmCidade(_tmpNmCidade);
        final String _tmpCdUf;
        if (_cursor.isNull(_cursorIndexOfCdUf)) {
          _tmpCdUf = null;
        } else {
          _tmpCdUf = _cursor.getString(_cursorIndexOfCdUf);
        }
        _item.setCdUf(_tmpCdUf);
        _result.add(_item);
      }
      // As with the other reads, the result is fully built before the cursor is closed and the
      // pooled query released below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped column is an int or a String, which Room reads and writes directly,
   * so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
