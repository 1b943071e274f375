/*
 * Implements the Carencia data-access contract on a RoomDatabase. The constructor builds one
 * insert adapter, one update adapter and one shared delete statement, and the write methods reuse
 * them. Each write opens a transaction, marks it successful only after its statement runs, and
 * ends it in finally, so a thrown exception rolls the write back. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments and runs it through DBUtil.query. It then copies the cursor
 * rows into new Carencia objects or a scalar, and closes the cursor and releases the query in
 * finally. All eight columns are bound and read as strings.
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

import br.com.norbeno.norbeno.modules.menu.model.Carencia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarenciaDao_Impl implements CarenciaDao {
  // The database every call runs on; it supplies the transactions and compiles the statements held
  // by the three fields below.
  private final RoomDatabase __db;

  // Used by insert and insertAll; binds a Carencia to eight positional placeholders in the column
  // order of createQuery.
  private final EntityInsertionAdapter<Carencia> __insertionAdapterOfCarencia;

  // Used by update and updateAll; its WHERE clause locates the row by dsGrupo alone, so dsGrupo is
  // the key that identifies a carencia row.
  private final EntityDeletionOrUpdateAdapter<Carencia> __updateAdapterOfCarencia;

  // One compiled DELETE reused across calls; each acquire must be paired with a release, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CarenciaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarencia = new EntityInsertionAdapter<Carencia>(__db) {
      @Override
      public String createQuery() {
        // When a row clashes on a unique key such as dsGrupo, REPLACE deletes the old row and
        // inserts the new one instead of failing. The lowercase `carencia` here and the Carencia
        // in the reads name one table, because SQLite table names ignore case.
        return "INSERT OR REPLACE INTO `carencia` (`dsGrupo`,`cdGrupo`,`dtCarencia`,`flCobertura`,`flCompraCarencia`,`qtDiasCarencia`,`cdEspecialidade`,`tipo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carencia value) {
        // Placeholders are 1-based and follow createQuery's column list. A null getter value is
        // bound as SQL NULL, because bindString does not accept null.
        if (value.getDsGrupo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDsGrupo());
        }
        if (value.getCdGrupo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdGrupo());
        }
        if (value.getDtCarencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtCarencia());
        }
        if (value.getFlCobertura() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlCobertura());
        }
        if (value.getFlCompraCarencia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlCompraCarencia());
        }
        if (value.getQtDiasCarencia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQtDiasCarencia());
        }
        if (value.getCdEspecialidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCdEspecialidade());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTipo());
        }
      }
    };
    this.__updateAdapterOfCarencia = new EntityDeletionOrUpdateAdapter<Carencia>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint violation throw and undo this statement. The exception also
        // skips setTransactionSuccessful in the caller, so the whole transaction rolls back.
        return "UPDATE OR ABORT `carencia` SET `dsGrupo` = ?,`cdGrupo` = ?,`dtCarencia` = ?,`flCobertura` = ?,`flCompraCarencia` = ?,`qtDiasCarencia` = ?,`cdEspecialidade` = ?,`tipo` = ? WHERE `dsGrupo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carencia value) {
        if (value.getDsGrupo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDsGrupo());
        }
        if (value.getCdGrupo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdGrupo());
        }
        if (value.getDtCarencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtCarencia());
        }
        if (value.getFlCobertura() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlCobertura());
        }
        if (value.getFlCompraCarencia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlCompraCarencia());
        }
        if (value.getQtDiasCarencia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQtDiasCarencia());
        }
        if (value.getCdEspecialidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCdEspecialidade());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTipo());
        }
        // Placeholder 9 is the WHERE key, so dsGrupo is bound twice: once as the new value and
        // once to find the row. A null dsGrupo turns the WHERE test into NULL, which matches no
        // row, so nothing is updated.
        if (value.getDsGrupo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDsGrupo());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Carencia";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Carencia Carencia) {
    // Room's guard that throws when a blocking DAO call comes from a coroutine context inherited
    // from a suspending transaction this thread does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarencia.insert(Carencia);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Carencia> Carencias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure on any element also undoes
      // the elements inserted before it.
      __insertionAdapterOfCarencia.insert(Carencias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Carencia Carencia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the update once and returns a changed-row count, which is
      // dropped here. A dsGrupo that matches no row therefore changes nothing and raises no error.
      __updateAdapterOfCarencia.handle(Carencia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Carencia> Carencias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside this transaction, so an ABORT on one element also
      // undoes the earlier updates in the list.
      __updateAdapterOfCarencia.handleMultiple(Carencias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and released in finally after
    // the transaction ends, so it is returned even when the delete throws.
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
  public List<Carencia> getCarencias() {
    final String _sql = "SELECT * FROM Carencia";
    // Pooled query with zero bound arguments; it is released only after the cursor is closed and
    // must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call. If SELECT * lacks one of the eight
      // columns, the call throws IllegalArgumentException instead of filling a wrong field.
      final int _cursorIndexOfDsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "dsGrupo");
      final int _cursorIndexOfCdGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGrupo");
      final int _cursorIndexOfDtCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarencia");
      final int _cursorIndexOfFlCobertura = CursorUtil.getColumnIndexOrThrow(_cursor, "flCobertura");
      final int _cursorIndexOfFlCompraCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flCompraCarencia");
      final int _cursorIndexOfQtDiasCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "qtDiasCarencia");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      // Sized from getCount; an empty table gives an empty list, never null.
      final List<Carencia> _result = new ArrayList<Carencia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Carencia _item;
        _item = new Carencia();
        final String _tmpDsGrupo;
        // Checking isNull first keeps SQL NULL as Java null in each field.
        if (_cursor.isNull(_cursorIndexOfDsGrupo)) {
          _tmpDsGrupo = null;
        } else {
          _tmpDsGrupo = _cursor.getString(_cursorIndexOfDsGrupo);
        }
        _item.setDsGrupo(_tmpDsGrupo);
        final String _tmpCdGrupo;
        if (_cursor.isNull(_cursorIndexOfCdGrupo)) {
          _tmpCdGrupo = null;
        } else {
          _tmpCdGrupo = _cursor.getString(_cursorIndexOfCdGrupo);
        }
        _item.setCdGrupo(_tmpCdGrupo);
        final String _tmpDtCarencia;
        if (_cursor.isNull(_cursorIndexOfDtCarencia)) {
          _tmpDtCarencia = null;
        } else {
          _tmpDtCarencia = _cursor.getString(_cursorIndexOfDtCarencia);
        }
        _item.setDtCarencia(_tmpDtCarencia);
        final String _tmpFlCobertura;
        if (_cursor.isNull(_cursorIndexOfFlCobertura)) {
          _tmpFlCobertura = null;
        } else {
          _tmpFlCobertura = _cursor.getString(_cursorIndexOfFlCobertura);
        }
        _item.setFlCobertura(_tmpFlCobertura);
        final String _tmpFlCompraCarencia;
        if (_cursor.isNull(_cursorIndexOfFlCompraCarencia)) {
          _tmpFlCompraCarencia = null;
        } else {
          _tmpFlCompraCarencia = _cursor.getString(_cursorIndexOfFlCompraCarencia);
        }
        _item.setFlCompraCarencia(_tmpFlCompraCarencia);
        final String _tmpQtDiasCarencia;
        if (_cursor.isNull(_cursorIndexOfQtDiasCarencia)) {
          _tmpQtDiasCarencia = null;
        } else {
          _tmpQtDiasCarencia = _cursor.getString(_cursorIndexOfQtDiasCarencia);
        }
        _item.setQtDiasCarencia(_tmpQtDiasCarencia);
        final String _tmpCdEspecialidade;
        if (_cursor.isNull(_cursorIndexOfCdEspecialidade)) {
          _tmpCdEspecialidade = null;
        } else {
          _tmpCdEspecialidade = _cursor.getString(_cursorIndexOfCdEspecialidade);
        }
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Carencia> getCarenciasPorQuantidadeDeDias(final String quantidadeDias) {
    final String _sql = "SELECT * FROM Carencia WHERE Carencia.qtDiasCarencia = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and qtDiasCarencia = NULL is never true in SQL, so the result is
    // then an empty list even if rows have a null day count.
    if (quantidadeDias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quantidadeDias);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "dsGrupo");
      final int _cursorIndexOfCdGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGrupo");
      final int _cursorIndexOfDtCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarencia");
      final int _cursorIndexOfFlCobertura = CursorUtil.getColumnIndexOrThrow(_cursor, "flCobertura");
      final int _cursorIndexOfFlCompraCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flCompraCarencia");
      final int _cursorIndexOfQtDiasCarencia = CursorUtil.getColumnIndexOrThrow(_cursor, "qtDiasCarencia");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final List<Carencia> _result = new ArrayList<Carencia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Carencia _item;
        _item = new Carencia();
        final String _tmpDsGrupo;
        if (_cursor.isNull(_cursorIndexOfDsGrupo)) {
          _tmpDsGrupo = null;
        } else {
          _tmpDsGrupo = _cursor.getString(_cursorIndexOfDsGrupo);
        }
        _item.setDsGrupo(_tmpDsGrupo);
        final String _tmpCdGrupo;
        if (_cursor.isNull(_cursorIndexOfCdGrupo)) {
          _tmpCdGrupo = null;
        } else {
          _tmpCdGrupo = _cursor.getString(_cursorIndexOfCdGrupo);
        }
        _item.setCdGrupo(_tmpCdGrupo);
        final String _tmpDtCarencia;
        if (_cursor.isNull(_cursorIndexOfDtCarencia)) {
          _tmpDtCarencia = null;
        } else {
          _tmpDtCarencia = _cursor.getString(_cursorIndexOfDtCarencia);
        }
        _item.setDtCarencia(_tmpDtCarencia);
        final String _tmpFlCobertura;
        if (_cursor.isNull(_cursorIndexOfFlCobertura)) {
          _tmpFlCobertura = null;
        } else {
          _tmpFlCobertura = _cursor.getString(_cursorIndexOfFlCobertura);
        }
        _item.setFlCobertura(_tmpFlCobertura);
        final String _tmpFlCompraCarencia;
        if (_cursor.isNull(_cursorIndexOfFlCompraCarencia)) {
          _tmpFlCompraCarencia = null;
        } else {
          _tmpFlCompraCarencia = _cursor.getString(_cursorIndexOfFlCompraCarencia);
        }
        _item.setFlCompraCarencia(_tmpFlCompraCarencia);
        final String _tmpQtDiasCarencia;
        if (_cursor.isNull(_cursorIndexOfQtDiasCarencia)) {
          _tmpQtDiasCarencia = null;
        } else {
          _tmpQtDiasCarencia = _cursor.getString(_cursorIndexOfQtDiasCarencia);
        }
        _item.setQtDiasCarencia(_tmpQtDiasCarencia);
        final String _tmpCdEspecialidade;
        if (_cursor.isNull(_cursorIndexOfCdEspecialidade)) {
          _tmpCdEspecialidade = null;
        } else {
          _tmpCdEspecialidade = _cursor.getString(_cursorIndexOfCdEspecialidade);
        }
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Carencia> getQuantidadeDiasCarencias() {
    // GROUP BY yields one row per distinct qtDiasCarencia, with all NULL counts in a single group.
    // In each group, dsGrupo and dtCarencia come from whichever row SQLite picks.
    final String _sql = "SELECT distinct c.dsGrupo, c.qtDiasCarencia, c.dtCarencia FROM Carencia c group by c.qtDiasCarencia ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position (0, 1 and 2) in SELECT order. The other five Carencia fields
      // keep whatever the no-argument constructor sets.
      final List<Carencia> _result = new ArrayList<Carencia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Carencia _item;
        _item = new Carencia();
        if (_cursor.isNull(0)) {
          _item.setDsGrupo(null);
        } else {
          _item.setDsGrupo(_cursor.getString(0));
        }
        if (_cursor.isNull(1)) {
          _item.setQtDiasCarencia(null);
        } else {
          _item.setQtDiasCarencia(_cursor.getString(1));
        }
        if (_cursor.isNull(2)) {
          _item.setDtCarencia(null);
        } else {
          _item.setDtCarencia(_cursor.getString(2));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaximaQuantidadeDiasCarencias() {
    final String _sql = "SELECT max(c.qtDiasCarencia) FROM Carencia c";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row even on an empty table. There max gives
      // NULL, which the Android cursor's getInt reads as 0, so an empty table also yields 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getQuantiddadeDiasCarenciaPorEspecialidade(final String especialidade) {
    final String _sql = "SELECT qtDiasCarencia FROM Carencia WHERE Carencia.cdEspecialidade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as the day-count lookup: a null especialidade matches no row, and the method
    // returns null.
    if (especialidade == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, especialidade);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read, and with no ORDER BY SQLite decides which row comes first.
      // Null is returned both when no row matches and when the stored value is NULL, so callers
      // cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed, since every column is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
