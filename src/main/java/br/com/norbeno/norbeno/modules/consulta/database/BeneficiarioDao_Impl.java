/*
 * Writes, clears and reads rows of the Beneficiario table through Room for the BeneficiarioDao
 * interface. The constructor builds two reusable statements on the database it is given: a
 * 58-column INSERT OR REPLACE used by insertAll, and a DELETE of every row used by deleteAll. Most
 * reads borrow a pooled RoomSQLiteQuery, bind at most one string argument, open a cursor on __db,
 * look up the column indexes by name once, and copy each column into a Beneficiario through its
 * setters. The blocking reads run at once and free their statement in a finally block. The Single
 * and LiveData reads run the query only when subscribed or observed, and free the statement only
 * from the callable's finalize().
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the beneficiario table, backed by one insertion adapter and one shared delete
 * statement, both bound to the database passed in.
 *
 * Maps every row of the Beneficiario table onto Beneficiario objects, one setter call per column.
 * The column names used here must match the table definition exactly.
 *
 * Room data-access implementation of BeneficiarioDao. It maps rows of the Beneficiario table onto
 * Beneficiario objects through setters, column by column.
 *
 * Reads Beneficiario rows through Room's RoomDatabase and maps each column of the Beneficiario
 * table onto the matching setter. The argument is bound when the method is called, but the query
 * itself runs only inside the returned Single.
 *
 * Implements BeneficiarioDao over the database held in __db. Every read goes through it and its
 * invalidation tracker.
 *
 * Room implementation of {@link BeneficiarioDao}; maps each result row onto a Beneficiario object.
 *
 * Room implementation of BeneficiarioDao. It maps rows of the Beneficiario table onto Beneficiario
 * objects column by column, by name.
 *
 * Reads Beneficiario rows from the local database and maps each column onto the model's setters.
 * Every column is read as text except isAvaliado, which is stored as an integer and turned into a
 * Boolean.
 *
 * Implements BeneficiarioDao over the RoomDatabase in __db. Each query takes a pooled statement,
 * binds its argument, runs it on the calling thread and maps the first row. The cursor and
 * statement are always freed in a finally block, even when mapping throws.
 *
 * Reads Beneficiario rows through Room for the BeneficiarioDao interface. Each column is matched
 * to a setter by column name, so the table's column names and this mapping must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeneficiarioDao_Impl implements BeneficiarioDao {
  /**
   * All queries in this class run against this database instance.
   * Every query in this class runs against this database.
   * Database every query runs against. It is touched only inside call(), so the work happens on
   * whatever thread subscribes, not on the thread that called the DAO method.
   */
  // Every query in this class runs against this database instance. It is final, so it is never
  // swapped after construction.
  // The database handle behind every query in this class.
  // Every query in this class runs against this database.
  // This is the database that every query of this DAO runs against. It is held for the whole life
  // of the object.
  // The database every query in this class runs against. Queries are executed directly on the
  // calling thread.
  private final RoomDatabase __db;

  // Binds one Beneficiario for each run of the 58-column INSERT OR REPLACE. insertAll drives it
  // for every element of its list inside a single transaction.
  private final EntityInsertionAdapter<Beneficiario> __insertionAdapterOfBeneficiario;

  // A compiled DELETE statement that can be reused. Each use must acquire it, execute it and
  // release it, so that a later deleteAll call can take the same compiled statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Both helpers are built on the db passed in here. Inserts, the delete and every query therefore
  // go through the same database held in __db.
  public BeneficiarioDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfBeneficiario = new EntityInsertionAdapter<Beneficiario>(db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the parameter positions used in bind(): position n
        // receives the nth column listed. Adding, removing or reordering a column means changing
        // the list, the placeholder count and every index in bind() together. OR REPLACE means a
        // row that clashes with an existing key or unique constraint overwrites the old row
        // instead of aborting the insert.
        return "INSERT OR REPLACE INTO `beneficiario` (`id`,`nome`,`ultimaConsulta`,`isAvaliado`,`dataUltimaConsulta`,`localUltimaConsulta`,`nomeMedico`,`especialidadeUltimaConsulta`,`cdUsuarioC`,`cdUsuario`,`nuContrato`,`nmUsuario`,`nmSocialUsuario`,`dtNascimentoUsuario`,`nmMaeUsuario`,`nmPaiUsuario`,`flSexoUsuario`,`nuCpf`,`cdPessoaC`,`cdPessoa`,`nuCpfC`,`nuCNS`,`nmUsuarioC`,`nmSocialUsuarioC`,`dtNascimentoUsuarioC`,`idadeC`,`nmMaeUsuarioC`,`nmPaiUsuarioC`,`flSexoUsuarioC`,`tipoUsuarioC`,`nuContratoC`,`dtAdesaoC`,`dtCarenciaC`,`dtCarenciaOdontoC`,`tipoPlanoC`,`tipoDependenteC`,`nmPlano`,`nuRegistroPlano`,`segmentacaoPlano`,`redePlano`,`tipoAcomodacaoPlano`,`tipoLogradouro`,`ruaEndereco`,`nuEndereco`,`complementoEndereco`,`pontoReferencia`,`bairroEndereco`,`cidadeEndereco`,`ufEndereco`,`cepEndereco`,`tipoContratacao`,`nmOpeContratada`,`cdEmpresaConveniada`,`nomeEmpresa`,`nuMatriculaEmpresa`,`cdFilial`,`nmFilial`,`dataReferenciaConsulta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beneficiario value) {
        // Every column follows the same rule. A null getter result is bound with bindNull, so it
        // is stored as SQL NULL, and any other value is bound as text with bindString. Position 1
        // is id, the first column in the list.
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
        if (value.getUltimaConsulta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUltimaConsulta());
        }
        // isAvaliado is the only column that is not text. It is bound as an integer.
        final Integer _tmp;
        // Turns the Boolean into the integer form that the reads decode: true becomes 1, false
        // becomes 0, and null stays null so that position 4 receives bindNull.
        _tmp = value.getIsAvaliado() == null ? null : (value.getIsAvaliado() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDataUltimaConsulta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataUltimaConsulta());
        }
        if (value.getLocalUltimaConsulta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUltimaConsulta());
        }
        if (value.getNomeMedico() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeMedico());
        }
        if (value.getEspecialidadeUltimaConsulta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEspecialidadeUltimaConsulta());
        }
        // Position 9 is cdUsuarioC. getBeneficiarioById, getBeneficiarioByCodigoBeneficiario,
        // beneficiarioByCodigo and the LiveData lookup all filter on this column.
        if (value.getCdUsuarioC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdUsuarioC());
        }
        if (value.getCdUsuario() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCdUsuario());
        }
        // Position 11 is nuContrato. The contract queries and both titular lookups filter on this
        // column, not on nuContratoC at position 31.
        if (value.getNuContrato() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNuContrato());
        }
        // Position 12 is nmUsuario. It is a separate column from nmUsuarioC at position 23, which
        // is the one getNomeTitularContrato returns.
        if (value.getNmUsuario() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNmUsuario());
        }
        if (value.getNmSocialUsuario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNmSocialUsuario());
        }
        if (value.getDtNascimentoUsuario() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDtNascimentoUsuario());
        }
        if (value.getNmMaeUsuario() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNmMaeUsuario());
        }
        if (value.getNmPaiUsuario() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNmPaiUsuario());
        }
        if (value.getFlSexoUsuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFlSexoUsuario());
        }
        // Position 18 is nuCpf. It is distinct from nuCpfC, which is bound at position 21.
        if (value.getNuCpf() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNuCpf());
        }
        // Position 19 is cdPessoaC, the column that getBeneficiariosPorCodigoPessoa matches
        // against.
        if (value.getCdPessoaC() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCdPessoaC());
        }
        if (value.getCdPessoa() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCdPessoa());
        }
        if (value.getNuCpfC() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNuCpfC());
        }
        if (value.getNuCNS() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNuCNS());
        }
        // Position 23 is nmUsuarioC, the only column that getNomeTitularContrato selects.
        if (value.getNmUsuarioC() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNmUsuarioC());
        }
        if (value.getNmSocialUsuarioC() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNmSocialUsuarioC());
        }
        if (value.getDtNascimentoUsuarioC() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtNascimentoUsuarioC());
        }
        // idadeC is bound as text like the other columns, so every read gets back the same string
        // it was given, never a number.
        if (value.getIdadeC() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdadeC());
        }
        if (value.getNmMaeUsuarioC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNmMaeUsuarioC());
        }
        if (value.getNmPaiUsuarioC() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNmPaiUsuarioC());
        }
        if (value.getFlSexoUsuarioC() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFlSexoUsuarioC());
        }
        // Position 30 is tipoUsuarioC. getNomeTitularContrato and getTitularContrato compare it
        // with the literal 'TITULAR'.
        if (value.getTipoUsuarioC() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTipoUsuarioC());
        }
        // Position 31 is nuContratoC. No query in this class filters on it.
        if (value.getNuContratoC() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNuContratoC());
        }
        if (value.getDtAdesaoC() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDtAdesaoC());
        }
        if (value.getDtCarenciaC() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDtCarenciaC());
        }
        if (value.getDtCarenciaOdontoC() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDtCarenciaOdontoC());
        }
        if (value.getTipoPlanoC() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTipoPlanoC());
        }
        if (value.getTipoDependenteC() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTipoDependenteC());
        }
        if (value.getNmPlano() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getNmPlano());
        }
        if (value.getNuRegistroPlano() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNuRegistroPlano());
        }
        if (value.getSegmentacaoPlano() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSegmentacaoPlano());
        }
        if (value.getRedePlano() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRedePlano());
        }
        if (value.getTipoAcomodacaoPlano() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getTipoAcomodacaoPlano());
        }
        if (value.getTipoLogradouro() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTipoLogradouro());
        }
        if (value.getRuaEndereco() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRuaEndereco());
        }
        if (value.getNuEndereco() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNuEndereco());
        }
        if (value.getComplementoEndereco() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getComplementoEndereco());
        }
        if (value.getPontoReferencia() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPontoReferencia());
        }
        if (value.getBairroEndereco() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBairroEndereco());
        }
        if (value.getCidadeEndereco() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCidadeEndereco());
        }
        if (value.getUfEndereco() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getUfEndereco());
        }
        if (value.getCepEndereco() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCepEndereco());
        }
        if (value.getTipoContratacao() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getTipoContratacao());
        }
        if (value.getNmOpeContratada() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getNmOpeContratada());
        }
        if (value.getCdEmpresaConveniada() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCdEmpresaConveniada());
        }
        if (value.getNomeEmpresa() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getNomeEmpresa());
        }
        if (value.getNuMatriculaEmpresa() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getNuMatriculaEmpresa());
        }
        if (value.getCdFilial() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCdFilial());
        }
        if (value.getNmFilial() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getNmFilial());
        }
        // Position 58 is the last column and takes the 58th placeholder. If the list and the
        // placeholders ever differ in count, binding or executing the insert fails.
        if (value.getDataReferenciaConsulta() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDataReferenciaConsulta());
        }
      }
    };
    // The statement has no WHERE clause, so each execution removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The insert names the table `beneficiario` and this statement names it Beneficiario.
        // SQLite matches table names without regard to case, so both reach the same table.
        final String _query = "DELETE FROM Beneficiario";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction. Either every row is written, or, if any insert
  // throws, none of them stays.
  @Override
  public void insertAll(final List<Beneficiario> beneficiarios) {
    // Room's guard that throws when this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // One explicit transaction around all the inserts also means a single commit for the list
    // instead of one commit per row.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, then binds and executes it once for each element in
      // list order, then releases it. An empty list inserts nothing, and the empty transaction is
      // still committed.
      __insertionAdapterOfBeneficiario.insert(beneficiarios);
      // Reached only when every insert has succeeded. If an exception skips this line,
      // endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits only if setTransactionSuccessful ran, and
      // otherwise it rolls back while the exception keeps propagating.
      __db.endTransaction();
    }
  }

  // Empties the Beneficiario table inside a transaction, using the shared DELETE statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The finally block returns it even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. The count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is closed first. It commits only when the delete succeeded and
      // setTransactionSuccessful ran.
      __db.endTransaction();
      // Hands the compiled statement back so the next deleteAll can reuse it without compiling it
      // again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every beneficiary from the local database and maps each row onto a Beneficiario object.
  @Override
  public List<Beneficiario> getBeneficiarios() {
    // There is no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM Beneficiario";
    // The 0 declares that the query has no bind arguments. acquire borrows a query object from
    // Room's pool, and the finally block must give it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same guard against being called inside a suspending transaction that the write methods
    // use.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread. false asks DBUtil not to copy the cursor into
    // memory first, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the row loop, so each row costs only indexed
      // reads. getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so
      // renaming a table column without changing these lines breaks every read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<Beneficiario> _result = new ArrayList<Beneficiario>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. With
      // zero rows the body never runs.
      while(_cursor.moveToNext()) {
        final Beneficiario _item;
        // A new object is created for every row, so no two elements of the list share state.
        _item = new Beneficiario();
        final String _tmpId;
        // The same pattern holds for every text column: SQL NULL gives null, and anything else is
        // read with getString and passed to the matching setter.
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
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _item.setUltimaConsulta(_tmpUltimaConsulta);
        // isAvaliado is read as an integer first and then turned into a Boolean. This undoes the
        // conversion done in bind().
        final Boolean _tmpIsAvaliado;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        // Any non-zero value counts as true. For example, 1 gives true, 0 gives false, 5 gives
        // true, and NULL gives null.
        _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
        _item.setIsAvaliado(_tmpIsAvaliado);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _item.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _item.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _item.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _item.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _item.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _item.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _item.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _item.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _item.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _item.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _item.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _item.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _item.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _item.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _item.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _item.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _item.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _item.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _item.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _item.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _item.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _item.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _item.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _item.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _item.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _item.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _item.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _item.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _item.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _item.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _item.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _item.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _item.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _item.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _item.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _item.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _item.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _item.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _item.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _item.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _item.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _item.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _item.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _item.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _item.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _item.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _item.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _item.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _item.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _item.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _item.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _item.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
        // Rows are appended in cursor order, so the list keeps the order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed inside finally, so an exception from a column lookup or a setter
      // still frees it.
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed, because the
      // cursor was produced from it.
      _statement.release();
    }
  }

  /**
   * Reads every stored beneficiary and returns them wrapped in a reactive Single.
   */
  @Override
  public Single<List<Beneficiario>> getBeneficiariosSingle() {
    // This is the same query text as getBeneficiarios. Only the way the result is delivered
    // differs.
    final String _sql = "SELECT * FROM Beneficiario";
    // Acquired when the method is called, but used only later, when a subscriber causes call() to
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle wraps the callable so that each subscription runs call() on the subscribing
    // thread or scheduler. Nothing touches the database until someone subscribes, and every new
    // subscription queries again and builds a new list.
    return RxRoom.createSingle(new Callable<List<Beneficiario>>() {
      @Override
      public List<Beneficiario> call() throws Exception {
        // Unlike the blocking reads, this has no assertNotSuspendingTransaction check. The query
        // runs on whichever thread executes call().
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
          final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
          final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
          final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
          final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
          final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
          final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
          final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
          final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
          final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
          final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
          final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
          final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
          final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
          final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
          final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
          final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
          final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
          final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
          final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
          final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
          final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
          final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
          final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
          final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
          final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
          final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
          final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
          final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
          final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
          final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
          final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
          final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
          final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
          final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
          final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
          final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
          final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
          final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
          final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
          final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
          final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
          final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
          final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
          final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
          final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
          final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
          final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
          final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
          final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
          final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
          final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
          final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
          final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
          final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
          final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
          // An empty table makes the Single emit an empty list. It does not signal an error.
          final List<Beneficiario> _result = new ArrayList<Beneficiario>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Beneficiario _item = new Beneficiario();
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
            final String _tmpUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
              _tmpUltimaConsulta = null;
            } else {
              _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
            }
            _item.setUltimaConsulta(_tmpUltimaConsulta);
            // This is the same integer-to-Boolean step as the other reads, written with explicit
            // if/else. NULL stays null and any non-zero value gives true.
            final Integer _tmpIsAvaliado;
            if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
              _tmpIsAvaliado = null;
            } else {
              _tmpIsAvaliado = _cursor.getInt(_cursorIndexOfIsAvaliado);
            }
            final Boolean _tmpIsAvaliado_1;
            if(_tmpIsAvaliado == null) {
              _tmpIsAvaliado_1 = null;
            } else {
              _tmpIsAvaliado_1 = _tmpIsAvaliado != 0;
            }
            _item.setIsAvaliado(_tmpIsAvaliado_1);
            final String _tmpDataUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
              _tmpDataUltimaConsulta = null;
            } else {
              _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
            }
            _item.setDataUltimaConsulta(_tmpDataUltimaConsulta);
            final String _tmpLocalUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
              _tmpLocalUltimaConsulta = null;
            } else {
              _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
            }
            _item.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
            final String _tmpNomeMedico;
            if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
              _tmpNomeMedico = null;
            } else {
              _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
            }
            _item.setNomeMedico(_tmpNomeMedico);
            final String _tmpEspecialidadeUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
              _tmpEspecialidadeUltimaConsulta = null;
            } else {
              _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
            }
            _item.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
            final String _tmpCdUsuarioC;
            if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
              _tmpCdUsuarioC = null;
            } else {
              _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
            }
            _item.setCdUsuarioC(_tmpCdUsuarioC);
            final String _tmpCdUsuario;
            if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
              _tmpCdUsuario = null;
            } else {
              _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
            }
            _item.setCdUsuario(_tmpCdUsuario);
            final String _tmpNuContrato;
            if (_cursor.isNull(_cursorIndexOfNuContrato)) {
              _tmpNuContrato = null;
            } else {
              _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
            }
            _item.setNuContrato(_tmpNuContrato);
            final String _tmpNmUsuario;
            if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
              _tmpNmUsuario = null;
            } else {
              _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
            }
            _item.setNmUsuario(_tmpNmUsuario);
            final String _tmpNmSocialUsuario;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
              _tmpNmSocialUsuario = null;
            } else {
              _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
            }
            _item.setNmSocialUsuario(_tmpNmSocialUsuario);
            final String _tmpDtNascimentoUsuario;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
              _tmpDtNascimentoUsuario = null;
            } else {
              _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
            }
            _item.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
            final String _tmpNmMaeUsuario;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
              _tmpNmMaeUsuario = null;
            } else {
              _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
            }
            _item.setNmMaeUsuario(_tmpNmMaeUsuario);
            final String _tmpNmPaiUsuario;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
              _tmpNmPaiUsuario = null;
            } else {
              _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
            }
            _item.setNmPaiUsuario(_tmpNmPaiUsuario);
            final String _tmpFlSexoUsuario;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
              _tmpFlSexoUsuario = null;
            } else {
              _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
            }
            _item.setFlSexoUsuario(_tmpFlSexoUsuario);
            final String _tmpNuCpf;
            if (_cursor.isNull(_cursorIndexOfNuCpf)) {
              _tmpNuCpf = null;
            } else {
              _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
            }
            _item.setNuCpf(_tmpNuCpf);
            final String _tmpCdPessoaC;
            if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
              _tmpCdPessoaC = null;
            } else {
              _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
            }
            _item.setCdPessoaC(_tmpCdPessoaC);
            final String _tmpCdPessoa;
            if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
              _tmpCdPessoa = null;
            } else {
              _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
            }
            _item.setCdPessoa(_tmpCdPessoa);
            final String _tmpNuCpfC;
            if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
              _tmpNuCpfC = null;
            } else {
              _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
            }
            _item.setNuCpfC(_tmpNuCpfC);
            final String _tmpNuCNS;
            if (_cursor.isNull(_cursorIndexOfNuCNS)) {
              _tmpNuCNS = null;
            } else {
              _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
            }
            _item.setNuCNS(_tmpNuCNS);
            final String _tmpNmUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
              _tmpNmUsuarioC = null;
            } else {
              _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
            }
            _item.setNmUsuarioC(_tmpNmUsuarioC);
            final String _tmpNmSocialUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
              _tmpNmSocialUsuarioC = null;
            } else {
              _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
            }
            _item.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
            final String _tmpDtNascimentoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
              _tmpDtNascimentoUsuarioC = null;
            } else {
              _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
            }
            _item.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
            final String _tmpIdadeC;
            if (_cursor.isNull(_cursorIndexOfIdadeC)) {
              _tmpIdadeC = null;
            } else {
              _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
            }
            _item.setIdadeC(_tmpIdadeC);
            final String _tmpNmMaeUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
              _tmpNmMaeUsuarioC = null;
            } else {
              _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
            }
            _item.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
            final String _tmpNmPaiUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
              _tmpNmPaiUsuarioC = null;
            } else {
              _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
            }
            _item.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
            final String _tmpFlSexoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
              _tmpFlSexoUsuarioC = null;
            } else {
              _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
            }
            _item.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
            final String _tmpTipoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
              _tmpTipoUsuarioC = null;
            } else {
              _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
            }
            _item.setTipoUsuarioC(_tmpTipoUsuarioC);
            final String _tmpNuContratoC;
            if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
              _tmpNuContratoC = null;
            } else {
              _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
            }
            _item.setNuContratoC(_tmpNuContratoC);
            final String _tmpDtAdesaoC;
            if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
              _tmpDtAdesaoC = null;
            } else {
              _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
            }
            _item.setDtAdesaoC(_tmpDtAdesaoC);
            final String _tmpDtCarenciaC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
              _tmpDtCarenciaC = null;
            } else {
              _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
            }
            _item.setDtCarenciaC(_tmpDtCarenciaC);
            final String _tmpDtCarenciaOdontoC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
              _tmpDtCarenciaOdontoC = null;
            } else {
              _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
            }
            _item.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
            final String _tmpTipoPlanoC;
            if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
              _tmpTipoPlanoC = null;
            } else {
              _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
            }
            _item.setTipoPlanoC(_tmpTipoPlanoC);
            final String _tmpTipoDependenteC;
            if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
              _tmpTipoDependenteC = null;
            } else {
              _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
            }
            _item.setTipoDependenteC(_tmpTipoDependenteC);
            final String _tmpNmPlano;
            if (_cursor.isNull(_cursorIndexOfNmPlano)) {
              _tmpNmPlano = null;
            } else {
              _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
            }
            _item.setNmPlano(_tmpNmPlano);
            final String _tmpNuRegistroPlano;
            if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
              _tmpNuRegistroPlano = null;
            } else {
              _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
            }
            _item.setNuRegistroPlano(_tmpNuRegistroPlano);
            final String _tmpSegmentacaoPlano;
            if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
              _tmpSegmentacaoPlano = null;
            } else {
              _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
            }
            _item.setSegmentacaoPlano(_tmpSegmentacaoPlano);
            final String _tmpRedePlano;
            if (_cursor.isNull(_cursorIndexOfRedePlano)) {
              _tmpRedePlano = null;
            } else {
              _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
            }
            _item.setRedePlano(_tmpRedePlano);
            final String _tmpTipoAcomodacaoPlano;
            if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
              _tmpTipoAcomodacaoPlano = null;
            } else {
              _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
            }
            _item.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
            final String _tmpTipoLogradouro;
            if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
              _tmpTipoLogradouro = null;
            } else {
              _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
            }
            _item.setTipoLogradouro(_tmpTipoLogradouro);
            final String _tmpRuaEndereco;
            if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
              _tmpRuaEndereco = null;
            } else {
              _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
            }
            _item.setRuaEndereco(_tmpRuaEndereco);
            final String _tmpNuEndereco;
            if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
              _tmpNuEndereco = null;
            } else {
              _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
            }
            _item.setNuEndereco(_tmpNuEndereco);
            final String _tmpComplementoEndereco;
            if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
              _tmpComplementoEndereco = null;
            } else {
              _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
            }
            _item.setComplementoEndereco(_tmpComplementoEndereco);
            final String _tmpPontoReferencia;
            if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
              _tmpPontoReferencia = null;
            } else {
              _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
            }
            _item.setPontoReferencia(_tmpPontoReferencia);
            final String _tmpBairroEndereco;
            if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
              _tmpBairroEndereco = null;
            } else {
              _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
            }
            _item.setBairroEndereco(_tmpBairroEndereco);
            final String _tmpCidadeEndereco;
            if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
              _tmpCidadeEndereco = null;
            } else {
              _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
            }
            _item.setCidadeEndereco(_tmpCidadeEndereco);
            final String _tmpUfEndereco;
            if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
              _tmpUfEndereco = null;
            } else {
              _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
            }
            _item.setUfEndereco(_tmpUfEndereco);
            final String _tmpCepEndereco;
            if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
              _tmpCepEndereco = null;
            } else {
              _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
            }
            _item.setCepEndereco(_tmpCepEndereco);
            final String _tmpTipoContratacao;
            if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
              _tmpTipoContratacao = null;
            } else {
              _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
            }
            _item.setTipoContratacao(_tmpTipoContratacao);
            final String _tmpNmOpeContratada;
            if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
              _tmpNmOpeContratada = null;
            } else {
              _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
            }
            _item.setNmOpeContratada(_tmpNmOpeContratada);
            final String _tmpCdEmpresaConveniada;
            if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
              _tmpCdEmpresaConveniada = null;
            } else {
              _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
            }
            _item.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
            final String _tmpNomeEmpresa;
            if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
              _tmpNomeEmpresa = null;
            } else {
              _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
            }
            _item.setNomeEmpresa(_tmpNomeEmpresa);
            final String _tmpNuMatriculaEmpresa;
            if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
              _tmpNuMatriculaEmpresa = null;
            } else {
              _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
            }
            _item.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
            final String _tmpCdFilial;
            if (_cursor.isNull(_cursorIndexOfCdFilial)) {
              _tmpCdFilial = null;
            } else {
              _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
            }
            _item.setCdFilial(_tmpCdFilial);
            final String _tmpNmFilial;
            if (_cursor.isNull(_cursorIndexOfNmFilial)) {
              _tmpNmFilial = null;
            } else {
              _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
            }
            _item.setNmFilial(_tmpNmFilial);
            final String _tmpDataReferenciaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
              _tmpDataReferenciaConsulta = null;
            } else {
              _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
            }
            _item.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query object is kept so that later
          // subscriptions can run it again.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when the callable is garbage collected.
      // Until then the Single can be subscribed any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row whose cdUsuarioC equals the argument, or null when no row matches.
  @SuppressWarnings(value = { "deprecation", "cast" })
  @Override
  public Beneficiario getBeneficiarioById(String id) {
    // The argument is compared with cdUsuarioC, not with id. For the same string, this returns the
    // same row as getBeneficiarioByCodigoBeneficiario.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = ?";
    // The 1 declares one bind argument, which is the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, cdUsuarioC = NULL is never true, so a null id
    // matches no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A blocking read, so it carries the same guard against suspending transactions as the other
    // immediate queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      final Beneficiario _result;
      // moveToFirst returns false on an empty result, which leads to the null at the else branch.
      // If several rows share the code, only the first one SQLite returns is mapped and the others
      // are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Beneficiario();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _result.setUltimaConsulta(_tmpUltimaConsulta);
        final Boolean _tmpIsAvaliado;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        // The explicit form of the null-preserving conversion: a stored NULL stays null, 0 gives
        // false, and any other integer gives true.
        if (_tmp == null) {
          _tmpIsAvaliado = null;
        } else {
          _tmpIsAvaliado = _tmp != 0;
        }
        _result.setIsAvaliado(_tmpIsAvaliado);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _result.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _result.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _result.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _result.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _result.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _result.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _result.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _result.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _result.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _result.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _result.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _result.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _result.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _result.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _result.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _result.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _result.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _result.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _result.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _result.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _result.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _result.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _result.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _result.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _result.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _result.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _result.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _result.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _result.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _result.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _result.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _result.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _result.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _result.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _result.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _result.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _result.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
      } else {
        _result = null;
      }
      // Either a fully populated object or null. There is no partially filled result.
      return _result;
    } finally {
      // Cleanup runs in the same order as the other blocking reads: cursor first, then the pooled
      // query object.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the first row with the given cdUsuarioC and runs it at once on the calling thread.
  // Returns null when nothing matches.
  @SuppressWarnings("unchecked")
  @Override
  public Beneficiario getBeneficiarioByCodigoBeneficiario(final String cdUsuario) {
    // This is the same WHERE clause as getBeneficiarioById and beneficiarioByCodigo, all three
    // keyed on cdUsuarioC.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cdUsuario is bound as NULL and so matches no row, which gives a null result.
    if (cdUsuario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdUsuario);
    }
    // The guard comes after binding but before the query, so a call made inside a suspending
    // transaction fails before any read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      final Beneficiario _result;
      // On no match the else branch assigns null. On several matches only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new Beneficiario();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _result.setUltimaConsulta(_tmpUltimaConsulta);
        final Boolean _tmpIsAvaliado;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        // The conditional form of the same conversion: for example, a stored 0 gives false and a
        // stored 3 gives true.
        _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
        _result.setIsAvaliado(_tmpIsAvaliado);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _result.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _result.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _result.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _result.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _result.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _result.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _result.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _result.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _result.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _result.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _result.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _result.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _result.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _result.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _result.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _result.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _result.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _result.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _result.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _result.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _result.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _result.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _result.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _result.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _result.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _result.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _result.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _result.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _result.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _result.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _result.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _result.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _result.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _result.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _result.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _result.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _result.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
      } else {
        _result = null;
      }
      // Callers must check for null before using the result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads a single Beneficiario by its cdUsuarioC code; fails with EmptyResultSetException when none matches.
  @Override
  public Single<Beneficiario> beneficiarioByCodigo(final String cdUsuario) {
    // This is the same lookup by cdUsuarioC as the blocking methods, but it is delivered as a
    // Single.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = ?";
    // Acquired and bound right away, so the argument is fixed now even though the query runs
    // later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cdUsuario is bound as NULL, matches no row, and so makes the Single fail rather than
    // succeed.
    if (cdUsuario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdUsuario);
    }
    // The query is deferred. Each subscription reruns it with the value bound above.
    return RxRoom.createSingle(new Callable<Beneficiario>() {
      @Override
      public Beneficiario call() throws Exception {
        // There is no suspending-transaction guard here. The query runs on the thread that
        // subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
          final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
          final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
          final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
          final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
          final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
          final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
          final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
          final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
          final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
          final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
          final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
          final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
          final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
          final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
          final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
          final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
          final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
          final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
          final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
          final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
          final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
          final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
          final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
          final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
          final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
          final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
          final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
          final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
          final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
          final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
          final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
          final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
          final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
          final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
          final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
          final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
          final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
          final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
          final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
          final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
          final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
          final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
          final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
          final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
          final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
          final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
          final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
          final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
          final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
          final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
          final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
          final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
          final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
          final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
          final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
          final Beneficiario _result;
          // Only the first matching row is mapped. A miss leaves the result null, which is handled
          // just below.
          if(_cursor.moveToFirst()) {
            _result = new Beneficiario();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            _result.setNome(_tmpNome);
            final String _tmpUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
              _tmpUltimaConsulta = null;
            } else {
              _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
            }
            _result.setUltimaConsulta(_tmpUltimaConsulta);
            final Boolean _tmpIsAvaliado;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
            }
            // The same decoding of isAvaliado: NULL gives null, 0 gives false, and any other value
            // gives true.
            _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
            _result.setIsAvaliado(_tmpIsAvaliado);
            final String _tmpDataUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
              _tmpDataUltimaConsulta = null;
            } else {
              _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
            }
            _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
            final String _tmpLocalUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
              _tmpLocalUltimaConsulta = null;
            } else {
              _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
            }
            _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
            final String _tmpNomeMedico;
            if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
              _tmpNomeMedico = null;
            } else {
              _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
            }
            _result.setNomeMedico(_tmpNomeMedico);
            final String _tmpEspecialidadeUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
              _tmpEspecialidadeUltimaConsulta = null;
            } else {
              _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
            }
            _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
            final String _tmpCdUsuarioC;
            if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
              _tmpCdUsuarioC = null;
            } else {
              _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
            }
            _result.setCdUsuarioC(_tmpCdUsuarioC);
            final String _tmpCdUsuario;
            if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
              _tmpCdUsuario = null;
            } else {
              _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
            }
            _result.setCdUsuario(_tmpCdUsuario);
            final String _tmpNuContrato;
            if (_cursor.isNull(_cursorIndexOfNuContrato)) {
              _tmpNuContrato = null;
            } else {
              _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
            }
            _result.setNuContrato(_tmpNuContrato);
            final String _tmpNmUsuario;
            if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
              _tmpNmUsuario = null;
            } else {
              _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
            }
            _result.setNmUsuario(_tmpNmUsuario);
            final String _tmpNmSocialUsuario;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
              _tmpNmSocialUsuario = null;
            } else {
              _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
            }
            _result.setNmSocialUsuario(_tmpNmSocialUsuario);
            final String _tmpDtNascimentoUsuario;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
              _tmpDtNascimentoUsuario = null;
            } else {
              _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
            }
            _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
            final String _tmpNmMaeUsuario;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
              _tmpNmMaeUsuario = null;
            } else {
              _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
            }
            _result.setNmMaeUsuario(_tmpNmMaeUsuario);
            final String _tmpNmPaiUsuario;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
              _tmpNmPaiUsuario = null;
            } else {
              _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
            }
            _result.setNmPaiUsuario(_tmpNmPaiUsuario);
            final String _tmpFlSexoUsuario;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
              _tmpFlSexoUsuario = null;
            } else {
              _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
            }
            _result.setFlSexoUsuario(_tmpFlSexoUsuario);
            final String _tmpNuCpf;
            if (_cursor.isNull(_cursorIndexOfNuCpf)) {
              _tmpNuCpf = null;
            } else {
              _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
            }
            _result.setNuCpf(_tmpNuCpf);
            final String _tmpCdPessoaC;
            if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
              _tmpCdPessoaC = null;
            } else {
              _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
            }
            _result.setCdPessoaC(_tmpCdPessoaC);
            final String _tmpCdPessoa;
            if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
              _tmpCdPessoa = null;
            } else {
              _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
            }
            _result.setCdPessoa(_tmpCdPessoa);
            final String _tmpNuCpfC;
            if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
              _tmpNuCpfC = null;
            } else {
              _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
            }
            _result.setNuCpfC(_tmpNuCpfC);
            final String _tmpNuCNS;
            if (_cursor.isNull(_cursorIndexOfNuCNS)) {
              _tmpNuCNS = null;
            } else {
              _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
            }
            _result.setNuCNS(_tmpNuCNS);
            final String _tmpNmUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
              _tmpNmUsuarioC = null;
            } else {
              _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
            }
            _result.setNmUsuarioC(_tmpNmUsuarioC);
            final String _tmpNmSocialUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
              _tmpNmSocialUsuarioC = null;
            } else {
              _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
            }
            _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
            final String _tmpDtNascimentoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
              _tmpDtNascimentoUsuarioC = null;
            } else {
              _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
            }
            _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
            final String _tmpIdadeC;
            if (_cursor.isNull(_cursorIndexOfIdadeC)) {
              _tmpIdadeC = null;
            } else {
              _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
            }
            _result.setIdadeC(_tmpIdadeC);
            final String _tmpNmMaeUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
              _tmpNmMaeUsuarioC = null;
            } else {
              _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
            }
            _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
            final String _tmpNmPaiUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
              _tmpNmPaiUsuarioC = null;
            } else {
              _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
            }
            _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
            final String _tmpFlSexoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
              _tmpFlSexoUsuarioC = null;
            } else {
              _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
            }
            _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
            final String _tmpTipoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
              _tmpTipoUsuarioC = null;
            } else {
              _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
            }
            _result.setTipoUsuarioC(_tmpTipoUsuarioC);
            final String _tmpNuContratoC;
            if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
              _tmpNuContratoC = null;
            } else {
              _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
            }
            _result.setNuContratoC(_tmpNuContratoC);
            final String _tmpDtAdesaoC;
            if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
              _tmpDtAdesaoC = null;
            } else {
              _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
            }
            _result.setDtAdesaoC(_tmpDtAdesaoC);
            final String _tmpDtCarenciaC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
              _tmpDtCarenciaC = null;
            } else {
              _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
            }
            _result.setDtCarenciaC(_tmpDtCarenciaC);
            final String _tmpDtCarenciaOdontoC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
              _tmpDtCarenciaOdontoC = null;
            } else {
              _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
            }
            _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
            final String _tmpTipoPlanoC;
            if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
              _tmpTipoPlanoC = null;
            } else {
              _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
            }
            _result.setTipoPlanoC(_tmpTipoPlanoC);
            final String _tmpTipoDependenteC;
            if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
              _tmpTipoDependenteC = null;
            } else {
              _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
            }
            _result.setTipoDependenteC(_tmpTipoDependenteC);
            final String _tmpNmPlano;
            if (_cursor.isNull(_cursorIndexOfNmPlano)) {
              _tmpNmPlano = null;
            } else {
              _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
            }
            _result.setNmPlano(_tmpNmPlano);
            final String _tmpNuRegistroPlano;
            if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
              _tmpNuRegistroPlano = null;
            } else {
              _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
            }
            _result.setNuRegistroPlano(_tmpNuRegistroPlano);
            final String _tmpSegmentacaoPlano;
            if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
              _tmpSegmentacaoPlano = null;
            } else {
              _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
            }
            _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
            final String _tmpRedePlano;
            if (_cursor.isNull(_cursorIndexOfRedePlano)) {
              _tmpRedePlano = null;
            } else {
              _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
            }
            _result.setRedePlano(_tmpRedePlano);
            final String _tmpTipoAcomodacaoPlano;
            if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
              _tmpTipoAcomodacaoPlano = null;
            } else {
              _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
            }
            _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
            final String _tmpTipoLogradouro;
            if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
              _tmpTipoLogradouro = null;
            } else {
              _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
            }
            _result.setTipoLogradouro(_tmpTipoLogradouro);
            final String _tmpRuaEndereco;
            if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
              _tmpRuaEndereco = null;
            } else {
              _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
            }
            _result.setRuaEndereco(_tmpRuaEndereco);
            final String _tmpNuEndereco;
            if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
              _tmpNuEndereco = null;
            } else {
              _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
            }
            _result.setNuEndereco(_tmpNuEndereco);
            final String _tmpComplementoEndereco;
            if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
              _tmpComplementoEndereco = null;
            } else {
              _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
            }
            _result.setComplementoEndereco(_tmpComplementoEndereco);
            final String _tmpPontoReferencia;
            if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
              _tmpPontoReferencia = null;
            } else {
              _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
            }
            _result.setPontoReferencia(_tmpPontoReferencia);
            final String _tmpBairroEndereco;
            if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
              _tmpBairroEndereco = null;
            } else {
              _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
            }
            _result.setBairroEndereco(_tmpBairroEndereco);
            final String _tmpCidadeEndereco;
            if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
              _tmpCidadeEndereco = null;
            } else {
              _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
            }
            _result.setCidadeEndereco(_tmpCidadeEndereco);
            final String _tmpUfEndereco;
            if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
              _tmpUfEndereco = null;
            } else {
              _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
            }
            _result.setUfEndereco(_tmpUfEndereco);
            final String _tmpCepEndereco;
            if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
              _tmpCepEndereco = null;
            } else {
              _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
            }
            _result.setCepEndereco(_tmpCepEndereco);
            final String _tmpTipoContratacao;
            if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
              _tmpTipoContratacao = null;
            } else {
              _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
            }
            _result.setTipoContratacao(_tmpTipoContratacao);
            final String _tmpNmOpeContratada;
            if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
              _tmpNmOpeContratada = null;
            } else {
              _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
            }
            _result.setNmOpeContratada(_tmpNmOpeContratada);
            final String _tmpCdEmpresaConveniada;
            if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
              _tmpCdEmpresaConveniada = null;
            } else {
              _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
            }
            _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
            final String _tmpNomeEmpresa;
            if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
              _tmpNomeEmpresa = null;
            } else {
              _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
            }
            _result.setNomeEmpresa(_tmpNomeEmpresa);
            final String _tmpNuMatriculaEmpresa;
            if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
              _tmpNuMatriculaEmpresa = null;
            } else {
              _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
            }
            _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
            final String _tmpCdFilial;
            if (_cursor.isNull(_cursorIndexOfCdFilial)) {
              _tmpCdFilial = null;
            } else {
              _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
            }
            _result.setCdFilial(_tmpCdFilial);
            final String _tmpNmFilial;
            if (_cursor.isNull(_cursorIndexOfNmFilial)) {
              _tmpNmFilial = null;
            } else {
              _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
            }
            _result.setNmFilial(_tmpNmFilial);
            final String _tmpDataReferenciaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
              _tmpDataReferenciaConsulta = null;
            } else {
              _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
            }
            _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a miss becomes an error. Subscribers have to handle
          // onError for the not-found case instead of checking for null.
          if (_result == null) {
            // The message carries getSql(), which is the query text with its ? placeholder, not
            // the bound value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the row was mapped or the exception was thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is returned to the pool only when the callable is collected. Until then
        // each subscription reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Looks up a beneficiary by its user code and exposes it as live data, mapping each
   * database column onto the matching field of the beneficiary model.
   */
  @Override
  public LiveData<Beneficiario> getLiveDataBeneficiarioByCodigoBeneficiario(final String cdUsuario) {
    // The WHERE clause matches cdUsuarioC, the same as the other lookups by code.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, so the LiveData keeps delivering null, because no row can
    // match.
    if (cdUsuario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdUsuario);
    }
    // createLiveData watches the table named Beneficiario. While the LiveData has active
    // observers, any write through Room that invalidates that table, such as insertAll or
    // deleteAll, makes call() run again and the new result be posted. false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Beneficiario"}, false, new Callable<Beneficiario>() {
      @Override
      public Beneficiario call() throws Exception {
        // Runs on Room's background query executor, not on the observer's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
          final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
          final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
          final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
          final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
          final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
          final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
          final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
          final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
          final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
          final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
          final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
          final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
          final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
          final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
          final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
          final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
          final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
          final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
          final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
          final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
          final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
          final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
          final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
          final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
          final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
          final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
          final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
          final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
          final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
          final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
          final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
          final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
          final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
          final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
          final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
          final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
          final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
          final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
          final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
          final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
          final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
          final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
          final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
          final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
          final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
          final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
          final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
          final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
          final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
          final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
          final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
          final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
          final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
          final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
          final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
          final Beneficiario _result;
          // With no matching row the value posted is null. For example, after deleteAll, active
          // observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new Beneficiario();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            _result.setNome(_tmpNome);
            final String _tmpUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
              _tmpUltimaConsulta = null;
            } else {
              _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
            }
            _result.setUltimaConsulta(_tmpUltimaConsulta);
            final Boolean _tmpIsAvaliado;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
            }
            // The same null-preserving decoding: a stored 1 gives true, 0 gives false, and NULL
            // gives null.
            _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
            _result.setIsAvaliado(_tmpIsAvaliado);
            final String _tmpDataUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
              _tmpDataUltimaConsulta = null;
            } else {
              _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
            }
            _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
            final String _tmpLocalUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
              _tmpLocalUltimaConsulta = null;
            } else {
              _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
            }
            _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
            final String _tmpNomeMedico;
            if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
              _tmpNomeMedico = null;
            } else {
              _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
            }
            _result.setNomeMedico(_tmpNomeMedico);
            final String _tmpEspecialidadeUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
              _tmpEspecialidadeUltimaConsulta = null;
            } else {
              _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
            }
            _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
            final String _tmpCdUsuarioC;
            if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
              _tmpCdUsuarioC = null;
            } else {
              _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
            }
            _result.setCdUsuarioC(_tmpCdUsuarioC);
            final String _tmpCdUsuario;
            if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
              _tmpCdUsuario = null;
            } else {
              _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
            }
            _result.setCdUsuario(_tmpCdUsuario);
            final String _tmpNuContrato;
            if (_cursor.isNull(_cursorIndexOfNuContrato)) {
              _tmpNuContrato = null;
            } else {
              _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
            }
            _result.setNuContrato(_tmpNuContrato);
            final String _tmpNmUsuario;
            if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
              _tmpNmUsuario = null;
            } else {
              _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
            }
            _result.setNmUsuario(_tmpNmUsuario);
            final String _tmpNmSocialUsuario;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
              _tmpNmSocialUsuario = null;
            } else {
              _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
            }
            _result.setNmSocialUsuario(_tmpNmSocialUsuario);
            final String _tmpDtNascimentoUsuario;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
              _tmpDtNascimentoUsuario = null;
            } else {
              _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
            }
            _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
            final String _tmpNmMaeUsuario;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
              _tmpNmMaeUsuario = null;
            } else {
              _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
            }
            _result.setNmMaeUsuario(_tmpNmMaeUsuario);
            final String _tmpNmPaiUsuario;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
              _tmpNmPaiUsuario = null;
            } else {
              _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
            }
            _result.setNmPaiUsuario(_tmpNmPaiUsuario);
            final String _tmpFlSexoUsuario;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
              _tmpFlSexoUsuario = null;
            } else {
              _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
            }
            _result.setFlSexoUsuario(_tmpFlSexoUsuario);
            final String _tmpNuCpf;
            if (_cursor.isNull(_cursorIndexOfNuCpf)) {
              _tmpNuCpf = null;
            } else {
              _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
            }
            _result.setNuCpf(_tmpNuCpf);
            final String _tmpCdPessoaC;
            if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
              _tmpCdPessoaC = null;
            } else {
              _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
            }
            _result.setCdPessoaC(_tmpCdPessoaC);
            final String _tmpCdPessoa;
            if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
              _tmpCdPessoa = null;
            } else {
              _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
            }
            _result.setCdPessoa(_tmpCdPessoa);
            final String _tmpNuCpfC;
            if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
              _tmpNuCpfC = null;
            } else {
              _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
            }
            _result.setNuCpfC(_tmpNuCpfC);
            final String _tmpNuCNS;
            if (_cursor.isNull(_cursorIndexOfNuCNS)) {
              _tmpNuCNS = null;
            } else {
              _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
            }
            _result.setNuCNS(_tmpNuCNS);
            final String _tmpNmUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
              _tmpNmUsuarioC = null;
            } else {
              _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
            }
            _result.setNmUsuarioC(_tmpNmUsuarioC);
            final String _tmpNmSocialUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
              _tmpNmSocialUsuarioC = null;
            } else {
              _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
            }
            _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
            final String _tmpDtNascimentoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
              _tmpDtNascimentoUsuarioC = null;
            } else {
              _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
            }
            _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
            final String _tmpIdadeC;
            if (_cursor.isNull(_cursorIndexOfIdadeC)) {
              _tmpIdadeC = null;
            } else {
              _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
            }
            _result.setIdadeC(_tmpIdadeC);
            final String _tmpNmMaeUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
              _tmpNmMaeUsuarioC = null;
            } else {
              _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
            }
            _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
            final String _tmpNmPaiUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
              _tmpNmPaiUsuarioC = null;
            } else {
              _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
            }
            _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
            final String _tmpFlSexoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
              _tmpFlSexoUsuarioC = null;
            } else {
              _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
            }
            _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
            final String _tmpTipoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
              _tmpTipoUsuarioC = null;
            } else {
              _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
            }
            _result.setTipoUsuarioC(_tmpTipoUsuarioC);
            final String _tmpNuContratoC;
            if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
              _tmpNuContratoC = null;
            } else {
              _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
            }
            _result.setNuContratoC(_tmpNuContratoC);
            final String _tmpDtAdesaoC;
            if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
              _tmpDtAdesaoC = null;
            } else {
              _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
            }
            _result.setDtAdesaoC(_tmpDtAdesaoC);
            final String _tmpDtCarenciaC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
              _tmpDtCarenciaC = null;
            } else {
              _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
            }
            _result.setDtCarenciaC(_tmpDtCarenciaC);
            final String _tmpDtCarenciaOdontoC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
              _tmpDtCarenciaOdontoC = null;
            } else {
              _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
            }
            _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
            final String _tmpTipoPlanoC;
            if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
              _tmpTipoPlanoC = null;
            } else {
              _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
            }
            _result.setTipoPlanoC(_tmpTipoPlanoC);
            final String _tmpTipoDependenteC;
            if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
              _tmpTipoDependenteC = null;
            } else {
              _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
            }
            _result.setTipoDependenteC(_tmpTipoDependenteC);
            final String _tmpNmPlano;
            if (_cursor.isNull(_cursorIndexOfNmPlano)) {
              _tmpNmPlano = null;
            } else {
              _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
            }
            _result.setNmPlano(_tmpNmPlano);
            final String _tmpNuRegistroPlano;
            if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
              _tmpNuRegistroPlano = null;
            } else {
              _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
            }
            _result.setNuRegistroPlano(_tmpNuRegistroPlano);
            final String _tmpSegmentacaoPlano;
            if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
              _tmpSegmentacaoPlano = null;
            } else {
              _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
            }
            _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
            final String _tmpRedePlano;
            if (_cursor.isNull(_cursorIndexOfRedePlano)) {
              _tmpRedePlano = null;
            } else {
              _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
            }
            _result.setRedePlano(_tmpRedePlano);
            final String _tmpTipoAcomodacaoPlano;
            if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
              _tmpTipoAcomodacaoPlano = null;
            } else {
              _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
            }
            _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
            final String _tmpTipoLogradouro;
            if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
              _tmpTipoLogradouro = null;
            } else {
              _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
            }
            _result.setTipoLogradouro(_tmpTipoLogradouro);
            final String _tmpRuaEndereco;
            if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
              _tmpRuaEndereco = null;
            } else {
              _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
            }
            _result.setRuaEndereco(_tmpRuaEndereco);
            final String _tmpNuEndereco;
            if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
              _tmpNuEndereco = null;
            } else {
              _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
            }
            _result.setNuEndereco(_tmpNuEndereco);
            final String _tmpComplementoEndereco;
            if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
              _tmpComplementoEndereco = null;
            } else {
              _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
            }
            _result.setComplementoEndereco(_tmpComplementoEndereco);
            final String _tmpPontoReferencia;
            if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
              _tmpPontoReferencia = null;
            } else {
              _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
            }
            _result.setPontoReferencia(_tmpPontoReferencia);
            final String _tmpBairroEndereco;
            if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
              _tmpBairroEndereco = null;
            } else {
              _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
            }
            _result.setBairroEndereco(_tmpBairroEndereco);
            final String _tmpCidadeEndereco;
            if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
              _tmpCidadeEndereco = null;
            } else {
              _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
            }
            _result.setCidadeEndereco(_tmpCidadeEndereco);
            final String _tmpUfEndereco;
            if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
              _tmpUfEndereco = null;
            } else {
              _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
            }
            _result.setUfEndereco(_tmpUfEndereco);
            final String _tmpCepEndereco;
            if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
              _tmpCepEndereco = null;
            } else {
              _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
            }
            _result.setCepEndereco(_tmpCepEndereco);
            final String _tmpTipoContratacao;
            if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
              _tmpTipoContratacao = null;
            } else {
              _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
            }
            _result.setTipoContratacao(_tmpTipoContratacao);
            final String _tmpNmOpeContratada;
            if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
              _tmpNmOpeContratada = null;
            } else {
              _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
            }
            _result.setNmOpeContratada(_tmpNmOpeContratada);
            final String _tmpCdEmpresaConveniada;
            if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
              _tmpCdEmpresaConveniada = null;
            } else {
              _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
            }
            _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
            final String _tmpNomeEmpresa;
            if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
              _tmpNomeEmpresa = null;
            } else {
              _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
            }
            _result.setNomeEmpresa(_tmpNomeEmpresa);
            final String _tmpNuMatriculaEmpresa;
            if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
              _tmpNuMatriculaEmpresa = null;
            } else {
              _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
            }
            _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
            final String _tmpCdFilial;
            if (_cursor.isNull(_cursorIndexOfCdFilial)) {
              _tmpCdFilial = null;
            } else {
              _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
            }
            _result.setCdFilial(_tmpCdFilial);
            final String _tmpNmFilial;
            if (_cursor.isNull(_cursorIndexOfNmFilial)) {
              _tmpNmFilial = null;
            } else {
              _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
            }
            _result.setNmFilial(_tmpNmFilial);
            final String _tmpDataReferenciaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
              _tmpDataReferenciaConsulta = null;
            } else {
              _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
            }
            _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
          } else {
            _result = null;
          }
          // Each rerun builds a new object, so observers get a different instance after every
          // invalidation.
          return _result;
        } finally {
          // Only the cursor is closed. The query object stays bound for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, which lets every rerun reuse the
        // same bound query.
        _statement.release();
      }
    });
  }

  // Returns every row whose nuContrato equals the argument, in SQLite's order. The list is empty
  // when nothing matches, including when the argument is null.
  @Override
  public List<Beneficiario> getBeneficiariosByCodigoContrato(final String codigoContrato) {
    // The filter is on nuContrato, not on nuContratoC.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.nuContrato = ?";
    // One bind argument, the contract code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL, which no row can equal, so the result is an empty list.
    if (codigoContrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoContrato);
    }
    // A blocking read, guarded against suspending transactions like the other immediate queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      // Sized to the number of matching rows. Zero matches give an empty list.
      final List<Beneficiario> _result = new ArrayList<Beneficiario>(_cursor.getCount());
      // Every matching row is mapped, unlike the single-row lookups, which stop at the first.
      while (_cursor.moveToNext()) {
        final Beneficiario _item;
        _item = new Beneficiario();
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
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _item.setUltimaConsulta(_tmpUltimaConsulta);
        final Boolean _tmpIsAvaliado;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        // isAvaliado is decoded per row: for example, rows holding 1, 0 and NULL give true, false
        // and null.
        _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
        _item.setIsAvaliado(_tmpIsAvaliado);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _item.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _item.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _item.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _item.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _item.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _item.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _item.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _item.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _item.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _item.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _item.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _item.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _item.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _item.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _item.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _item.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _item.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _item.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _item.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _item.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _item.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _item.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _item.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _item.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _item.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _item.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _item.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _item.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _item.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _item.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _item.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _item.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _item.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _item.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _item.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _item.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _item.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _item.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _item.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _item.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _item.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _item.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _item.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _item.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _item.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _item.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _item.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _item.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _item.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _item.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _item.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _item.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
        _result.add(_item);
      }
      // The list is never null. Callers check for emptiness instead.
      return _result;
    } finally {
      // Both resources are freed even if mapping a row throws partway through the list.
      _cursor.close();
      _statement.release();
    }
  }

  // The deferred form of getBeneficiariosByCodigoContrato. The Single emits the full list of rows
  // for one nuContrato.
  @Override
  public Single<List<Beneficiario>> getBeneficiariosByCodigoContratoSingle(
      final String codigoContrato) {
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.nuContrato = ?";
    // Acquired and bound now. The contract code cannot change for later subscriptions to this same
    // Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codigoContrato == null) {
      // A null code is bound as NULL, so the Single emits an empty list rather than an error.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoContrato);
    }
    // Each subscription reruns the query on the subscribing thread and emits a new list.
    return RxRoom.createSingle(new Callable<List<Beneficiario>>() {
      @Override
      public List<Beneficiario> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
          final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
          final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
          final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
          final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
          final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
          final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
          final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
          final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
          final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
          final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
          final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
          final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
          final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
          final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
          final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
          final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
          final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
          final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
          final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
          final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
          final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
          final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
          final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
          final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
          final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
          final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
          final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
          final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
          final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
          final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
          final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
          final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
          final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
          final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
          final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
          final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
          final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
          final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
          final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
          final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
          final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
          final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
          final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
          final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
          final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
          final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
          final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
          final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
          final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
          final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
          final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
          final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
          final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
          final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
          final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
          // No matches make the Single succeed with an empty list. Only beneficiarioByCodigo
          // treats an empty result as an error.
          final List<Beneficiario> _result = new ArrayList<Beneficiario>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiario _item;
            _item = new Beneficiario();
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
            final String _tmpUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
              _tmpUltimaConsulta = null;
            } else {
              _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
            }
            _item.setUltimaConsulta(_tmpUltimaConsulta);
            final Boolean _tmpIsAvaliado;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
            }
            // Per-row decoding: NULL gives null, 0 gives false, and any other integer gives true.
            _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
            _item.setIsAvaliado(_tmpIsAvaliado);
            final String _tmpDataUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
              _tmpDataUltimaConsulta = null;
            } else {
              _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
            }
            _item.setDataUltimaConsulta(_tmpDataUltimaConsulta);
            final String _tmpLocalUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
              _tmpLocalUltimaConsulta = null;
            } else {
              _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
            }
            _item.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
            final String _tmpNomeMedico;
            if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
              _tmpNomeMedico = null;
            } else {
              _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
            }
            _item.setNomeMedico(_tmpNomeMedico);
            final String _tmpEspecialidadeUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
              _tmpEspecialidadeUltimaConsulta = null;
            } else {
              _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
            }
            _item.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
            final String _tmpCdUsuarioC;
            if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
              _tmpCdUsuarioC = null;
            } else {
              _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
            }
            _item.setCdUsuarioC(_tmpCdUsuarioC);
            final String _tmpCdUsuario;
            if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
              _tmpCdUsuario = null;
            } else {
              _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
            }
            _item.setCdUsuario(_tmpCdUsuario);
            final String _tmpNuContrato;
            if (_cursor.isNull(_cursorIndexOfNuContrato)) {
              _tmpNuContrato = null;
            } else {
              _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
            }
            _item.setNuContrato(_tmpNuContrato);
            final String _tmpNmUsuario;
            if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
              _tmpNmUsuario = null;
            } else {
              _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
            }
            _item.setNmUsuario(_tmpNmUsuario);
            final String _tmpNmSocialUsuario;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
              _tmpNmSocialUsuario = null;
            } else {
              _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
            }
            _item.setNmSocialUsuario(_tmpNmSocialUsuario);
            final String _tmpDtNascimentoUsuario;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
              _tmpDtNascimentoUsuario = null;
            } else {
              _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
            }
            _item.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
            final String _tmpNmMaeUsuario;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
              _tmpNmMaeUsuario = null;
            } else {
              _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
            }
            _item.setNmMaeUsuario(_tmpNmMaeUsuario);
            final String _tmpNmPaiUsuario;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
              _tmpNmPaiUsuario = null;
            } else {
              _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
            }
            _item.setNmPaiUsuario(_tmpNmPaiUsuario);
            final String _tmpFlSexoUsuario;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
              _tmpFlSexoUsuario = null;
            } else {
              _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
            }
            _item.setFlSexoUsuario(_tmpFlSexoUsuario);
            final String _tmpNuCpf;
            if (_cursor.isNull(_cursorIndexOfNuCpf)) {
              _tmpNuCpf = null;
            } else {
              _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
            }
            _item.setNuCpf(_tmpNuCpf);
            final String _tmpCdPessoaC;
            if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
              _tmpCdPessoaC = null;
            } else {
              _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
            }
            _item.setCdPessoaC(_tmpCdPessoaC);
            final String _tmpCdPessoa;
            if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
              _tmpCdPessoa = null;
            } else {
              _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
            }
            _item.setCdPessoa(_tmpCdPessoa);
            final String _tmpNuCpfC;
            if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
              _tmpNuCpfC = null;
            } else {
              _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
            }
            _item.setNuCpfC(_tmpNuCpfC);
            final String _tmpNuCNS;
            if (_cursor.isNull(_cursorIndexOfNuCNS)) {
              _tmpNuCNS = null;
            } else {
              _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
            }
            _item.setNuCNS(_tmpNuCNS);
            final String _tmpNmUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
              _tmpNmUsuarioC = null;
            } else {
              _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
            }
            _item.setNmUsuarioC(_tmpNmUsuarioC);
            final String _tmpNmSocialUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
              _tmpNmSocialUsuarioC = null;
            } else {
              _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
            }
            _item.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
            final String _tmpDtNascimentoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
              _tmpDtNascimentoUsuarioC = null;
            } else {
              _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
            }
            _item.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
            final String _tmpIdadeC;
            if (_cursor.isNull(_cursorIndexOfIdadeC)) {
              _tmpIdadeC = null;
            } else {
              _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
            }
            _item.setIdadeC(_tmpIdadeC);
            final String _tmpNmMaeUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
              _tmpNmMaeUsuarioC = null;
            } else {
              _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
            }
            _item.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
            final String _tmpNmPaiUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
              _tmpNmPaiUsuarioC = null;
            } else {
              _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
            }
            _item.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
            final String _tmpFlSexoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
              _tmpFlSexoUsuarioC = null;
            } else {
              _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
            }
            _item.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
            final String _tmpTipoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
              _tmpTipoUsuarioC = null;
            } else {
              _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
            }
            _item.setTipoUsuarioC(_tmpTipoUsuarioC);
            final String _tmpNuContratoC;
            if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
              _tmpNuContratoC = null;
            } else {
              _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
            }
            _item.setNuContratoC(_tmpNuContratoC);
            final String _tmpDtAdesaoC;
            if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
              _tmpDtAdesaoC = null;
            } else {
              _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
            }
            _item.setDtAdesaoC(_tmpDtAdesaoC);
            final String _tmpDtCarenciaC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
              _tmpDtCarenciaC = null;
            } else {
              _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
            }
            _item.setDtCarenciaC(_tmpDtCarenciaC);
            final String _tmpDtCarenciaOdontoC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
              _tmpDtCarenciaOdontoC = null;
            } else {
              _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
            }
            _item.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
            final String _tmpTipoPlanoC;
            if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
              _tmpTipoPlanoC = null;
            } else {
              _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
            }
            _item.setTipoPlanoC(_tmpTipoPlanoC);
            final String _tmpTipoDependenteC;
            if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
              _tmpTipoDependenteC = null;
            } else {
              _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
            }
            _item.setTipoDependenteC(_tmpTipoDependenteC);
            final String _tmpNmPlano;
            if (_cursor.isNull(_cursorIndexOfNmPlano)) {
              _tmpNmPlano = null;
            } else {
              _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
            }
            _item.setNmPlano(_tmpNmPlano);
            final String _tmpNuRegistroPlano;
            if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
              _tmpNuRegistroPlano = null;
            } else {
              _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
            }
            _item.setNuRegistroPlano(_tmpNuRegistroPlano);
            final String _tmpSegmentacaoPlano;
            if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
              _tmpSegmentacaoPlano = null;
            } else {
              _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
            }
            _item.setSegmentacaoPlano(_tmpSegmentacaoPlano);
            final String _tmpRedePlano;
            if (_cursor.isNull(_cursorIndexOfRedePlano)) {
              _tmpRedePlano = null;
            } else {
              _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
            }
            _item.setRedePlano(_tmpRedePlano);
            final String _tmpTipoAcomodacaoPlano;
            if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
              _tmpTipoAcomodacaoPlano = null;
            } else {
              _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
            }
            _item.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
            final String _tmpTipoLogradouro;
            if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
              _tmpTipoLogradouro = null;
            } else {
              _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
            }
            _item.setTipoLogradouro(_tmpTipoLogradouro);
            final String _tmpRuaEndereco;
            if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
              _tmpRuaEndereco = null;
            } else {
              _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
            }
            _item.setRuaEndereco(_tmpRuaEndereco);
            final String _tmpNuEndereco;
            if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
              _tmpNuEndereco = null;
            } else {
              _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
            }
            _item.setNuEndereco(_tmpNuEndereco);
            final String _tmpComplementoEndereco;
            if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
              _tmpComplementoEndereco = null;
            } else {
              _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
            }
            _item.setComplementoEndereco(_tmpComplementoEndereco);
            final String _tmpPontoReferencia;
            if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
              _tmpPontoReferencia = null;
            } else {
              _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
            }
            _item.setPontoReferencia(_tmpPontoReferencia);
            final String _tmpBairroEndereco;
            if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
              _tmpBairroEndereco = null;
            } else {
              _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
            }
            _item.setBairroEndereco(_tmpBairroEndereco);
            final String _tmpCidadeEndereco;
            if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
              _tmpCidadeEndereco = null;
            } else {
              _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
            }
            _item.setCidadeEndereco(_tmpCidadeEndereco);
            final String _tmpUfEndereco;
            if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
              _tmpUfEndereco = null;
            } else {
              _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
            }
            _item.setUfEndereco(_tmpUfEndereco);
            final String _tmpCepEndereco;
            if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
              _tmpCepEndereco = null;
            } else {
              _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
            }
            _item.setCepEndereco(_tmpCepEndereco);
            final String _tmpTipoContratacao;
            if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
              _tmpTipoContratacao = null;
            } else {
              _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
            }
            _item.setTipoContratacao(_tmpTipoContratacao);
            final String _tmpNmOpeContratada;
            if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
              _tmpNmOpeContratada = null;
            } else {
              _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
            }
            _item.setNmOpeContratada(_tmpNmOpeContratada);
            final String _tmpCdEmpresaConveniada;
            if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
              _tmpCdEmpresaConveniada = null;
            } else {
              _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
            }
            _item.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
            final String _tmpNomeEmpresa;
            if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
              _tmpNomeEmpresa = null;
            } else {
              _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
            }
            _item.setNomeEmpresa(_tmpNomeEmpresa);
            final String _tmpNuMatriculaEmpresa;
            if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
              _tmpNuMatriculaEmpresa = null;
            } else {
              _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
            }
            _item.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
            final String _tmpCdFilial;
            if (_cursor.isNull(_cursorIndexOfCdFilial)) {
              _tmpCdFilial = null;
            } else {
              _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
            }
            _item.setCdFilial(_tmpCdFilial);
            final String _tmpNmFilial;
            if (_cursor.isNull(_cursorIndexOfNmFilial)) {
              _tmpNmFilial = null;
            } else {
              _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
            }
            _item.setNmFilial(_tmpNmFilial);
            final String _tmpDataReferenciaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
              _tmpDataReferenciaConsulta = null;
            } else {
              _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
            }
            _item.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The bound query is kept for the next subscription. Only the cursor is closed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when the callable is garbage collected, not after each run.
        _statement.release();
      }
    });
  }

  // Returns every row whose cdPessoaC equals the argument. The list is empty when there is no
  // match or the argument is null.
  @Override
  public List<Beneficiario> getBeneficiariosPorCodigoPessoa(final String codigoPessoa) {
    // The alias b does not change the column names. SELECT * still returns the table's names, so
    // the lookups by name below work as in the other reads.
    final String _sql = "SELECT * FROM Beneficiario b WHERE b.cdPessoaC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL and matches nothing, which gives an empty list.
    if (codigoPessoa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoPessoa);
    }
    // Guarded as a blocking read before the query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      // One element per matching row. The list is empty, never null, when nothing matches.
      final List<Beneficiario> _result = new ArrayList<Beneficiario>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Beneficiario _item;
        _item = new Beneficiario();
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
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _item.setUltimaConsulta(_tmpUltimaConsulta);
        final Boolean _tmpIsAvaliado;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        // The same decoding of isAvaliado for each row of this person's list.
        _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
        _item.setIsAvaliado(_tmpIsAvaliado);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _item.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _item.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _item.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _item.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _item.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _item.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _item.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _item.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _item.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _item.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _item.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _item.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _item.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _item.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _item.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _item.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _item.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _item.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _item.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _item.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _item.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _item.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _item.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _item.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _item.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _item.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _item.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _item.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _item.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _item.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _item.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _item.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _item.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _item.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _item.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _item.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _item.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _item.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _item.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _item.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _item.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _item.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _item.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _item.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _item.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _item.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _item.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _item.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _item.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _item.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _item.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _item.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _item.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
        _result.add(_item);
      }
      // The caller receives the full list in cursor order.
      return _result;
    } finally {
      // Cleanup in finally covers an exception thrown while mapping any row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the nmUsuarioC text of the first row that has the given nuContrato and
  // tipoUsuarioC equal to 'TITULAR'.
  @Override
  public String getNomeTitularContrato(final String contrato) {
    // Only one column is selected, so it sits at cursor index 0 and no lookup by name is needed.
    final String _sql = "SELECT b.nmUsuarioC FROM Beneficiario b WHERE b.nuContrato = ? AND b.tipoUsuarioC = 'TITULAR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contrato is bound as NULL, which matches no row, so the method returns null.
    if (contrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contrato);
    }
    // A blocking read, guarded like the others before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several titular rows share the contract, only the first is read. There is no ORDER BY,
      // so the query does not fix which one that is.
      if (_cursor.moveToFirst()) {
        // null is returned both when no row matches and when the matching row stores NULL. The
        // caller cannot tell these two cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      // A plain String result, with no Beneficiario built.
      return _result;
    } finally {
      // The same cleanup order as the other blocking reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose nuContrato matches and whose tipoUsuarioC is 'TITULAR', fully
  // mapped, or null when there is none.
  @Override
  public Beneficiario getTitularContrato(final String contrato) {
    // There is no LIMIT, unlike getBeneficiarioContrato. SQLite may return several titular rows,
    // but only the first is mapped.
    final String _sql = "SELECT * FROM Beneficiario b WHERE b.nuContrato = ? AND b.tipoUsuarioC = 'TITULAR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contrato is bound as NULL, matches no row, and so gives null.
    if (contrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contrato);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      final Beneficiario _result;
      // An empty result skips the mapping and yields null through the else branch.
      if (_cursor.moveToFirst()) {
        _result = new Beneficiario();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _result.setUltimaConsulta(_tmpUltimaConsulta);
        // Here the variable names are swapped compared with the other reads: the Integer holds the
        // raw column and the Boolean holds the decoded value. The result is the same, with NULL
        // giving null and non-zero giving true.
        final Integer _tmpIsAvaliado;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmpIsAvaliado = null;
        } else {
          _tmpIsAvaliado = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        final Boolean _tmp;
        _tmp = _tmpIsAvaliado == null ? null : _tmpIsAvaliado != 0;
        _result.setIsAvaliado(_tmp);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _result.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _result.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _result.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _result.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _result.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _result.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _result.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _result.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _result.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _result.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _result.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _result.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _result.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _result.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _result.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _result.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _result.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _result.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _result.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _result.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _result.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _result.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _result.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _result.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _result.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _result.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _result.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _result.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _result.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _result.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _result.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _result.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _result.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _result.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _result.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _result.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _result.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
      } else {
        _result = null;
      }
      // null when the contract has no row marked 'TITULAR'.
      return _result;
    } finally {
      // Both resources are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a single beneficiary by contract number and copies every returned
   * column into a Beneficiario object, or returns null when no row matches.
   */
  @Override
  public Beneficiario getBeneficiarioContrato(final String numeroContrato) {
    // LIMIT 1 stops SQLite after the first match, and any tipoUsuarioC is accepted. With several
    // rows on the same contract, the query does not fix which row comes first, because it has no
    // ORDER BY.
    final String _sql = "SELECT * FROM Beneficiario b WHERE b.nuContrato = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null numeroContrato is bound as NULL, so no row matches and the method returns null.
    if (numeroContrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numeroContrato);
    }
    // A blocking read with the usual guard against suspending transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      final Beneficiario _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst either finds it or returns
      // false.
      if (_cursor.moveToFirst()) {
        _result = new Beneficiario();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _result.setUltimaConsulta(_tmpUltimaConsulta);
        final Boolean _tmpIsAvaliado;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        // The same decoding: for example, a stored 0 gives false and a stored NULL gives null.
        _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
        _result.setIsAvaliado(_tmpIsAvaliado);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _result.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _result.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _result.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _result.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _result.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _result.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _result.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _result.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _result.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _result.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _result.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _result.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _result.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _result.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _result.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _result.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _result.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _result.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _result.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _result.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _result.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _result.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _result.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _result.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _result.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _result.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _result.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _result.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _result.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _result.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _result.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _result.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _result.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _result.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _result.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _result.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _result.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
      } else {
        _result = null;
      }
      // Either the single mapped row or null.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query is released afterwards, both inside
      // finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is stored as text, except isAvaliado, which is
  // converted to and from an integer inline. No separate converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
