/*
 * Stores and reads Contrato records in the `contrato` table of a Room database, implementing
 * ContratoDao on top of Room's statement helpers. The constructor builds three reusable statements
 * once: an insert adapter, an update adapter and a delete statement. Each write method then runs
 * one of them inside its own transaction, which commits only when the statement finishes without
 * an exception. The three read methods acquire a pooled query, bind at most one argument, walk the
 * cursor and copy all 24 text columns into a new Contrato, turning SQL NULL into Java null. The
 * column lists in the SQL, the bind indexes and the Contrato constructor arguments all follow the
 * same order, so a change to the entity's fields has to be made in every one of them together.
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

import br.com.norbeno.norbeno.modules.consulta.model.Contrato;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread until SQLite finishes. Each one first checks that no
 * suspending transaction is open, then either opens its own transaction (writes) or runs a single
 * query (reads), and releases every statement and cursor it took before returning or throwing.
 */
public final class ContratoDao_Impl implements ContratoDao {
  /**
   * Database that owns the connection. Every statement holder below is created against this same
   * instance, so all transactions and queries in this class share it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement that insert and insertAll both reuse. A row whose key
   * clashes with a stored row overwrites that row instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<Contrato> __insertionAdapterOfContrato;

  /**
   * Holds the UPDATE statement used by update and updateAll. It matches rows by numeroContrato, so
   * an object whose numeroContrato is not stored changes nothing and adds no row.
   */
  private final EntityDeletionOrUpdateAdapter<Contrato> __updateAdapterOfContrato;

