/*
 * Keeps ClinicaRedeCredenciada objects in the clinica_rede_credenciada table through Room. The
 * constructor builds three reusable statement holders on one RoomDatabase: an insert-or-replace
 * adapter, an update adapter that matches rows by id, and a shared delete-all statement. Each
 * write method runs its statement inside a transaction that commits only if no exception escapes.
 * The one read runs SELECT * and turns each row back into a new object by matching column names.
 * Every method first asserts that it is not running inside a suspending transaction.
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

import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClinicaRedeCredenciadaDao_Impl implements ClinicaRedeCredenciadaDao {
  /**
   * The one database behind all three statement holders and the read query; every method begins
   * and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many objects with INSERT OR REPLACE, so a row that clashes on a key is replaced
   * rather than failing.
   */
  private final EntityInsertionAdapter<ClinicaRedeCredenciada> __insertionAdapterOfClinicaRedeCredenciada;

  /**
   * Rewrites all columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<ClinicaRedeCredenciada> __updateAdapterOfClinicaRedeCredenciada;

  /**
   * Holds the table-wide DELETE statement, which takes no arguments; deleteAll acquires it and
   * releases it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the holders; no SQL runs until a method is called.
   */
  public ClinicaRedeCredenciadaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClinicaRedeCredenciada = new EntityInsertionAdapter<ClinicaRedeCredenciada>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list in order, so bind must fill 1 to 18 in the same
        // order. nullif turns a bound id of 0 into NULL, so objects whose id was never set do not
        // all write to key 0.
        return "INSERT OR REPLACE INTO `clinica_rede_credenciada` (`id`,`cdPessoa`,`nmPrestador`,`flPessoa`,`nmLivro`,`dsEndereco`,`nmFantasia`,`nmCidade`,`dsEmail`,`nuTelefone`,`nmBairro`,`cep`,`cdUf`,`dsComplEndereco`,`dsServico`,`cdRede`,`cpfcnpj`,`crmcnes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClinicaRedeCredenciada value) {
        // The id is a primitive and is always bound, including 0, which the insert's nullif then
        // maps to NULL.
        stmt.bindLong(1, value.getId());
        // Each string column has the same pattern: a null getter binds SQL NULL, otherwise the
        // text is bound. Calling bindString with null is not used.
        if (value.getCdPessoa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdPessoa());
        }
        if (value.getNmPrestador() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNmPrestador());
        }
        if (value.getFlPessoa() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlPessoa());
        }
        if (value.getNmLivro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNmLivro());
        }
        if (value.getDsEndereco() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDsEndereco());
        }
        if (value.getNmFantasia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNmFantasia());
        }
        if (value.getNmCidade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNmCidade());
        }
        if (value.getDsEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDsEmail());
        }
        if (value.getNuTelefone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNuTelefone());
        }
        if (value.getNmBairro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNmBairro());
        }
        if (value.getCep() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCep());
        }
        if (value.getCdUf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCdUf());
        }
        if (value.getDsComplEndereco() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDsComplEndereco());
        }
        if (value.getDsServico() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDsServico());
        }
        if (value.getCdRede() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCdRede());
        }
        if (value.getCpfcnpj() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCpfcnpj());
        }
        if (value.getCrmcnes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCrmcnes());
        }
      }
    };
    this.__updateAdapterOfClinicaRedeCredenciada = new EntityDeletionOrUpdateAdapter<ClinicaRedeCredenciada>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The WHERE id = ?
        // clause means an object whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `clinica_rede_credenciada` SET `id` = ?,`cdPessoa` = ?,`nmPrestador` = ?,`flPessoa` = ?,`nmLivro` = ?,`dsEndereco` = ?,`nmFantasia` = ?,`nmCidade` = ?,`dsEmail` = ?,`nuTelefone` = ?,`nmBairro` = ?,`cep` = ?,`cdUf` = ?,`dsComplEndereco` = ?,`dsServico` = ?,`cdRede` = ?,`cpfcnpj` = ?,`crmcnes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClinicaRedeCredenciada value) {
        // Parameters 1 to 18 mirror the insert binding, and the SET writes id back to its own
        // value.
        stmt.bindLong(1, value.getId());
        if (value.getCdPessoa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdPessoa());
        }
        if (value.getNmPrestador() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNmPrestador());
        }
        if (value.getFlPessoa() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlPessoa());
        }
        if (value.getNmLivro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNmLivro());
        }
        if (value.getDsEndereco() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDsEndereco());
        }
        if (value.getNmFantasia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNmFantasia());
        }
        if (value.getNmCidade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNmCidade());
        }
        if (value.getDsEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDsEmail());
        }
        if (value.getNuTelefone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNuTelefone());
        }
        if (value.getNmBairro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNmBairro());
        }
        if (value.getCep() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCep());
        }
        if (value.getCdUf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCdUf());
        }
        if (value.getDsComplEndereco() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDsComplEndereco());
        }
        if (value.getDsServico() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDsServico());
        }
        if (value.getCdRede() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCdRede());
        }
        if (value.getCpfcnpj() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCpfcnpj());
        }
        if (value.getCrmcnes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCrmcnes());
        }
        // Parameter 19 fills the WHERE clause, so the row is found by the object's current id.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM clinica_rede_credenciada";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ClinicaRedeCredenciada clinicaRedeCredenciada) {
    // Room throws here if called from within a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing. setTransactionSuccessful is reached only if
    // the insert does not throw, so endTransaction in finally commits on success and rolls back
    // otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClinicaRedeCredenciada.insert(clinicaRedeCredenciada);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ClinicaRedeCredenciada> clinicasRedeCredenciada) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. For example, with three objects where the
      // second insert throws, the first is rolled back too and none are kept. An empty list
      // commits with no change.
      __insertionAdapterOfClinicaRedeCredenciada.insert(clinicasRedeCredenciada);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClinicaRedeCredenciada clinicaRedeCredenciada) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so a caller
      // cannot tell a matched row from a missing id.
      __updateAdapterOfClinicaRedeCredenciada.handle(clinicaRedeCredenciada);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ClinicaRedeCredenciada> clinicasRedeCredenciada) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object is updated in the one transaction, so a failure on any of them rolls back the
      // ones before it.
      __updateAdapterOfClinicaRedeCredenciada.handleMultiple(clinicasRedeCredenciada);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, which this method does not return.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ClinicaRedeCredenciada> getClinicasRedeCredenciada() {
    final String _sql = "SELECT * FROM clinica_rede_credenciada";
    // The query has no bound arguments, hence a size of 0. The pooled query object must be
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw, so the table and this mapping must keep the same column
      // names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNmPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPrestador");
      final int _cursorIndexOfFlPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "flPessoa");
      final int _cursorIndexOfNmLivro = CursorUtil.getColumnIndexOrThrow(_cursor, "nmLivro");
      final int _cursorIndexOfDsEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "dsEndereco");
      final int _cursorIndexOfNmFantasia = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFantasia");
      final int _cursorIndexOfNmCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nmCidade");
      final int _cursorIndexOfDsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "dsEmail");
      final int _cursorIndexOfNuTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "nuTelefone");
      final int _cursorIndexOfNmBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "nmBairro");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfCdUf = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUf");
      final int _cursorIndexOfDsComplEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "dsComplEndereco");
      final int _cursorIndexOfDsServico = CursorUtil.getColumnIndexOrThrow(_cursor, "dsServico");
      final int _cursorIndexOfCdRede = CursorUtil.getColumnIndexOrThrow(_cursor, "cdRede");
      final int _cursorIndexOfCpfcnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cpfcnpj");
      final int _cursorIndexOfCrmcnes = CursorUtil.getColumnIndexOrThrow(_cursor, "crmcnes");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<ClinicaRedeCredenciada> _result = new ArrayList<ClinicaRedeCredenciada>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClinicaRedeCredenciada _item;
        _item = new ClinicaRedeCredenciada();
        // id is read with getInt, while the bind side writes it with bindLong.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpCdPessoa;
        // Each nullable text column is tested with isNull first, so SQL NULL reaches the object as
        // null. The same check repeats for every string field below.
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _item.setCdPessoa(_tmpCdPessoa);
        final String _tmpNmPrestador;
        if (_cursor.isNull(_cursorIndexOfNmPrestador)) {
          _tmpNmPrestador = null;
        } else {
          _tmpNmPrestador = _cursor.getString(_cursorIndexOfNmPrestador);
        }
        _item.setNmPrestador(_tmpNmPrestador);
        final String _tmpFlPessoa;
        if (_cursor.isNull(_cursorIndexOfFlPessoa)) {
          _tmpFlPessoa = null;
        } else {
          _tmpFlPessoa = _cursor.getString(_cursorIndexOfFlPessoa);
        }
        _item.setFlPessoa(_tmpFlPessoa);
        final String _tmpNmLivro;
        if (_cursor.isNull(_cursorIndexOfNmLivro)) {
          _tmpNmLivro = null;
        } else {
          _tmpNmLivro = _cursor.getString(_cursorIndexOfNmLivro);
        }
        _item.setNmLivro(_tmpNmLivro);
        final String _tmpDsEndereco;
        if (_cursor.isNull(_cursorIndexOfDsEndereco)) {
          _tmpDsEndereco = null;
        } else {
          _tmpDsEndereco = _cursor.getString(_cursorIndexOfDsEndereco);
        }
        _item.setDsEndereco(_tmpDsEndereco);
        final String _tmpNmFantasia;
        if (_cursor.isNull(_cursorIndexOfNmFantasia)) {
          _tmpNmFantasia = null;
        } else {
          _tmpNmFantasia = _cursor.getString(_cursorIndexOfNmFantasia);
        }
        _item.setNmFantasia(_tmpNmFantasia);
        final String _tmpNmCidade;
        if (_cursor.isNull(_cursorIndexOfNmCidade)) {
          _tmpNmCidade = null;
        } else {
          _tmpNmCidade = _cursor.getString(_cursorIndexOfNmCidade);
        }
        _item.setNmCidade(_tmpNmCidade);
        final String _tmpDsEmail;
        if (_cursor.isNull(_cursorIndexOfDsEmail)) {
          _tmpDsEmail = null;
        } else {
          _tmpDsEmail = _cursor.getString(_cursorIndexOfDsEmail);
        }
        _item.setDsEmail(_tmpDsEmail);
        final String _tmpNuTelefone;
        if (_cursor.isNull(_cursorIndexOfNuTelefone)) {
          _tmpNuTelefone = null;
        } else {
          _tmpNuTelefone = _cursor.getString(_cursorIndexOfNuTelefone);
        }
        _item.setNuTelefone(_tmpNuTelefone);
        final String _tmpNmBairro;
        if (_cursor.isNull(_cursorIndexOfNmBairro)) {
          _tmpNmBairro = null;
        } else {
          _tmpNmBairro = _cursor.getString(_cursorIndexOfNmBairro);
        }
        _item.setNmBairro(_tmpNmBairro);
        final String _tmpCep;
        if (_cursor.isNull(_cursorIndexOfCep)) {
          _tmpCep = null;
        } else {
          _tmpCep = _cursor.getString(_cursorIndexOfCep);
        }
        _item.setCep(_tmpCep);
        final String _tmpCdUf;
        if (_cursor.isNull(_cursorIndexOfCdUf)) {
          _tmpCdUf = null;
        } else {
          _tmpCdUf = _cursor.getString(_cursorIndexOfCdUf);
        }
        _item.setCdUf(_tmpCdUf);
        final String _tmpDsComplEndereco;
        if (_cursor.isNull(_cursorIndexOfDsComplEndereco)) {
          _tmpDsComplEndereco = null;
        } else {
          _tmpDsComplEndereco = _cursor.getString(_cursorIndexOfDsComplEndereco);
        }
        _item.setDsComplEndereco(_tmpDsComplEndereco);
        final String _tmpDsServico;
        if (_cursor.isNull(_cursorIndexOfDsServico)) {
          _tmpDsServico = null;
        } else {
          _tmpDsServico = _cursor.getString(_cursorIndexOfDsServico);
        }
        _item.setDsServico(_tmpDsServico);
        final String _tmpCdRede;
        if (_cursor.isNull(_cursorIndexOfCdRede)) {
          _tmpCdRede = null;
        } else {
          _tmpCdRede = _cursor.getString(_cursorIndexOfCdRede);
        }
        _item.setCdRede(_tmpCdRede);
        final String _tmpCpfcnpj;
        if (_cursor.isNull(_cursorIndexOfCpfcnpj)) {
          _tmpCpfcnpj = null;
        } else {
          _tmpCpfcnpj = _cursor.getString(_cursorIndexOfCpfcnpj);
        }
        _item.setCpfcnpj(_tmpCpfcnpj);
        final String _tmpCrmcnes;
        if (_cursor.isNull(_cursorIndexOfCrmcnes)) {
          _tmpCrmcnes = null;
        } else {
          _tmpCrmcnes = _cursor.getString(_cursorIndexOfCrmcnes);
        }
        _item.setCrmcnes(_tmpCrmcnes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released whether the mapping finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are needed; every column here is a plain int
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
