/*
 * Implements MedicoDao over a RoomDatabase. Each write runs through a reusable statement or
 * adapter inside its own transaction, and each read runs a full-table SELECT and maps every cursor
 * row into a new Medico. The constructor builds an insertion adapter using INSERT OR REPLACE, an
 * update adapter that matches rows on cdPrestadorFisico, and a shared DELETE statement. Insert and
 * update bind the same eight columns in the same order, and the consultas list is stored as one
 * text column through AgendaConverters.saveList and read back through restoreList. All methods
 * block the calling thread.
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

import br.com.norbeno.norbeno.modules.consulta.model.Medico;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicoDao_Impl implements MedicoDao {
  private final RoomDatabase __db;

  // Compiles the insert once and reuses it for each entity. bind fills the eight placeholders in
  // the column order given by createQuery.
  private final EntityInsertionAdapter<Medico> __insertionAdapterOfMedico;

  private final EntityDeletionOrUpdateAdapter<Medico> __updateAdapterOfMedico;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MedicoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedico = new EntityInsertionAdapter<Medico>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `medico` (`cdUsuario`,`id`,`cdPrestadorFisico`,`nomeMedico`,`cdPrestadorJuridico`,`cdEspecialidade`,`consultas`,`nmBairro`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medico value) {
        // Nullable strings are bound as NULL explicitly. id and the three numeric codes go through
        // bindLong with no null check.
        if (value.getCdUsuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdUsuario());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCdPrestadorFisico());
        if (value.getNomeMedico() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeMedico());
        }
        stmt.bindLong(5, value.getCdPrestadorJuridico());
        stmt.bindLong(6, value.getCdEspecialidade());
        // The converter packs the whole list into one string. A null result is stored as NULL, and
        // on read restoreList receives null for that column.
        final String _tmp = AgendaConverters.saveList(value.getConsultas());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getNmBairro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNmBairro());
        }
      }
    };
    this.__updateAdapterOfMedico = new EntityDeletionOrUpdateAdapter<Medico>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by cdPrestadorFisico and also rewrites that column with the same value,
        // so the key stays unchanged. OR ABORT makes a constraint violation throw, which skips
        // setTransactionSuccessful and rolls back the enclosing transaction.
        return "UPDATE OR ABORT `medico` SET `cdUsuario` = ?,`id` = ?,`cdPrestadorFisico` = ?,`nomeMedico` = ?,`cdPrestadorJuridico` = ?,`cdEspecialidade` = ?,`consultas` = ?,`nmBairro` = ? WHERE `cdPrestadorFisico` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medico value) {
        if (value.getCdUsuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCdUsuario());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCdPrestadorFisico());
        if (value.getNomeMedico() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeMedico());
        }
        stmt.bindLong(5, value.getCdPrestadorJuridico());
        stmt.bindLong(6, value.getCdEspecialidade());
        final String _tmp = AgendaConverters.saveList(value.getConsultas());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getNmBairro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNmBairro());
        }
        // The ninth placeholder is the WHERE key, taken from the same getter as placeholder 3.
        stmt.bindLong(9, value.getCdPrestadorFisico());
      }
    };
    // acquire hands out the cached compiled DELETE when it is free and a new one otherwise. Every
    // acquire must be paired with release, which deleteAll does in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Medico";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Medico> medicos) {
    // Refuses to run while a suspending (coroutine) transaction is active. The whole list goes in
    // one transaction: with three Medicos where the third throws, endTransaction runs without
    // setTransactionSuccessful, so none of the three rows is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedico.insert(medicos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Medico medico) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedico.insert(medico);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Medico medico) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a count that is discarded here, so a Medico whose cdPrestadorFisico matches
      // no row changes nothing and raises no error.
      __updateAdapterOfMedico.handle(medico);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Medico> medicos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn inside this single transaction, so a failure on any item
      // undoes the earlier ones.
      __updateAdapterOfMedico.handleMultiple(medicos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to the pool even when the delete throws.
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
  public List<Medico> getMedicos() {
    final String _sql = "SELECT * FROM Medico";
    // A pooled query object with zero bind arguments. It must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, for example nmBairro.
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdPrestadorFisico = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPrestadorFisico");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfCdPrestadorJuridico = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPrestadorJuridico");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfConsultas = CursorUtil.getColumnIndexOrThrow(_cursor, "consultas");
      final int _cursorIndexOfNmBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "nmBairro");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<Medico> _result = new ArrayList<Medico>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medico _item;
        _item = new Medico();
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _item.setCdUsuario(_tmpCdUsuario);
        final int _tmpId;
        // Written with bindLong but read with getInt, so only values within int range come back
        // unchanged.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCdPrestadorFisico;
        _tmpCdPrestadorFisico = _cursor.getLong(_cursorIndexOfCdPrestadorFisico);
        _item.setCdPrestadorFisico(_tmpCdPrestadorFisico);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final long _tmpCdPrestadorJuridico;
        _tmpCdPrestadorJuridico = _cursor.getLong(_cursorIndexOfCdPrestadorJuridico);
        _item.setCdPrestadorJuridico(_tmpCdPrestadorJuridico);
        final long _tmpCdEspecialidade;
        _tmpCdEspecialidade = _cursor.getLong(_cursorIndexOfCdEspecialidade);
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final List<String> _tmpConsultas;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConsultas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConsultas);
        }
        // restoreList rebuilds the list from the stored string, and receives null when the column
        // is NULL.
        _tmpConsultas = AgendaConverters.restoreList(_tmp);
        _item.setConsultas(_tmpConsultas);
        final String _tmpNmBairro;
        if (_cursor.isNull(_cursorIndexOfNmBairro)) {
          _tmpNmBairro = null;
        } else {
          _tmpNmBairro = _cursor.getString(_cursorIndexOfNmBairro);
        }
        _item.setNmBairro(_tmpNmBairro);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Medico> getMedicosParcial() {
    // Selects the same table with the alias m, so it returns the same rows and columns as
    // getMedicos and maps them the same way.
    final String _sql = "SELECT * FROM Medico m ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdPrestadorFisico = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPrestadorFisico");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfCdPrestadorJuridico = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPrestadorJuridico");
      final int _cursorIndexOfCdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEspecialidade");
      final int _cursorIndexOfConsultas = CursorUtil.getColumnIndexOrThrow(_cursor, "consultas");
      final int _cursorIndexOfNmBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "nmBairro");
      final List<Medico> _result = new ArrayList<Medico>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medico _item;
        _item = new Medico();
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _item.setCdUsuario(_tmpCdUsuario);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCdPrestadorFisico;
        _tmpCdPrestadorFisico = _cursor.getLong(_cursorIndexOfCdPrestadorFisico);
        _item.setCdPrestadorFisico(_tmpCdPrestadorFisico);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final long _tmpCdPrestadorJuridico;
        _tmpCdPrestadorJuridico = _cursor.getLong(_cursorIndexOfCdPrestadorJuridico);
        _item.setCdPrestadorJuridico(_tmpCdPrestadorJuridico);
        final long _tmpCdEspecialidade;
        _tmpCdEspecialidade = _cursor.getLong(_cursorIndexOfCdEspecialidade);
        _item.setCdEspecialidade(_tmpCdEspecialidade);
        final List<String> _tmpConsultas;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConsultas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConsultas);
        }
        _tmpConsultas = AgendaConverters.restoreList(_tmp);
        _item.setConsultas(_tmpConsultas);
        final String _tmpNmBairro;
        if (_cursor.isNull(_cursorIndexOfNmBairro)) {
          _tmpNmBairro = null;
        } else {
          _tmpNmBairro = _cursor.getString(_cursorIndexOfNmBairro);
        }
        _item.setNmBairro(_tmpNmBairro);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes that the builder must supply; AgendaConverters is called statically
  // by the adapters and readers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
