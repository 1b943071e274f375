/*
 * Carries out ImageItemDao against SQLite. insert binds an ImageItem through an insertion adapter,
 * the two deletes reuse shared compiled statements, and getByUser turns cursor rows back into
 * ImageItem objects. COLUNAS fixes one order of the six text columns, and three places rely on it:
 * valores uses it for binding, getByUser for reading, and ImageItemDatabase_Impl for validating
 * the schema, so all three must change together. Each write runs in its own transaction, which is
 * marked successful only after the statement returns, so a failing write rolls back.
 */
package br.com.norbeno.norbeno.modules.autorizacao.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ImageItemDao over the RoomDatabase it is given, in the form Room 2.4 generates. The
 * text columns of COLUNAS follow uid in the bind order of the insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageItemDao_Impl implements ImageItemDao {
  // Order matters here. valores must list the getters in this order, and getByUser applies
  // _indices[0..5] to setters in this order. ImageItemDatabase_Impl also builds its expected TEXT
  // columns from this array, so adding or removing a name changes which schema is accepted on
  // open.
  static final String[] COLUNAS = {"creationDate", "path", "string_uri", "encoded_image",
      "extensaoArquivo", "cdUsuario"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageItem> __insertionAdapterOfImageItem;

  // Compiled once and reused through acquire/release, so every caller must release it in a finally
  // for the next call to reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByImageId;

  private final SharedSQLiteStatement __preparedStmtOfDelImageItemAll;

  public ImageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageItem = new EntityInsertionAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an ImageItem whose uid is still 0 gets a key
        // generated by SQLite, while a nonzero uid is stored as given. With OR ABORT, an already
        // used uid fails with a constraint error.
        return "INSERT OR ABORT INTO `ImageItem` (`uid`,`creationDate`,`path`,`string_uri`,`encoded_image`,`extensaoArquivo`,`cdUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageItem value) {
        // Placeholders are 1-based: uid takes 1 and valores[_i] takes _i + 2. So creationDate
        // (index 0) binds to 2 and cdUsuario (index 5) binds to 7, matching the column list of the
        // query.
        stmt.bindLong(1, value.getUid());
        String[] valores = valores(value);
        for (int _i = 0; _i < valores.length; _i++) {
          // A null field is bound as SQL NULL, which the nullable TEXT columns store as is.
          if (valores[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, valores[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfDeleteByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ImageItem WHERE uid = ?";
      }
    };
    this.__preparedStmtOfDelImageItemAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ImageItem";
      }
    };
  }

  @Override
  public void insert(final ImageItem imageItem) {
    // Room refuses blocking calls while a coroutine transaction is suspended on this database, and
    // the same check opens each method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageItem.insert(imageItem);
      // If the insert throws, this line is skipped and endTransaction rolls the row back, so no
      // partial write is left.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByImageId(final int uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByImageId.acquire();
    // Binding before the transaction is fine because the statement only executes inside it. A uid
    // with no row deletes nothing and raises no error.
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and also runs on failure, so the shared statement is
      // handed back whatever happens.
      __preparedStmtOfDeleteByImageId.release(_stmt);
    }
  }

  @Override
  public void delImageItemAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelImageItemAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelImageItemAll.release(_stmt);
    }
  }

  @Override
  public List<ImageItem> getByUser(final String cdUsuario) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageItem WHERE cdUsuario = ?", 1);
    // A null cdUsuario binds NULL, and since cdUsuario = NULL is never true in SQL, the result is
    // then an empty list, not the rows that have no user.
    if (cdUsuario == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cdUsuario);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and DBUtil.query is given no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, not assumed from SELECT *. A column missing
      // from the table throws IllegalArgumentException before any row is read.
      final int _uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int[] _indices = new int[COLUNAS.length];
      for (int _i = 0; _i < COLUNAS.length; _i++) {
        _indices[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUNAS[_i]);
      }
      // The cursor count only sizes the list. No matching rows gives an empty list, never null.
      final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageItem _item = new ImageItem();
        _item.setUid(_cursor.getInt(_uid));
        _item.setCreationDate(texto(_cursor, _indices[0]));
        _item.setPath(texto(_cursor, _indices[1]));
        _item.setString_uri(texto(_cursor, _indices[2]));
        _item.setEncoded_image(texto(_cursor, _indices[3]));
        _item.setExtensaoArquivo(texto(_cursor, _indices[4]));
        _item.setCdUsuario(texto(_cursor, _indices[5]));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Checks isNull first, so a SQL NULL comes back as Java null for every text field.
  private static String texto(Cursor c, int i) {
    return c.isNull(i) ? null : c.getString(i);
  }

  // Reads the six text fields in COLUNAS order, the same order the insert binding expects.
  private static String[] valores(ImageItem i) {
    return new String[]{i.getCreationDate(), i.getPath(), i.getString_uri(), i.getEncoded_image(),
        i.getExtensaoArquivo(), i.getCdUsuario()};
  }

  // Empty because the DAO uses no type converters; ImageItemDatabase_Impl reports this through
  // getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
