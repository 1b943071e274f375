/*
 * Stores and reads Consulta objects in the SQLite table consulta through Room. Writes go through
 * one insertion adapter that binds 47 columns by position, and through four shared prepared
 * statements: one confirms a row by id, one deletes by id, one deletes every row, and one deletes
 * rows whose setor is null. Each write runs inside its own transaction on the RoomDatabase held in
 * __db. The blocking reads build a pooled RoomSQLiteQuery, open a cursor, look up every column
 * index once, copy rows into new Consulta objects, then close the cursor and release the query in
 * a finally block. The one Single-returning lookup keeps its bound query until finalization, so
 * each subscription can run it again.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class implements ConsultaDao on top of one RoomDatabase. Its only state is the database
 * handle and five reusable statement holders, all built once in the constructor, so a single
 * instance can serve any number of calls. The annotation silences unchecked and deprecation
 * warnings across the whole class body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsultaDao_Impl implements ConsultaDao {
  // Database that every method works against. It supplies the transactions opened by the write
  // methods and the cursors opened by the read methods, and the adapter and the shared statements
  // compile against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and compiles it on first use. insert and insertAll hand
  // their values to it, and its bind method copies every property of a Consulta into the 47
  // placeholders in column order before each execution.
  private final EntityInsertionAdapter<Consulta> __insertionAdapterOfConsulta;

  // Holds the statement that sets isConfirmado to 1 for one id. update binds the id, runs the
  // statement, and hands it back to this holder so later calls can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Holds the unconditional DELETE used by deleteAll. It has no placeholders, so nothing is bound
  // before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the DELETE keyed by id that delete uses. Its single placeholder is bound again on every
  // call before execution.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Holds the DELETE for rows with a NULL setor, used by deĺeteHistoricoConsultas. The field must
  // be spelled exactly as it is in the constructor and in that method, accented letter included,
  // or the references will not compile.
  private final SharedSQLiteStatement __preparedStmtOfDeĺeteHistoricoConsultas;

  // Creates the adapter and the four shared statements here but does no SQL work. Each holder
  // compiles its SQL against __db the first time it is acquired. Every statement is tied to the
  // database passed in, so that database must be the one that contains the consulta table.
  public ConsultaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous EntityInsertionAdapter. Room calls createQuery to get the SQL when it compiles the
    // statement, and calls bind once for each entity before each execution. A list insert
    // therefore reuses one compiled statement, binding and executing it once per element.
    this.__insertionAdapterOfConsulta = new EntityInsertionAdapter<Consulta>(__db) {
      @Override
      public String createQuery() {
        // Names 47 columns and has 47 placeholders. This order fixes the indexes used in bind, so
        // adding or moving a column means changing both places together. With OR REPLACE, SQLite
        // deletes any existing row that clashes on a unique or primary key constraint and then
        // inserts the new row. Inserting a Consulta whose key is already stored therefore
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `consulta` (`id`,`cdUsuario`,`setor`,`horaConsulta`,`horarioAgendamento`,`horarioConsulta`,`dtConsulta`,`dataAgendamentoConsulta`,`medicoConsulta`,`especialidadeConsulta`,`unidadeConsulta`,`nomeBeneficiario`,`isConfirmado`,`idAgendamento`,`status`,`codigoStatus`,`dataMarcada`,`tipoAgendamento`,`tipoPlano`,`confirmado`,`idProfissional`,`nomeProfissional`,`idEstabelecimento`,`nomeEstabelecimento`,`nomeFantasiEstabelecimento`,`idEspecialidade`,`nomeEspecialidade`,`idSubEspecialidade`,`nomeSubEspecialidade`,`telemedicina`,`cidade`,`uf`,`logradouro`,`tipoLogradouro`,`numero`,`complemento`,`bairro`,`cep`,`pontoReferencia`,`tipoGrupoExames`,`idGrupoExames`,`nomeGrupoExames`,`exame`,`statusAutorizacao`,`preparoExame`,`antecedencia`,`protocolo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Consulta into the compiled statement by position, from placeholder 1 (id) to
      // placeholder 47 (protocolo). Text properties pass through a null check, so a null becomes
      // SQL NULL instead of a bound string. Numeric properties are bound directly with bindLong.
      // Every placeholder is written on each call, so no value from the previous entity stays
      // behind when the statement is reused.
      @Override
      public void bind(SupportSQLiteStatement stmt, Consulta value) {
        // Placeholder 1 is id, bound with bindLong, so whatever numeric type the getter returns is
        // widened to a 64-bit integer.
        stmt.bindLong(1, value.getId());
        // Every text column below follows this pattern: a null property binds SQL NULL, and any
        // other value is bound as a string. An empty string is stored as an empty string, not as
        // NULL.
        if (value.getCdUsuario() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCdUsuario());
        }
        if (value.getSetor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetor());
        }
        if (value.getHoraConsulta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoraConsulta());
        }
        if (value.getHorarioAgendamento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHorarioAgendamento());
        }
        if (value.getHorarioConsulta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHorarioConsulta());
        }
        if (value.getDataConsulta() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataConsulta());
        }
        if (value.getDataAgendamentoConsulta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataAgendamentoConsulta());
        }
        if (value.getMedicoConsulta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedicoConsulta());
        }
        if (value.getEspecialidadeConsulta() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEspecialidadeConsulta());
        }
        if (value.getUnidadeConsulta() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnidadeConsulta());
        }
        if (value.getNomeBeneficiario() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNomeBeneficiario());
        }
        // isConfirmado is stored as an integer, with true written as 1 and false as 0. The readers
        // turn it back into a boolean by testing for non-zero, and update writes the same form
        // directly with isConfirmado=1.
        final int _tmp;
        _tmp = value.isConfirmado() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // idAgendamento goes to placeholder 14 straight from its getter. Unlike the text columns
        // around it, it has no null branch.
        stmt.bindLong(14, value.getIdAgendamento());
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        // codigoStatus at placeholder 16 is the value the read queries filter on. getConsultas,
        // the especialidade lookups and the Teste lookup look for 0, and getUltimaConsulta looks
        // for 1 or 2.
        stmt.bindLong(16, value.getCodigoStatus());
        if (value.getDataMarcada() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDataMarcada());
        }
        if (value.getTipoAgendamento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTipoAgendamento());
        }
        if (value.getTipoPlano() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTipoPlano());
        }
        // confirmado at placeholder 20 is a text column, kept separately from the integer
        // isConfirmado at placeholder 13. The readers restore the two through different
        // setConfirmado overloads, chosen by argument type.
        if (value.getConfirmado() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getConfirmado());
        }
        // idProfissional at placeholder 21 is bound as an integer with no null branch. The readers
        // fetch it back with getLong.
        stmt.bindLong(21, value.getIdProfissional());
        if (value.getNomeProfissional() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNomeProfissional());
        }
        // idEstabelecimento at placeholder 23 is bound with bindLong. The readers check this
        // column for NULL and pass a Long that may be null.
        stmt.bindLong(23, value.getIdEstabelecimento());
        if (value.getNomeEstabelecimento() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNomeEstabelecimento());
        }
        if (value.getNomeFantasiEstabelecimento() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNomeFantasiEstabelecimento());
        }
        // idEspecialidade at placeholder 26 is the column that getProximaConsultaPorEspecialidade
        // and its Single variant compare with their bound argument.
        stmt.bindLong(26, value.getIdEspecialidade());
        if (value.getNomeEspecialidade() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNomeEspecialidade());
        }
        // idSubEspecialidade at placeholder 28 is bound as text, through the same null check as
        // the other nullable strings.
        if (value.getIdSubEspecialidade() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIdSubEspecialidade());
        }
        if (value.getNomeSubEspecialidade() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNomeSubEspecialidade());
        }
        if (value.getTelemedicina() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTelemedicina());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUf());
        }
        if (value.getLogradouro() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLogradouro());
        }
        if (value.getTipoLogradouro() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTipoLogradouro());
        }
        // numero at placeholder 35 is bound as an integer with no null branch, while complemento
        // at the next placeholder is a nullable string.
        stmt.bindLong(35, value.getNumero());
        if (value.getComplemento() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getComplemento());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBairro());
        }
        if (value.getCep() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCep());
        }
        if (value.getPontoReferencia() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPontoReferencia());
        }
        if (value.getTipoGrupoExames() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTipoGrupoExames());
        }
        // idGrupoExames at placeholder 41 is bound as text like its neighbours, and the readers
        // call getString for it.
        if (value.getIdGrupoExames() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIdGrupoExames());
        }
        if (value.getNomeGrupoExames() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getNomeGrupoExames());
        }
        if (value.getExame() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getExame());
        }
        if (value.getStatusAutorizacao() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStatusAutorizacao());
        }
        if (value.getPreparoExame() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPreparoExame());
        }
        if (value.getAntecedencia() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAntecedencia());
        }
        // Placeholder 47 is the last one. SQLite rejects a bind index past 47, and it stores NULL
        // for any placeholder that is left unbound, so the number of bindings here must match the
        // question marks in createQuery.
        if (value.getProtocolo() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getProtocolo());
        }
      }
    };
    // Statement behind update. It can only set isConfirmado to 1 and never back to 0. An id that
    // matches no row changes nothing and raises no error.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE consulta SET isConfirmado=1 WHERE id = ?";
        return _query;
      }
    };
    // Statement behind deleteAll. It has no WHERE clause, so one execution empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consulta";
        return _query;
      }
    };
    // Statement behind delete. The id placeholder is bound on each call. An id with no matching
    // row deletes zero rows and is not reported.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consulta WHERE id = ?";
        return _query;
      }
    };
    // Statement behind deĺeteHistoricoConsultas. It removes exactly the rows whose setor is NULL,
    // which are the rows getConsultas skips with its "setor is not null" condition. After it runs,
    // every remaining row has a setor value.
    this.__preparedStmtOfDeĺeteHistoricoConsultas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query uses IS NULL because "setor = NULL" never matches in SQL. A setor holding an
        // empty string is not NULL, so that row is kept.
        final String _query = "DELETE FROM consulta WHERE setor is null";
        return _query;
      }
    };
  }

  // Stores one Consulta inside its own transaction, replacing any row that has the same key. If
  // binding or execution throws, setTransactionSuccessful is skipped, endTransaction rolls the
  // write back, and the exception reaches the caller.
  @Override
  public void insert(final Consulta consulta) {
    // Room check made before any database work. It throws if the current thread is inside a
    // suspending transaction started in another context, before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction. The finally block below pairs it with endTransaction, so the
    // transaction cannot stay open after this method returns or throws.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the Consulta, executes the insert and
      // releases the statement, all inside the transaction opened above.
      __insertionAdapterOfConsulta.insert(consulta);
      // Marks the work for commit. This line is reached only if the insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Because it runs
      // in finally, an exception cannot leave the transaction open.
      __db.endTransaction();
    }
  }

  // Inserts the elements of the list inside one transaction, so a failure on any element also
  // rolls back the elements written before it in the same call. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertAll(final List<Consulta> consultas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list itself, binding and executing once per element. If two
      // elements share a key, the later one is the one stored, because each OR REPLACE overwrites
      // the row written before it.
      __insertionAdapterOfConsulta.insert(consultas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks the row with the given id as confirmed by setting isConfirmado to 1. The statement is
  // acquired before the transaction and given back after it ends, so the holder gets its compiled
  // statement back even when execution throws.
  @Override
  public void update(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the holder's compiled statement, compiling it on first use. The matching
    // release in finally makes it available to the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // The only placeholder is bound before the transaction begins, so _argIndex stays at 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and this method does not use that
      // count. An id with no row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back to its holder only once
      // this call's transaction has finished.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Removes every row with one statement inside a transaction. The statement has no bindings and
  // runs exactly as compiled.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. Any failure skips setTransactionSuccessful, and endTransaction then rolls
      // the deletion back, so the table is either fully emptied or left unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the row whose id equals the argument. It follows the same steps as update (check,
  // acquire, bind, transaction, release) and differs only in the SQL it runs.
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound with bindLong, so the int argument is widened before it is compared with the
    // id column.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Runs the "setor IS NULL" delete under the same transaction and release rules as deleteAll.
  // Rows with a non-null setor are kept, including rows whose setor is an empty string.
  @Override
  public void deĺeteHistoricoConsultas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeĺeteHistoricoConsultas.acquire();
    __db.beginTransaction();
    try {
      // The rows removed here are the same rows getConsultas would leave out. Calling this method
      // therefore does not change what getConsultas returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeĺeteHistoricoConsultas.release(_stmt);
    }
  }

  // Returns the rows that pass the filter in the SQL, ordered by datetime(dataMarcada) from latest
  // to earliest. An empty table or no match gives an empty list, never null. Every column is
  // copied: nullable text becomes a null property, and numeric columns are read directly.
  @Override
  public List<Consulta> getConsultas() {
    // Keeps rows where codigoStatus matches '0', setor is not null, and dtConsulta is at or after
    // the current moment formatted as day/month/year hours:minutes:seconds. SQLite evaluates
    // strftime with 'now' in UTC, and the test compares two text values. Rows are ordered by
    // datetime(dataMarcada), descending.
    final String _sql = "SELECT * FROM consulta c where c.codigoStatus = '0'and c.dtConsulta >= strftime('%d/%m/%Y %H:%M:%S','now') and c.setor is not null order by datetime(c.dataMarcada) desc";
    // Takes a pooled query object sized for 0 bind arguments. It must be released once the cursor
    // is finished with, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db. The false flag asks for no cursor copy, and the null means no
    // cancellation signal, so the call blocks until SQLite returns the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than for every row.
      // getColumnIndexOrThrow throws if a name is missing from the result, so a schema without any
      // of these 47 columns fails here before a row is read. The column dtConsulta feeds the
      // DataConsulta property.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfHoraConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaConsulta");
      final int _cursorIndexOfHorarioAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioAgendamento");
      final int _cursorIndexOfHorarioConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioConsulta");
      final int _cursorIndexOfDataConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConsulta");
      final int _cursorIndexOfDataAgendamentoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAgendamentoConsulta");
      final int _cursorIndexOfMedicoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "medicoConsulta");
      final int _cursorIndexOfEspecialidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeConsulta");
      final int _cursorIndexOfUnidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadeConsulta");
      final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeBeneficiario");
      final int _cursorIndexOfIsConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmado");
      final int _cursorIndexOfIdAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idAgendamento");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCodigoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoStatus");
      final int _cursorIndexOfDataMarcada = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMarcada");
      final int _cursorIndexOfTipoAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAgendamento");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfIdProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfissional");
      final int _cursorIndexOfNomeProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeProfissional");
      final int _cursorIndexOfIdEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstabelecimento");
      final int _cursorIndexOfNomeEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEstabelecimento");
      final int _cursorIndexOfNomeFantasiEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasiEstabelecimento");
      final int _cursorIndexOfIdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspecialidade");
      final int _cursorIndexOfNomeEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspecialidade");
      final int _cursorIndexOfIdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubEspecialidade");
      final int _cursorIndexOfNomeSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeSubEspecialidade");
      final int _cursorIndexOfTelemedicina = CursorUtil.getColumnIndexOrThrow(_cursor, "telemedicina");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfTipoGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoGrupoExames");
      final int _cursorIndexOfIdGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "idGrupoExames");
      final int _cursorIndexOfNomeGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeGrupoExames");
      final int _cursorIndexOfExame = CursorUtil.getColumnIndexOrThrow(_cursor, "exame");
      final int _cursorIndexOfStatusAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAutorizacao");
      final int _cursorIndexOfPreparoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "preparoExame");
      final int _cursorIndexOfAntecedencia = CursorUtil.getColumnIndexOrThrow(_cursor, "antecedencia");
      final int _cursorIndexOfProtocolo = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolo");
      // The list is presized to the cursor's row count, so adding rows does not grow the backing
      // array.
      final List<Consulta> _result = new ArrayList<Consulta>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and does
      // nothing at all for an empty cursor.
      while(_cursor.moveToNext()) {
        final Consulta _item;
        _item = new Consulta();
        // id is read with getInt and passed to setId with no NULL check.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _item.setCdUsuario(null);
        } else {
          _item.setCdUsuario(_cursor.getString(_cursorIndexOfCdUsuario));
        }
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _item.setSetor(null);
        } else {
          _item.setSetor(_cursor.getString(_cursorIndexOfSetor));
        }
        if (_cursor.isNull(_cursorIndexOfHoraConsulta)) {
          _item.setHoraConsulta(null);
        } else {
          _item.setHoraConsulta(_cursor.getString(_cursorIndexOfHoraConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioAgendamento)) {
          _item.setHorarioAgendamento(null);
        } else {
          _item.setHorarioAgendamento(_cursor.getString(_cursorIndexOfHorarioAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioConsulta)) {
          _item.setHorarioConsulta(null);
        } else {
          _item.setHorarioConsulta(_cursor.getString(_cursorIndexOfHorarioConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
          _item.setDataConsulta(null);
        } else {
          _item.setDataConsulta(_cursor.getString(_cursorIndexOfDataConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataAgendamentoConsulta)) {
          _item.setDataAgendamentoConsulta(null);
        } else {
          _item.setDataAgendamentoConsulta(_cursor.getString(_cursorIndexOfDataAgendamentoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfMedicoConsulta)) {
          _item.setMedicoConsulta(null);
        } else {
          _item.setMedicoConsulta(_cursor.getString(_cursorIndexOfMedicoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfEspecialidadeConsulta)) {
          _item.setEspecialidadeConsulta(null);
        } else {
          _item.setEspecialidadeConsulta(_cursor.getString(_cursorIndexOfEspecialidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfUnidadeConsulta)) {
          _item.setUnidadeConsulta(null);
        } else {
          _item.setUnidadeConsulta(_cursor.getString(_cursorIndexOfUnidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
          _item.setNomeBeneficiario(null);
        } else {
          _item.setNomeBeneficiario(_cursor.getString(_cursorIndexOfNomeBeneficiario));
        }
        // isConfirmado comes back as an integer and becomes a boolean through a non-zero test. For
        // example, 1 gives true, 0 gives false, and any other non-zero value such as 2 also gives
        // true. The result goes to the boolean setConfirmado overload.
        final boolean _tmpIsConfirmado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfirmado);
        _tmpIsConfirmado = _tmp != 0;
        _item.setConfirmado(_tmpIsConfirmado);
        // idAgendamento is read with getLong and set directly, mirroring the bindLong call in the
        // adapter.
        _item.setIdAgendamento(_cursor.getLong(_cursorIndexOfIdAgendamento));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        // codigoStatus is read back as a long. In this list every row has passed the codigoStatus
        // filter of the query.
        _item.setCodigoStatus(_cursor.getLong(_cursorIndexOfCodigoStatus));
        if (_cursor.isNull(_cursorIndexOfDataMarcada)) {
          _item.setDataMarcada(null);
        } else {
          _item.setDataMarcada(_cursor.getString(_cursorIndexOfDataMarcada));
        }
        // From here on, each nullable text value is first stored in a final local and then passed
        // to its setter. The result is the same as the inline if/else form used above and in the
        // single-row readers.
        final String _tmpTipoAgendamento;
        if (_cursor.isNull(_cursorIndexOfTipoAgendamento)) {
          _tmpTipoAgendamento = null;
        } else {
          _tmpTipoAgendamento = _cursor.getString(_cursorIndexOfTipoAgendamento);
        }
        _item.setTipoAgendamento(_tmpTipoAgendamento);
        final String _tmpTipoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _tmpTipoPlano = null;
        } else {
          _tmpTipoPlano = _cursor.getString(_cursorIndexOfTipoPlano);
        }
        _item.setTipoPlano(_tmpTipoPlano);
        // confirmado is a text column and goes through the String setConfirmado overload. Java
        // picks that overload by argument type, so it is a different call from the boolean one
        // used for isConfirmado a few lines above.
        final String _tmpConfirmado;
        if (_cursor.isNull(_cursorIndexOfConfirmado)) {
          _tmpConfirmado = null;
        } else {
          _tmpConfirmado = _cursor.getString(_cursorIndexOfConfirmado);
        }
        _item.setConfirmado(_tmpConfirmado);
        _item.setIdProfissional(_cursor.getLong(_cursorIndexOfIdProfissional));
        if (_cursor.isNull(_cursorIndexOfNomeProfissional)) {
          _item.setNomeProfissional(null);
        } else {
          _item.setNomeProfissional(_cursor.getString(_cursorIndexOfNomeProfissional));
        }
        // idEstabelecimento is stored as a boxed Long, so a NULL column can be carried as null. A
        // non-null value is autoboxed from getLong.
        final Long _tmpIdEstabelecimento;
        if (_cursor.isNull(_cursorIndexOfIdEstabelecimento)) {
          _tmpIdEstabelecimento = null;
        } else {
          _tmpIdEstabelecimento = _cursor.getLong(_cursorIndexOfIdEstabelecimento);
        }
        _item.setIdEstabelecimento(_tmpIdEstabelecimento);
        final String _tmpNomeEstabelecimento;
        if (_cursor.isNull(_cursorIndexOfNomeEstabelecimento)) {
          _tmpNomeEstabelecimento = null;
        } else {
          _tmpNomeEstabelecimento = _cursor.getString(_cursorIndexOfNomeEstabelecimento);
        }
        _item.setNomeEstabelecimento(_tmpNomeEstabelecimento);
        final String _tmpNomeFantasiEstabelecimento;
        if (_cursor.isNull(_cursorIndexOfNomeFantasiEstabelecimento)) {
          _tmpNomeFantasiEstabelecimento = null;
        } else {
          _tmpNomeFantasiEstabelecimento = _cursor.getString(_cursorIndexOfNomeFantasiEstabelecimento);
        }
        _item.setNomeFantasiEstabelecimento(_tmpNomeFantasiEstabelecimento);
        // idEspecialidade is read with getInt rather than getLong, which matches the int argument
        // that the especialidade lookups bind for the same column.
        _item.setIdEspecialidade(_cursor.getInt(_cursorIndexOfIdEspecialidade));
        final String _tmpNomeEspecialidade;
        if (_cursor.isNull(_cursorIndexOfNomeEspecialidade)) {
          _tmpNomeEspecialidade = null;
        } else {
          _tmpNomeEspecialidade = _cursor.getString(_cursorIndexOfNomeEspecialidade);
        }
        _item.setNomeEspecialidade(_tmpNomeEspecialidade);
        final String _tmpIdSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfIdSubEspecialidade)) {
          _tmpIdSubEspecialidade = null;
        } else {
          _tmpIdSubEspecialidade = _cursor.getString(_cursorIndexOfIdSubEspecialidade);
        }
        _item.setIdSubEspecialidade(_tmpIdSubEspecialidade);
        final String _tmpNomeSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfNomeSubEspecialidade)) {
          _tmpNomeSubEspecialidade = null;
        } else {
          _tmpNomeSubEspecialidade = _cursor.getString(_cursorIndexOfNomeSubEspecialidade);
        }
        _item.setNomeSubEspecialidade(_tmpNomeSubEspecialidade);
        final String _tmpTelemedicina;
        if (_cursor.isNull(_cursorIndexOfTelemedicina)) {
          _tmpTelemedicina = null;
        } else {
          _tmpTelemedicina = _cursor.getString(_cursorIndexOfTelemedicina);
        }
        _item.setTelemedicina(_tmpTelemedicina);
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
        final String _tmpLogradouro;
        if (_cursor.isNull(_cursorIndexOfLogradouro)) {
          _tmpLogradouro = null;
        } else {
          _tmpLogradouro = _cursor.getString(_cursorIndexOfLogradouro);
        }
        _item.setLogradouro(_tmpLogradouro);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _item.setTipoLogradouro(_tmpTipoLogradouro);
        // numero is read with getLong and no NULL check, unlike complemento right after it.
        _item.setNumero(_cursor.getLong(_cursorIndexOfNumero));
        if (_cursor.isNull(_cursorIndexOfComplemento)) {
          _item.setComplemento(null);
        } else {
          _item.setComplemento(_cursor.getString(_cursorIndexOfComplemento));
        }
        final String _tmpBairro;
        if (_cursor.isNull(_cursorIndexOfBairro)) {
          _tmpBairro = null;
        } else {
          _tmpBairro = _cursor.getString(_cursorIndexOfBairro);
        }
        _item.setBairro(_tmpBairro);
        final String _tmpCep;
        if (_cursor.isNull(_cursorIndexOfCep)) {
          _tmpCep = null;
        } else {
          _tmpCep = _cursor.getString(_cursorIndexOfCep);
        }
        _item.setCep(_tmpCep);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _item.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpTipoGrupoExames;
        if (_cursor.isNull(_cursorIndexOfTipoGrupoExames)) {
          _tmpTipoGrupoExames = null;
        } else {
          _tmpTipoGrupoExames = _cursor.getString(_cursorIndexOfTipoGrupoExames);
        }
        _item.setTipoGrupoExames(_tmpTipoGrupoExames);
        final String _tmpIdGrupoExames;
        if (_cursor.isNull(_cursorIndexOfIdGrupoExames)) {
          _tmpIdGrupoExames = null;
        } else {
          _tmpIdGrupoExames = _cursor.getString(_cursorIndexOfIdGrupoExames);
        }
        _item.setIdGrupoExames(_tmpIdGrupoExames);
        final String _tmpNomeGrupoExames;
        if (_cursor.isNull(_cursorIndexOfNomeGrupoExames)) {
          _tmpNomeGrupoExames = null;
        } else {
          _tmpNomeGrupoExames = _cursor.getString(_cursorIndexOfNomeGrupoExames);
        }
        _item.setNomeGrupoExames(_tmpNomeGrupoExames);
        final String _tmpExame;
        if (_cursor.isNull(_cursorIndexOfExame)) {
          _tmpExame = null;
        } else {
          _tmpExame = _cursor.getString(_cursorIndexOfExame);
        }
        _item.setExame(_tmpExame);
        final String _tmpStatusAutorizacao;
        if (_cursor.isNull(_cursorIndexOfStatusAutorizacao)) {
          _tmpStatusAutorizacao = null;
        } else {
          _tmpStatusAutorizacao = _cursor.getString(_cursorIndexOfStatusAutorizacao);
        }
        _item.setStatusAutorizacao(_tmpStatusAutorizacao);
        final String _tmpPreparoExame;
        if (_cursor.isNull(_cursorIndexOfPreparoExame)) {
          _tmpPreparoExame = null;
        } else {
          _tmpPreparoExame = _cursor.getString(_cursorIndexOfPreparoExame);
        }
        _item.setPreparoExame(_tmpPreparoExame);
        final String _tmpAntecedencia;
        if (_cursor.isNull(_cursorIndexOfAntecedencia)) {
          _tmpAntecedencia = null;
        } else {
          _tmpAntecedencia = _cursor.getString(_cursorIndexOfAntecedencia);
        }
        _item.setAntecedencia(_tmpAntecedencia);
        final String _tmpProtocolo;
        if (_cursor.isNull(_cursorIndexOfProtocolo)) {
          _tmpProtocolo = null;
        } else {
          _tmpProtocolo = _cursor.getString(_cursorIndexOfProtocolo);
        }
        _item.setProtocolo(_tmpProtocolo);
        // Each filled Consulta is added in cursor order, which is the ORDER BY order of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if a column
      // lookup or a getter throws. release returns the RoomSQLiteQuery to Room's pool, so the
      // object must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the one row with codigoStatus 1 or 2 whose dataMarcada is latest, or null when no row
  // qualifies. The query ends in LIMIT 1, so at most one row is read.
  @Override
  public Consulta getUltimaConsulta() {
    // The query rebuilds dataMarcada into a form datetime can parse by cutting fixed positions.
    // Characters 7-10 become the year, 4-5 the month, 1-2 the day, 12-13 the hour, 15-16 the
    // minute and 18-19 the second, so text laid out as DD/MM/YYYY hh:mm:ss turns into YYYY-MM-DD
    // hh:mm:ss. Text that does not fit that layout makes datetime return NULL. SQLite sorts NULL
    // below every other value, so such rows come last in descending order.
    final String _sql = "SELECT * FROM consulta c where (c.codigoStatus = 1 or c.codigoStatus = 2) order by datetime(substr(c.dataMarcada, 7,4) || '-' ||   substr(c.dataMarcada, 4, 2)|| '-' ||  substr(c.dataMarcada, 1, 2)|| ' ' ||  substr(c.dataMarcada, 12, 2)|| ':' ||  substr(c.dataMarcada, 15, 2)|| ':' ||  substr(c.dataMarcada, 18, 2)) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfHoraConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaConsulta");
      final int _cursorIndexOfHorarioAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioAgendamento");
      final int _cursorIndexOfHorarioConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioConsulta");
      final int _cursorIndexOfDataConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConsulta");
      final int _cursorIndexOfDataAgendamentoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAgendamentoConsulta");
      final int _cursorIndexOfMedicoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "medicoConsulta");
      final int _cursorIndexOfEspecialidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeConsulta");
      final int _cursorIndexOfUnidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadeConsulta");
      final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeBeneficiario");
      final int _cursorIndexOfIsConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmado");
      final int _cursorIndexOfIdAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idAgendamento");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCodigoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoStatus");
      final int _cursorIndexOfDataMarcada = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMarcada");
      final int _cursorIndexOfTipoAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAgendamento");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfIdProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfissional");
      final int _cursorIndexOfNomeProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeProfissional");
      final int _cursorIndexOfIdEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstabelecimento");
      final int _cursorIndexOfNomeEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEstabelecimento");
      final int _cursorIndexOfNomeFantasiEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasiEstabelecimento");
      final int _cursorIndexOfIdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspecialidade");
      final int _cursorIndexOfNomeEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspecialidade");
      final int _cursorIndexOfIdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubEspecialidade");
      final int _cursorIndexOfNomeSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeSubEspecialidade");
      final int _cursorIndexOfTelemedicina = CursorUtil.getColumnIndexOrThrow(_cursor, "telemedicina");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfTipoGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoGrupoExames");
      final int _cursorIndexOfIdGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "idGrupoExames");
      final int _cursorIndexOfNomeGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeGrupoExames");
      final int _cursorIndexOfExame = CursorUtil.getColumnIndexOrThrow(_cursor, "exame");
      final int _cursorIndexOfStatusAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAutorizacao");
      final int _cursorIndexOfPreparoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "preparoExame");
      final int _cursorIndexOfAntecedencia = CursorUtil.getColumnIndexOrThrow(_cursor, "antecedencia");
      final int _cursorIndexOfProtocolo = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolo");
      final Consulta _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result below.
      // Otherwise only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Consulta();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _result.setCdUsuario(null);
        } else {
          _result.setCdUsuario(_cursor.getString(_cursorIndexOfCdUsuario));
        }
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _result.setSetor(null);
        } else {
          _result.setSetor(_cursor.getString(_cursorIndexOfSetor));
        }
        if (_cursor.isNull(_cursorIndexOfHoraConsulta)) {
          _result.setHoraConsulta(null);
        } else {
          _result.setHoraConsulta(_cursor.getString(_cursorIndexOfHoraConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioAgendamento)) {
          _result.setHorarioAgendamento(null);
        } else {
          _result.setHorarioAgendamento(_cursor.getString(_cursorIndexOfHorarioAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioConsulta)) {
          _result.setHorarioConsulta(null);
        } else {
          _result.setHorarioConsulta(_cursor.getString(_cursorIndexOfHorarioConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
          _result.setDataConsulta(null);
        } else {
          _result.setDataConsulta(_cursor.getString(_cursorIndexOfDataConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataAgendamentoConsulta)) {
          _result.setDataAgendamentoConsulta(null);
        } else {
          _result.setDataAgendamentoConsulta(_cursor.getString(_cursorIndexOfDataAgendamentoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfMedicoConsulta)) {
          _result.setMedicoConsulta(null);
        } else {
          _result.setMedicoConsulta(_cursor.getString(_cursorIndexOfMedicoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfEspecialidadeConsulta)) {
          _result.setEspecialidadeConsulta(null);
        } else {
          _result.setEspecialidadeConsulta(_cursor.getString(_cursorIndexOfEspecialidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfUnidadeConsulta)) {
          _result.setUnidadeConsulta(null);
        } else {
          _result.setUnidadeConsulta(_cursor.getString(_cursorIndexOfUnidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
          _result.setNomeBeneficiario(null);
        } else {
          _result.setNomeBeneficiario(_cursor.getString(_cursorIndexOfNomeBeneficiario));
        }
        final boolean _tmpIsConfirmado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfirmado);
        _tmpIsConfirmado = _tmp != 0;
        // isConfirmado is converted with the same non-zero test as in the list readers before the
        // boolean setter is called.
        _result.setConfirmado(_tmpIsConfirmado);
        _result.setIdAgendamento(_cursor.getLong(_cursorIndexOfIdAgendamento));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.setCodigoStatus(_cursor.getLong(_cursorIndexOfCodigoStatus));
        if (_cursor.isNull(_cursorIndexOfDataMarcada)) {
          _result.setDataMarcada(null);
        } else {
          _result.setDataMarcada(_cursor.getString(_cursorIndexOfDataMarcada));
        }
        if (_cursor.isNull(_cursorIndexOfTipoAgendamento)) {
          _result.setTipoAgendamento(null);
        } else {
          _result.setTipoAgendamento(_cursor.getString(_cursorIndexOfTipoAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _result.setTipoPlano(null);
        } else {
          _result.setTipoPlano(_cursor.getString(_cursorIndexOfTipoPlano));
        }
        if (_cursor.isNull(_cursorIndexOfConfirmado)) {
          _result.setConfirmado(null);
        } else {
          _result.setConfirmado(_cursor.getString(_cursorIndexOfConfirmado));
        }
        _result.setIdProfissional(_cursor.getLong(_cursorIndexOfIdProfissional));
        if (_cursor.isNull(_cursorIndexOfNomeProfissional)) {
          _result.setNomeProfissional(null);
        } else {
          _result.setNomeProfissional(_cursor.getString(_cursorIndexOfNomeProfissional));
        }
        // Here idEstabelecimento goes to its setter inline: null for a NULL column, otherwise an
        // autoboxed getLong value. The effect is the same as the staged Long in the list readers.
        if (_cursor.isNull(_cursorIndexOfIdEstabelecimento)) {
          _result.setIdEstabelecimento(null);
        } else {
          _result.setIdEstabelecimento(_cursor.getLong(_cursorIndexOfIdEstabelecimento));
        }
        if (_cursor.isNull(_cursorIndexOfNomeEstabelecimento)) {
          _result.setNomeEstabelecimento(null);
        } else {
          _result.setNomeEstabelecimento(_cursor.getString(_cursorIndexOfNomeEstabelecimento));
        }
        if (_cursor.isNull(_cursorIndexOfNomeFantasiEstabelecimento)) {
          _result.setNomeFantasiEstabelecimento(null);
        } else {
          _result.setNomeFantasiEstabelecimento(_cursor.getString(_cursorIndexOfNomeFantasiEstabelecimento));
        }
        _result.setIdEspecialidade(_cursor.getInt(_cursorIndexOfIdEspecialidade));
        if (_cursor.isNull(_cursorIndexOfNomeEspecialidade)) {
          _result.setNomeEspecialidade(null);
        } else {
          _result.setNomeEspecialidade(_cursor.getString(_cursorIndexOfNomeEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfIdSubEspecialidade)) {
          _result.setIdSubEspecialidade(null);
        } else {
          _result.setIdSubEspecialidade(_cursor.getString(_cursorIndexOfIdSubEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfNomeSubEspecialidade)) {
          _result.setNomeSubEspecialidade(null);
        } else {
          _result.setNomeSubEspecialidade(_cursor.getString(_cursorIndexOfNomeSubEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfTelemedicina)) {
          _result.setTelemedicina(null);
        } else {
          _result.setTelemedicina(_cursor.getString(_cursorIndexOfTelemedicina));
        }
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _result.setCidade(null);
        } else {
          _result.setCidade(_cursor.getString(_cursorIndexOfCidade));
        }
        if (_cursor.isNull(_cursorIndexOfUf)) {
          _result.setUf(null);
        } else {
          _result.setUf(_cursor.getString(_cursorIndexOfUf));
        }
        if (_cursor.isNull(_cursorIndexOfLogradouro)) {
          _result.setLogradouro(null);
        } else {
          _result.setLogradouro(_cursor.getString(_cursorIndexOfLogradouro));
        }
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _result.setTipoLogradouro(null);
        } else {
          _result.setTipoLogradouro(_cursor.getString(_cursorIndexOfTipoLogradouro));
        }
        _result.setNumero(_cursor.getLong(_cursorIndexOfNumero));
        if (_cursor.isNull(_cursorIndexOfComplemento)) {
          _result.setComplemento(null);
        } else {
          _result.setComplemento(_cursor.getString(_cursorIndexOfComplemento));
        }
        if (_cursor.isNull(_cursorIndexOfBairro)) {
          _result.setBairro(null);
        } else {
          _result.setBairro(_cursor.getString(_cursorIndexOfBairro));
        }
        if (_cursor.isNull(_cursorIndexOfCep)) {
          _result.setCep(null);
        } else {
          _result.setCep(_cursor.getString(_cursorIndexOfCep));
        }
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _result.setPontoReferencia(null);
        } else {
          _result.setPontoReferencia(_cursor.getString(_cursorIndexOfPontoReferencia));
        }
        if (_cursor.isNull(_cursorIndexOfTipoGrupoExames)) {
          _result.setTipoGrupoExames(null);
        } else {
          _result.setTipoGrupoExames(_cursor.getString(_cursorIndexOfTipoGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfIdGrupoExames)) {
          _result.setIdGrupoExames(null);
        } else {
          _result.setIdGrupoExames(_cursor.getString(_cursorIndexOfIdGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfNomeGrupoExames)) {
          _result.setNomeGrupoExames(null);
        } else {
          _result.setNomeGrupoExames(_cursor.getString(_cursorIndexOfNomeGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfExame)) {
          _result.setExame(null);
        } else {
          _result.setExame(_cursor.getString(_cursorIndexOfExame));
        }
        if (_cursor.isNull(_cursorIndexOfStatusAutorizacao)) {
          _result.setStatusAutorizacao(null);
        } else {
          _result.setStatusAutorizacao(_cursor.getString(_cursorIndexOfStatusAutorizacao));
        }
        if (_cursor.isNull(_cursorIndexOfPreparoExame)) {
          _result.setPreparoExame(null);
        } else {
          _result.setPreparoExame(_cursor.getString(_cursorIndexOfPreparoExame));
        }
        if (_cursor.isNull(_cursorIndexOfAntecedencia)) {
          _result.setAntecedencia(null);
        } else {
          _result.setAntecedencia(_cursor.getString(_cursorIndexOfAntecedencia));
        }
        if (_cursor.isNull(_cursorIndexOfProtocolo)) {
          _result.setProtocolo(null);
        } else {
          _result.setProtocolo(_cursor.getString(_cursorIndexOfProtocolo));
        }
      } else {
        // When there is no row, the caller gets null rather than an exception. The Single-based
        // lookup handles the same case by raising EmptyResultSetException.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released here, as in the list readers, because this
      // method runs the query only once.
      _cursor.close();
      _statement.release();
    }
  }

  // Lazy form of getProximaConsultaPorEspecialidade. At call time it only builds and binds the
  // query. RxRoom.createSingle runs the callable on each subscription, which either emits the
  // mapped Consulta or signals an error. There is no assertNotSuspendingTransaction call here,
  // because the query runs later on the thread of whoever subscribes.
  @Override
  public Single<Consulta> getProximaConsultaPorEspecialidadeSingle(final int especialidade) {
    // Keeps rows with codigoStatus 0 and an idEspecialidade equal to the bound argument, whose
    // dtConsulta is at or after datetime('now','localtime'). dtConsulta is rebuilt with the same
    // position cutting as in getUltimaConsulta. The matching rows are sorted by that rebuilt value
    // in descending order, and one row is taken, so the result is the qualifying row with the
    // latest dtConsulta.
    final String _sql = "SELECT * FROM consulta c where c.codigoStatus = 0 and datetime(substr(c.dtConsulta, 7,4) || '-' ||substr(c.dtConsulta, 4, 2)|| '-' ||substr(c.dtConsulta, 1, 2)|| ' ' ||substr(c.dtConsulta, 12, 2)|| ':' ||substr(c.dtConsulta, 15, 2)|| ':' ||substr(c.dtConsulta, 18, 2)) >= datetime('now','localtime')and c.idEspecialidade = ? order by datetime(substr(c.dtConsulta, 7,4) || '-' ||              substr(c.dtConsulta, 4, 2)|| '-' ||              substr(c.dtConsulta, 1, 2)|| ' ' ||              substr(c.dtConsulta, 12, 2)|| ':' ||              substr(c.dtConsulta, 15, 2)|| ':' ||              substr(c.dtConsulta, 18, 2)) desc limit 1";
    // Pooled query sized for one argument. It is bound here once and then reused by every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int especialidade is bound with bindLong to the single placeholder, the one compared
    // with idEspecialidade.
    _statement.bindLong(_argIndex, especialidade);
    return RxRoom.createSingle(new Callable<Consulta>() {
      @Override
      public Consulta call() throws Exception {
        // Each subscription opens its own cursor on the shared, already bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
          final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
          final int _cursorIndexOfHoraConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaConsulta");
          final int _cursorIndexOfHorarioAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioAgendamento");
          final int _cursorIndexOfHorarioConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioConsulta");
          final int _cursorIndexOfDataConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConsulta");
          final int _cursorIndexOfDataAgendamentoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAgendamentoConsulta");
          final int _cursorIndexOfMedicoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "medicoConsulta");
          final int _cursorIndexOfEspecialidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeConsulta");
          final int _cursorIndexOfUnidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadeConsulta");
          final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeBeneficiario");
          final int _cursorIndexOfIsConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmado");
          final int _cursorIndexOfIdAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idAgendamento");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCodigoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoStatus");
          final int _cursorIndexOfDataMarcada = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMarcada");
          final int _cursorIndexOfTipoAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAgendamento");
          final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
          final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
          final int _cursorIndexOfIdProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfissional");
          final int _cursorIndexOfNomeProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeProfissional");
          final int _cursorIndexOfIdEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstabelecimento");
          final int _cursorIndexOfNomeEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEstabelecimento");
          final int _cursorIndexOfNomeFantasiEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasiEstabelecimento");
          final int _cursorIndexOfIdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspecialidade");
          final int _cursorIndexOfNomeEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspecialidade");
          final int _cursorIndexOfIdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubEspecialidade");
          final int _cursorIndexOfNomeSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeSubEspecialidade");
          final int _cursorIndexOfTelemedicina = CursorUtil.getColumnIndexOrThrow(_cursor, "telemedicina");
          final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
          final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
          final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
          final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
          final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
          final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
          final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
          final int _cursorIndexOfTipoGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoGrupoExames");
          final int _cursorIndexOfIdGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "idGrupoExames");
          final int _cursorIndexOfNomeGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeGrupoExames");
          final int _cursorIndexOfExame = CursorUtil.getColumnIndexOrThrow(_cursor, "exame");
          final int _cursorIndexOfStatusAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAutorizacao");
          final int _cursorIndexOfPreparoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "preparoExame");
          final int _cursorIndexOfAntecedencia = CursorUtil.getColumnIndexOrThrow(_cursor, "antecedencia");
          final int _cursorIndexOfProtocolo = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolo");
          final Consulta _result;
          // Only the first row is mapped. With LIMIT 1 in the SQL it is also the only row.
          if(_cursor.moveToFirst()) {
            _result = new Consulta();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
              _result.setCdUsuario(null);
            } else {
              _result.setCdUsuario(_cursor.getString(_cursorIndexOfCdUsuario));
            }
            if (_cursor.isNull(_cursorIndexOfSetor)) {
              _result.setSetor(null);
            } else {
              _result.setSetor(_cursor.getString(_cursorIndexOfSetor));
            }
            if (_cursor.isNull(_cursorIndexOfHoraConsulta)) {
              _result.setHoraConsulta(null);
            } else {
              _result.setHoraConsulta(_cursor.getString(_cursorIndexOfHoraConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfHorarioAgendamento)) {
              _result.setHorarioAgendamento(null);
            } else {
              _result.setHorarioAgendamento(_cursor.getString(_cursorIndexOfHorarioAgendamento));
            }
            if (_cursor.isNull(_cursorIndexOfHorarioConsulta)) {
              _result.setHorarioConsulta(null);
            } else {
              _result.setHorarioConsulta(_cursor.getString(_cursorIndexOfHorarioConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
              _result.setDataConsulta(null);
            } else {
              _result.setDataConsulta(_cursor.getString(_cursorIndexOfDataConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfDataAgendamentoConsulta)) {
              _result.setDataAgendamentoConsulta(null);
            } else {
              _result.setDataAgendamentoConsulta(_cursor.getString(_cursorIndexOfDataAgendamentoConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfMedicoConsulta)) {
              _result.setMedicoConsulta(null);
            } else {
              _result.setMedicoConsulta(_cursor.getString(_cursorIndexOfMedicoConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfEspecialidadeConsulta)) {
              _result.setEspecialidadeConsulta(null);
            } else {
              _result.setEspecialidadeConsulta(_cursor.getString(_cursorIndexOfEspecialidadeConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfUnidadeConsulta)) {
              _result.setUnidadeConsulta(null);
            } else {
              _result.setUnidadeConsulta(_cursor.getString(_cursorIndexOfUnidadeConsulta));
            }
            if (_cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
              _result.setNomeBeneficiario(null);
            } else {
              _result.setNomeBeneficiario(_cursor.getString(_cursorIndexOfNomeBeneficiario));
            }
            final boolean _tmpIsConfirmado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConfirmado);
            _tmpIsConfirmado = _tmp != 0;
            // isConfirmado goes through the same non-zero test as in every other reader before the
            // boolean setter is called.
            _result.setConfirmado(_tmpIsConfirmado);
            _result.setIdAgendamento(_cursor.getLong(_cursorIndexOfIdAgendamento));
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.setStatus(null);
            } else {
              _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            _result.setCodigoStatus(_cursor.getLong(_cursorIndexOfCodigoStatus));
            if (_cursor.isNull(_cursorIndexOfDataMarcada)) {
              _result.setDataMarcada(null);
            } else {
              _result.setDataMarcada(_cursor.getString(_cursorIndexOfDataMarcada));
            }
            if (_cursor.isNull(_cursorIndexOfTipoAgendamento)) {
              _result.setTipoAgendamento(null);
            } else {
              _result.setTipoAgendamento(_cursor.getString(_cursorIndexOfTipoAgendamento));
            }
            if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
              _result.setTipoPlano(null);
            } else {
              _result.setTipoPlano(_cursor.getString(_cursorIndexOfTipoPlano));
            }
            if (_cursor.isNull(_cursorIndexOfConfirmado)) {
              _result.setConfirmado(null);
            } else {
              _result.setConfirmado(_cursor.getString(_cursorIndexOfConfirmado));
            }
            _result.setIdProfissional(_cursor.getLong(_cursorIndexOfIdProfissional));
            if (_cursor.isNull(_cursorIndexOfNomeProfissional)) {
              _result.setNomeProfissional(null);
            } else {
              _result.setNomeProfissional(_cursor.getString(_cursorIndexOfNomeProfissional));
            }
            if (_cursor.isNull(_cursorIndexOfIdEstabelecimento)) {
              _result.setIdEstabelecimento(null);
            } else {
              _result.setIdEstabelecimento(_cursor.getLong(_cursorIndexOfIdEstabelecimento));
            }
            if (_cursor.isNull(_cursorIndexOfNomeEstabelecimento)) {
              _result.setNomeEstabelecimento(null);
            } else {
              _result.setNomeEstabelecimento(_cursor.getString(_cursorIndexOfNomeEstabelecimento));
            }
            if (_cursor.isNull(_cursorIndexOfNomeFantasiEstabelecimento)) {
              _result.setNomeFantasiEstabelecimento(null);
            } else {
              _result.setNomeFantasiEstabelecimento(_cursor.getString(_cursorIndexOfNomeFantasiEstabelecimento));
            }
            _result.setIdEspecialidade(_cursor.getInt(_cursorIndexOfIdEspecialidade));
            if (_cursor.isNull(_cursorIndexOfNomeEspecialidade)) {
              _result.setNomeEspecialidade(null);
            } else {
              _result.setNomeEspecialidade(_cursor.getString(_cursorIndexOfNomeEspecialidade));
            }
            if (_cursor.isNull(_cursorIndexOfIdSubEspecialidade)) {
              _result.setIdSubEspecialidade(null);
            } else {
              _result.setIdSubEspecialidade(_cursor.getString(_cursorIndexOfIdSubEspecialidade));
            }
            if (_cursor.isNull(_cursorIndexOfNomeSubEspecialidade)) {
              _result.setNomeSubEspecialidade(null);
            } else {
              _result.setNomeSubEspecialidade(_cursor.getString(_cursorIndexOfNomeSubEspecialidade));
            }
            if (_cursor.isNull(_cursorIndexOfTelemedicina)) {
              _result.setTelemedicina(null);
            } else {
              _result.setTelemedicina(_cursor.getString(_cursorIndexOfTelemedicina));
            }
            if (_cursor.isNull(_cursorIndexOfCidade)) {
              _result.setCidade(null);
            } else {
              _result.setCidade(_cursor.getString(_cursorIndexOfCidade));
            }
            if (_cursor.isNull(_cursorIndexOfUf)) {
              _result.setUf(null);
            } else {
              _result.setUf(_cursor.getString(_cursorIndexOfUf));
            }
            if (_cursor.isNull(_cursorIndexOfLogradouro)) {
              _result.setLogradouro(null);
            } else {
              _result.setLogradouro(_cursor.getString(_cursorIndexOfLogradouro));
            }
            if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
              _result.setTipoLogradouro(null);
            } else {
              _result.setTipoLogradouro(_cursor.getString(_cursorIndexOfTipoLogradouro));
            }
            _result.setNumero(_cursor.getLong(_cursorIndexOfNumero));
            if (_cursor.isNull(_cursorIndexOfComplemento)) {
              _result.setComplemento(null);
            } else {
              _result.setComplemento(_cursor.getString(_cursorIndexOfComplemento));
            }
            if (_cursor.isNull(_cursorIndexOfBairro)) {
              _result.setBairro(null);
            } else {
              _result.setBairro(_cursor.getString(_cursorIndexOfBairro));
            }
            if (_cursor.isNull(_cursorIndexOfCep)) {
              _result.setCep(null);
            } else {
              _result.setCep(_cursor.getString(_cursorIndexOfCep));
            }
            if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
              _result.setPontoReferencia(null);
            } else {
              _result.setPontoReferencia(_cursor.getString(_cursorIndexOfPontoReferencia));
            }
            if (_cursor.isNull(_cursorIndexOfTipoGrupoExames)) {
              _result.setTipoGrupoExames(null);
            } else {
              _result.setTipoGrupoExames(_cursor.getString(_cursorIndexOfTipoGrupoExames));
            }
            if (_cursor.isNull(_cursorIndexOfIdGrupoExames)) {
              _result.setIdGrupoExames(null);
            } else {
              _result.setIdGrupoExames(_cursor.getString(_cursorIndexOfIdGrupoExames));
            }
            if (_cursor.isNull(_cursorIndexOfNomeGrupoExames)) {
              _result.setNomeGrupoExames(null);
            } else {
              _result.setNomeGrupoExames(_cursor.getString(_cursorIndexOfNomeGrupoExames));
            }
            if (_cursor.isNull(_cursorIndexOfExame)) {
              _result.setExame(null);
            } else {
              _result.setExame(_cursor.getString(_cursorIndexOfExame));
            }
            if (_cursor.isNull(_cursorIndexOfStatusAutorizacao)) {
              _result.setStatusAutorizacao(null);
            } else {
              _result.setStatusAutorizacao(_cursor.getString(_cursorIndexOfStatusAutorizacao));
            }
            if (_cursor.isNull(_cursorIndexOfPreparoExame)) {
              _result.setPreparoExame(null);
            } else {
              _result.setPreparoExame(_cursor.getString(_cursorIndexOfPreparoExame));
            }
            if (_cursor.isNull(_cursorIndexOfAntecedencia)) {
              _result.setAntecedencia(null);
            } else {
              _result.setAntecedencia(_cursor.getString(_cursorIndexOfAntecedencia));
            }
            if (_cursor.isNull(_cursorIndexOfProtocolo)) {
              _result.setProtocolo(null);
            } else {
              _result.setProtocolo(_cursor.getString(_cursorIndexOfProtocolo));
            }
          } else {
            _result = null;
          }
          // An empty result is turned into EmptyResultSetException, which carries the SQL text.
          // The Single then ends with an error instead of emitting null, which an RxJava Single
          // cannot emit.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query stays bound, so a later subscription
          // can run it again.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable object is finalized by the garbage
      // collector. Its return to the pool therefore depends on the Single becoming unreachable,
      // not on any subscription finishing.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of the Single variant, with the same SQL and argument. It returns null
  // instead of failing when no row qualifies, and it checks that it is not inside a suspending
  // transaction before querying.
  @Override
  public Consulta getProximaConsultaPorEspecialidade(final int especialidade) {
    final String _sql = "SELECT * FROM consulta c where c.codigoStatus = 0 and datetime(substr(c.dtConsulta, 7,4) || '-' ||substr(c.dtConsulta, 4, 2)|| '-' ||substr(c.dtConsulta, 1, 2)|| ' ' ||substr(c.dtConsulta, 12, 2)|| ':' ||substr(c.dtConsulta, 15, 2)|| ':' ||substr(c.dtConsulta, 18, 2)) >= datetime('now','localtime')and c.idEspecialidade = ? order by datetime(substr(c.dtConsulta, 7,4) || '-' ||              substr(c.dtConsulta, 4, 2)|| '-' ||              substr(c.dtConsulta, 1, 2)|| ' ' ||              substr(c.dtConsulta, 12, 2)|| ':' ||              substr(c.dtConsulta, 15, 2)|| ':' ||              substr(c.dtConsulta, 18, 2)) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int especialidade is widened through bindLong before it is compared with
    // idEspecialidade.
    _statement.bindLong(_argIndex, especialidade);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfHoraConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaConsulta");
      final int _cursorIndexOfHorarioAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioAgendamento");
      final int _cursorIndexOfHorarioConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioConsulta");
      final int _cursorIndexOfDataConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConsulta");
      final int _cursorIndexOfDataAgendamentoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAgendamentoConsulta");
      final int _cursorIndexOfMedicoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "medicoConsulta");
      final int _cursorIndexOfEspecialidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeConsulta");
      final int _cursorIndexOfUnidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadeConsulta");
      final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeBeneficiario");
      final int _cursorIndexOfIsConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmado");
      final int _cursorIndexOfIdAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idAgendamento");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCodigoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoStatus");
      final int _cursorIndexOfDataMarcada = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMarcada");
      final int _cursorIndexOfTipoAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAgendamento");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfIdProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfissional");
      final int _cursorIndexOfNomeProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeProfissional");
      final int _cursorIndexOfIdEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstabelecimento");
      final int _cursorIndexOfNomeEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEstabelecimento");
      final int _cursorIndexOfNomeFantasiEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasiEstabelecimento");
      final int _cursorIndexOfIdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspecialidade");
      final int _cursorIndexOfNomeEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspecialidade");
      final int _cursorIndexOfIdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubEspecialidade");
      final int _cursorIndexOfNomeSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeSubEspecialidade");
      final int _cursorIndexOfTelemedicina = CursorUtil.getColumnIndexOrThrow(_cursor, "telemedicina");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfTipoGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoGrupoExames");
      final int _cursorIndexOfIdGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "idGrupoExames");
      final int _cursorIndexOfNomeGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeGrupoExames");
      final int _cursorIndexOfExame = CursorUtil.getColumnIndexOrThrow(_cursor, "exame");
      final int _cursorIndexOfStatusAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAutorizacao");
      final int _cursorIndexOfPreparoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "preparoExame");
      final int _cursorIndexOfAntecedencia = CursorUtil.getColumnIndexOrThrow(_cursor, "antecedencia");
      final int _cursorIndexOfProtocolo = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolo");
      final Consulta _result;
      // moveToFirst decides between mapping the single row and returning null.
      if(_cursor.moveToFirst()) {
        _result = new Consulta();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _result.setCdUsuario(null);
        } else {
          _result.setCdUsuario(_cursor.getString(_cursorIndexOfCdUsuario));
        }
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _result.setSetor(null);
        } else {
          _result.setSetor(_cursor.getString(_cursorIndexOfSetor));
        }
        if (_cursor.isNull(_cursorIndexOfHoraConsulta)) {
          _result.setHoraConsulta(null);
        } else {
          _result.setHoraConsulta(_cursor.getString(_cursorIndexOfHoraConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioAgendamento)) {
          _result.setHorarioAgendamento(null);
        } else {
          _result.setHorarioAgendamento(_cursor.getString(_cursorIndexOfHorarioAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioConsulta)) {
          _result.setHorarioConsulta(null);
        } else {
          _result.setHorarioConsulta(_cursor.getString(_cursorIndexOfHorarioConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
          _result.setDataConsulta(null);
        } else {
          _result.setDataConsulta(_cursor.getString(_cursorIndexOfDataConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataAgendamentoConsulta)) {
          _result.setDataAgendamentoConsulta(null);
        } else {
          _result.setDataAgendamentoConsulta(_cursor.getString(_cursorIndexOfDataAgendamentoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfMedicoConsulta)) {
          _result.setMedicoConsulta(null);
        } else {
          _result.setMedicoConsulta(_cursor.getString(_cursorIndexOfMedicoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfEspecialidadeConsulta)) {
          _result.setEspecialidadeConsulta(null);
        } else {
          _result.setEspecialidadeConsulta(_cursor.getString(_cursorIndexOfEspecialidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfUnidadeConsulta)) {
          _result.setUnidadeConsulta(null);
        } else {
          _result.setUnidadeConsulta(_cursor.getString(_cursorIndexOfUnidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
          _result.setNomeBeneficiario(null);
        } else {
          _result.setNomeBeneficiario(_cursor.getString(_cursorIndexOfNomeBeneficiario));
        }
        final boolean _tmpIsConfirmado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfirmado);
        _tmpIsConfirmado = _tmp != 0;
        // The isConfirmado integer becomes a boolean by testing for non-zero, as in the other
        // readers.
        _result.setConfirmado(_tmpIsConfirmado);
        _result.setIdAgendamento(_cursor.getLong(_cursorIndexOfIdAgendamento));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.setCodigoStatus(_cursor.getLong(_cursorIndexOfCodigoStatus));
        if (_cursor.isNull(_cursorIndexOfDataMarcada)) {
          _result.setDataMarcada(null);
        } else {
          _result.setDataMarcada(_cursor.getString(_cursorIndexOfDataMarcada));
        }
        if (_cursor.isNull(_cursorIndexOfTipoAgendamento)) {
          _result.setTipoAgendamento(null);
        } else {
          _result.setTipoAgendamento(_cursor.getString(_cursorIndexOfTipoAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _result.setTipoPlano(null);
        } else {
          _result.setTipoPlano(_cursor.getString(_cursorIndexOfTipoPlano));
        }
        if (_cursor.isNull(_cursorIndexOfConfirmado)) {
          _result.setConfirmado(null);
        } else {
          _result.setConfirmado(_cursor.getString(_cursorIndexOfConfirmado));
        }
        _result.setIdProfissional(_cursor.getLong(_cursorIndexOfIdProfissional));
        if (_cursor.isNull(_cursorIndexOfNomeProfissional)) {
          _result.setNomeProfissional(null);
        } else {
          _result.setNomeProfissional(_cursor.getString(_cursorIndexOfNomeProfissional));
        }
        // A NULL idEstabelecimento gives a null Long on the result. Any other value is autoboxed
        // from getLong.
        if (_cursor.isNull(_cursorIndexOfIdEstabelecimento)) {
          _result.setIdEstabelecimento(null);
        } else {
          _result.setIdEstabelecimento(_cursor.getLong(_cursorIndexOfIdEstabelecimento));
        }
        if (_cursor.isNull(_cursorIndexOfNomeEstabelecimento)) {
          _result.setNomeEstabelecimento(null);
        } else {
          _result.setNomeEstabelecimento(_cursor.getString(_cursorIndexOfNomeEstabelecimento));
        }
        if (_cursor.isNull(_cursorIndexOfNomeFantasiEstabelecimento)) {
          _result.setNomeFantasiEstabelecimento(null);
        } else {
          _result.setNomeFantasiEstabelecimento(_cursor.getString(_cursorIndexOfNomeFantasiEstabelecimento));
        }
        _result.setIdEspecialidade(_cursor.getInt(_cursorIndexOfIdEspecialidade));
        if (_cursor.isNull(_cursorIndexOfNomeEspecialidade)) {
          _result.setNomeEspecialidade(null);
        } else {
          _result.setNomeEspecialidade(_cursor.getString(_cursorIndexOfNomeEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfIdSubEspecialidade)) {
          _result.setIdSubEspecialidade(null);
        } else {
          _result.setIdSubEspecialidade(_cursor.getString(_cursorIndexOfIdSubEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfNomeSubEspecialidade)) {
          _result.setNomeSubEspecialidade(null);
        } else {
          _result.setNomeSubEspecialidade(_cursor.getString(_cursorIndexOfNomeSubEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfTelemedicina)) {
          _result.setTelemedicina(null);
        } else {
          _result.setTelemedicina(_cursor.getString(_cursorIndexOfTelemedicina));
        }
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _result.setCidade(null);
        } else {
          _result.setCidade(_cursor.getString(_cursorIndexOfCidade));
        }
        if (_cursor.isNull(_cursorIndexOfUf)) {
          _result.setUf(null);
        } else {
          _result.setUf(_cursor.getString(_cursorIndexOfUf));
        }
        if (_cursor.isNull(_cursorIndexOfLogradouro)) {
          _result.setLogradouro(null);
        } else {
          _result.setLogradouro(_cursor.getString(_cursorIndexOfLogradouro));
        }
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _result.setTipoLogradouro(null);
        } else {
          _result.setTipoLogradouro(_cursor.getString(_cursorIndexOfTipoLogradouro));
        }
        _result.setNumero(_cursor.getLong(_cursorIndexOfNumero));
        if (_cursor.isNull(_cursorIndexOfComplemento)) {
          _result.setComplemento(null);
        } else {
          _result.setComplemento(_cursor.getString(_cursorIndexOfComplemento));
        }
        if (_cursor.isNull(_cursorIndexOfBairro)) {
          _result.setBairro(null);
        } else {
          _result.setBairro(_cursor.getString(_cursorIndexOfBairro));
        }
        if (_cursor.isNull(_cursorIndexOfCep)) {
          _result.setCep(null);
        } else {
          _result.setCep(_cursor.getString(_cursorIndexOfCep));
        }
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _result.setPontoReferencia(null);
        } else {
          _result.setPontoReferencia(_cursor.getString(_cursorIndexOfPontoReferencia));
        }
        if (_cursor.isNull(_cursorIndexOfTipoGrupoExames)) {
          _result.setTipoGrupoExames(null);
        } else {
          _result.setTipoGrupoExames(_cursor.getString(_cursorIndexOfTipoGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfIdGrupoExames)) {
          _result.setIdGrupoExames(null);
        } else {
          _result.setIdGrupoExames(_cursor.getString(_cursorIndexOfIdGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfNomeGrupoExames)) {
          _result.setNomeGrupoExames(null);
        } else {
          _result.setNomeGrupoExames(_cursor.getString(_cursorIndexOfNomeGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfExame)) {
          _result.setExame(null);
        } else {
          _result.setExame(_cursor.getString(_cursorIndexOfExame));
        }
        if (_cursor.isNull(_cursorIndexOfStatusAutorizacao)) {
          _result.setStatusAutorizacao(null);
        } else {
          _result.setStatusAutorizacao(_cursor.getString(_cursorIndexOfStatusAutorizacao));
        }
        if (_cursor.isNull(_cursorIndexOfPreparoExame)) {
          _result.setPreparoExame(null);
        } else {
          _result.setPreparoExame(_cursor.getString(_cursorIndexOfPreparoExame));
        }
        if (_cursor.isNull(_cursorIndexOfAntecedencia)) {
          _result.setAntecedencia(null);
        } else {
          _result.setAntecedencia(_cursor.getString(_cursorIndexOfAntecedencia));
        }
        if (_cursor.isNull(_cursorIndexOfProtocolo)) {
          _result.setProtocolo(null);
        } else {
          _result.setProtocolo(_cursor.getString(_cursorIndexOfProtocolo));
        }
      } else {
        // null means no codigoStatus 0 row for this especialidade has a rebuilt dtConsulta at or
        // after the current local time.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after this one blocking run, unlike the Single variant, which
      // keeps its query until finalization.
      _statement.release();
    }
  }

  // Takes no argument and applies no especialidade filter. It returns the codigoStatus 0 row with
  // the greatest datetime(dtConsulta) among rows that pass the text comparison in the SQL, or null
  // if there is none.
  @Override
  public Consulta getProximaConsultaPorEspecialidadeTeste() {
    // Unlike the especialidade lookups, dtConsulta is compared as text with strftime('%d/%m/%Y
    // %H:%M:%S','now'), which SQLite evaluates in UTC. The ORDER BY applies datetime to dtConsulta
    // directly instead of rebuilding it from cut-out positions.
    final String _sql = "SELECT * FROM consulta c where c.codigoStatus = 0 and c.dtConsulta >= strftime('%d/%m/%Y %H:%M:%S','now') order by datetime(c.dtConsulta) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfHoraConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaConsulta");
      final int _cursorIndexOfHorarioAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioAgendamento");
      final int _cursorIndexOfHorarioConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioConsulta");
      final int _cursorIndexOfDataConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConsulta");
      final int _cursorIndexOfDataAgendamentoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAgendamentoConsulta");
      final int _cursorIndexOfMedicoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "medicoConsulta");
      final int _cursorIndexOfEspecialidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeConsulta");
      final int _cursorIndexOfUnidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadeConsulta");
      final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeBeneficiario");
      final int _cursorIndexOfIsConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmado");
      final int _cursorIndexOfIdAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idAgendamento");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCodigoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoStatus");
      final int _cursorIndexOfDataMarcada = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMarcada");
      final int _cursorIndexOfTipoAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAgendamento");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfIdProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfissional");
      final int _cursorIndexOfNomeProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeProfissional");
      final int _cursorIndexOfIdEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstabelecimento");
      final int _cursorIndexOfNomeEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEstabelecimento");
      final int _cursorIndexOfNomeFantasiEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasiEstabelecimento");
      final int _cursorIndexOfIdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspecialidade");
      final int _cursorIndexOfNomeEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspecialidade");
      final int _cursorIndexOfIdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubEspecialidade");
      final int _cursorIndexOfNomeSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeSubEspecialidade");
      final int _cursorIndexOfTelemedicina = CursorUtil.getColumnIndexOrThrow(_cursor, "telemedicina");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfTipoGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoGrupoExames");
      final int _cursorIndexOfIdGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "idGrupoExames");
      final int _cursorIndexOfNomeGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeGrupoExames");
      final int _cursorIndexOfExame = CursorUtil.getColumnIndexOrThrow(_cursor, "exame");
      final int _cursorIndexOfStatusAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAutorizacao");
      final int _cursorIndexOfPreparoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "preparoExame");
      final int _cursorIndexOfAntecedencia = CursorUtil.getColumnIndexOrThrow(_cursor, "antecedencia");
      final int _cursorIndexOfProtocolo = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolo");
      final Consulta _result;
      // If the cursor is empty, the method skips mapping and returns null.
      if(_cursor.moveToFirst()) {
        _result = new Consulta();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _result.setCdUsuario(null);
        } else {
          _result.setCdUsuario(_cursor.getString(_cursorIndexOfCdUsuario));
        }
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _result.setSetor(null);
        } else {
          _result.setSetor(_cursor.getString(_cursorIndexOfSetor));
        }
        if (_cursor.isNull(_cursorIndexOfHoraConsulta)) {
          _result.setHoraConsulta(null);
        } else {
          _result.setHoraConsulta(_cursor.getString(_cursorIndexOfHoraConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioAgendamento)) {
          _result.setHorarioAgendamento(null);
        } else {
          _result.setHorarioAgendamento(_cursor.getString(_cursorIndexOfHorarioAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioConsulta)) {
          _result.setHorarioConsulta(null);
        } else {
          _result.setHorarioConsulta(_cursor.getString(_cursorIndexOfHorarioConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
          _result.setDataConsulta(null);
        } else {
          _result.setDataConsulta(_cursor.getString(_cursorIndexOfDataConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataAgendamentoConsulta)) {
          _result.setDataAgendamentoConsulta(null);
        } else {
          _result.setDataAgendamentoConsulta(_cursor.getString(_cursorIndexOfDataAgendamentoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfMedicoConsulta)) {
          _result.setMedicoConsulta(null);
        } else {
          _result.setMedicoConsulta(_cursor.getString(_cursorIndexOfMedicoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfEspecialidadeConsulta)) {
          _result.setEspecialidadeConsulta(null);
        } else {
          _result.setEspecialidadeConsulta(_cursor.getString(_cursorIndexOfEspecialidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfUnidadeConsulta)) {
          _result.setUnidadeConsulta(null);
        } else {
          _result.setUnidadeConsulta(_cursor.getString(_cursorIndexOfUnidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
          _result.setNomeBeneficiario(null);
        } else {
          _result.setNomeBeneficiario(_cursor.getString(_cursorIndexOfNomeBeneficiario));
        }
        final boolean _tmpIsConfirmado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfirmado);
        _tmpIsConfirmado = _tmp != 0;
        // The boolean setConfirmado overload receives the non-zero test of isConfirmado. The
        // String overload receives confirmado further down.
        _result.setConfirmado(_tmpIsConfirmado);
        _result.setIdAgendamento(_cursor.getLong(_cursorIndexOfIdAgendamento));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.setCodigoStatus(_cursor.getLong(_cursorIndexOfCodigoStatus));
        if (_cursor.isNull(_cursorIndexOfDataMarcada)) {
          _result.setDataMarcada(null);
        } else {
          _result.setDataMarcada(_cursor.getString(_cursorIndexOfDataMarcada));
        }
        if (_cursor.isNull(_cursorIndexOfTipoAgendamento)) {
          _result.setTipoAgendamento(null);
        } else {
          _result.setTipoAgendamento(_cursor.getString(_cursorIndexOfTipoAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _result.setTipoPlano(null);
        } else {
          _result.setTipoPlano(_cursor.getString(_cursorIndexOfTipoPlano));
        }
        if (_cursor.isNull(_cursorIndexOfConfirmado)) {
          _result.setConfirmado(null);
        } else {
          _result.setConfirmado(_cursor.getString(_cursorIndexOfConfirmado));
        }
        _result.setIdProfissional(_cursor.getLong(_cursorIndexOfIdProfissional));
        if (_cursor.isNull(_cursorIndexOfNomeProfissional)) {
          _result.setNomeProfissional(null);
        } else {
          _result.setNomeProfissional(_cursor.getString(_cursorIndexOfNomeProfissional));
        }
        if (_cursor.isNull(_cursorIndexOfIdEstabelecimento)) {
          _result.setIdEstabelecimento(null);
        } else {
          _result.setIdEstabelecimento(_cursor.getLong(_cursorIndexOfIdEstabelecimento));
        }
        if (_cursor.isNull(_cursorIndexOfNomeEstabelecimento)) {
          _result.setNomeEstabelecimento(null);
        } else {
          _result.setNomeEstabelecimento(_cursor.getString(_cursorIndexOfNomeEstabelecimento));
        }
        if (_cursor.isNull(_cursorIndexOfNomeFantasiEstabelecimento)) {
          _result.setNomeFantasiEstabelecimento(null);
        } else {
          _result.setNomeFantasiEstabelecimento(_cursor.getString(_cursorIndexOfNomeFantasiEstabelecimento));
        }
        _result.setIdEspecialidade(_cursor.getInt(_cursorIndexOfIdEspecialidade));
        if (_cursor.isNull(_cursorIndexOfNomeEspecialidade)) {
          _result.setNomeEspecialidade(null);
        } else {
          _result.setNomeEspecialidade(_cursor.getString(_cursorIndexOfNomeEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfIdSubEspecialidade)) {
          _result.setIdSubEspecialidade(null);
        } else {
          _result.setIdSubEspecialidade(_cursor.getString(_cursorIndexOfIdSubEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfNomeSubEspecialidade)) {
          _result.setNomeSubEspecialidade(null);
        } else {
          _result.setNomeSubEspecialidade(_cursor.getString(_cursorIndexOfNomeSubEspecialidade));
        }
        if (_cursor.isNull(_cursorIndexOfTelemedicina)) {
          _result.setTelemedicina(null);
        } else {
          _result.setTelemedicina(_cursor.getString(_cursorIndexOfTelemedicina));
        }
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _result.setCidade(null);
        } else {
          _result.setCidade(_cursor.getString(_cursorIndexOfCidade));
        }
        if (_cursor.isNull(_cursorIndexOfUf)) {
          _result.setUf(null);
        } else {
          _result.setUf(_cursor.getString(_cursorIndexOfUf));
        }
        if (_cursor.isNull(_cursorIndexOfLogradouro)) {
          _result.setLogradouro(null);
        } else {
          _result.setLogradouro(_cursor.getString(_cursorIndexOfLogradouro));
        }
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _result.setTipoLogradouro(null);
        } else {
          _result.setTipoLogradouro(_cursor.getString(_cursorIndexOfTipoLogradouro));
        }
        _result.setNumero(_cursor.getLong(_cursorIndexOfNumero));
        if (_cursor.isNull(_cursorIndexOfComplemento)) {
          _result.setComplemento(null);
        } else {
          _result.setComplemento(_cursor.getString(_cursorIndexOfComplemento));
        }
        if (_cursor.isNull(_cursorIndexOfBairro)) {
          _result.setBairro(null);
        } else {
          _result.setBairro(_cursor.getString(_cursorIndexOfBairro));
        }
        if (_cursor.isNull(_cursorIndexOfCep)) {
          _result.setCep(null);
        } else {
          _result.setCep(_cursor.getString(_cursorIndexOfCep));
        }
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _result.setPontoReferencia(null);
        } else {
          _result.setPontoReferencia(_cursor.getString(_cursorIndexOfPontoReferencia));
        }
        if (_cursor.isNull(_cursorIndexOfTipoGrupoExames)) {
          _result.setTipoGrupoExames(null);
        } else {
          _result.setTipoGrupoExames(_cursor.getString(_cursorIndexOfTipoGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfIdGrupoExames)) {
          _result.setIdGrupoExames(null);
        } else {
          _result.setIdGrupoExames(_cursor.getString(_cursorIndexOfIdGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfNomeGrupoExames)) {
          _result.setNomeGrupoExames(null);
        } else {
          _result.setNomeGrupoExames(_cursor.getString(_cursorIndexOfNomeGrupoExames));
        }
        if (_cursor.isNull(_cursorIndexOfExame)) {
          _result.setExame(null);
        } else {
          _result.setExame(_cursor.getString(_cursorIndexOfExame));
        }
        if (_cursor.isNull(_cursorIndexOfStatusAutorizacao)) {
          _result.setStatusAutorizacao(null);
        } else {
          _result.setStatusAutorizacao(_cursor.getString(_cursorIndexOfStatusAutorizacao));
        }
        if (_cursor.isNull(_cursorIndexOfPreparoExame)) {
          _result.setPreparoExame(null);
        } else {
          _result.setPreparoExame(_cursor.getString(_cursorIndexOfPreparoExame));
        }
        if (_cursor.isNull(_cursorIndexOfAntecedencia)) {
          _result.setAntecedencia(null);
        } else {
          _result.setAntecedencia(_cursor.getString(_cursorIndexOfAntecedencia));
        }
        if (_cursor.isNull(_cursorIndexOfProtocolo)) {
          _result.setProtocolo(null);
        } else {
          _result.setProtocolo(_cursor.getString(_cursorIndexOfProtocolo));
        }
      } else {
        // No row passed the filter, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose cdUsuario equals the given id, as a list that is empty when nothing
  // matches. The query has no ORDER BY, so the order of the rows is whatever SQLite produces.
  @Override
  public List<Consulta> getConsultasByBeneficiario(final int id) {
    final String _sql = "SELECT * FROM consulta WHERE cdUsuario=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as an integer for comparison with cdUsuario, which the adapter writes
    // with bindString. SQLite applies the column's type affinity rules to that comparison.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfHoraConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaConsulta");
      final int _cursorIndexOfHorarioAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioAgendamento");
      final int _cursorIndexOfHorarioConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioConsulta");
      final int _cursorIndexOfDataConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConsulta");
      final int _cursorIndexOfDataAgendamentoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAgendamentoConsulta");
      final int _cursorIndexOfMedicoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "medicoConsulta");
      final int _cursorIndexOfEspecialidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeConsulta");
      final int _cursorIndexOfUnidadeConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadeConsulta");
      final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeBeneficiario");
      final int _cursorIndexOfIsConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmado");
      final int _cursorIndexOfIdAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idAgendamento");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCodigoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoStatus");
      final int _cursorIndexOfDataMarcada = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMarcada");
      final int _cursorIndexOfTipoAgendamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAgendamento");
      final int _cursorIndexOfTipoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlano");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfIdProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfissional");
      final int _cursorIndexOfNomeProfissional = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeProfissional");
      final int _cursorIndexOfIdEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstabelecimento");
      final int _cursorIndexOfNomeEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEstabelecimento");
      final int _cursorIndexOfNomeFantasiEstabelecimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasiEstabelecimento");
      final int _cursorIndexOfIdEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspecialidade");
      final int _cursorIndexOfNomeEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspecialidade");
      final int _cursorIndexOfIdSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubEspecialidade");
      final int _cursorIndexOfNomeSubEspecialidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeSubEspecialidade");
      final int _cursorIndexOfTelemedicina = CursorUtil.getColumnIndexOrThrow(_cursor, "telemedicina");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "logradouro");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfComplemento = CursorUtil.getColumnIndexOrThrow(_cursor, "complemento");
      final int _cursorIndexOfBairro = CursorUtil.getColumnIndexOrThrow(_cursor, "bairro");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfTipoGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoGrupoExames");
      final int _cursorIndexOfIdGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "idGrupoExames");
      final int _cursorIndexOfNomeGrupoExames = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeGrupoExames");
      final int _cursorIndexOfExame = CursorUtil.getColumnIndexOrThrow(_cursor, "exame");
      final int _cursorIndexOfStatusAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAutorizacao");
      final int _cursorIndexOfPreparoExame = CursorUtil.getColumnIndexOrThrow(_cursor, "preparoExame");
      final int _cursorIndexOfAntecedencia = CursorUtil.getColumnIndexOrThrow(_cursor, "antecedencia");
      final int _cursorIndexOfProtocolo = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolo");
      // Presized to the row count. Rows are mapped in the same order and with the same staged
      // locals as in getConsultas.
      final List<Consulta> _result = new ArrayList<Consulta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Consulta _item;
        _item = new Consulta();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _item.setCdUsuario(null);
        } else {
          _item.setCdUsuario(_cursor.getString(_cursorIndexOfCdUsuario));
        }
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _item.setSetor(null);
        } else {
          _item.setSetor(_cursor.getString(_cursorIndexOfSetor));
        }
        if (_cursor.isNull(_cursorIndexOfHoraConsulta)) {
          _item.setHoraConsulta(null);
        } else {
          _item.setHoraConsulta(_cursor.getString(_cursorIndexOfHoraConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioAgendamento)) {
          _item.setHorarioAgendamento(null);
        } else {
          _item.setHorarioAgendamento(_cursor.getString(_cursorIndexOfHorarioAgendamento));
        }
        if (_cursor.isNull(_cursorIndexOfHorarioConsulta)) {
          _item.setHorarioConsulta(null);
        } else {
          _item.setHorarioConsulta(_cursor.getString(_cursorIndexOfHorarioConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
          _item.setDataConsulta(null);
        } else {
          _item.setDataConsulta(_cursor.getString(_cursorIndexOfDataConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfDataAgendamentoConsulta)) {
          _item.setDataAgendamentoConsulta(null);
        } else {
          _item.setDataAgendamentoConsulta(_cursor.getString(_cursorIndexOfDataAgendamentoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfMedicoConsulta)) {
          _item.setMedicoConsulta(null);
        } else {
          _item.setMedicoConsulta(_cursor.getString(_cursorIndexOfMedicoConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfEspecialidadeConsulta)) {
          _item.setEspecialidadeConsulta(null);
        } else {
          _item.setEspecialidadeConsulta(_cursor.getString(_cursorIndexOfEspecialidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfUnidadeConsulta)) {
          _item.setUnidadeConsulta(null);
        } else {
          _item.setUnidadeConsulta(_cursor.getString(_cursorIndexOfUnidadeConsulta));
        }
        if (_cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
          _item.setNomeBeneficiario(null);
        } else {
          _item.setNomeBeneficiario(_cursor.getString(_cursorIndexOfNomeBeneficiario));
        }
        final boolean _tmpIsConfirmado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfirmado);
        _tmpIsConfirmado = _tmp != 0;
        // isConfirmado and confirmado again feed two different setConfirmado overloads, boolean
        // first and String second, exactly as in getConsultas.
        _item.setConfirmado(_tmpIsConfirmado);
        _item.setIdAgendamento(_cursor.getLong(_cursorIndexOfIdAgendamento));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        _item.setCodigoStatus(_cursor.getLong(_cursorIndexOfCodigoStatus));
        if (_cursor.isNull(_cursorIndexOfDataMarcada)) {
          _item.setDataMarcada(null);
        } else {
          _item.setDataMarcada(_cursor.getString(_cursorIndexOfDataMarcada));
        }
        final String _tmpTipoAgendamento;
        if (_cursor.isNull(_cursorIndexOfTipoAgendamento)) {
          _tmpTipoAgendamento = null;
        } else {
          _tmpTipoAgendamento = _cursor.getString(_cursorIndexOfTipoAgendamento);
        }
        _item.setTipoAgendamento(_tmpTipoAgendamento);
        final String _tmpTipoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoPlano)) {
          _tmpTipoPlano = null;
        } else {
          _tmpTipoPlano = _cursor.getString(_cursorIndexOfTipoPlano);
        }
        _item.setTipoPlano(_tmpTipoPlano);
        final String _tmpConfirmado;
        if (_cursor.isNull(_cursorIndexOfConfirmado)) {
          _tmpConfirmado = null;
        } else {
          _tmpConfirmado = _cursor.getString(_cursorIndexOfConfirmado);
        }
        _item.setConfirmado(_tmpConfirmado);
        _item.setIdProfissional(_cursor.getLong(_cursorIndexOfIdProfissional));
        if (_cursor.isNull(_cursorIndexOfNomeProfissional)) {
          _item.setNomeProfissional(null);
        } else {
          _item.setNomeProfissional(_cursor.getString(_cursorIndexOfNomeProfissional));
        }
        // A NULL idEstabelecimento is carried as a null Long, and any other value is autoboxed
        // from getLong.
        final Long _tmpIdEstabelecimento;
        if (_cursor.isNull(_cursorIndexOfIdEstabelecimento)) {
          _tmpIdEstabelecimento = null;
        } else {
          _tmpIdEstabelecimento = _cursor.getLong(_cursorIndexOfIdEstabelecimento);
        }
        _item.setIdEstabelecimento(_tmpIdEstabelecimento);
        final String _tmpNomeEstabelecimento;
        if (_cursor.isNull(_cursorIndexOfNomeEstabelecimento)) {
          _tmpNomeEstabelecimento = null;
        } else {
          _tmpNomeEstabelecimento = _cursor.getString(_cursorIndexOfNomeEstabelecimento);
        }
        _item.setNomeEstabelecimento(_tmpNomeEstabelecimento);
        final String _tmpNomeFantasiEstabelecimento;
        if (_cursor.isNull(_cursorIndexOfNomeFantasiEstabelecimento)) {
          _tmpNomeFantasiEstabelecimento = null;
        } else {
          _tmpNomeFantasiEstabelecimento = _cursor.getString(_cursorIndexOfNomeFantasiEstabelecimento);
        }
        _item.setNomeFantasiEstabelecimento(_tmpNomeFantasiEstabelecimento);
        _item.setIdEspecialidade(_cursor.getInt(_cursorIndexOfIdEspecialidade));
        final String _tmpNomeEspecialidade;
        if (_cursor.isNull(_cursorIndexOfNomeEspecialidade)) {
          _tmpNomeEspecialidade = null;
        } else {
          _tmpNomeEspecialidade = _cursor.getString(_cursorIndexOfNomeEspecialidade);
        }
        _item.setNomeEspecialidade(_tmpNomeEspecialidade);
        final String _tmpIdSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfIdSubEspecialidade)) {
          _tmpIdSubEspecialidade = null;
        } else {
          _tmpIdSubEspecialidade = _cursor.getString(_cursorIndexOfIdSubEspecialidade);
        }
        _item.setIdSubEspecialidade(_tmpIdSubEspecialidade);
        final String _tmpNomeSubEspecialidade;
        if (_cursor.isNull(_cursorIndexOfNomeSubEspecialidade)) {
          _tmpNomeSubEspecialidade = null;
        } else {
          _tmpNomeSubEspecialidade = _cursor.getString(_cursorIndexOfNomeSubEspecialidade);
        }
        _item.setNomeSubEspecialidade(_tmpNomeSubEspecialidade);
        final String _tmpTelemedicina;
        if (_cursor.isNull(_cursorIndexOfTelemedicina)) {
          _tmpTelemedicina = null;
        } else {
          _tmpTelemedicina = _cursor.getString(_cursorIndexOfTelemedicina);
        }
        _item.setTelemedicina(_tmpTelemedicina);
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
        final String _tmpLogradouro;
        if (_cursor.isNull(_cursorIndexOfLogradouro)) {
          _tmpLogradouro = null;
        } else {
          _tmpLogradouro = _cursor.getString(_cursorIndexOfLogradouro);
        }
        _item.setLogradouro(_tmpLogradouro);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _item.setTipoLogradouro(_tmpTipoLogradouro);
        _item.setNumero(_cursor.getLong(_cursorIndexOfNumero));
        if (_cursor.isNull(_cursorIndexOfComplemento)) {
          _item.setComplemento(null);
        } else {
          _item.setComplemento(_cursor.getString(_cursorIndexOfComplemento));
        }
        final String _tmpBairro;
        if (_cursor.isNull(_cursorIndexOfBairro)) {
          _tmpBairro = null;
        } else {
          _tmpBairro = _cursor.getString(_cursorIndexOfBairro);
        }
        _item.setBairro(_tmpBairro);
        final String _tmpCep;
        if (_cursor.isNull(_cursorIndexOfCep)) {
          _tmpCep = null;
        } else {
          _tmpCep = _cursor.getString(_cursorIndexOfCep);
        }
        _item.setCep(_tmpCep);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _item.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpTipoGrupoExames;
        if (_cursor.isNull(_cursorIndexOfTipoGrupoExames)) {
          _tmpTipoGrupoExames = null;
        } else {
          _tmpTipoGrupoExames = _cursor.getString(_cursorIndexOfTipoGrupoExames);
        }
        _item.setTipoGrupoExames(_tmpTipoGrupoExames);
        final String _tmpIdGrupoExames;
        if (_cursor.isNull(_cursorIndexOfIdGrupoExames)) {
          _tmpIdGrupoExames = null;
        } else {
          _tmpIdGrupoExames = _cursor.getString(_cursorIndexOfIdGrupoExames);
        }
        _item.setIdGrupoExames(_tmpIdGrupoExames);
        final String _tmpNomeGrupoExames;
        if (_cursor.isNull(_cursorIndexOfNomeGrupoExames)) {
          _tmpNomeGrupoExames = null;
        } else {
          _tmpNomeGrupoExames = _cursor.getString(_cursorIndexOfNomeGrupoExames);
        }
        _item.setNomeGrupoExames(_tmpNomeGrupoExames);
        final String _tmpExame;
        if (_cursor.isNull(_cursorIndexOfExame)) {
          _tmpExame = null;
        } else {
          _tmpExame = _cursor.getString(_cursorIndexOfExame);
        }
        _item.setExame(_tmpExame);
        final String _tmpStatusAutorizacao;
        if (_cursor.isNull(_cursorIndexOfStatusAutorizacao)) {
          _tmpStatusAutorizacao = null;
        } else {
          _tmpStatusAutorizacao = _cursor.getString(_cursorIndexOfStatusAutorizacao);
        }
        _item.setStatusAutorizacao(_tmpStatusAutorizacao);
        final String _tmpPreparoExame;
        if (_cursor.isNull(_cursorIndexOfPreparoExame)) {
          _tmpPreparoExame = null;
        } else {
          _tmpPreparoExame = _cursor.getString(_cursorIndexOfPreparoExame);
        }
        _item.setPreparoExame(_tmpPreparoExame);
        final String _tmpAntecedencia;
        if (_cursor.isNull(_cursorIndexOfAntecedencia)) {
          _tmpAntecedencia = null;
        } else {
          _tmpAntecedencia = _cursor.getString(_cursorIndexOfAntecedencia);
        }
        _item.setAntecedencia(_tmpAntecedencia);
        final String _tmpProtocolo;
        if (_cursor.isNull(_cursorIndexOfProtocolo)) {
          _tmpProtocolo = null;
        } else {
          _tmpProtocolo = _cursor.getString(_cursorIndexOfProtocolo);
        }
        _item.setProtocolo(_tmpProtocolo);
        // The row is added only after all 47 columns have been copied into it.
        _result.add(_item);
      }
      // Returns the filled list. The finally block still closes the cursor and releases the query
      // after the return value has been computed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty, immutable list. No converter class is needed, because every column maps to a
  // String, to a boolean stored as 0 or 1, or to a number read with the cursor's numeric getters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
