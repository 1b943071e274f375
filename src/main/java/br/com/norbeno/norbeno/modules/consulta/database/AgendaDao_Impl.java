/*
 * Maps Agenda objects to and from rows of the agenda table through Room. The constructor prepares
 * three write statements on the shared RoomDatabase: an insert, an update keyed on id, and a
 * delete of every row. Each write method wraps its statement in a transaction that commits only
 * when the statement returns without throwing. Each read method binds a pooled query, walks the
 * cursor, and copies the nine columns into a new Agenda, turning SQL NULL into null and passing
 * the horarios text through AgendaConverters. Every statement or query acquired is released in a
 * finally block, so it goes back to its pool even when an exception escapes.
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

import br.com.norbeno.norbeno.modules.consulta.model.Agenda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AgendaDao_Impl implements AgendaDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions opened by
   * the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE, reused by both insert and insertAll.
   */
  private final EntityInsertionAdapter<Agenda> __insertionAdapterOfAgenda;

  /**
   * Prepared UPDATE located by id, used by update and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<Agenda> __updateAdapterOfAgenda;

  /**
   * Cached DELETE statement; it must be acquired before each use and released afterwards so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgendaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgenda = new EntityInsertionAdapter<Agenda>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Agenda value) {
        // Parameter positions must match the column list in createQuery: id is 1, local 2, and so
        // on through distancia at 9. Each nullable string takes the bindNull branch, so a null
        // field is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal());
        }
        if (value.getEspecialidade() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEspecialidade());
        }
        if (value.getSubEspecialidade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubEspecialidade());
        }
        stmt.bindLong(5, value.getMedico());
        if (value.getNomeMedico() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNomeMedico());
        }
        // horarios is kept in a single text column. saveList turns the list into a string here and
        // restoreList reads it back, so both must agree on the format.
        final String _tmp = AgendaConverters.saveList(value.getHorarios());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getDistancia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistancia());
        }
      }

      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a new Agenda still at id 0 is not written with the
        // literal key 0; any other id is inserted as given. OR REPLACE overwrites a row that
        // collides on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `agenda` (`id`,`local`,`especialidade`,`subEspecialidade`,`medico`,`nome_medico`,`horarios`,`data`,`distancia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfAgenda = new EntityDeletionOrUpdateAdapter<Agenda>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Agenda value) {
        // Positions 1 to 9 follow the same order as the SET list in createQuery below.
        stmt.bindLong(1, value.getId());
        if (value.getLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal());
        }
        if (value.getEspecialidade() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEspecialidade());
        }
        if (value.getSubEspecialidade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubEspecialidade());
        }
        stmt.bindLong(5, value.getMedico());
        if (value.getNomeMedico() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNomeMedico());
        }
        final String _tmp = AgendaConverters.saveList(value.getHorarios());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getDistancia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistancia());
        }
        // The tenth parameter feeds the WHERE clause. The row is found by the object's current id
        // and parameter 1 writes that same id back, so this path never changes a key.
        stmt.bindLong(10, value.getId());
      }

      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure aborts the statement, the exception leaves handle,
        // and endTransaction then rolls back. An Agenda whose id matches no row changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `agenda` SET `id` = ?,`local` = ?,`especialidade` = ?,`subEspecialidade` = ?,`medico` = ?,`nome_medico` = ?,`horarios` = ?,`data` = ?,`distancia` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this clears the same agenda table
        // that the other statements use.
        final String _query = "DELETE FROM Agenda";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Agenda agenda) {
    // This is Room's check that the blocking call is not made inside a coroutine-based
    // transaction. The begin, setTransactionSuccessful and end sequence then commits only if
    // insert returns normally; otherwise endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgenda.insert(agenda);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Agenda> agendaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element also undoes the
      // elements inserted before it. An empty list simply commits nothing.
      __insertionAdapterOfAgenda.insert(agendaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Agenda agenda) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one object and executes the update.
      __updateAdapterOfAgenda.handle(agenda);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Agenda> agendaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id inside a single transaction. If any element throws,
      // none of the updates stay.
      __updateAdapterOfAgenda.handleMultiple(agendaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally, after
    // endTransaction. It is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Agenda> getAgendas() {
    // SQLite's date() gives NULL for text it cannot read as a date. Rows whose data is not in a
    // form such as YYYY-MM-DD therefore get a NULL sort key and come before every readable date in
    // ascending order. Rows with equal keys come back in no fixed order.
    final String _sql = "SELECT * FROM Agenda ag order by date(ag.data)";
    // Pooled query with zero bind arguments; it is returned to the pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidade");
      final int _cursorIndexOfSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "subEspecialidade");
      final int _cursorIndexOfMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "medico");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_medico");
      final int _cursorIndexOfHorarios = CursorUtil.getColumnIndexOrThrow(_cursor, "horarios");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDistancia = CursorUtil.getColumnIndexOrThrow(_cursor, "distancia");
      // Pre-sized from the row count. An empty table gives an empty list, never null.
      final List<Agenda> _result = new ArrayList<Agenda>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agenda _item;
        _item = new Agenda();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpLocal;
        // Each text column is tested with isNull so that SQL NULL maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
        }
        _item.setLocal(_tmpLocal);
        final String _tmpEspecialidade;
        if (_cursor.isNull(_cursorIndexOfEspecialidade)) {
          _tmpEspecialidade = null;
        } else {
          _tmpEspecialidade = _cursor.getString(_cursorIndexOfEspecialidade);
        }
        _item.setEspecialidade(_tmpEspecialidade);
        final String _tmpSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfSubEspecialidade)) {
          _tmpSubEspecialidade = null;
        } else {
          _tmpSubEspecialidade = _cursor.getString(_cursorIndexOfSubEspecialidade);
        }
        _item.setSubEspecialidade(_tmpSubEspecialidade);
        _item.setMedico(_cursor.getInt(_cursorIndexOfMedico));
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHorarios)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHorarios);
        }
        // A NULL horarios column reaches restoreList as null; it is not skipped.
        _item.setHorarios(AgendaConverters.restoreList(_tmp));
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpDistancia;
        if (_cursor.isNull(_cursorIndexOfDistancia)) {
          _tmpDistancia = null;
        } else {
          _tmpDistancia = _cursor.getString(_cursorIndexOfDistancia);
        }
        _item.setDistancia(_tmpDistancia);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including exceptions thrown while mapping rows, so the cursor is
      // closed and the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Agenda getAgendaById(final String id) {
    final String _sql = "SELECT * FROM Agenda WHERE Agenda.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. id = NULL is never true, so in that case the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidade");
      final int _cursorIndexOfSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "subEspecialidade");
      final int _cursorIndexOfMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "medico");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_medico");
      final int _cursorIndexOfHorarios = CursorUtil.getColumnIndexOrThrow(_cursor, "horarios");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDistancia = CursorUtil.getColumnIndexOrThrow(_cursor, "distancia");
      final Agenda _result;
      // Only the first row is mapped. If no row matches, the result is null rather than an empty
      // Agenda.
      if(_cursor.moveToFirst()) {
        _result = new Agenda();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
        }
        _result.setLocal(_tmpLocal);
        final String _tmpEspecialidade;
        if (_cursor.isNull(_cursorIndexOfEspecialidade)) {
          _tmpEspecialidade = null;
        } else {
          _tmpEspecialidade = _cursor.getString(_cursorIndexOfEspecialidade);
        }
        _result.setEspecialidade(_tmpEspecialidade);
        final String _tmpSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfSubEspecialidade)) {
          _tmpSubEspecialidade = null;
        } else {
          _tmpSubEspecialidade = _cursor.getString(_cursorIndexOfSubEspecialidade);
        }
        _result.setSubEspecialidade(_tmpSubEspecialidade);
        _result.setMedico(_cursor.getInt(_cursorIndexOfMedico));
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _result.setNomeMedico(_tmpNomeMedico);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHorarios)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHorarios);
        }
        _result.setHorarios(AgendaConverters.restoreList(_tmp));
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpDistancia;
        if (_cursor.isNull(_cursorIndexOfDistancia)) {
          _tmpDistancia = null;
        } else {
          _tmpDistancia = _cursor.getString(_cursorIndexOfDistancia);
        }
        _result.setDistancia(_tmpDistancia);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Agenda> getAgendaPorData(final String data) {
    // The argument is used as a LIKE pattern exactly as given, so callers add their own % or _
    // wildcards. For example, "%-05-%" matches any data containing -05-, while a string with no
    // wildcard matches only the whole value. SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM Agenda as ag WHERE ag.data LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument gives LIKE NULL, which matches no row, so the list comes back empty.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidade");
      final int _cursorIndexOfSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "subEspecialidade");
      final int _cursorIndexOfMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "medico");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_medico");
      final int _cursorIndexOfHorarios = CursorUtil.getColumnIndexOrThrow(_cursor, "horarios");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDistancia = CursorUtil.getColumnIndexOrThrow(_cursor, "distancia");
      // There is no ORDER BY here, so unlike getAgendas the rows come back in no guaranteed order.
      final List<Agenda> _result = new ArrayList<Agenda>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agenda _item;
        _item = new Agenda();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
        }
        _item.setLocal(_tmpLocal);
        final String _tmpEspecialidade;
        if (_cursor.isNull(_cursorIndexOfEspecialidade)) {
          _tmpEspecialidade = null;
        } else {
          _tmpEspecialidade = _cursor.getString(_cursorIndexOfEspecialidade);
        }
        _item.setEspecialidade(_tmpEspecialidade);
        final String _tmpSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfSubEspecialidade)) {
          _tmpSubEspecialidade = null;
        } else {
          _tmpSubEspecialidade = _cursor.getString(_cursorIndexOfSubEspecialidade);
        }
        _item.setSubEspecialidade(_tmpSubEspecialidade);
        _item.setMedico(_cursor.getInt(_cursorIndexOfMedico));
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHorarios)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHorarios);
        }
        _item.setHorarios(AgendaConverters.restoreList(_tmp));
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpDistancia;
        if (_cursor.isNull(_cursorIndexOfDistancia)) {
          _tmpDistancia = null;
        } else {
          _tmpDistancia = _cursor.getString(_cursorIndexOfDistancia);
        }
        _item.setDistancia(_tmpDistancia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Agenda> getAgendaPorClinica(final String clinica) {
    // Uses the same pattern rules as getAgendaPorData, applied to the local column. For example,
    // "%clinica%" matches any local containing that word in any ASCII case.
    final String _sql = "SELECT * FROM Agenda as ag WHERE ag.local LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clinica binds NULL, which matches nothing and yields an empty list.
    if (clinica == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinica);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidade");
      final int _cursorIndexOfSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "subEspecialidade");
      final int _cursorIndexOfMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "medico");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_medico");
      final int _cursorIndexOfHorarios = CursorUtil.getColumnIndexOrThrow(_cursor, "horarios");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDistancia = CursorUtil.getColumnIndexOrThrow(_cursor, "distancia");
      final List<Agenda> _result = new ArrayList<Agenda>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agenda _item;
        _item = new Agenda();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
        }
        _item.setLocal(_tmpLocal);
        final String _tmpEspecialidade;
        if (_cursor.isNull(_cursorIndexOfEspecialidade)) {
          _tmpEspecialidade = null;
        } else {
          _tmpEspecialidade = _cursor.getString(_cursorIndexOfEspecialidade);
        }
        _item.setEspecialidade(_tmpEspecialidade);
        final String _tmpSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfSubEspecialidade)) {
          _tmpSubEspecialidade = null;
        } else {
          _tmpSubEspecialidade = _cursor.getString(_cursorIndexOfSubEspecialidade);
        }
        _item.setSubEspecialidade(_tmpSubEspecialidade);
        _item.setMedico(_cursor.getInt(_cursorIndexOfMedico));
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHorarios)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHorarios);
        }
        _item.setHorarios(AgendaConverters.restoreList(_tmp));
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpDistancia;
        if (_cursor.isNull(_cursorIndexOfDistancia)) {
          _tmpDistancia = null;
        } else {
          _tmpDistancia = _cursor.getString(_cursorIndexOfDistancia);
        }
        _item.setDistancia(_tmpDistancia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because AgendaConverters is only called through static methods, so Room has no converter
   * instances to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
