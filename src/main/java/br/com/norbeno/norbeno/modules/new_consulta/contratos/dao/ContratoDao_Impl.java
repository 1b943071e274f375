/*
 * Stores and reads Contrato records in a SQLite table named contrato through Room, and every one
 * of its 24 columns is handled as a nullable string. The write methods are insertAll, update,
 * updateAll and deleteAll. They run synchronously on the caller's thread, each inside its own
 * transaction on the shared RoomDatabase, and they reuse statement holders built once in the
 * constructor. The read methods are getContratos, getContratoPorNumero and getContratosPorTipo.
 * They bind their arguments at call time but run the SQL only when the returned RxJava Single is
 * subscribed, copying each cursor row field by field into a new Contrato. Three orders must stay
 * in step: the binding order, the column lists in the SQL text and the Contrato constructor's
 * argument order. Every value is a String, so a mismatch still compiles and silently misplaces
 * data.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.consulta.model.Contrato;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ContratoDao over one RoomDatabase; besides the database it keeps only the three
 * statement holders built in the constructor, and queries take their own pooled holder per call.
 */
@SuppressWarnings("unchecked")
public final class ContratoDao_Impl implements ContratoDao {
  /**
   * Every operation runs against this database, which also owns the transactions the write methods
   * begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by each insertAll call; its bind fills the 24 placeholders of the INSERT
   * OR REPLACE text defined with it.
   */
  private final EntityInsertionAdapter<Contrato> __insertionAdapterOfContrato;

