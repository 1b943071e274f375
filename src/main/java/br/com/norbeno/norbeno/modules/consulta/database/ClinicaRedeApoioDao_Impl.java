/*
 * Stores and reads ClinicaRedeApoio records in the clinica_rede_apoio table through Room, mapping
 * its thirteen columns to the model's getters and setters. The constructor builds three reusable
 * statement holders tied to one RoomDatabase: an insert-or-replace adapter, an update adapter
 * keyed on id, and a shared DELETE statement. Each write method runs inside
 * begin/setTransactionSuccessful/end, so an exception in the middle rolls the whole call back. The
 * read method runs a plain SELECT and copies every cursor row into a new object. Each of the six
 * DAO methods first checks that it is not running inside a suspending transaction.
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

import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClinicaRedeApoioDao_Impl implements ClinicaRedeApoioDao {
  // Every adapter and statement below is bound to this database, so the transactions opened on it
  // cover their work.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClinicaRedeApoio> __insertionAdapterOfClinicaRedeApoio;

  private final EntityDeletionOrUpdateAdapter<ClinicaRedeApoio> __updateAdapterOfClinicaRedeApoio;

  // One compiled DELETE is reused across calls, so every acquire must be paired with a release
  // before it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClinicaRedeApoioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClinicaRedeApoio = new EntityInsertionAdapter<ClinicaRedeApoio>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL instead of 0. For example, id 0 is written as
        // NULL, while id 7 stays 7 and, because of OR REPLACE, removes any row it conflicts with
        // before inserting.
        return "INSERT OR REPLACE INTO `clinica_rede_apoio` (`id`,`nomeMedico`,`enderecoComercial`,`nuEnderecoComercial`,`complementoEnderecoComercial`,`bairro`,`cidade`,`uf`,`telefone`,`ramal`,`ordemEndereco`,`localAtendimento`,`instrucoes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClinicaRedeApoio value) {
        // Placeholder numbers follow the column order in createQuery, from 1 for id to 13 for
        // instrucoes. Reordering a column there means changing the index here and in the update
        // binder.
        stmt.bindLong(1, value.getId());
        // Every string column is checked first, so a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString.
        if (value.getNomeMedico() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeMedico());
        }
        if (value.getEnderecoComercial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnderecoComercial());
        }
        if (value.getNuEnderecoComercial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNuEnderecoComercial());
        }
        if (value.getComplementoEnderecoComercial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComplementoEnderecoComercial());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUf());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelefone());
        }
        if (value.getRamal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRamal());
        }
        if (value.getOrdemEndereco() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrdemEndereco());
        }
        if (value.getLocalAtendimento() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalAtendimento());
        }
        if (value.getInstrucoes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstrucoes());
        }
      }
    };
    this.__updateAdapterOfClinicaRedeApoio = new EntityDeletionOrUpdateAdapter<ClinicaRedeApoio>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches by id, so a record whose id is not in the table changes
        // nothing, and OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `clinica_rede_apoio` SET `id` = ?,`nomeMedico` = ?,`enderecoComercial` = ?,`nuEnderecoComercial` = ?,`complementoEnderecoComercial` = ?,`bairro` = ?,`cidade` = ?,`uf` = ?,`telefone` = ?,`ramal` = ?,`ordemEndereco` = ?,`localAtendimento` = ?,`instrucoes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClinicaRedeApoio value) {
        stmt.bindLong(1, value.getId());
        if (value.getNomeMedico() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeMedico());
        }
        if (value.getEnderecoComercial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnderecoComercial());
        }
        if (value.getNuEnderecoComercial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNuEnderecoComercial());
        }
        if (value.getComplementoEnderecoComercial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComplementoEnderecoComercial());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUf());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelefone());
        }
        if (value.getRamal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRamal());
        }
        if (value.getOrdemEndereco() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrdemEndereco());
        }
        if (value.getLocalAtendimento() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalAtendimento());
        }
        if (value.getInstrucoes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstrucoes());
        }
        // Placeholder 14 is the WHERE id. Because the same value is also written to column id at
        // placeholder 1, this path never changes a row's key.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM clinica_rede_apoio";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ClinicaRedeApoio clinicaRedeApoio) {
    // Guards this blocking call against running inside a suspending transaction. The same check
    // opens every DAO method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfClinicaRedeApoio.insert(clinicaRedeApoio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ClinicaRedeApoio> clinicasRedeApoio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row undoes the rows before
      // it. An empty list commits nothing.
      __insertionAdapterOfClinicaRedeApoio.insert(clinicasRedeApoio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClinicaRedeApoio clinicaRedeApoio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is discarded here, so updating a
      // record that is not stored fails silently.
      __updateAdapterOfClinicaRedeApoio.handle(clinicaRedeApoio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ClinicaRedeApoio> clinicasRedeApoio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each record is updated in turn inside this one transaction, so an abort on any of them
      // rolls back the earlier updates of the same call.
      __updateAdapterOfClinicaRedeApoio.handleMultiple(clinicasRedeApoio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not reported to the caller, and an empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ClinicaRedeApoio> getClinicasRedeApoio() {
    final String _sql = "SELECT * FROM clinica_rede_apoio";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it, and null means the query takes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A renamed or missing column throws
      // IllegalArgumentException here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEnderecoComercial = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoComercial");
      final int _cursorIndexOfNuEnderecoComercial = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEnderecoComercial");
      final int _cursorIndexOfComplementoEnderecoComercial = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEnderecoComercial");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfRamal = CursorUtil.getColumnIndexOrThrow(_cursor, "ramal");
      final int _cursorIndexOfOrdemEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ordemEndereco");
      final int _cursorIndexOfLocalAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "localAtendimento");
      final int _cursorIndexOfInstrucoes = CursorUtil.getColumnIndexOrThrow(_cursor, "instrucoes");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ClinicaRedeApoio> _result = new ArrayList<ClinicaRedeApoio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClinicaRedeApoio _item;
        _item = new ClinicaRedeApoio();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNomeMedico;
        // Each string column is tested with isNull first, so SQL NULL becomes Java null on the
        // model.
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmpEnderecoComercial;
        if (_cursor.isNull(_cursorIndexOfEnderecoComercial)) {
          _tmpEnderecoComercial = null;
        } else {
          _tmpEnderecoComercial = _cursor.getString(_cursorIndexOfEnderecoComercial);
        }
        _item.setEnderecoComercial(_tmpEnderecoComercial);
        final String _tmpNuEnderecoComercial;
        if (_cursor.isNull(_cursorIndexOfNuEnderecoComercial)) {
          _tmpNuEnderecoComercial = null;
        } else {
          _tmpNuEnderecoComercial = _cursor.getString(_cursorIndexOfNuEnderecoComercial);
        }
        _item.setNuEnderecoComercial(_tmpNuEnderecoComercial);
        final String _tmpComplementoEnderecoComercial;
        if (_cursor.isNull(_cursorIndexOfComplementoEnderecoComercial)) {
          _tmpComplementoEnderecoComercial = null;
        } else {
          _tmpComplementoEnderecoComercial = _cursor.getString(_cursorIndexOfComplementoEnderecoComercial);
        }
        _item.setComplementoEnderecoComercial(_tmpComplementoEnderecoComercial);
        final String _tmpBairro;
        if (_cursor.isNull(_cursorIndexOfBairro)) {
          _tmpBairro = null;
        } else {
          _tmpBairro = _cursor.getString(_cursorIndexOfBairro);
        }
        _item.setBairro(_tmpBairro);
        final String _tmpCidade;
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _tmpCidade = null;
        } else {
          _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        }
        _item.setCidade(_tmpCidade);
        final String _tmpUf;
        if (_cursor.isNull(_cursorIndexOfUf)) {
          _tmpUf = null;
        } else {
          _tmpUf = _cursor.getString(_cursorIndexOfUf);
        }
        _item.setUf(_tmpUf);
        final String _tmpTelefone;
        if (_cursor.isNull(_cursorIndexOfTelefone)) {
          _tmpTelefone = null;
        } else {
          _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        }
        _item.setTelefone(_tmpTelefone);
        final String _tmpRamal;
        if (_cursor.isNull(_cursorIndexOfRamal)) {
          _tmpRamal = null;
        } else {
          _tmpRamal = _cursor.getString(_cursorIndexOfRamal);
        }
        _item.setRamal(_tmpRamal);
        final String _tmpOrdemEndereco;
        if (_cursor.isNull(_cursorIndexOfOrdemEndereco)) {
          _tmpOrdemEndereco = null;
        } else {
          _tmpOrdemEndereco = _cursor.getString(_cursorIndexOfOrdemEndereco);
        }
        _item.setOrdemEndereco(_tmpOrdemEndereco);
        final String _tmpLocalAtendimento;
        if (_cursor.isNull(_cursorIndexOfLocalAtendimento)) {
          _tmpLocalAtendimento = null;
        } else {
          _tmpLocalAtendimento = _cursor.getString(_cursorIndexOfLocalAtendimento);
        }
        _item.setLocalAtendimento(_tmpLocalAtendimento);
        final String _tmpInstrucoes;
        if (_cursor.isNull(_cursorIndexOfInstrucoes)) {
          _tmpInstrucoes = null;
        } else {
          _tmpInstrucoes = _cursor.getString(_cursorIndexOfInstrucoes);
        }
        _item.setInstrucoes(_tmpInstrucoes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to an int or a String, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
