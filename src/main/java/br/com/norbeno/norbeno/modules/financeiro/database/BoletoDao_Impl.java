/*
 * Stores and reads Boleto rows in an SQLite table through Room, mapping each of nineteen columns
 * to and from a Boleto object. Writes go through two statement adapters built once in the
 * constructor, an insert that replaces on conflict and an update matched on id, plus a shared
 * delete-all statement; each write runs inside its own transaction. Reads take a pooled query, run
 * it, map cursor rows column by column, and close the cursor and release the query in a finally
 * block. Several queries sort or filter on vencimento by cutting it into day, month and year with
 * substr, so they rely on that column holding text laid out as DD/MM/YYYY.
 */
package br.com.norbeno.norbeno.modules.financeiro.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BoletoDao on top of one RoomDatabase. The instance holds no row data of its own, only
 * the database handle and reusable statement holders, so all state lives in the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BoletoDao_Impl implements BoletoDao {
  // Database handle shared by every method: it opens and ends transactions, runs the read queries,
  // and is what each statement holder is built against.
  private final RoomDatabase __db;

  // Turns a Boleto into one INSERT OR REPLACE. Both insert and insertAll use it, so a row that
  // clashes on a primary or unique key is replaced as a whole rather than raising a conflict
  // error.
  private final EntityInsertionAdapter<Boleto> __insertionAdapterOfBoleto;

  // Turns a Boleto into one UPDATE matched on id; update and updateAll both go through it.
  private final EntityDeletionOrUpdateAdapter<Boleto> __updateAdapterOfBoleto;

  // Holds the DELETE FROM Boleto statement so repeated deleteAll calls can reuse it; each use must
  // acquire it first and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three statement holders against the given database; all three are final and kept
  // for the life of this object.
  public BoletoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs createQuery, which gives the SQL, with bind, which fills its
    // placeholders from one Boleto each time an entity is inserted.
    this.__insertionAdapterOfBoleto = new EntityInsertionAdapter<Boleto>(__db) {
      @Override
      public String createQuery() {
        // The column list and the nineteen placeholders must stay in the same order as the bind
        // indexes below: placeholder 1 is id, 9 is isPago, 19 is quantidadeDiasBaixa. Adding a
        // column means adding both a name here and a bind call at the matching index. Under
        // SQLite's OR REPLACE, an existing row that clashes on a primary or unique key is deleted
        // before the new one is written.
        return "INSERT OR REPLACE INTO `Boleto` (`id`,`ano`,`mes`,`valor`,`codigoPagamento`,`tipo`,`vencimento`,`dataPrevista`,`isPago`,`status`,`titulo`,`contrato`,`documento`,`codigoBarras`,`competencia`,`banco`,`cdCarteiraBanco`,`dtPagamento`,`quantidadeDiasBaixa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Boleto value) {
        // id is bound with no null branch, so the getter's value is always written as a number at
        // index 1.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows the same pattern. A null getter result binds SQL NULL
        // and anything else binds the string, so an empty string and a missing value stay distinct
        // in the table.
        if (value.getAno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAno());
        }
        if (value.getMes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMes());
        }
        // valor is bound as a REAL; a null value is stored as NULL, not as 0.0.
        if (value.getValor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValor());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodigoPagamento());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getVencimento() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVencimento());
        }
        if (value.getDataPrevista() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataPrevista());
        }
        // The boolean isPago is stored as an integer: true becomes 1 and false becomes 0. The
        // readers turn it back with a non-zero test.
        final int _tmp;
        _tmp = value.isPago() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getTitulo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitulo());
        }
        if (value.getContrato() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContrato());
        }
        if (value.getDocumento() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDocumento());
        }
        if (value.getCodigoBarras() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCodigoBarras());
        }
        if (value.getCompetencia() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompetencia());
        }
        if (value.getBanco() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBanco());
        }
        // cdCarteiraBanco is bound directly as an integer, with no null branch.
        stmt.bindLong(17, value.getCdCarteiraBanco());
        if (value.getDtPagamento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDtPagamento());
        }
        // quantidadeDiasBaixa is the last of the nineteen values; its index must equal the
        // placeholder count in createQuery.
        stmt.bindLong(19, value.getQuantidadeDiasBaixa());
      }
    };
    // The update adapter binds one Boleto to the UPDATE; handle runs it for a single entity and
    // handleMultiple runs it once per list item.
    this.__updateAdapterOfBoleto = new EntityDeletionOrUpdateAdapter<Boleto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and back out its changes. The
        // exception then reaches the caller's transaction, which rolls back. The WHERE clause uses
        // placeholder 20, so a Boleto whose id matches no row changes nothing and inserts nothing.
        return "UPDATE OR ABORT `Boleto` SET `id` = ?,`ano` = ?,`mes` = ?,`valor` = ?,`codigoPagamento` = ?,`tipo` = ?,`vencimento` = ?,`dataPrevista` = ?,`isPago` = ?,`status` = ?,`titulo` = ?,`contrato` = ?,`documento` = ?,`codigoBarras` = ?,`competencia` = ?,`banco` = ?,`cdCarteiraBanco` = ?,`dtPagamento` = ?,`quantidadeDiasBaixa` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Boleto value) {
        // Indexes 1 to 19 mirror the insert binding in order and in null handling, so a change to
        // one binding has to be made to the other as well.
        stmt.bindLong(1, value.getId());
        if (value.getAno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAno());
        }
        if (value.getMes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMes());
        }
        if (value.getValor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValor());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodigoPagamento());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getVencimento() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVencimento());
        }
        if (value.getDataPrevista() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataPrevista());
        }
        final int _tmp;
        _tmp = value.isPago() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getTitulo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitulo());
        }
        if (value.getContrato() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContrato());
        }
        if (value.getDocumento() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDocumento());
        }
        if (value.getCodigoBarras() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCodigoBarras());
        }
        if (value.getCompetencia() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompetencia());
        }
        if (value.getBanco() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBanco());
        }
        stmt.bindLong(17, value.getCdCarteiraBanco());
        if (value.getDtPagamento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDtPagamento());
        }
        stmt.bindLong(19, value.getQuantidadeDiasBaixa());
        // Index 20 feeds the WHERE clause with the same id as index 1. The row's id is therefore
        // rewritten to its current value and only that row is targeted; for example, a Boleto with
        // id 42 runs SET id = 42 ... WHERE id = 42.
        stmt.bindLong(20, value.getId());
      }
    };
    // Shared statement behind deleteAll. Its SQL has no placeholders, so nothing is bound before
    // each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Boleto";
        return _query;
      }
    };
  }

  // Writes one Boleto in its own transaction. Because setTransactionSuccessful is reached only
  // after a successful insert, an exception skips it, the finally block rolls the transaction
  // back, and the exception propagates to the caller.
  @Override
  public void insert(final Boleto boleto) {
    // Room check that this blocking call is not being made from inside a suspending transaction;
    // it throws in that case before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoleto.insert(boleto);
      // Marks the transaction for commit; without this call, endTransaction rolls back the work
      // done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. Either every Boleto in the list is written or, if
  // any insert throws, none of them is kept. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<Boleto> boletos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, binding and running the INSERT OR REPLACE once per item
      // in list order. Two items that clash on a key therefore leave only the later one stored.
      __insertionAdapterOfBoleto.insert(boletos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the Boleto's id inside a transaction. The affected-row count that
  // handle returns is not kept, so the caller cannot tell a missing row from an updated one.
  @Override
  public void update(final Boleto boleto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBoleto.handle(boleto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list. handleMultiple runs the update once per Boleto, and an
  // exception on any item also rolls back the items updated before it.
  @Override
  public void updateAll(final List<Boleto> boletos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBoleto.handleMultiple(boletos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table with one statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in the finally block
    // after the transaction ends. It returns to the shared holder whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows; that count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns rows that have no payment date and a non-empty codigoBarras, earliest vencimento
  // first. An empty table gives an empty list, never null.
  @Override
  public List<Boleto> getBoletosEmAbertoLinhasDigitaveis() {
    // Both filters treat NULL and '' alike: dtPagamento must be NULL or empty, and codigoBarras
    // must be neither. The ORDER BY rebuilds vencimento as an ISO date for datetime; '05/03/2024'
    // becomes '2024-03-05' and sorts as 2024-03-05 00:00:00, ascending. A vencimento that does not
    // fit DD/MM/YYYY makes datetime yield NULL, and SQLite puts NULL keys first in ascending
    // order. The long runs of spaces inside the concatenation are only whitespace in the SQL text.
    final String _sql = "SELECT * FROM Boleto b where (b.dtPagamento isnull or b.dtPagamento = '') AND (codigoBarras is not null and codigoBarras <> '') order by datetime(substr(b.vencimento, 7,4) || '-' ||                                     substr(b.vencimento, 4, 2)|| '-' ||                                     substr(b.vencimento, 1, 2))";
    // Takes a pooled query object with zero bound arguments. It must be released once the cursor
    // is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query. The false argument asks for the live cursor rather than a copied one, and
    // null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of letting the loop read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfCodigoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoPagamento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfVencimento = CursorUtil.getColumnIndexOrThrow(_cursor, "vencimento");
      final int _cursorIndexOfDataPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPrevista");
      final int _cursorIndexOfIsPago = CursorUtil.getColumnIndexOrThrow(_cursor, "isPago");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "contrato");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfCodigoBarras = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoBarras");
      final int _cursorIndexOfCompetencia = CursorUtil.getColumnIndexOrThrow(_cursor, "competencia");
      final int _cursorIndexOfBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "banco");
      final int _cursorIndexOfCdCarteiraBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCarteiraBanco");
      final int _cursorIndexOfDtPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "dtPagamento");
      final int _cursorIndexOfQuantidadeDiasBaixa = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidadeDiasBaixa");
      // The list is presized to the row count. Then one Boleto is filled per row in cursor order,
      // which keeps the ORDER BY sequence.
      final List<Boleto> _result = new ArrayList<Boleto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Boleto _item;
        // A fresh Boleto is created for each row, so no object is shared between list entries.
        _item = new Boleto();
        final int _tmpId;
        // id, isPago, cdCarteiraBanco and quantidadeDiasBaixa are read with getInt and no null
        // check. Every other column goes through isNull first, so a stored NULL comes back as a
        // Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _item.setAno(_tmpAno);
        final String _tmpMes;
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _item.setMes(_tmpMes);
        // valor is read into a boxed Double so a NULL column stays null instead of turning into
        // 0.0.
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getString(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpVencimento;
        if (_cursor.isNull(_cursorIndexOfVencimento)) {
          _tmpVencimento = null;
        } else {
          _tmpVencimento = _cursor.getString(_cursorIndexOfVencimento);
        }
        _item.setVencimento(_tmpVencimento);
        final String _tmpDataPrevista;
        if (_cursor.isNull(_cursorIndexOfDataPrevista)) {
          _tmpDataPrevista = null;
        } else {
          _tmpDataPrevista = _cursor.getString(_cursorIndexOfDataPrevista);
        }
        _item.setDataPrevista(_tmpDataPrevista);
        final boolean _tmpIsPago;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPago);
        // Any non-zero stored value reads as paid: 1 gives true and 0 gives false, matching how
        // the insert and update bindings write it.
        _tmpIsPago = _tmp != 0;
        _item.setPago(_tmpIsPago);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        _item.setTitulo(_tmpTitulo);
        final String _tmpContrato;
        if (_cursor.isNull(_cursorIndexOfContrato)) {
          _tmpContrato = null;
        } else {
          _tmpContrato = _cursor.getString(_cursorIndexOfContrato);
        }
        _item.setContrato(_tmpContrato);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _item.setDocumento(_tmpDocumento);
        final String _tmpCodigoBarras;
        if (_cursor.isNull(_cursorIndexOfCodigoBarras)) {
          _tmpCodigoBarras = null;
        } else {
          _tmpCodigoBarras = _cursor.getString(_cursorIndexOfCodigoBarras);
        }
        _item.setCodigoBarras(_tmpCodigoBarras);
        final String _tmpCompetencia;
        if (_cursor.isNull(_cursorIndexOfCompetencia)) {
          _tmpCompetencia = null;
        } else {
          _tmpCompetencia = _cursor.getString(_cursorIndexOfCompetencia);
        }
        _item.setCompetencia(_tmpCompetencia);
        final String _tmpBanco;
        if (_cursor.isNull(_cursorIndexOfBanco)) {
          _tmpBanco = null;
        } else {
          _tmpBanco = _cursor.getString(_cursorIndexOfBanco);
        }
        _item.setBanco(_tmpBanco);
        // cdCarteiraBanco comes back through getInt, the same integer form the insert and update
        // write with bindLong.
        final int _tmpCdCarteiraBanco;
        _tmpCdCarteiraBanco = _cursor.getInt(_cursorIndexOfCdCarteiraBanco);
        _item.setCdCarteiraBanco(_tmpCdCarteiraBanco);
        final String _tmpDtPagamento;
        if (_cursor.isNull(_cursorIndexOfDtPagamento)) {
          _tmpDtPagamento = null;
        } else {
          _tmpDtPagamento = _cursor.getString(_cursorIndexOfDtPagamento);
        }
        _item.setDtPagamento(_tmpDtPagamento);
        final int _tmpQuantidadeDiasBaixa;
        _tmpQuantidadeDiasBaixa = _cursor.getInt(_cursorIndexOfQuantidadeDiasBaixa);
        _item.setQuantidadeDiasBaixa(_tmpQuantidadeDiasBaixa);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here covers both the normal return and
      // any exception thrown while mapping. The query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row into a new list the same way as the query above. The sort key joins year, month
  // and day without separators, so '05/03/2024' gives '20240305'. A plain text comparison then
  // orders dates correctly as long as day and month keep two digits and the year four.
  @Override
  public List<Boleto> getBoletosEmAberto() {
    // No filter is applied: every row in the table is returned, ordered by the DD/MM/YYYY
    // vencimento read as year, month and day, latest first.
    final String _sql = "SELECT * FROM Boleto b order by substr(b.vencimento, 7, 4) || substr(b.vencimento, 4, 2) || substr(b.vencimento, 1, 2) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same execution path as the other reads: no bound arguments, live cursor, no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfCodigoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoPagamento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfVencimento = CursorUtil.getColumnIndexOrThrow(_cursor, "vencimento");
      final int _cursorIndexOfDataPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPrevista");
      final int _cursorIndexOfIsPago = CursorUtil.getColumnIndexOrThrow(_cursor, "isPago");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "contrato");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfCodigoBarras = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoBarras");
      final int _cursorIndexOfCompetencia = CursorUtil.getColumnIndexOrThrow(_cursor, "competencia");
      final int _cursorIndexOfBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "banco");
      final int _cursorIndexOfCdCarteiraBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCarteiraBanco");
      final int _cursorIndexOfDtPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "dtPagamento");
      final int _cursorIndexOfQuantidadeDiasBaixa = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidadeDiasBaixa");
      // One Boleto is built per row in sort order, with nullable columns checked through isNull.
      // An empty table yields an empty list.
      final List<Boleto> _result = new ArrayList<Boleto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Boleto _item;
        _item = new Boleto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _item.setAno(_tmpAno);
        final String _tmpMes;
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _item.setMes(_tmpMes);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getString(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpVencimento;
        if (_cursor.isNull(_cursorIndexOfVencimento)) {
          _tmpVencimento = null;
        } else {
          _tmpVencimento = _cursor.getString(_cursorIndexOfVencimento);
        }
        _item.setVencimento(_tmpVencimento);
        final String _tmpDataPrevista;
        if (_cursor.isNull(_cursorIndexOfDataPrevista)) {
          _tmpDataPrevista = null;
        } else {
          _tmpDataPrevista = _cursor.getString(_cursorIndexOfDataPrevista);
        }
        _item.setDataPrevista(_tmpDataPrevista);
        final boolean _tmpIsPago;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPago);
        _tmpIsPago = _tmp != 0;
        _item.setPago(_tmpIsPago);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        _item.setTitulo(_tmpTitulo);
        final String _tmpContrato;
        if (_cursor.isNull(_cursorIndexOfContrato)) {
          _tmpContrato = null;
        } else {
          _tmpContrato = _cursor.getString(_cursorIndexOfContrato);
        }
        _item.setContrato(_tmpContrato);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _item.setDocumento(_tmpDocumento);
        final String _tmpCodigoBarras;
        if (_cursor.isNull(_cursorIndexOfCodigoBarras)) {
          _tmpCodigoBarras = null;
        } else {
          _tmpCodigoBarras = _cursor.getString(_cursorIndexOfCodigoBarras);
        }
        _item.setCodigoBarras(_tmpCodigoBarras);
        final String _tmpCompetencia;
        if (_cursor.isNull(_cursorIndexOfCompetencia)) {
          _tmpCompetencia = null;
        } else {
          _tmpCompetencia = _cursor.getString(_cursorIndexOfCompetencia);
        }
        _item.setCompetencia(_tmpCompetencia);
        final String _tmpBanco;
        if (_cursor.isNull(_cursorIndexOfBanco)) {
          _tmpBanco = null;
        } else {
          _tmpBanco = _cursor.getString(_cursorIndexOfBanco);
        }
        _item.setBanco(_tmpBanco);
        final int _tmpCdCarteiraBanco;
        _tmpCdCarteiraBanco = _cursor.getInt(_cursorIndexOfCdCarteiraBanco);
        _item.setCdCarteiraBanco(_tmpCdCarteiraBanco);
        final String _tmpDtPagamento;
        if (_cursor.isNull(_cursorIndexOfDtPagamento)) {
          _tmpDtPagamento = null;
        } else {
          _tmpDtPagamento = _cursor.getString(_cursorIndexOfDtPagamento);
        }
        _item.setDtPagamento(_tmpDtPagamento);
        final int _tmpQuantidadeDiasBaixa;
        _tmpQuantidadeDiasBaixa = _cursor.getInt(_cursorIndexOfQuantidadeDiasBaixa);
        _item.setQuantidadeDiasBaixa(_tmpQuantidadeDiasBaixa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct year, taken as characters 7 to 10 of vencimento, among rows that have a
  // non-empty dtPagamento, newest year first.
  @Override
  public List<String> getAnosBoleto() {
    // DISTINCT applies to the extracted year text, so ten paid rows spread over 2023 and 2024 give
    // just '2024' and '2023'. The descending sort compares text, which matches numeric order for
    // four-digit years. A row with a NULL vencimento yields a NULL year, which SQLite sorts last
    // in descending order.
    final String _sql = "SELECT distinct substr(b.vencimento, 7, 4) FROM Boleto b where (b.dtPagamento is not null and b.dtPagamento <> '' )order by substr(b.vencimento, 7, 4) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The single result column is read by position 0, because the expression has no alias to
      // look up by name.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL year from the query is kept as a null entry in the list instead of being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the same year list as getAnosBoleto, narrowed to rows whose contrato equals the
  // argument.
  @Override
  public List<String> getAnosBoletoPorContrato(final String numeroContrato) {
    final String _sql = "SELECT distinct substr(b.vencimento, 7, 4) FROM Boleto b where (b.dtPagamento is not null and b.dtPagamento <> '' )and b.contrato = ? order by substr(b.vencimento, 7, 4) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because contrato = NULL is never true in SQL, a null
    // numeroContrato yields an empty list.
    if (numeroContrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numeroContrato);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result keeps the query's descending year order; with no matching rows it is an empty
      // list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 12 paid rows for one year and one contrato, latest vencimento first.
  @Override
  public List<Boleto> getHistoricoPagamentos(final String ano, final String numeroContrato) {
    // The year filter compares characters 7 to 10 of vencimento with ano as text, so ano must be
    // passed as exactly those four characters, for example '2024'. LIMIT 12 is applied after the
    // descending sort, so with 20 matches only the 12 latest are returned.
    final String _sql = "SELECT * FROM Boleto b where (b.dtPagamento is not null and b.dtPagamento <> '') and substr(b.vencimento, 7, 4) = ? and b.contrato = ? order by substr(b.vencimento, 7, 4) || substr(b.vencimento, 4, 2) || substr(b.vencimento, 1, 2) desc limit 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound by position in the order their placeholders appear: ano at 1 and
    // numeroContrato at 2. A null for either binds NULL, which matches no row in an equality test.
    int _argIndex = 1;
    if (ano == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ano);
    }
    _argIndex = 2;
    if (numeroContrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numeroContrato);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfCodigoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoPagamento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfVencimento = CursorUtil.getColumnIndexOrThrow(_cursor, "vencimento");
      final int _cursorIndexOfDataPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPrevista");
      final int _cursorIndexOfIsPago = CursorUtil.getColumnIndexOrThrow(_cursor, "isPago");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "contrato");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfCodigoBarras = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoBarras");
      final int _cursorIndexOfCompetencia = CursorUtil.getColumnIndexOrThrow(_cursor, "competencia");
      final int _cursorIndexOfBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "banco");
      final int _cursorIndexOfCdCarteiraBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCarteiraBanco");
      final int _cursorIndexOfDtPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "dtPagamento");
      final int _cursorIndexOfQuantidadeDiasBaixa = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidadeDiasBaixa");
      // Rows are mapped exactly as in the other Boleto lists; at most 12 come back because of the
      // LIMIT.
      final List<Boleto> _result = new ArrayList<Boleto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Boleto _item;
        _item = new Boleto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _item.setAno(_tmpAno);
        final String _tmpMes;
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _item.setMes(_tmpMes);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getString(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpVencimento;
        if (_cursor.isNull(_cursorIndexOfVencimento)) {
          _tmpVencimento = null;
        } else {
          _tmpVencimento = _cursor.getString(_cursorIndexOfVencimento);
        }
        _item.setVencimento(_tmpVencimento);
        final String _tmpDataPrevista;
        if (_cursor.isNull(_cursorIndexOfDataPrevista)) {
          _tmpDataPrevista = null;
        } else {
          _tmpDataPrevista = _cursor.getString(_cursorIndexOfDataPrevista);
        }
        _item.setDataPrevista(_tmpDataPrevista);
        final boolean _tmpIsPago;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPago);
        _tmpIsPago = _tmp != 0;
        _item.setPago(_tmpIsPago);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        _item.setTitulo(_tmpTitulo);
        final String _tmpContrato;
        if (_cursor.isNull(_cursorIndexOfContrato)) {
          _tmpContrato = null;
        } else {
          _tmpContrato = _cursor.getString(_cursorIndexOfContrato);
        }
        _item.setContrato(_tmpContrato);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _item.setDocumento(_tmpDocumento);
        final String _tmpCodigoBarras;
        if (_cursor.isNull(_cursorIndexOfCodigoBarras)) {
          _tmpCodigoBarras = null;
        } else {
          _tmpCodigoBarras = _cursor.getString(_cursorIndexOfCodigoBarras);
        }
        _item.setCodigoBarras(_tmpCodigoBarras);
        final String _tmpCompetencia;
        if (_cursor.isNull(_cursorIndexOfCompetencia)) {
          _tmpCompetencia = null;
        } else {
          _tmpCompetencia = _cursor.getString(_cursorIndexOfCompetencia);
        }
        _item.setCompetencia(_tmpCompetencia);
        final String _tmpBanco;
        if (_cursor.isNull(_cursorIndexOfBanco)) {
          _tmpBanco = null;
        } else {
          _tmpBanco = _cursor.getString(_cursorIndexOfBanco);
        }
        _item.setBanco(_tmpBanco);
        final int _tmpCdCarteiraBanco;
        _tmpCdCarteiraBanco = _cursor.getInt(_cursorIndexOfCdCarteiraBanco);
        _item.setCdCarteiraBanco(_tmpCdCarteiraBanco);
        final String _tmpDtPagamento;
        if (_cursor.isNull(_cursorIndexOfDtPagamento)) {
          _tmpDtPagamento = null;
        } else {
          _tmpDtPagamento = _cursor.getString(_cursorIndexOfDtPagamento);
        }
        _item.setDtPagamento(_tmpDtPagamento);
        final int _tmpQuantidadeDiasBaixa;
        _tmpQuantidadeDiasBaixa = _cursor.getInt(_cursorIndexOfQuantidadeDiasBaixa);
        _item.setQuantidadeDiasBaixa(_tmpQuantidadeDiasBaixa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a single Boleto whose contrato column equals the argument, or null when no row
  // matches.
  @Override
  public Boleto getBoletosPorContrato(final String codigo_beneficiario) {
    // The query allows up to 12 rows, but only the first is mapped: the latest vencimento, read
    // as year, month and day.
    final String _sql = "SELECT * FROM Boleto b WHERE b.contrato = ? order by substr(b.vencimento, 7, 4) || substr(b.vencimento, 4, 2) || substr(b.vencimento, 1, 2) desc limit 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the other contrato filters, a null argument binds NULL and finds nothing, so the
    // method returns null.
    if (codigo_beneficiario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo_beneficiario);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfCodigoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoPagamento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfVencimento = CursorUtil.getColumnIndexOrThrow(_cursor, "vencimento");
      final int _cursorIndexOfDataPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPrevista");
      final int _cursorIndexOfIsPago = CursorUtil.getColumnIndexOrThrow(_cursor, "isPago");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "contrato");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfCodigoBarras = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoBarras");
      final int _cursorIndexOfCompetencia = CursorUtil.getColumnIndexOrThrow(_cursor, "competencia");
      final int _cursorIndexOfBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "banco");
      final int _cursorIndexOfCdCarteiraBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCarteiraBanco");
      final int _cursorIndexOfDtPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "dtPagamento");
      final int _cursorIndexOfQuantidadeDiasBaixa = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidadeDiasBaixa");
      final Boleto _result;
      // Only this branch builds a Boleto. Its field mapping matches the list readers, so a change
      // to the column set has to be made here as well.
      if(_cursor.moveToFirst()) {
        _result = new Boleto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _result.setAno(_tmpAno);
        final String _tmpMes;
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _result.setMes(_tmpMes);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _result.setValor(_tmpValor);
        final String _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getString(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _result.setTipo(_tmpTipo);
        final String _tmpVencimento;
        if (_cursor.isNull(_cursorIndexOfVencimento)) {
          _tmpVencimento = null;
        } else {
          _tmpVencimento = _cursor.getString(_cursorIndexOfVencimento);
        }
        _result.setVencimento(_tmpVencimento);
        final String _tmpDataPrevista;
        if (_cursor.isNull(_cursorIndexOfDataPrevista)) {
          _tmpDataPrevista = null;
        } else {
          _tmpDataPrevista = _cursor.getString(_cursorIndexOfDataPrevista);
        }
        _result.setDataPrevista(_tmpDataPrevista);
        final boolean _tmpIsPago;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPago);
        _tmpIsPago = _tmp != 0;
        _result.setPago(_tmpIsPago);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        _result.setTitulo(_tmpTitulo);
        final String _tmpContrato;
        if (_cursor.isNull(_cursorIndexOfContrato)) {
          _tmpContrato = null;
        } else {
          _tmpContrato = _cursor.getString(_cursorIndexOfContrato);
        }
        _result.setContrato(_tmpContrato);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _result.setDocumento(_tmpDocumento);
        final String _tmpCodigoBarras;
        if (_cursor.isNull(_cursorIndexOfCodigoBarras)) {
          _tmpCodigoBarras = null;
        } else {
          _tmpCodigoBarras = _cursor.getString(_cursorIndexOfCodigoBarras);
        }
        _result.setCodigoBarras(_tmpCodigoBarras);
        final String _tmpCompetencia;
        if (_cursor.isNull(_cursorIndexOfCompetencia)) {
          _tmpCompetencia = null;
        } else {
          _tmpCompetencia = _cursor.getString(_cursorIndexOfCompetencia);
        }
        _result.setCompetencia(_tmpCompetencia);
        final String _tmpBanco;
        if (_cursor.isNull(_cursorIndexOfBanco)) {
          _tmpBanco = null;
        } else {
          _tmpBanco = _cursor.getString(_cursorIndexOfBanco);
        }
        _result.setBanco(_tmpBanco);
        final int _tmpCdCarteiraBanco;
        _tmpCdCarteiraBanco = _cursor.getInt(_cursorIndexOfCdCarteiraBanco);
        _result.setCdCarteiraBanco(_tmpCdCarteiraBanco);
        final String _tmpDtPagamento;
        if (_cursor.isNull(_cursorIndexOfDtPagamento)) {
          _tmpDtPagamento = null;
        } else {
          _tmpDtPagamento = _cursor.getString(_cursorIndexOfDtPagamento);
        }
        _result.setDtPagamento(_tmpDtPagamento);
        final int _tmpQuantidadeDiasBaixa;
        _tmpQuantidadeDiasBaixa = _cursor.getInt(_cursorIndexOfQuantidadeDiasBaixa);
        _result.setQuantidadeDiasBaixa(_tmpQuantidadeDiasBaixa);
      } else {
        // No matching row gives null rather than an empty Boleto, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO needs. The list is empty because every field is
  // bound and read with the statement's and cursor's own string, double and integer methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
