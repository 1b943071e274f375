/*
 * Stores and reads the signed-in member through the database it is given. insert and deleteAll
 * each run in their own transaction; the three reads share consultar, which runs the SQL, maps
 * each row with ler and closes the cursor. COLUNAS fixes one column order used by valores, the
 * insert's placeholders, ler, and the schema check in UsuarioDatabase_Impl, so adding a column
 * means changing all four together.
 */
package br.com.norbeno.norbeno.modules.auth.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.auth.model.Usuario;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UsuarioDao over the RoomDatabase it is given, in the form Room 2.4 generates. The
 * column order of COLUNAS is the bind order of the insert and the order of valores/ler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuarioDao_Impl implements UsuarioDao {
  // The order of these names is positional: index k here is parameter k+1 of the insert, entry k
  // of valores and slot k of the indices that ler reads.
  static final String[] COLUNAS = {"codigoBeneficiario", "carteirinha", "codigoPessoa",
      "tipoIdentificador", "identificador", "senhaUsuario", "telefone", "email", "cpf", "cgcCpf",
      "confirmacaoEmail", "confirmacaoSenha", "dataNascimento", "token"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Usuario> __insertionAdapterOfUsuario;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsuarioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsuario = new EntityInsertionAdapter<Usuario>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with the same codigoBeneficiario overwrite the stored
        // row instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `usuario` (`codigoBeneficiario`,`carteirinha`,`codigoPessoa`,`tipoIdentificador`,`identificador`,`senhaUsuario`,`telefone`,`email`,`cpf`,`cgcCpf`,`confirmacaoEmail`,`confirmacaoSenha`,`dataNascimento`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Usuario value) {
        String[] valores = valores(value);
        // SQLite parameters start at 1, so entry 0 binds to parameter 1; null values are bound as
        // NULL explicitly.
        for (int _i = 0; _i < valores.length; _i++) {
          if (valores[_i] == null) {
            stmt.bindNull(_i + 1);
          } else {
            stmt.bindString(_i + 1, valores[_i]);
          }
        }
      }
    };
    // A single prepared DELETE is reused; acquire and release in deleteAll hand it out and take it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usuario";
      }
    };
  }

  @Override
  public void insert(final Usuario usuario) {
    // Throws when called from inside a coroutine-suspending transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsuario.insert(usuario);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only in finally, so it
    // is returned even when the delete fails.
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
  public List<Usuario> getUsuario() {
    return consultar("SELECT * FROM usuario", null);
  }

  @Override
  public Usuario getUsuarioPorCodigoBeneficiarioDB(final String codigoBeneficiario) {
    final List<Usuario> _result = consultar(
        "SELECT * FROM usuario WHERE codigoBeneficiario = ?", codigoBeneficiario);
    // codigoBeneficiario is the primary key, so the list holds at most one row.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Usuario> getUsuarioPorCodigoPessoaDB(final String codigoPessoa) {
    return consultar("SELECT * FROM usuario WHERE codigoPessoa = ?", codigoPessoa);
  }

  /**
   * Runs a query with at most one argument; a null argument is bound as NULL, which matches no
   * row.
   */
  private List<Usuario> consultar(final String _sql, final String argumento) {
    // Whether to bind an argument is decided from the SQL text: "SELECT * FROM usuario" binds
    // none, the WHERE forms bind exactly one.
    final boolean comArgumento = _sql.contains("?");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, comArgumento ? 1 : 0);
    if (comArgumento) {
      if (argumento == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, argumento);
      }
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal; false means the cursor is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _indices = new int[COLUNAS.length];
      for (int _i = 0; _i < COLUNAS.length; _i++) {
        // Column positions are looked up once per query; a missing column throws here instead of
        // reading the wrong field.
        _indices[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUNAS[_i]);
      }
      final List<Usuario> _result = new ArrayList<Usuario>(_cursor.getCount());
      // An empty result leaves the loop at once and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        _result.add(ler(_cursor, _indices));
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  private static String[] valores(Usuario u) {
    return new String[]{u.getCodigoBeneficiario(), u.getCarteirinha(), u.getCodigoPessoa(),
        u.getTipoIdentificador(), u.getIdentificador(), u.getSenhaUsuario(), u.getTelefone(),
        u.getEmail(), u.getCpf(), u.getCgcCpf(), u.getConfirmacaoEmail(), u.getConfirmacaoSenha(),
        u.getDataNascimento(), u.getToken()};
  }

  private static Usuario ler(Cursor c, int[] i) {
    final Usuario u = new Usuario();
    // No null check here, since the column is NOT NULL as the key.
    u.setCodigoBeneficiario(c.getString(i[0]));
    u.setCarteirinha(c.isNull(i[1]) ? null : c.getString(i[1]));
    u.setCodigoPessoa(c.isNull(i[2]) ? null : c.getString(i[2]));
    u.setTipoIdentificador(c.isNull(i[3]) ? null : c.getString(i[3]));
    u.setIdentificador(c.isNull(i[4]) ? null : c.getString(i[4]));
    u.setSenhaUsuario(c.isNull(i[5]) ? null : c.getString(i[5]));
    u.setTelefone(c.isNull(i[6]) ? null : c.getString(i[6]));
    u.setEmail(c.isNull(i[7]) ? null : c.getString(i[7]));
    u.setCpf(c.isNull(i[8]) ? null : c.getString(i[8]));
    u.setCgcCpf(c.isNull(i[9]) ? null : c.getString(i[9]));
    u.setConfirmacaoEmail(c.isNull(i[10]) ? null : c.getString(i[10]));
    u.setConfirmacaoSenha(c.isNull(i[11]) ? null : c.getString(i[11]));
    u.setDataNascimento(c.isNull(i[12]) ? null : c.getString(i[12]));
    u.setToken(c.isNull(i[13]) ? null : c.getString(i[13]));
    return u;
  }

  // No type converters are needed because every column is plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
