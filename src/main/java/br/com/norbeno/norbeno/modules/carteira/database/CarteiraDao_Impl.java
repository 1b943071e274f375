/*
 * Implements CarteiraDao on a RoomDatabase by binding and reading eighteen text columns of the
 * carteira table. The constructor builds three reusable statement holders: one for
 * insert-or-replace, one for updates keyed on numCarteira, and one that clears the table. Each
 * write method runs its holder inside its own transaction, so a failure leaves the table
 * unchanged. Both reads share the same cursor-to-object mapping: they resolve column indexes once,
 * then build one Carteira per row and turn SQL NULL into a Java null. Every query object, cursor
 * and shared statement is released in a finally block so it can be reused.
 */
package br.com.norbeno.norbeno.modules.carteira.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.carteira.model.Carteira;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarteiraDao_Impl implements CarteiraDao {
  // The database every statement runs on. It also supplies the transactions that each write method
  // opens and ends.
  private final RoomDatabase __db;

  // Turns a Carteira into an INSERT OR REPLACE row. Its insert methods accept one entity or a
  // list.
  private final EntityInsertionAdapter<Carteira> __insertionAdapterOfCarteira;

  // Runs the UPDATE built below once per entity. The row is found by numCarteira, so that value
  // must already be stored for anything to change.
  private final EntityDeletionOrUpdateAdapter<Carteira> __updateAdapterOfCarteira;

  // Holds one compiled DELETE statement; deleteAll acquires it and must release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires the three statement holders to the given database. The DAO keeps no other state besides
  // these four fields.
  public CarteiraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarteira = new EntityInsertionAdapter<Carteira>(__db) {
      @Override
      public String createQuery() {
        // The eighteen columns are listed in the same order as the placeholders bound below. The
        // Java property coberturaParcial is stored under the column name coberturaParcil, and
        // every read below must use that same name. OR REPLACE means a row that clashes with an
        // existing key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `carteira` (`id`,`nome`,`tipo`,`setor`,`numCarteira`,`nascimento`,`cns`,`adesao`,`coberturaParcil`,`empresa`,`matricula`,`nmPlano`,`plano`,`nomeOperadora`,`tpPlano`,`flPlanoIntegrado`,`registroAns`,`logoCarteirinha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carteira value) {
        // Positions 1 to 18 follow the column list exactly. Each getter that returns null is bound
        // as SQL NULL, because bindString does not accept null. Adding a column means adding a
        // name, a placeholder and a binding at the same position.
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
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getSetor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSetor());
        }
        if (value.getNumCarteira() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumCarteira());
        }
        if (value.getNascimento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNascimento());
        }
        if (value.getCns() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCns());
        }
        if (value.getAdesao() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdesao());
        }
        if (value.getCoberturaParcial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoberturaParcial());
        }
        if (value.getEmpresa() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmpresa());
        }
        if (value.getMatricula() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMatricula());
        }
        if (value.getNmPlano() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNmPlano());
        }
        if (value.getPlano() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlano());
        }
        if (value.getNomeOperadora() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNomeOperadora());
        }
        if (value.getTpPlano() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTpPlano());
        }
        if (value.getFlPlanoIntegrado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFlPlanoIntegrado());
        }
        if (value.getRegistroAns() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegistroAns());
        }
        if (value.getLogoCarteirinha() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLogoCarteirinha());
        }
      }
    };
    this.__updateAdapterOfCarteira = new EntityDeletionOrUpdateAdapter<Carteira>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including numCarteira itself, and finds the row through the
        // nineteenth placeholder. UPDATE OR ABORT makes a constraint violation throw, which rolls
        // back the surrounding transaction in update or updateAll.
        return "UPDATE OR ABORT `carteira` SET `id` = ?,`nome` = ?,`tipo` = ?,`setor` = ?,`numCarteira` = ?,`nascimento` = ?,`cns` = ?,`adesao` = ?,`coberturaParcil` = ?,`empresa` = ?,`matricula` = ?,`nmPlano` = ?,`plano` = ?,`nomeOperadora` = ?,`tpPlano` = ?,`flPlanoIntegrado` = ?,`registroAns` = ?,`logoCarteirinha` = ? WHERE `numCarteira` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carteira value) {
        // Binds the new values to positions 1 to 18 in the same order as the insert binding.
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
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getSetor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSetor());
        }
        if (value.getNumCarteira() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumCarteira());
        }
        if (value.getNascimento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNascimento());
        }
        if (value.getCns() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCns());
        }
        if (value.getAdesao() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdesao());
        }
        if (value.getCoberturaParcial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoberturaParcial());
        }
        if (value.getEmpresa() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmpresa());
        }
        if (value.getMatricula() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMatricula());
        }
        if (value.getNmPlano() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNmPlano());
        }
        if (value.getPlano() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlano());
        }
        if (value.getNomeOperadora() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNomeOperadora());
        }
        if (value.getTpPlano() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTpPlano());
        }
        if (value.getFlPlanoIntegrado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFlPlanoIntegrado());
        }
        if (value.getRegistroAns() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegistroAns());
        }
        if (value.getLogoCarteirinha() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLogoCarteirinha());
        }
        // Position 19 is the WHERE value and reuses numCarteira, so an update never moves a row to
        // a different numCarteira. A null numCarteira makes the WHERE compare against NULL, which
        // matches no row and changes nothing.
        if (value.getNumCarteira() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNumCarteira());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the statement removes every row in the table.
        final String _query = "DELETE FROM Carteira";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Carteira carteira) {
    // Fails fast when this blocking call is made from a coroutine running inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction. Only setTransactionSuccessful marks it for commit, so if the insert
    // throws, that call is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // A row whose key already exists is replaced whole. Any field left null in carteira
      // therefore overwrites the stored value with NULL.
      __insertionAdapterOfCarteira.insert(carteira);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must run on every path; otherwise the transaction stays open on this
      // thread.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Carteira> carteiras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list one row at a time inside this one transaction. A failure on any element
      // undoes the rows already written. An empty list writes nothing and still commits.
      __insertionAdapterOfCarteira.insert(carteiras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Carteira carteira) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so the caller cannot tell whether a row with this
      // numCarteira existed. An update that matches nothing is not an error.
      __updateAdapterOfCarteira.handle(carteira);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Carteira> carteiras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each entity in turn inside one transaction. If any element aborts,
      // none of the updates stay.
      __updateAdapterOfCarteira.handleMultiple(carteiras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction. It therefore goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The removed-row count is ignored, and emptying an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Carteira> getCarteiras() {
    // SQLite table names are case-insensitive, so Carteira here reaches the same table that the
    // writes name carteira.
    final String _sql = "SELECT * FROM Carteira";
    // Takes a pooled query object with zero bind arguments; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with a null cancellation signal, so it cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws here rather
      // than on the first row. Each lookup name must match the written column name, which is why
      // coberturaParcial is read from coberturaParcil.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfNumCarteira = CursorUtil.getColumnIndexOrThrow(_cursor, "numCarteira");
      final int _cursorIndexOfNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nascimento");
      final int _cursorIndexOfCns = CursorUtil.getColumnIndexOrThrow(_cursor, "cns");
      final int _cursorIndexOfAdesao = CursorUtil.getColumnIndexOrThrow(_cursor, "adesao");
      final int _cursorIndexOfCoberturaParcial = CursorUtil.getColumnIndexOrThrow(_cursor, "coberturaParcil");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "plano");
      final int _cursorIndexOfNomeOperadora = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeOperadora");
      final int _cursorIndexOfTpPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tpPlano");
      final int _cursorIndexOfFlPlanoIntegrado = CursorUtil.getColumnIndexOrThrow(_cursor, "flPlanoIntegrado");
      final int _cursorIndexOfRegistroAns = CursorUtil.getColumnIndexOrThrow(_cursor, "registroAns");
      final int _cursorIndexOfLogoCarteirinha = CursorUtil.getColumnIndexOrThrow(_cursor, "logoCarteirinha");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<Carteira> _result = new ArrayList<Carteira>(_cursor.getCount());
      // Each row becomes a fresh Carteira filled through its setters. Every column is checked with
      // isNull first, so a SQL NULL reaches the entity as a Java null.
      while(_cursor.moveToNext()) {
        final Carteira _item;
        _item = new Carteira();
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
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpSetor;
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _tmpSetor = null;
        } else {
          _tmpSetor = _cursor.getString(_cursorIndexOfSetor);
        }
        _item.setSetor(_tmpSetor);
        final String _tmpNumCarteira;
        if (_cursor.isNull(_cursorIndexOfNumCarteira)) {
          _tmpNumCarteira = null;
        } else {
          _tmpNumCarteira = _cursor.getString(_cursorIndexOfNumCarteira);
        }
        _item.setNumCarteira(_tmpNumCarteira);
        final String _tmpNascimento;
        if (_cursor.isNull(_cursorIndexOfNascimento)) {
          _tmpNascimento = null;
        } else {
          _tmpNascimento = _cursor.getString(_cursorIndexOfNascimento);
        }
        _item.setNascimento(_tmpNascimento);
        final String _tmpCns;
        if (_cursor.isNull(_cursorIndexOfCns)) {
          _tmpCns = null;
        } else {
          _tmpCns = _cursor.getString(_cursorIndexOfCns);
        }
        _item.setCns(_tmpCns);
        final String _tmpAdesao;
        if (_cursor.isNull(_cursorIndexOfAdesao)) {
          _tmpAdesao = null;
        } else {
          _tmpAdesao = _cursor.getString(_cursorIndexOfAdesao);
        }
        _item.setAdesao(_tmpAdesao);
        final String _tmpCoberturaParcial;
        if (_cursor.isNull(_cursorIndexOfCoberturaParcial)) {
          _tmpCoberturaParcial = null;
        } else {
          _tmpCoberturaParcial = _cursor.getString(_cursorIndexOfCoberturaParcial);
        }
        _item.setCoberturaParcial(_tmpCoberturaParcial);
        final String _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpMatricula;
        if (_cursor.isNull(_cursorIndexOfMatricula)) {
          _tmpMatricula = null;
        } else {
          _tmpMatricula = _cursor.getString(_cursorIndexOfMatricula);
        }
        _item.setMatricula(_tmpMatricula);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _item.setNmPlano(_tmpNmPlano);
        final String _tmpPlano;
        if (_cursor.isNull(_cursorIndexOfPlano)) {
          _tmpPlano = null;
        } else {
          _tmpPlano = _cursor.getString(_cursorIndexOfPlano);
        }
        _item.setPlano(_tmpPlano);
        final String _tmpNomeOperadora;
        if (_cursor.isNull(_cursorIndexOfNomeOperadora)) {
          _tmpNomeOperadora = null;
        } else {
          _tmpNomeOperadora = _cursor.getString(_cursorIndexOfNomeOperadora);
        }
        _item.setNomeOperadora(_tmpNomeOperadora);
        final String _tmpTpPlano;
        if (_cursor.isNull(_cursorIndexOfTpPlano)) {
          _tmpTpPlano = null;
        } else {
          _tmpTpPlano = _cursor.getString(_cursorIndexOfTpPlano);
        }
        _item.setTpPlano(_tmpTpPlano);
        final String _tmpFlPlanoIntegrado;
        if (_cursor.isNull(_cursorIndexOfFlPlanoIntegrado)) {
          _tmpFlPlanoIntegrado = null;
        } else {
          _tmpFlPlanoIntegrado = _cursor.getString(_cursorIndexOfFlPlanoIntegrado);
        }
        _item.setFlPlanoIntegrado(_tmpFlPlanoIntegrado);
        final String _tmpRegistroAns;
        if (_cursor.isNull(_cursorIndexOfRegistroAns)) {
          _tmpRegistroAns = null;
        } else {
          _tmpRegistroAns = _cursor.getString(_cursorIndexOfRegistroAns);
        }
        _item.setRegistroAns(_tmpRegistroAns);
        final String _tmpLogoCarteirinha;
        if (_cursor.isNull(_cursorIndexOfLogoCarteirinha)) {
          _tmpLogoCarteirinha = null;
        } else {
          _tmpLogoCarteirinha = _cursor.getString(_cursorIndexOfLogoCarteirinha);
        }
        _item.setLogoCarteirinha(_tmpLogoCarteirinha);
        // Rows keep the order the cursor returns them in. The query has no ORDER BY, so the SQL
        // fixes no order.
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so every row has already been
      // read when the cursor closes.
      return _result;
    } finally {
      // The cursor is closed first, then the query object is released; neither may be used after
      // this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Carteira> getCarteirasPorBeneficiario(final String codigoBeneficiario) {
    // Uses the same mapping as getCarteiras, filtered by one placeholder on numCarteira. Any
    // number of rows can match, so the result is still a list.
    final String _sql = "SELECT * FROM Carteira c where c.numCarteira = ?";
    // The second argument reserves one bind slot, for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL. Because = NULL is never true in SQL, the result is then an
    // empty list.
    if (codigoBeneficiario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoBeneficiario);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfSetor = CursorUtil.getColumnIndexOrThrow(_cursor, "setor");
      final int _cursorIndexOfNumCarteira = CursorUtil.getColumnIndexOrThrow(_cursor, "numCarteira");
      final int _cursorIndexOfNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "nascimento");
      final int _cursorIndexOfCns = CursorUtil.getColumnIndexOrThrow(_cursor, "cns");
      final int _cursorIndexOfAdesao = CursorUtil.getColumnIndexOrThrow(_cursor, "adesao");
      final int _cursorIndexOfCoberturaParcial = CursorUtil.getColumnIndexOrThrow(_cursor, "coberturaParcil");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "plano");
      final int _cursorIndexOfNomeOperadora = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeOperadora");
      final int _cursorIndexOfTpPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tpPlano");
      final int _cursorIndexOfFlPlanoIntegrado = CursorUtil.getColumnIndexOrThrow(_cursor, "flPlanoIntegrado");
      final int _cursorIndexOfRegistroAns = CursorUtil.getColumnIndexOrThrow(_cursor, "registroAns");
      final int _cursorIndexOfLogoCarteirinha = CursorUtil.getColumnIndexOrThrow(_cursor, "logoCarteirinha");
      // As in getCarteiras, the list is sized to the row count and is empty, not null, when
      // nothing matches.
      final List<Carteira> _result = new ArrayList<Carteira>(_cursor.getCount());
      // Builds each Carteira column by column exactly as getCarteiras does. A change to the column
      // set must be made in both read loops and in both bind methods.
      while(_cursor.moveToNext()) {
        final Carteira _item;
        _item = new Carteira();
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
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpSetor;
        if (_cursor.isNull(_cursorIndexOfSetor)) {
          _tmpSetor = null;
        } else {
          _tmpSetor = _cursor.getString(_cursorIndexOfSetor);
        }
        _item.setSetor(_tmpSetor);
        final String _tmpNumCarteira;
        if (_cursor.isNull(_cursorIndexOfNumCarteira)) {
          _tmpNumCarteira = null;
        } else {
          _tmpNumCarteira = _cursor.getString(_cursorIndexOfNumCarteira);
        }
        _item.setNumCarteira(_tmpNumCarteira);
        final String _tmpNascimento;
        if (_cursor.isNull(_cursorIndexOfNascimento)) {
          _tmpNascimento = null;
        } else {
          _tmpNascimento = _cursor.getString(_cursorIndexOfNascimento);
        }
        _item.setNascimento(_tmpNascimento);
        final String _tmpCns;
        if (_cursor.isNull(_cursorIndexOfCns)) {
          _tmpCns = null;
        } else {
          _tmpCns = _cursor.getString(_cursorIndexOfCns);
        }
        _item.setCns(_tmpCns);
        final String _tmpAdesao;
        if (_cursor.isNull(_cursorIndexOfAdesao)) {
          _tmpAdesao = null;
        } else {
          _tmpAdesao = _cursor.getString(_cursorIndexOfAdesao);
        }
        _item.setAdesao(_tmpAdesao);
        final String _tmpCoberturaParcial;
        if (_cursor.isNull(_cursorIndexOfCoberturaParcial)) {
          _tmpCoberturaParcial = null;
        } else {
          _tmpCoberturaParcial = _cursor.getString(_cursorIndexOfCoberturaParcial);
        }
        _item.setCoberturaParcial(_tmpCoberturaParcial);
        final String _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpMatricula;
        if (_cursor.isNull(_cursorIndexOfMatricula)) {
          _tmpMatricula = null;
        } else {
          _tmpMatricula = _cursor.getString(_cursorIndexOfMatricula);
        }
        _item.setMatricula(_tmpMatricula);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _item.setNmPlano(_tmpNmPlano);
        final String _tmpPlano;
        if (_cursor.isNull(_cursorIndexOfPlano)) {
          _tmpPlano = null;
        } else {
          _tmpPlano = _cursor.getString(_cursorIndexOfPlano);
        }
        _item.setPlano(_tmpPlano);
        final String _tmpNomeOperadora;
        if (_cursor.isNull(_cursorIndexOfNomeOperadora)) {
          _tmpNomeOperadora = null;
        } else {
          _tmpNomeOperadora = _cursor.getString(_cursorIndexOfNomeOperadora);
        }
        _item.setNomeOperadora(_tmpNomeOperadora);
        final String _tmpTpPlano;
        if (_cursor.isNull(_cursorIndexOfTpPlano)) {
          _tmpTpPlano = null;
        } else {
          _tmpTpPlano = _cursor.getString(_cursorIndexOfTpPlano);
        }
        _item.setTpPlano(_tmpTpPlano);
        final String _tmpFlPlanoIntegrado;
        if (_cursor.isNull(_cursorIndexOfFlPlanoIntegrado)) {
          _tmpFlPlanoIntegrado = null;
        } else {
          _tmpFlPlanoIntegrado = _cursor.getString(_cursorIndexOfFlPlanoIntegrado);
        }
        _item.setFlPlanoIntegrado(_tmpFlPlanoIntegrado);
        final String _tmpRegistroAns;
        if (_cursor.isNull(_cursorIndexOfRegistroAns)) {
          _tmpRegistroAns = null;
        } else {
          _tmpRegistroAns = _cursor.getString(_cursorIndexOfRegistroAns);
        }
        _item.setRegistroAns(_tmpRegistroAns);
        final String _tmpLogoCarteirinha;
        if (_cursor.isNull(_cursorIndexOfLogoCarteirinha)) {
          _tmpLogoCarteirinha = null;
        } else {
          _tmpLogoCarteirinha = _cursor.getString(_cursorIndexOfLogoCarteirinha);
        }
        _item.setLogoCarteirinha(_tmpLogoCarteirinha);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to its pool after the cursor has been closed.
      _statement.release();
    }
  }

  // Reports an empty list because no type converters are needed: every column is written and read
  // as a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
