/*
 * Maps EspecialidadeExame objects to rows of the especialidadeExame table and back through Room,
 * implementing ExameDao. The constructor builds three reusable statements on the given
 * RoomDatabase: an insert-or-replace, an update matched on cdTipoExame, and a delete of every row.
 * Each write method wraps its statement in its own transaction, which commits only if the
 * statement finishes without throwing. The three read methods run a SELECT, look up column
 * positions by name once, then copy each row into a new EspecialidadeExame. Along the way SQL NULL
 * becomes Java null, and the three Boolean flags are stored as 1, 0 or NULL. The data methods
 * block the calling thread until the database work is done.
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

import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bound to one RoomDatabase for its whole life: every field is final and set once in the
 * constructor, and all later calls reuse those statement helpers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExameDao_Impl implements ExameDao {
  // Database that every method opens its transactions and queries on; the adapters below are also
  // built on it, so all statements run against the same database.
  private final RoomDatabase __db;

  // Binds all nine columns of an entity into the INSERT OR REPLACE; the same helper serves both
  // the single insert and the list insert.
  private final EntityInsertionAdapter<EspecialidadeExame> __insertionAdapterOfEspecialidadeExame;

  // Binds the nine SET values plus the cdTipoExame value for the WHERE clause, ten placeholders in
  // all.
  private final EntityDeletionOrUpdateAdapter<EspecialidadeExame> __updateAdapterOfEspecialidadeExame;

  // Parameterless DELETE; it must be acquired before use and released afterwards, as deleteAll
  // does, so the shared statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helpers and runs no SQL; the statements are compiled when they are first
  // acquired.
  public ExameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEspecialidadeExame = new EntityInsertionAdapter<EspecialidadeExame>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint of the table replaces the old
        // row instead of failing, so inserting the same entity twice leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `especialidadeExame` (`cdTipoExame`,`dsTipoExame`,`flPreparo`,`dsPreparo`,`dsInformacaoComplementar`,`flAutorizacao`,`flCarencia`,`dtCarencia`,`cdProcedimento`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions must follow the column list above, 1 for cdTipoExame through 9 for
      // cdProcedimento; reordering either side writes values into the wrong columns without any
      // error.
      @Override
      public void bind(SupportSQLiteStatement stmt, EspecialidadeExame value) {
        if (value.getCdTipoExame() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdTipoExame());
        }
        if (value.getDsTipoExame() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDsTipoExame());
        }
        // Boolean flags become INTEGER: true binds 1, false binds 0 and null binds NULL; for
        // example flPreparo = Boolean.FALSE is stored as 0, not NULL.
        final Integer _tmp;
        if (value.getFlPreparo() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFlPreparo() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getDsPreparo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsPreparo());
        }
        if (value.getDsInformacaoComplementar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDsInformacaoComplementar());
        }
        final Integer _tmp_1;
        if (value.getFlAutorizacao() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFlAutorizacao() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFlCarencia() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFlCarencia() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // dtCarencia is stored as the text it holds; nothing here parses it or checks its format.
        if (value.getDtCarencia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtCarencia());
        }
        if (value.getCdProcedimento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdProcedimento());
        }
      }
    };
    // Update helper whose handle methods bind each entity and run the UPDATE once per entity.
    this.__updateAdapterOfEspecialidadeExame = new EntityDeletionOrUpdateAdapter<EspecialidadeExame>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only this statement on a constraint violation and throws. Because the
        // wrapping transaction then never reaches setTransactionSuccessful, the whole update call
        // is rolled back.
        return "UPDATE OR ABORT `especialidadeExame` SET `cdTipoExame` = ?,`dsTipoExame` = ?,`flPreparo` = ?,`dsPreparo` = ?,`dsInformacaoComplementar` = ?,`flAutorizacao` = ?,`flCarencia` = ?,`dtCarencia` = ?,`cdProcedimento` = ? WHERE `cdTipoExame` = ?";
      }

      // Positions 1 to 9 repeat the insert binding; position 10 feeds the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, EspecialidadeExame value) {
        if (value.getCdTipoExame() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdTipoExame());
        }
        if (value.getDsTipoExame() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDsTipoExame());
        }
        final Integer _tmp;
        if (value.getFlPreparo() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFlPreparo() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getDsPreparo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsPreparo());
        }
        if (value.getDsInformacaoComplementar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDsInformacaoComplementar());
        }
        final Integer _tmp_1;
        if (value.getFlAutorizacao() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFlAutorizacao() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFlCarencia() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFlCarencia() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getDtCarencia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtCarencia());
        }
        if (value.getCdProcedimento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdProcedimento());
        }
        // The key is bound twice, so the row is found by the entity's own cdTipoExame and that
        // column is rewritten with the same value; update cannot change a row's key. A null key
        // binds NULL, and cdTipoExame = NULL matches no row, so nothing changes.
        if (value.getCdTipoExame() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCdTipoExame());
        }
      }
    };
    // Reused DELETE that deleteAll acquires before each use and releases afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is spelled in different case than in the insert; SQLite table names are
        // case-insensitive, so both refer to the same table. With no WHERE clause, every row is
        // removed.
        final String _query = "DELETE FROM EspecialidadeExame";
        return _query;
      }
    };
  }

  // An exception from the adapter skips setTransactionSuccessful, so endTransaction in the finally
  // block rolls the write back and the exception reaches the caller.
  @Override
  public void insert(final EspecialidadeExame especialidade) {
    // Room's check that this blocking call is not made from inside a suspending Room transaction;
    // it throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEspecialidadeExame.insert(especialidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every item is written in one transaction, so one failing item also undoes the items already
  // written from the list; an empty list just commits an empty transaction.
  @Override
  public void insertAll(final List<EspecialidadeExame> especialidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEspecialidadeExame.insert(especialidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only rows whose cdTipoExame equals the entity's. The number of changed rows that
  // handle returns is discarded, so a missing row is not reported to the caller.
  @Override
  public void update(final EspecialidadeExame especialidade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEspecialidadeExame.handle(especialidade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the same rule to each item in one transaction, so an abort on any item also rolls back
  // the earlier updates from the list.
  @Override
  public void updateAll(final List<EspecialidadeExame> especialidades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEspecialidadeExame.handleMultiple(especialidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; calling it on an empty table changes nothing and does
  // not throw.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row of the table with no ORDER BY, so the order is whatever SQLite yields. An
  // empty table gives an empty list, never null.
  @Override
  public List<EspecialidadeExame> getEspecialidades() {
    final String _sql = "SELECT * FROM EspecialidadeExame";
    // Borrows a pooled query object sized for zero bound arguments; it is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as it is rather than a copy, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfCdTipoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "cdTipoExame");
      final int _cursorIndexOfDsTipoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "dsTipoExame");
      final int _cursorIndexOfFlPreparo = CursorUtil.getColumnIndexOrThrow(_cursor, "flPreparo");
      final int _cursorIndexOfDsPreparo = CursorUtil.getColumnIndexOrThrow(_cursor, "dsPreparo");
      final int _cursorIndexOfDsInformacaoComplementar = CursorUtil.getColumnIndexOrThrow(_cursor, "dsInformacaoComplementar");
      final int _cursorIndexOfFlAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "flAutorizacao");
      final int _cursorIndexOfFlCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flCarencia");
      final int _cursorIndexOfDtCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarencia");
      final int _cursorIndexOfCdProcedimento = CursorUtil.getColumnIndexOrThrow(_cursor, "cdProcedimento");
      // getCount only sets the starting capacity of the list.
      final List<EspecialidadeExame> _result = new ArrayList<EspecialidadeExame>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EspecialidadeExame _item;
        // Each row gets a new entity filled through its setters, so the entity type needs a
        // no-argument constructor.
        _item = new EspecialidadeExame();
        final String _tmpCdTipoExame;
        if (_cursor.isNull(_cursorIndexOfCdTipoExame)) {
          _tmpCdTipoExame = null;
        } else {
          _tmpCdTipoExame = _cursor.getString(_cursorIndexOfCdTipoExame);
        }
        _item.setCdTipoExame(_tmpCdTipoExame);
        final String _tmpDsTipoExame;
        if (_cursor.isNull(_cursorIndexOfDsTipoExame)) {
          _tmpDsTipoExame = null;
        } else {
          _tmpDsTipoExame = _cursor.getString(_cursorIndexOfDsTipoExame);
        }
        _item.setDsTipoExame(_tmpDsTipoExame);
        // Reverses the binding: any non-zero integer reads as true, 0 as false and NULL as null; a
        // stored 2 therefore comes back as Boolean.TRUE.
        final Boolean _tmpFlPreparo;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFlPreparo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFlPreparo);
        }
        if (_tmp == null) {
          _tmpFlPreparo = null;
        } else {
          _tmpFlPreparo = _tmp != 0;
        }
        _item.setFlPreparo(_tmpFlPreparo);
        final String _tmpDsPreparo;
        if (_cursor.isNull(_cursorIndexOfDsPreparo)) {
          _tmpDsPreparo = null;
        } else {
          _tmpDsPreparo = _cursor.getString(_cursorIndexOfDsPreparo);
        }
        _item.setDsPreparo(_tmpDsPreparo);
        final String _tmpDsInformacaoComplementar;
        if (_cursor.isNull(_cursorIndexOfDsInformacaoComplementar)) {
          _tmpDsInformacaoComplementar = null;
        } else {
          _tmpDsInformacaoComplementar = _cursor.getString(_cursorIndexOfDsInformacaoComplementar);
        }
        _item.setDsInformacaoComplementar(_tmpDsInformacaoComplementar);
        final Boolean _tmpFlAutorizacao;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlAutorizacao)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFlAutorizacao);
        }
        if (_tmp_1 == null) {
          _tmpFlAutorizacao = null;
        } else {
          _tmpFlAutorizacao = _tmp_1 != 0;
        }
        _item.setFlAutorizacao(_tmpFlAutorizacao);
        final Boolean _tmpFlCarencia;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFlCarencia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFlCarencia);
        }
        if (_tmp_2 == null) {
          _tmpFlCarencia = null;
        } else {
          _tmpFlCarencia = _tmp_2 != 0;
        }
        _item.setFlCarencia(_tmpFlCarencia);
        final String _tmpDtCarencia;
        if (_cursor.isNull(_cursorIndexOfDtCarencia)) {
          _tmpDtCarencia = null;
        } else {
          _tmpDtCarencia = _cursor.getString(_cursorIndexOfDtCarencia);
        }
        _item.setDtCarencia(_tmpDtCarencia);
        final String _tmpCdProcedimento;
        if (_cursor.isNull(_cursorIndexOfCdProcedimento)) {
          _tmpCdProcedimento = null;
        } else {
          _tmpCdProcedimento = _cursor.getString(_cursorIndexOfCdProcedimento);
        }
        _item.setCdProcedimento(_tmpCdProcedimento);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a row fails to convert, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // letra goes into LIKE unchanged, with no wildcard added, so "A" matches only a dsTipoExame
  // equal to A (ASCII case ignored); to match names starting with A, pass "A%". A null argument
  // binds NULL, LIKE NULL matches no row, and the result is an empty list.
  @Override
  public List<EspecialidadeExame> getEspecialidadesPorLetra(final String letra) {
    final String _sql = "SELECT * FROM EspecialidadeExame as esp WHERE esp.dsTipoExame LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (letra == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, letra);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdTipoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "cdTipoExame");
      final int _cursorIndexOfDsTipoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "dsTipoExame");
      final int _cursorIndexOfFlPreparo = CursorUtil.getColumnIndexOrThrow(_cursor, "flPreparo");
      final int _cursorIndexOfDsPreparo = CursorUtil.getColumnIndexOrThrow(_cursor, "dsPreparo");
      final int _cursorIndexOfDsInformacaoComplementar = CursorUtil.getColumnIndexOrThrow(_cursor, "dsInformacaoComplementar");
      final int _cursorIndexOfFlAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "flAutorizacao");
      final int _cursorIndexOfFlCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flCarencia");
      final int _cursorIndexOfDtCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarencia");
      final int _cursorIndexOfCdProcedimento = CursorUtil.getColumnIndexOrThrow(_cursor, "cdProcedimento");
      final List<EspecialidadeExame> _result = new ArrayList<EspecialidadeExame>(_cursor.getCount());
      // Rows are mapped exactly as in getEspecialidades.
      while(_cursor.moveToNext()) {
        final EspecialidadeExame _item;
        _item = new EspecialidadeExame();
        final String _tmpCdTipoExame;
        if (_cursor.isNull(_cursorIndexOfCdTipoExame)) {
          _tmpCdTipoExame = null;
        } else {
          _tmpCdTipoExame = _cursor.getString(_cursorIndexOfCdTipoExame);
        }
        _item.setCdTipoExame(_tmpCdTipoExame);
        final String _tmpDsTipoExame;
        if (_cursor.isNull(_cursorIndexOfDsTipoExame)) {
          _tmpDsTipoExame = null;
        } else {
          _tmpDsTipoExame = _cursor.getString(_cursorIndexOfDsTipoExame);
        }
        _item.setDsTipoExame(_tmpDsTipoExame);
        final Boolean _tmpFlPreparo;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFlPreparo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFlPreparo);
        }
        if (_tmp == null) {
          _tmpFlPreparo = null;
        } else {
          _tmpFlPreparo = _tmp != 0;
        }
        _item.setFlPreparo(_tmpFlPreparo);
        final String _tmpDsPreparo;
        if (_cursor.isNull(_cursorIndexOfDsPreparo)) {
          _tmpDsPreparo = null;
        } else {
          _tmpDsPreparo = _cursor.getString(_cursorIndexOfDsPreparo);
        }
        _item.setDsPreparo(_tmpDsPreparo);
        final String _tmpDsInformacaoComplementar;
        if (_cursor.isNull(_cursorIndexOfDsInformacaoComplementar)) {
          _tmpDsInformacaoComplementar = null;
        } else {
          _tmpDsInformacaoComplementar = _cursor.getString(_cursorIndexOfDsInformacaoComplementar);
        }
        _item.setDsInformacaoComplementar(_tmpDsInformacaoComplementar);
        final Boolean _tmpFlAutorizacao;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlAutorizacao)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFlAutorizacao);
        }
        if (_tmp_1 == null) {
          _tmpFlAutorizacao = null;
        } else {
          _tmpFlAutorizacao = _tmp_1 != 0;
        }
        _item.setFlAutorizacao(_tmpFlAutorizacao);
        final Boolean _tmpFlCarencia;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFlCarencia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFlCarencia);
        }
        if (_tmp_2 == null) {
          _tmpFlCarencia = null;
        } else {
          _tmpFlCarencia = _tmp_2 != 0;
        }
        _item.setFlCarencia(_tmpFlCarencia);
        final String _tmpDtCarencia;
        if (_cursor.isNull(_cursorIndexOfDtCarencia)) {
          _tmpDtCarencia = null;
        } else {
          _tmpDtCarencia = _cursor.getString(_cursorIndexOfDtCarencia);
        }
        _item.setDtCarencia(_tmpDtCarencia);
        final String _tmpCdProcedimento;
        if (_cursor.isNull(_cursorIndexOfCdProcedimento)) {
          _tmpCdProcedimento = null;
        } else {
          _tmpCdProcedimento = _cursor.getString(_cursorIndexOfCdProcedimento);
        }
        _item.setCdProcedimento(_tmpCdProcedimento);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and mapping as getEspecialidadesPorLetra. searchText likewise needs its own
  // % wildcards for a substring search, for example "%cardio%".
  @Override
  public List<EspecialidadeExame> queryEspecialidade(final String searchText) {
    final String _sql = "SELECT * FROM EspecialidadeExame as esp WHERE esp.dsTipoExame LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdTipoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "cdTipoExame");
      final int _cursorIndexOfDsTipoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "dsTipoExame");
      final int _cursorIndexOfFlPreparo = CursorUtil.getColumnIndexOrThrow(_cursor, "flPreparo");
      final int _cursorIndexOfDsPreparo = CursorUtil.getColumnIndexOrThrow(_cursor, "dsPreparo");
      final int _cursorIndexOfDsInformacaoComplementar = CursorUtil.getColumnIndexOrThrow(_cursor, "dsInformacaoComplementar");
      final int _cursorIndexOfFlAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "flAutorizacao");
      final int _cursorIndexOfFlCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flCarencia");
      final int _cursorIndexOfDtCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarencia");
      final int _cursorIndexOfCdProcedimento = CursorUtil.getColumnIndexOrThrow(_cursor, "cdProcedimento");
      final List<EspecialidadeExame> _result = new ArrayList<EspecialidadeExame>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EspecialidadeExame _item;
        _item = new EspecialidadeExame();
        final String _tmpCdTipoExame;
        if (_cursor.isNull(_cursorIndexOfCdTipoExame)) {
          _tmpCdTipoExame = null;
        } else {
          _tmpCdTipoExame = _cursor.getString(_cursorIndexOfCdTipoExame);
        }
        _item.setCdTipoExame(_tmpCdTipoExame);
        final String _tmpDsTipoExame;
        if (_cursor.isNull(_cursorIndexOfDsTipoExame)) {
          _tmpDsTipoExame = null;
        } else {
          _tmpDsTipoExame = _cursor.getString(_cursorIndexOfDsTipoExame);
        }
        _item.setDsTipoExame(_tmpDsTipoExame);
        final Boolean _tmpFlPreparo;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFlPreparo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFlPreparo);
        }
        if (_tmp == null) {
          _tmpFlPreparo = null;
        } else {
          _tmpFlPreparo = _tmp != 0;
        }
        _item.setFlPreparo(_tmpFlPreparo);
        final String _tmpDsPreparo;
        if (_cursor.isNull(_cursorIndexOfDsPreparo)) {
          _tmpDsPreparo = null;
        } else {
          _tmpDsPreparo = _cursor.getString(_cursorIndexOfDsPreparo);
        }
        _item.setDsPreparo(_tmpDsPreparo);
        final String _tmpDsInformacaoComplementar;
        if (_cursor.isNull(_cursorIndexOfDsInformacaoComplementar)) {
          _tmpDsInformacaoComplementar = null;
        } else {
          _tmpDsInformacaoComplementar = _cursor.getString(_cursorIndexOfDsInformacaoComplementar);
        }
        _item.setDsInformacaoComplementar(_tmpDsInformacaoComplementar);
        final Boolean _tmpFlAutorizacao;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlAutorizacao)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFlAutorizacao);
        }
        if (_tmp_1 == null) {
          _tmpFlAutorizacao = null;
        } else {
          _tmpFlAutorizacao = _tmp_1 != 0;
        }
        _item.setFlAutorizacao(_tmpFlAutorizacao);
        final Boolean _tmpFlCarencia;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFlCarencia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFlCarencia);
        }
        if (_tmp_2 == null) {
          _tmpFlCarencia = null;
        } else {
          _tmpFlCarencia = _tmp_2 != 0;
        }
        _item.setFlCarencia(_tmpFlCarencia);
        final String _tmpDtCarencia;
        if (_cursor.isNull(_cursorIndexOfDtCarencia)) {
          _tmpDtCarencia = null;
        } else {
          _tmpDtCarencia = _cursor.getString(_cursorIndexOfDtCarencia);
        }
        _item.setDtCarencia(_tmpDtCarencia);
        final String _tmpCdProcedimento;
        if (_cursor.isNull(_cursorIndexOfCdProcedimento)) {
          _tmpCdProcedimento = null;
        } else {
          _tmpCdProcedimento = _cursor.getString(_cursorIndexOfCdProcedimento);
        }
        _item.setCdProcedimento(_tmpCdProcedimento);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other reads: the cursor is closed first, then the query goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: the Boolean and String columns are converted inline in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