  /**
   * Parameterless DELETE kept in a shared holder, so repeated deleteAll calls reuse one compiled
   * statement through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and creates the three statement holders. No SQL runs here, because
   * each holder compiles its query on first acquire.
   */
  public ContratoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills it from one Contrato. The adapter's insert
    // methods acquire the statement, call bind and execute it for each entity, then release it.
    this.__insertionAdapterOfContrato = new EntityInsertionAdapter<Contrato>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders follow the column order that the bind indexes below use, from 1 for
        // nuTitular to 24 for nmOpeContratada. OR REPLACE means a row conflicting on a unique or
        // primary key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `contrato` (`nuTitular`,`nmTitular`,`cdUsuario`,`tpUsuario`,`nuCNS`,`tpDependente`,`tipoPlano`,`numeroContrato`,`cdPlano`,`nmPlano`,`registroPlanoAns`,`nrPlano`,`redePlano`,`tpAcomodacao`,`hospEspecial`,`logoCarteirinha`,`dtAdesao`,`tpContratacao`,`dtCpt`,`nmEmpresa`,`cdFilial`,`flPlanoIntegrado`,`nmFilial`,`nmOpeContratada`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contrato value) {
        // Each getter is tested before binding because bindString does not accept null. A null
        // field is stored as SQL NULL, and the readers turn it back into null.
        if (value.getNuTitular() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNuTitular());
        }
        if (value.getNmTitular() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNmTitular());
        }
        if (value.getCdUsuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCdUsuario());
        }
        if (value.getTpUsuario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTpUsuario());
        }
        if (value.getNuCNS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNuCNS());
        }
        if (value.getTpDependente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTpDependente());
        }
        if (value.getTipoPlano() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTipoPlano());
        }
        if (value.getNumeroContrato() == null) {
          stmt.bindNull(8);
        } else {
          // numeroContrato sits at position 8, between tipoPlano and cdPlano, matching its place
          // in the column list above.
          stmt.bindString(8, value.getNumeroContrato());
        }
        if (value.getCdPlano() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdPlano());
        }
        if (value.getNmPlano() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNmPlano());
        }
        if (value.getRegistroPlanoAns() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegistroPlanoAns());
        }
        if (value.getNrPlano() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNrPlano());
        }
        if (value.getRedePlano() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRedePlano());
        }
        if (value.getTpAcomodacao() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTpAcomodacao());
        }
        if (value.getHospEspecial() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHospEspecial());
        }
        if (value.getLogoCarteirinha() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogoCarteirinha());
        }
        if (value.getDtAdesao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDtAdesao());
        }
        if (value.getTpContratacao() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTpContratacao());
        }
        if (value.getDtCpt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDtCpt());
        }
        if (value.getNmEmpresa() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNmEmpresa());
        }
        if (value.getCdFilial() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCdFilial());
        }
        if (value.getFlPlanoIntegrado() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFlPlanoIntegrado());
        }
        if (value.getNmFilial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNmFilial());
        }
        if (value.getNmOpeContratada() == null) {
          stmt.bindNull(24);
        } else {
          // Position 24 is the last placeholder. Adding a column means adding a placeholder to the
          // SQL and a bind step here with the next index.
          stmt.bindString(24, value.getNmOpeContratada());
        }
      }
    };
    // Works like the insertion adapter but binds 25 values: 24 for the SET list and one more that
    // selects the row to change.
    this.__updateAdapterOfContrato = new EntityDeletionOrUpdateAdapter<Contrato>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 24 columns, including numeroContrato itself, on the row whose
        // numeroContrato equals the 25th placeholder. OR ABORT makes a constraint violation stop
        // this statement with an exception, and the calling method's transaction then rolls back.
        return "UPDATE OR ABORT `contrato` SET `nuTitular` = ?,`nmTitular` = ?,`cdUsuario` = ?,`tpUsuario` = ?,`nuCNS` = ?,`tpDependente` = ?,`tipoPlano` = ?,`numeroContrato` = ?,`cdPlano` = ?,`nmPlano` = ?,`registroPlanoAns` = ?,`nrPlano` = ?,`redePlano` = ?,`tpAcomodacao` = ?,`hospEspecial` = ?,`logoCarteirinha` = ?,`dtAdesao` = ?,`tpContratacao` = ?,`dtCpt` = ?,`nmEmpresa` = ?,`cdFilial` = ?,`flPlanoIntegrado` = ?,`nmFilial` = ?,`nmOpeContratada` = ? WHERE `numeroContrato` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contrato value) {
        // Indexes 1 to 24 repeat the insert binding one for one, so the SET list gets every field
        // in column order.
        if (value.getNuTitular() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNuTitular());
        }
        if (value.getNmTitular() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNmTitular());
        }
        if (value.getCdUsuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCdUsuario());
        }
        if (value.getTpUsuario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTpUsuario());
        }
        if (value.getNuCNS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNuCNS());
        }
        if (value.getTpDependente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTpDependente());
        }
        if (value.getTipoPlano() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTipoPlano());
        }
        // numeroContrato is bound here for the SET list and again at position 25 for the WHERE
        // clause. Because both values come from the same getter, the key column is always
        // rewritten to the value it was matched on.
        if (value.getNumeroContrato() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumeroContrato());
        }
        if (value.getCdPlano() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdPlano());
        }
        if (value.getNmPlano() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNmPlano());
        }
        if (value.getRegistroPlanoAns() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegistroPlanoAns());
        }
        if (value.getNrPlano() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNrPlano());
        }
        if (value.getRedePlano() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRedePlano());
        }
        if (value.getTpAcomodacao() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTpAcomodacao());
        }
        if (value.getHospEspecial() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHospEspecial());
        }
        if (value.getLogoCarteirinha() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogoCarteirinha());
        }
        if (value.getDtAdesao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDtAdesao());
        }
        if (value.getTpContratacao() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTpContratacao());
        }
        if (value.getDtCpt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDtCpt());
        }
        if (value.getNmEmpresa() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNmEmpresa());
        }
        if (value.getCdFilial() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCdFilial());
        }
        if (value.getFlPlanoIntegrado() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFlPlanoIntegrado());
        }
        if (value.getNmFilial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNmFilial());
        }
        if (value.getNmOpeContratada() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNmOpeContratada());
        }
        // Position 25 feeds the WHERE clause. For a Contrato whose numeroContrato is "123",
        // indexes 8 and 25 both receive "123", so the row with that key is found and keeps it. A
        // null numeroContrato binds NULL here, and `= NULL` is never true in SQL, so no row is
        // updated.
        if (value.getNumeroContrato() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNumeroContrato());
        }
      }
    };
    // Shared statement for deleteAll. It has no placeholders, so nothing is bound before each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table is written as Contrato here and as `contrato` in the adapters. SQLite matches
        // table names without regard to case, so both refer to the same table.
        final String _query = "DELETE FROM Contrato";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every element is kept or, if any insert
   * throws, none is. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<Contrato> contratos) {
    // Throws if this blocking call is made inside a suspending transaction; it is meant to be
    // called outside one.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the try block, so if beginTransaction itself fails,
    // endTransaction is not called for a transaction that never started.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order. Because of
      // OR REPLACE, two elements with the same unique key leave only the later one stored.
      __insertionAdapterOfContrato.insert(contratos);
      // Reached only when every insert returned normally. Without this flag, endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the success flag was set, otherwise rolls back. Any exception from the insert
      // still propagates to the caller after this runs.
      __db.endTransaction();
    }
  }

  /**
   * Writes one Contrato in its own transaction. Calling it again with an existing key replaces the
   * stored row rather than throwing.
   */
  @Override
  public void insert(final Contrato contrato) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as insertAll, used for a single entity. No row id is returned to the caller.
      __insertionAdapterOfContrato.insert(contrato);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has this Contrato's numeroContrato, inside its own transaction.
   */
  @Override
  public void update(final Contrato contrato) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. An update whose
      // numeroContrato matches nothing therefore finishes without any error or signal.
      __updateAdapterOfContrato.handle(contrato);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element of the list by numeroContrato inside one transaction, so all the updates
   * are kept or none is.
   */
  @Override
  public void updateAll(final List<Contrato> contratos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element. If any element aborts on a constraint,
      // the rows already updated earlier in the same call are rolled back with it.
      __updateAdapterOfContrato.handleMultiple(contratos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table in one transaction. On an empty table it succeeds and changes
   * nothing.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction begins. It stays
    // reserved for the whole delete and is handed back in the finally block even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows. The count is not passed on to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released, so the delete is committed or
      // rolled back while the statement is still held.
      __db.endTransaction();
      // Hands the compiled statement back to its holder so the next deleteAll can reuse it instead
      // of compiling the SQL again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row with no WHERE or ORDER BY, so rows come back in whatever order SQLite returns
   * them. The result is never null; an empty table gives an empty list.
   */
  @Override
  public List<Contrato> getContratos() {
    final String _sql = "SELECT * FROM Contrato";
    // Takes a pooled query object with zero argument slots. It must go back to the pool through
    // release, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal. The live cursor is read
    // directly and must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, and reused for every row.
      // If a column is missing from the result, getColumnIndexOrThrow throws and no list is
      // returned.
      final int _cursorIndexOfNuTitular = CursorUtil.getColumnIndexOrThrow(_cursor, "nuTitular");
      final int _cursorIndexOfNmTitular = CursorUtil.getColumnIndexOrThrow(_cursor, "nmTitular");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfTpUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tpUsuario");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfTpDependente = CursorUtil.getColumnIndexOrThrow(_cursor, "tpDependente");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfNumeroContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroContrato");
      final int _cursorIndexOfCdPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPlano");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfRegistroPlanoAns = CursorUtil.getColumnIndexOrThrow(_cursor, "registroPlanoAns");
      final int _cursorIndexOfNrPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nrPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTpAcomodacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tpAcomodacao");
      final int _cursorIndexOfHospEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "hospEspecial");
      final int _cursorIndexOfLogoCarteirinha = CursorUtil.getColumnIndexOrThrow(_cursor, "logoCarteirinha");
      final int _cursorIndexOfDtAdesao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesao");
      final int _cursorIndexOfTpContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tpContratacao");
      final int _cursorIndexOfDtCpt = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCpt");
      final int _cursorIndexOfNmEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nmEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfFlPlanoIntegrado = CursorUtil.getColumnIndexOrThrow(_cursor, "flPlanoIntegrado");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      // The list is presized with the cursor's row count. For example, 3 rows give capacity 3, so
      // the adds in the loop never grow the backing array.
      final List<Contrato> _result = new ArrayList<Contrato>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // ends when moveToNext returns false after the last row, and never runs for an empty table.
      while(_cursor.moveToNext()) {
        final Contrato _item;
        final String _tmpNuTitular;
        // isNull is checked first so SQL NULL becomes Java null, and getString is only called on
        // values that are present. The same two-way choice repeats for all 24 columns.
        if (_cursor.isNull(_cursorIndexOfNuTitular)) {
          _tmpNuTitular = null;
        } else {
          _tmpNuTitular = _cursor.getString(_cursorIndexOfNuTitular);
        }
        final String _tmpNmTitular;
        if (_cursor.isNull(_cursorIndexOfNmTitular)) {
          _tmpNmTitular = null;
        } else {
          _tmpNmTitular = _cursor.getString(_cursorIndexOfNmTitular);
        }
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        final String _tmpTpUsuario;
        if (_cursor.isNull(_cursorIndexOfTpUsuario)) {
          _tmpTpUsuario = null;
        } else {
          _tmpTpUsuario = _cursor.getString(_cursorIndexOfTpUsuario);
        }
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        final String _tmpTpDependente;
        if (_cursor.isNull(_cursorIndexOfTpDependente)) {
          _tmpTpDependente = null;
        } else {
          _tmpTpDependente = _cursor.getString(_cursorIndexOfTpDependente);
        }
        final String _tmpTipoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _tmpTipoPlano = null;
        } else {
          _tmpTipoPlano = _cursor.getString(_cursorIndexOfTipoPlano);
        }
        final String _tmpNumeroContrato;
        if (_cursor.isNull(_cursorIndexOfNumeroContrato)) {
          _tmpNumeroContrato = null;
        } else {
          _tmpNumeroContrato = _cursor.getString(_cursorIndexOfNumeroContrato);
        }
        final String _tmpCdPlano;
        if (_cursor.isNull(_cursorIndexOfCdPlano)) {
          _tmpCdPlano = null;
        } else {
          _tmpCdPlano = _cursor.getString(_cursorIndexOfCdPlano);
        }
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        final String _tmpRegistroPlanoAns;
        if (_cursor.isNull(_cursorIndexOfRegistroPlanoAns)) {
          _tmpRegistroPlanoAns = null;
        } else {
          _tmpRegistroPlanoAns = _cursor.getString(_cursorIndexOfRegistroPlanoAns);
        }
        final String _tmpNrPlano;
        if (_cursor.isNull(_cursorIndexOfNrPlano)) {
          _tmpNrPlano = null;
        } else {
          _tmpNrPlano = _cursor.getString(_cursorIndexOfNrPlano);
        }
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        final String _tmpTpAcomodacao;
        if (_cursor.isNull(_cursorIndexOfTpAcomodacao)) {
          _tmpTpAcomodacao = null;
        } else {
          _tmpTpAcomodacao = _cursor.getString(_cursorIndexOfTpAcomodacao);
        }
        final String _tmpHospEspecial;
        if (_cursor.isNull(_cursorIndexOfHospEspecial)) {
          _tmpHospEspecial = null;
        } else {
          _tmpHospEspecial = _cursor.getString(_cursorIndexOfHospEspecial);
        }
        final String _tmpLogoCarteirinha;
        if (_cursor.isNull(_cursorIndexOfLogoCarteirinha)) {
          _tmpLogoCarteirinha = null;
        } else {
          _tmpLogoCarteirinha = _cursor.getString(_cursorIndexOfLogoCarteirinha);
        }
        final String _tmpDtAdesao;
        if (_cursor.isNull(_cursorIndexOfDtAdesao)) {
          _tmpDtAdesao = null;
        } else {
          _tmpDtAdesao = _cursor.getString(_cursorIndexOfDtAdesao);
        }
        final String _tmpTpContratacao;
        if (_cursor.isNull(_cursorIndexOfTpContratacao)) {
          _tmpTpContratacao = null;
        } else {
          _tmpTpContratacao = _cursor.getString(_cursorIndexOfTpContratacao);
        }
        final String _tmpDtCpt;
        if (_cursor.isNull(_cursorIndexOfDtCpt)) {
          _tmpDtCpt = null;
        } else {
          _tmpDtCpt = _cursor.getString(_cursorIndexOfDtCpt);
        }
        final String _tmpNmEmpresa;
        if (_cursor.isNull(_cursorIndexOfNmEmpresa)) {
          _tmpNmEmpresa = null;
        } else {
          _tmpNmEmpresa = _cursor.getString(_cursorIndexOfNmEmpresa);
        }
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        final String _tmpFlPlanoIntegrado;
        if (_cursor.isNull(_cursorIndexOfFlPlanoIntegrado)) {
          _tmpFlPlanoIntegrado = null;
        } else {
          _tmpFlPlanoIntegrado = _cursor.getString(_cursorIndexOfFlPlanoIntegrado);
        }
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        // Constructor arguments follow the table's column order. Adding, removing or reordering a
        // Contrato field means changing this call, both SQL column lists and the bind indexes
        // together.
        _item = new Contrato(_tmpNuTitular,_tmpNmTitular,_tmpCdUsuario,_tmpTpUsuario,_tmpNuCNS,_tmpTpDependente,_tmpTipoPlano,_tmpNumeroContrato,_tmpCdPlano,_tmpNmPlano,_tmpRegistroPlanoAns,_tmpNrPlano,_tmpRedePlano,_tmpTpAcomodacao,_tmpHospEspecial,_tmpLogoCarteirinha,_tmpDtAdesao,_tmpTpContratacao,_tmpDtCpt,_tmpNmEmpresa,_tmpCdFilial,_tmpFlPlanoIntegrado,_tmpNmFilial,_tmpNmOpeContratada);
        _result.add(_item);
      }
      // The list is built completely before the finally block closes the cursor, so closing it
      // does not affect the returned items.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose numeroContrato equals the argument, or null when none matches. A
   * null argument binds SQL NULL, which no row can equal, so the result is then null even if a
   * stored row has a null numeroContrato.
   */
  @Override
  public Contrato getContratoPorNumero(final String numeroContrato) {
    final String _sql = "SELECT * FROM Contrato c WHERE c.numeroContrato = ?";
    // The pool is asked for one argument slot, matching the single placeholder; _argIndex 1 is
    // that placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Explicit branch because bindString cannot take null; a null argument becomes SQL NULL
    // instead.
    if (numeroContrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numeroContrato);
    }
    __db.assertNotSuspendingTransaction();
    // Same query path as getContratos: no cursor copy and no cancellation signal, with the cursor
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups are repeated here rather than shared with getContratos. A change to the
      // column names has to be made in each reader.
      final int _cursorIndexOfNuTitular = CursorUtil.getColumnIndexOrThrow(_cursor, "nuTitular");
      final int _cursorIndexOfNmTitular = CursorUtil.getColumnIndexOrThrow(_cursor, "nmTitular");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfTpUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tpUsuario");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfTpDependente = CursorUtil.getColumnIndexOrThrow(_cursor, "tpDependente");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfNumeroContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroContrato");
      final int _cursorIndexOfCdPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPlano");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfRegistroPlanoAns = CursorUtil.getColumnIndexOrThrow(_cursor, "registroPlanoAns");
      final int _cursorIndexOfNrPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nrPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTpAcomodacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tpAcomodacao");
      final int _cursorIndexOfHospEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "hospEspecial");
      final int _cursorIndexOfLogoCarteirinha = CursorUtil.getColumnIndexOrThrow(_cursor, "logoCarteirinha");
      final int _cursorIndexOfDtAdesao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesao");
      final int _cursorIndexOfTpContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tpContratacao");
      final int _cursorIndexOfDtCpt = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCpt");
      final int _cursorIndexOfNmEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nmEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfFlPlanoIntegrado = CursorUtil.getColumnIndexOrThrow(_cursor, "flPlanoIntegrado");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      // Declared final but assigned in both branches below, so every path sets it exactly once
      // before the return.
      final Contrato _result;
      // Only the first row is read. If several rows share the same numeroContrato, which one is
      // returned depends on SQLite, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpNuTitular;
        if (_cursor.isNull(_cursorIndexOfNuTitular)) {
          _tmpNuTitular = null;
        } else {
          _tmpNuTitular = _cursor.getString(_cursorIndexOfNuTitular);
        }
        final String _tmpNmTitular;
        if (_cursor.isNull(_cursorIndexOfNmTitular)) {
          _tmpNmTitular = null;
        } else {
          _tmpNmTitular = _cursor.getString(_cursorIndexOfNmTitular);
        }
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        final String _tmpTpUsuario;
        if (_cursor.isNull(_cursorIndexOfTpUsuario)) {
          _tmpTpUsuario = null;
        } else {
          _tmpTpUsuario = _cursor.getString(_cursorIndexOfTpUsuario);
        }
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        final String _tmpTpDependente;
        if (_cursor.isNull(_cursorIndexOfTpDependente)) {
          _tmpTpDependente = null;
        } else {
          _tmpTpDependente = _cursor.getString(_cursorIndexOfTpDependente);
        }
        final String _tmpTipoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _tmpTipoPlano = null;
        } else {
          _tmpTipoPlano = _cursor.getString(_cursorIndexOfTipoPlano);
        }
        final String _tmpNumeroContrato;
        if (_cursor.isNull(_cursorIndexOfNumeroContrato)) {
          _tmpNumeroContrato = null;
        } else {
          _tmpNumeroContrato = _cursor.getString(_cursorIndexOfNumeroContrato);
        }
        final String _tmpCdPlano;
        if (_cursor.isNull(_cursorIndexOfCdPlano)) {
          _tmpCdPlano = null;
        } else {
          _tmpCdPlano = _cursor.getString(_cursorIndexOfCdPlano);
        }
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        final String _tmpRegistroPlanoAns;
        if (_cursor.isNull(_cursorIndexOfRegistroPlanoAns)) {
          _tmpRegistroPlanoAns = null;
        } else {
          _tmpRegistroPlanoAns = _cursor.getString(_cursorIndexOfRegistroPlanoAns);
        }
        final String _tmpNrPlano;
        if (_cursor.isNull(_cursorIndexOfNrPlano)) {
          _tmpNrPlano = null;
        } else {
          _tmpNrPlano = _cursor.getString(_cursorIndexOfNrPlano);
        }
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        final String _tmpTpAcomodacao;
        if (_cursor.isNull(_cursorIndexOfTpAcomodacao)) {
          _tmpTpAcomodacao = null;
        } else {
          _tmpTpAcomodacao = _cursor.getString(_cursorIndexOfTpAcomodacao);
        }
        final String _tmpHospEspecial;
        if (_cursor.isNull(_cursorIndexOfHospEspecial)) {
          _tmpHospEspecial = null;
        } else {
          _tmpHospEspecial = _cursor.getString(_cursorIndexOfHospEspecial);
        }
        final String _tmpLogoCarteirinha;
        if (_cursor.isNull(_cursorIndexOfLogoCarteirinha)) {
          _tmpLogoCarteirinha = null;
        } else {
          _tmpLogoCarteirinha = _cursor.getString(_cursorIndexOfLogoCarteirinha);
        }
        final String _tmpDtAdesao;
        if (_cursor.isNull(_cursorIndexOfDtAdesao)) {
          _tmpDtAdesao = null;
        } else {
          _tmpDtAdesao = _cursor.getString(_cursorIndexOfDtAdesao);
        }
        final String _tmpTpContratacao;
        if (_cursor.isNull(_cursorIndexOfTpContratacao)) {
          _tmpTpContratacao = null;
        } else {
          _tmpTpContratacao = _cursor.getString(_cursorIndexOfTpContratacao);
        }
        final String _tmpDtCpt;
        if (_cursor.isNull(_cursorIndexOfDtCpt)) {
          _tmpDtCpt = null;
        } else {
          _tmpDtCpt = _cursor.getString(_cursorIndexOfDtCpt);
        }
        final String _tmpNmEmpresa;
        if (_cursor.isNull(_cursorIndexOfNmEmpresa)) {
          _tmpNmEmpresa = null;
        } else {
          _tmpNmEmpresa = _cursor.getString(_cursorIndexOfNmEmpresa);
        }
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        final String _tmpFlPlanoIntegrado;
        if (_cursor.isNull(_cursorIndexOfFlPlanoIntegrado)) {
          _tmpFlPlanoIntegrado = null;
        } else {
          _tmpFlPlanoIntegrado = _cursor.getString(_cursorIndexOfFlPlanoIntegrado);
        }
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        // Built from the first row only, with the same column order as the list readers.
        _result = new Contrato(_tmpNuTitular,_tmpNmTitular,_tmpCdUsuario,_tmpTpUsuario,_tmpNuCNS,_tmpTpDependente,_tmpTipoPlano,_tmpNumeroContrato,_tmpCdPlano,_tmpNmPlano,_tmpRegistroPlanoAns,_tmpNrPlano,_tmpRedePlano,_tmpTpAcomodacao,_tmpHospEspecial,_tmpLogoCarteirinha,_tmpDtAdesao,_tmpTpContratacao,_tmpDtCpt,_tmpNmEmpresa,_tmpCdFilial,_tmpFlPlanoIntegrado,_tmpNmFilial,_tmpNmOpeContratada);
      } else {
        // No matching row leaves the result null, so callers must check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, and also when a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose tipoPlano equals the argument as a list that may be empty but is never
   * null. A null argument matches nothing, so rows with a NULL tipoPlano cannot be fetched through
   * this method.
   */
  @Override
  public List<Contrato> getContratosPorTipo(final String tipoPlano) {
    // The alias c only qualifies the column name; the filter is a plain equality on tipoPlano with
    // no ordering.
    final String _sql = "SELECT * FROM Contrato c WHERE c.tipoPlano = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null branch as getContratoPorNumero: bindString does not accept null, so a null
    // tipoPlano is bound as SQL NULL.
    if (tipoPlano == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipoPlano);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNuTitular = CursorUtil.getColumnIndexOrThrow(_cursor, "nuTitular");
      final int _cursorIndexOfNmTitular = CursorUtil.getColumnIndexOrThrow(_cursor, "nmTitular");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfTpUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tpUsuario");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfTpDependente = CursorUtil.getColumnIndexOrThrow(_cursor, "tpDependente");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfNumeroContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroContrato");
      final int _cursorIndexOfCdPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPlano");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfRegistroPlanoAns = CursorUtil.getColumnIndexOrThrow(_cursor, "registroPlanoAns");
      final int _cursorIndexOfNrPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nrPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTpAcomodacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tpAcomodacao");
      final int _cursorIndexOfHospEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "hospEspecial");
      final int _cursorIndexOfLogoCarteirinha = CursorUtil.getColumnIndexOrThrow(_cursor, "logoCarteirinha");
      final int _cursorIndexOfDtAdesao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesao");
      final int _cursorIndexOfTpContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tpContratacao");
      final int _cursorIndexOfDtCpt = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCpt");
      final int _cursorIndexOfNmEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nmEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfFlPlanoIntegrado = CursorUtil.getColumnIndexOrThrow(_cursor, "flPlanoIntegrado");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      // Presized from the filtered row count. If no row has this tipoPlano, the capacity is 0 and
      // the empty list is returned as is.
      final List<Contrato> _result = new ArrayList<Contrato>(_cursor.getCount());
      // Same per-row mapping as getContratos; only the WHERE filter differs. A change to the
      // mapping should be made in all three readers.
      while(_cursor.moveToNext()) {
        final Contrato _item;
        final String _tmpNuTitular;
        if (_cursor.isNull(_cursorIndexOfNuTitular)) {
          _tmpNuTitular = null;
        } else {
          _tmpNuTitular = _cursor.getString(_cursorIndexOfNuTitular);
        }
        final String _tmpNmTitular;
        if (_cursor.isNull(_cursorIndexOfNmTitular)) {
          _tmpNmTitular = null;
        } else {
          _tmpNmTitular = _cursor.getString(_cursorIndexOfNmTitular);
        }
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        final String _tmpTpUsuario;
        if (_cursor.isNull(_cursorIndexOfTpUsuario)) {
          _tmpTpUsuario = null;
        } else {
          _tmpTpUsuario = _cursor.getString(_cursorIndexOfTpUsuario);
        }
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        final String _tmpTpDependente;
        if (_cursor.isNull(_cursorIndexOfTpDependente)) {
          _tmpTpDependente = null;
        } else {
          _tmpTpDependente = _cursor.getString(_cursorIndexOfTpDependente);
        }
        final String _tmpTipoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _tmpTipoPlano = null;
        } else {
          _tmpTipoPlano = _cursor.getString(_cursorIndexOfTipoPlano);
        }
        final String _tmpNumeroContrato;
        if (_cursor.isNull(_cursorIndexOfNumeroContrato)) {
          _tmpNumeroContrato = null;
        } else {
          _tmpNumeroContrato = _cursor.getString(_cursorIndexOfNumeroContrato);
        }
        final String _tmpCdPlano;
        if (_cursor.isNull(_cursorIndexOfCdPlano)) {
          _tmpCdPlano = null;
        } else {
          _tmpCdPlano = _cursor.getString(_cursorIndexOfCdPlano);
        }
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        final String _tmpRegistroPlanoAns;
        if (_cursor.isNull(_cursorIndexOfRegistroPlanoAns)) {
          _tmpRegistroPlanoAns = null;
        } else {
          _tmpRegistroPlanoAns = _cursor.getString(_cursorIndexOfRegistroPlanoAns);
        }
        final String _tmpNrPlano;
        if (_cursor.isNull(_cursorIndexOfNrPlano)) {
          _tmpNrPlano = null;
        } else {
          _tmpNrPlano = _cursor.getString(_cursorIndexOfNrPlano);
        }
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        final String _tmpTpAcomodacao;
        if (_cursor.isNull(_cursorIndexOfTpAcomodacao)) {
          _tmpTpAcomodacao = null;
        } else {
          _tmpTpAcomodacao = _cursor.getString(_cursorIndexOfTpAcomodacao);
        }
        final String _tmpHospEspecial;
        if (_cursor.isNull(_cursorIndexOfHospEspecial)) {
          _tmpHospEspecial = null;
        } else {
          _tmpHospEspecial = _cursor.getString(_cursorIndexOfHospEspecial);
        }
        final String _tmpLogoCarteirinha;
        if (_cursor.isNull(_cursorIndexOfLogoCarteirinha)) {
          _tmpLogoCarteirinha = null;
        } else {
          _tmpLogoCarteirinha = _cursor.getString(_cursorIndexOfLogoCarteirinha);
        }
        final String _tmpDtAdesao;
        if (_cursor.isNull(_cursorIndexOfDtAdesao)) {
          _tmpDtAdesao = null;
        } else {
          _tmpDtAdesao = _cursor.getString(_cursorIndexOfDtAdesao);
        }
        final String _tmpTpContratacao;
        if (_cursor.isNull(_cursorIndexOfTpContratacao)) {
          _tmpTpContratacao = null;
        } else {
          _tmpTpContratacao = _cursor.getString(_cursorIndexOfTpContratacao);
        }
        final String _tmpDtCpt;
        if (_cursor.isNull(_cursorIndexOfDtCpt)) {
          _tmpDtCpt = null;
        } else {
          _tmpDtCpt = _cursor.getString(_cursorIndexOfDtCpt);
        }
        final String _tmpNmEmpresa;
        if (_cursor.isNull(_cursorIndexOfNmEmpresa)) {
          _tmpNmEmpresa = null;
        } else {
          _tmpNmEmpresa = _cursor.getString(_cursorIndexOfNmEmpresa);
        }
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        final String _tmpFlPlanoIntegrado;
        if (_cursor.isNull(_cursorIndexOfFlPlanoIntegrado)) {
          _tmpFlPlanoIntegrado = null;
        } else {
          _tmpFlPlanoIntegrado = _cursor.getString(_cursorIndexOfFlPlanoIntegrado);
        }
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        // Argument order matches the constructor call in the other two readers, one argument per
        // column in table order.
        _item = new Contrato(_tmpNuTitular,_tmpNmTitular,_tmpCdUsuario,_tmpTpUsuario,_tmpNuCNS,_tmpTpDependente,_tmpTipoPlano,_tmpNumeroContrato,_tmpCdPlano,_tmpNmPlano,_tmpRegistroPlanoAns,_tmpNrPlano,_tmpRedePlano,_tmpTpAcomodacao,_tmpHospEspecial,_tmpLogoCarteirinha,_tmpDtAdesao,_tmpTpContratacao,_tmpDtCpt,_tmpNmEmpresa,_tmpCdFilial,_tmpFlPlanoIntegrado,_tmpNmFilial,_tmpNmOpeContratada);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every exit, including an
      // exception thrown while reading a column.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converters this DAO depends on. The list is empty because every column is
   * read and written as a plain String, so nothing needs converting.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