  /**
   * Reused by update and updateAll; its bind fills 25 placeholders, the 24 new column values
   * followed by the key used in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Contrato> __updateAdapterOfContrato;

  /**
   * Parameterless statement that empties the table; it has to be acquired before use and released
   * afterwards, as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the three statement holders; no SQL is executed while
   * constructing.
   */
  public ContratoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder n receives the nth column named in the INSERT column list, so the field order in
    // bind and the order in createQuery must match one to one.
    this.__insertionAdapterOfContrato = new EntityInsertionAdapter<Contrato>(__db) {
      // Each getter is checked for null so that a null field is stored as SQL NULL instead of
      // being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Contrato value) {
        // Example: a Contrato whose getNuTitular() returns null produces a row whose nuTitular
        // column is NULL, and getContratos later reads it back as null.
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
        // Slot 8 is numeroContrato, the same column that the update statement matches on and that
        // getContratoPorNumero filters by.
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
        // logoCarteirinha is written as plain text like every other column; no conversion is
        // applied on the way in or out.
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
        // Slot 24 is the last placeholder; adding a column needs a bind here, a name in the column
        // list and one more "?" in VALUES, all at the same position.
        if (value.getNmOpeContratada() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNmOpeContratada());
        }
      }

      // OR REPLACE makes a row that conflicts with an existing one on a unique or primary key
      // replace the old row instead of failing, so insertAll also overwrites existing contracts.
      // Example: inserting a Contrato whose key is already stored leaves one row holding the new
      // values.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contrato` (`nuTitular`,`nmTitular`,`cdUsuario`,`tpUsuario`,`nuCNS`,`tpDependente`,`tipoPlano`,`numeroContrato`,`cdPlano`,`nmPlano`,`registroPlanoAns`,`nrPlano`,`redePlano`,`tpAcomodacao`,`hospEspecial`,`logoCarteirinha`,`dtAdesao`,`tpContratacao`,`dtCpt`,`nmEmpresa`,`cdFilial`,`flPlanoIntegrado`,`nmFilial`,`nmOpeContratada`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Slots 1 to 24 follow the same field order as the insert and feed the SET list; slot 25 feeds
    // the WHERE clause.
    this.__updateAdapterOfContrato = new EntityDeletionOrUpdateAdapter<Contrato>(__db) {
      // Same null handling as the insert: a null field sets its column to SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Contrato value) {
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
        // numeroContrato is set from the same getter that supplies the WHERE key in slot 25, so
        // update never changes a row's contract number; the column is rewritten with the value it
        // was matched on.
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
        // primary key for the WHERE clause
        if (value.getNumeroContrato() == null) {
          // A null getNumeroContrato() makes the condition numeroContrato = NULL, which is never
          // true in SQL, so no row changes and no error is raised.
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNumeroContrato());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, so the enclosing
        // transaction never reaches setTransactionSuccessful and is rolled back. A Contrato whose
        // key matches no row changes zero rows and returns normally.
        return "UPDATE OR ABORT `contrato` SET `nuTitular` = ?,`nmTitular` = ?,`cdUsuario` = ?,`tpUsuario` = ?,`nuCNS` = ?,`tpDependente` = ?,`tipoPlano` = ?,`numeroContrato` = ?,`cdPlano` = ?,`nmPlano` = ?,`registroPlanoAns` = ?,`nrPlano` = ?,`redePlano` = ?,`tpAcomodacao` = ?,`hospEspecial` = ?,`logoCarteirinha` = ?,`dtAdesao` = ?,`tpContratacao` = ?,`dtCpt` = ?,`nmEmpresa` = ?,`cdFilial` = ?,`flPlanoIntegrado` = ?,`nmFilial` = ?,`nmOpeContratada` = ? WHERE `numeroContrato` = ?";
      }
    };
    // Its SQL text has no parameters, so one holder can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so Contrato here and `contrato` in
        // the insert and update text name the same table.
        final String _query = "DELETE FROM Contrato";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If inserting any element throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted
   * from this list. Example: with three elements, if the second throws, none of the three is kept.
   * An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<Contrato> contratos) {
    // This is Room's check that a blocking call is not made from inside a suspending transaction;
    // if it is, the check throws before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements in list order with the shared adapter; for a key that appears twice
      // in the list, the later element's values remain.
      __insertionAdapterOfContrato.insert(contratos);
      // Marking success must come after the insert and before endTransaction, because this flag is
      // what makes endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended, even when the insert throws;
      // otherwise the database would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the one row whose numeroContrato equals the argument's. The affected-row count from
   * handle is discarded, so a caller cannot tell a successful update from a missed key.
   */
  @Override
  public void update(final Contrato contrato) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the Contrato through the update adapter and executes it once.
      __updateAdapterOfContrato.handle(contrato);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update statement once per element inside one transaction. If any element throws, none
   * of the changes is kept. Elements whose key matches no row are passed over without error.
   */
  @Override
  public void updateAll(final List<Contrato> contratos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The combined affected-row count from handleMultiple is also discarded.
      __updateAdapterOfContrato.handleMultiple(contratos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of the table. The shared statement is acquired before the transaction begins
   * and released only after it ends, so this call holds it for the whole delete.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire must be paired with the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is not passed on; on an empty table it deletes
      // zero rows and returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing the statement keeps the statement held until the
      // commit or rollback has finished.
      __db.endTransaction();
      // Placed last in finally so the statement is returned to the holder even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row as a list, in whatever order the cursor yields because the query has no
   * ORDER BY. Nothing is read until subscription, and each subscription runs the query again
   * against the table's current contents.
   */
  @Override
  public Single<List<Contrato>> getContratos() {
    final String _sql = "SELECT * FROM Contrato";
    // Takes a pooled query holder with zero arguments. It is released only in the callable's
    // finalize, not after the query, so the same holder serves every subscription to this Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Contrato>>() {
      @Override
      public List<Contrato> call() throws Exception {
        // Runs on the thread that subscribes, because no scheduler is set in this method; callers
        // pick the thread, for example with subscribeOn.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; if a
          // column is missing, getColumnIndexOrThrow throws before any row is read.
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
          // Sized from the cursor's row count; an empty table gives an empty list, which the
          // Single emits as a normal success, not an error.
          final List<Contrato> _result = new ArrayList<Contrato>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final Contrato _item;
            final String _tmpNuTitular;
            // The explicit isNull check turns SQL NULL into Java null; otherwise the value is read
            // as a string.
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
            // numeroContrato is read like the other columns and can come back as null if a row was
            // stored with a null key.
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
            // Arguments are positional and all Strings, so their order must match the Contrato
            // constructor's parameter order; a swap would compile and put values into the wrong
            // fields.
            _item = new Contrato(_tmpNuTitular,_tmpNmTitular,_tmpCdUsuario,_tmpTpUsuario,_tmpNuCNS,_tmpTpDependente,_tmpTipoPlano,_tmpNumeroContrato,_tmpCdPlano,_tmpNmPlano,_tmpRegistroPlanoAns,_tmpNrPlano,_tmpRedePlano,_tmpTpAcomodacao,_tmpHospEspecial,_tmpLogoCarteirinha,_tmpDtAdesao,_tmpTpContratacao,_tmpDtCpt,_tmpNmEmpresa,_tmpCdFilial,_tmpFlPlanoIntegrado,_tmpNmFilial,_tmpNmOpeContratada);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a lookup or the constructor throws;
          // that exception then reaches the subscriber as an error.
          _cursor.close();
        }
      }

      // Returns the query holder to Room's pool when this callable is garbage-collected, which
      // cannot happen while the Single that holds it is still referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row whose numeroContrato equals the argument, or signals EmptyResultSetException
   * when no row matches. The argument is bound here at call time, so every subscription to this
   * Single searches for the same value.
   */
  @Override
  public Single<Contrato> getContratoPorNumero(final String numeroContrato) {
    final String _sql = "SELECT * FROM Contrato c WHERE c.numeroContrato = ?";
    // One argument slot, filled immediately below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds SQL NULL, and c.numeroContrato = NULL is never true, so a null number
    // always ends in the empty-result error.
    if (numeroContrato == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, numeroContrato);
    }
    return RxRoom.createSingle(new Callable<Contrato>() {
      @Override
      public Contrato call() throws Exception {
        // Executes on subscription, like getContratos, and uses the holder bound at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name lookup as in getContratos; a missing column throws before the row is
          // read.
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
          final Contrato _result;
          // Only the first row is read. If several rows matched, the others are ignored, and which
          // one comes first is not fixed because the query has no ORDER BY.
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
            // The emitted Contrato's numeroContrato is the stored value, which equals the argument
            // according to SQLite's comparison.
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
            // Same positional constructor call as in getContratos; its argument order must match
            // the Contrato constructor's parameter order in the same way.
            _result = new Contrato(_tmpNuTitular,_tmpNmTitular,_tmpCdUsuario,_tmpTpUsuario,_tmpNuCNS,_tmpTpDependente,_tmpTipoPlano,_tmpNumeroContrato,_tmpCdPlano,_tmpNmPlano,_tmpRegistroPlanoAns,_tmpNrPlano,_tmpRedePlano,_tmpTpAcomodacao,_tmpHospEspecial,_tmpLogoCarteirinha,_tmpDtAdesao,_tmpTpContratacao,_tmpDtCpt,_tmpNmEmpresa,_tmpCdFilial,_tmpFlPlanoIntegrado,_tmpNmFilial,_tmpNmOpeContratada);
          } else {
            // No row matched, so there is no Contrato to build.
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes EmptyResultSetException, and the
          // subscriber receives it through onError. Its message holds the SQL text with the "?"
          // placeholder, not the number that was searched for.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Freed in finally, so the cursor is closed on both the success path and the
          // empty-result path.
          _cursor.close();
        }
      }

      // As in getContratos, the pooled holder goes back to Room only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows whose tipoPlano, uppercased by SQLite, equals the argument exactly. Only the
   * stored side is uppercased, so the caller has to pass an uppercase value: a stored "Individual"
   * matches "INDIVIDUAL" but not "Individual". When nothing matches, the result is an empty list,
   * not an error.
   */
  @Override
  public Single<List<Contrato>> getContratosPorTipo(final String tipoPlano) {
    // Because tipoPlano is wrapped in upper(), an ordinary index on that column cannot serve this
    // comparison, so SQLite evaluates it row by row.
    final String _sql = "SELECT * FROM Contrato c WHERE upper(c.tipoPlano) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds SQL NULL, which no row equals, so the Single emits an empty list.
    if (tipoPlano == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tipoPlano);
    }
    // No subscribeOn is applied in this method, so the query runs on the subscribing thread.
    return RxRoom.createSingle(new Callable<List<Contrato>>() {
      @Override
      public List<Contrato> call() throws Exception {
        // The bound tipoPlano value is reused by every subscription, because the holder is bound
        // once above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name exactly as in getContratos, so the two mappings must be
          // kept identical when a column changes.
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
          // Presized from the matching row count; zero matches gives an empty list.
          final List<Contrato> _result = new ArrayList<Contrato>(_cursor.getCount());
          // Visits each matching row once, in cursor order.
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
            // The stored tipoPlano is returned as written, not uppercased; only the comparison in
            // the WHERE clause used upper().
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
            // Positional constructor call again; keep its argument order in step with the other
            // two read methods and with Contrato.
            _item = new Contrato(_tmpNuTitular,_tmpNmTitular,_tmpCdUsuario,_tmpTpUsuario,_tmpNuCNS,_tmpTpDependente,_tmpTipoPlano,_tmpNumeroContrato,_tmpCdPlano,_tmpNmPlano,_tmpRegistroPlanoAns,_tmpNrPlano,_tmpRedePlano,_tmpTpAcomodacao,_tmpHospEspecial,_tmpLogoCarteirinha,_tmpDtAdesao,_tmpTpContratacao,_tmpDtCpt,_tmpNmEmpresa,_tmpCdFilial,_tmpFlPlanoIntegrado,_tmpNmFilial,_tmpNmOpeContratada);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every path, including a failure while mapping rows.
          _cursor.close();
        }
      }

      // Returns this call's query holder to the pool once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converters are required, consistent with every column being bound and
   * read as a plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
