/*
 * Runs the SQL behind each DAO method for the monetize, watchlist, child, quote and
 * history_watchlist tables. Reads acquire a pooled RoomSQLiteQuery, bind their arguments, run
 * through DBUtil.query and map each cursor row into a model by column name. Writes go through
 * insert or update adapters, or through reusable SharedSQLiteStatement objects built once in the
 * constructor. Each write sits inside a begin, setTransactionSuccessful, end sequence, so a
 * failure rolls back. Every cursor, query and statement is released in a finally block so the
 * pools don't leak.
 */
package com.dalvolia.indonesia.repository.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.EntityInsertAdapter;
import app.repository.schema.WatchlistArticleStatementAdapter;

import com.dalvolia.indonesia.model.room.ModelRoomHistoryWatchlist;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild;
import com.dalvolia.indonesia.monetize.model.ModelMonetize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the monetize, watchlist, child, quote and history_watchlist tables. Every call
 * blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryContent_ContentDao_Impl implements RepositoryContent.ContentDao {
  // The database every query, statement and transaction goes through; each adapter built in the
  // constructor receives it too.
  public final RoomDatabase __db;

  // Writes monetize rows; both addMonetize and addMonetizeList use it.
  public final EntityInsertAdapter __insertionAdapterOfModelMonetize;

  // Used by addWatchlist.
  public final EntityInsertAdapter __insertionAdapterOfModelRoomWatchlist;

  // Used only by addWatchlistManual. It is a separate instance of a different kind from the
  // adapter above, so the two can treat a clashing row differently.
  public final EntityInsertAdapter __insertionAdapterOfModelRoomWatchlist_1;

  public final EntityInsertAdapter __insertionAdapterOfModelRoomWatchlistChild;

  // Its own adapter type, built with this DAO as well as the database.
  public final QuoteInsertionAdapter __insertionAdapterOfModelRoomQuote;

  // Turns the stored timeseries text back into a list each time a quote row is read. One instance
  // serves every read.
  public final RepositoryContent.TimeSeriesConverter __timeSeriesConverter = new RepositoryContent.TimeSeriesConverter();

  public final EntityInsertAdapter __insertionAdapterOfModelRoomHistoryWatchlist;

  // Used by updateWatchlist; its handleMultiple result is the number of rows changed.
  public final WatchlistArticleStatementAdapter __updateAdapterOfModelRoomWatchlist;

  // Each SharedSQLiteStatement compiles its SQL once and hands the compiled statement to one
  // caller at a time. Every acquire must be matched by a release, which each method does in its
  // finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteMonetize;

  public final SharedSQLiteStatement __preparedStmtOfRenameWatchlistById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteWatchlistById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllWatchlist;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChild;

  public final SharedSQLiteStatement __preparedStmtOfDeleteQuote;

  public final SharedSQLiteStatement __preparedStmtOfDeleteChildByParent;

  public final SharedSQLiteStatement __preparedStmtOfDeleteQuoteByCode;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHistoryWatchlist;

  // Builds every adapter and statement up front; none of them runs SQL until a method uses it.
  public RepositoryContent_ContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The kinds are the tables of EntityInsertAdapter: 6 monetize, 7 watchlist (replace), 8
    // watchlist (abort), 9 child, 10 history_watchlist.
    this.__insertionAdapterOfModelMonetize = new EntityInsertAdapter(__db, 6);
    this.__insertionAdapterOfModelRoomWatchlist = new EntityInsertAdapter(__db, 7);
    this.__insertionAdapterOfModelRoomWatchlist_1 = new EntityInsertAdapter(__db, 8);
    this.__insertionAdapterOfModelRoomWatchlistChild = new EntityInsertAdapter(__db, 9);
    // Field initializers run before this constructor body, so __timeSeriesConverter already exists
    // when this adapter receives the DAO.
    this.__insertionAdapterOfModelRoomQuote = new QuoteInsertionAdapter(this, __db);
    this.__insertionAdapterOfModelRoomHistoryWatchlist = new EntityInsertAdapter(__db, 10);
    this.__updateAdapterOfModelRoomWatchlist = new WatchlistArticleStatementAdapter(__db, 0);
    this.__preparedStmtOfDeleteMonetize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM monetize";
      }
    };
    this.__preparedStmtOfRenameWatchlistById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The new name binds to the first ? and the id to the second, the order
        // renameWatchlistById binds them in.
        return "UPDATE watchlist SET name_kategori =? WHERE id =?";
      }
    };
    this.__preparedStmtOfDeleteWatchlistById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE uses pattern rules, so a bound value containing % or _ can match more than one id.
        // An integer bound here is compared as its text.
        return "DELETE FROM watchlist WHERE id LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteAllWatchlist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM watchlist";
      }
    };
    this.__preparedStmtOfDeleteAllChild = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM child";
      }
    };
    this.__preparedStmtOfDeleteQuote = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM child WHERE id LIKE ? AND idCategory LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteChildByParent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // deleteChildByParent binds a number here; LIKE converts it to text before comparing it
        // with the stored idCategory.
        return "DELETE FROM child WHERE idCategory LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteQuoteByCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM quote WHERE idCode LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteHistoryWatchlist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every history row whose code matches, so repeated entries for one code are
        // removed together.
        return "DELETE FROM history_watchlist WHERE code LIKE ?";
      }
    };
  }

  // Matches the argument against the identifier column with LIKE. Without wildcards, 'Top' also
  // matches 'top', because LIKE ignores case for ASCII letters. A null argument returns an empty
  // list, since LIKE against NULL is never true.
  @Override
  public List<ModelMonetize> allMonetizeByPlacement(final String identifier) {
    final String _sql = "SELECT * FROM monetize WHERE identifier LIKE ?";
    // The 1 is the number of arguments. The pooled query object must go back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // Fails fast when called inside a coroutine-based transaction, which these blocking calls
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // false means no copy of the cursor is made and null means no cancellation signal, so the
    // cursor stays backed by the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of SELECT *
      // doesn't matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfNew_id = CursorUtil.getColumnIndexOrThrow(_cursor, "new_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      // getCount only sizes the list; rows are added as the cursor advances.
      final List<ModelMonetize> _result = new ArrayList<ModelMonetize>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // new_id and id are read without a null check because both columns are NOT NULL. Nullable
        // columns become null rather than 0 or an empty string.
        final int _tmpNew_id = _cursor.getInt(_cursorIndexOfNew_id);
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPlacement = _cursor.isNull(_cursorIndexOfPlacement) ? null : _cursor.getString(_cursorIndexOfPlacement);
        final Integer _tmpWidth = _cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getInt(_cursorIndexOfWidth);
        final Integer _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getInt(_cursorIndexOfHeight);
        final String _tmpIdentifier = _cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier);
        final String _tmpTemplate = _cursor.isNull(_cursorIndexOfTemplate) ? null : _cursor.getString(_cursorIndexOfTemplate);
        _result.add(new ModelMonetize(_tmpNew_id, _tmpId, _tmpPlacement, _tmpWidth, _tmpHeight, _tmpIdentifier, _tmpTemplate));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so a failing row rolls back the rows written before
  // it.
  @Override
  public void addMonetizeList(final List<ModelMonetize> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelMonetize.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // COUNT(*) always yields exactly one row. The 0 fallback only guards a cursor that somehow comes
  // back empty.
  @Override
  public long countMonetize() {
    final String _sql = "SELECT COUNT(*) from monetize";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties monetize; the row count returned by executeUpdateDelete is discarded.
  @Override
  public void deleteMonetize() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMonetize.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMonetize.release(_stmt);
    }
  }

  // Same adapter and transaction pattern as addMonetizeList, taking varargs instead of a list.
  @Override
  public void addMonetize(final ModelMonetize... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelMonetize.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows come back in no guaranteed order, because the query has no ORDER BY.
  @Override
  public List<ModelRoomWatchlist> allWatchlist() {
    final String _sql = "SELECT * FROM watchlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "idWatchlist");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName_kategori = CursorUtil.getColumnIndexOrThrow(_cursor, "name_kategori");
      final int _cursorIndexOfCreated_date = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdated_date = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfAkun_id = CursorUtil.getColumnIndexOrThrow(_cursor, "akun_id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTotal_watchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "total_watchlist");
      final List<ModelRoomWatchlist> _result = new ArrayList<ModelRoomWatchlist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable INTEGER columns map to Integer so that a stored NULL stays null instead of
        // becoming 0.
        final Integer _tmpIdWatchlist = _cursor.isNull(_cursorIndexOfIdWatchlist) ? null : _cursor.getInt(_cursorIndexOfIdWatchlist);
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final String _tmpName_kategori = _cursor.isNull(_cursorIndexOfName_kategori) ? null : _cursor.getString(_cursorIndexOfName_kategori);
        final String _tmpCreated_date = _cursor.isNull(_cursorIndexOfCreated_date) ? null : _cursor.getString(_cursorIndexOfCreated_date);
        final String _tmpUpdated_date = _cursor.isNull(_cursorIndexOfUpdated_date) ? null : _cursor.getString(_cursorIndexOfUpdated_date);
        final Integer _tmpAkun_id = _cursor.isNull(_cursorIndexOfAkun_id) ? null : _cursor.getInt(_cursorIndexOfAkun_id);
        final Integer _tmpSort = _cursor.isNull(_cursorIndexOfSort) ? null : _cursor.getInt(_cursorIndexOfSort);
        // total_watchlist is read as a plain int because its column is NOT NULL.
        final int _tmpTotal_watchlist = _cursor.getInt(_cursorIndexOfTotal_watchlist);
        _result.add(new ModelRoomWatchlist(_tmpIdWatchlist, _tmpId, _tmpName_kategori, _tmpCreated_date, _tmpUpdated_date, _tmpAkun_id, _tmpSort, _tmpTotal_watchlist));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of watchlist, the table allWatchlist reads.
  @Override
  public long countCategory() {
    final String _sql = "SELECT COUNT(*) from watchlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All rows given go through the first watchlist adapter in one transaction.
  @Override
  public void addWatchlist(final ModelRoomWatchlist... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRoomWatchlist.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // _total starts at 0 and takes the adapter's count of changed rows. The return sits inside try
  // after setTransactionSuccessful, so the finally block's endTransaction commits before the
  // caller receives the number.
  @Override
  public int updateWatchlist(final ModelRoomWatchlist... category) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfModelRoomWatchlist.handleMultiple(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Takes a single row and writes it through the second watchlist adapter, not the one
  // addWatchlist uses.
  @Override
  public void addWatchlistManual(final ModelRoomWatchlist data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRoomWatchlist_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows renamed. id is bound as text, but the id column has INTEGER
  // affinity, so SQLite converts numeric text and '5' still matches 5. A null id renames nothing,
  // because = NULL is never true.
  @Override
  public int renameWatchlistById(final String name_kategori, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameWatchlistById.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    if (name_kategori == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name_kategori);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of rows affected, which the caller receives after the
      // commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameWatchlistById.release(_stmt);
    }
  }

  // Returns how many watchlist rows were removed; a null id removes none. The schema declares no
  // foreign keys, so related child or quote rows stay until removed by their own methods.
  @Override
  public int deleteWatchlistById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWatchlistById.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWatchlistById.release(_stmt);
    }
  }

  // Empties watchlist in one statement; the row count is discarded.
  @Override
  public void deleteAllWatchlist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWatchlist.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWatchlist.release(_stmt);
    }
  }

  // idCategory is a LIKE pattern. Binding '3' matches only rows whose idCategory is exactly '3',
  // while '3%' would also match '30'.
  @Override
  public List<ModelRoomWatchlistChild> allChild(final String idCategory) {
    final String _sql = "SELECT * FROM child WHERE idCategory LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    if (idCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdChild = CursorUtil.getColumnIndexOrThrow(_cursor, "idChild");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKanal = CursorUtil.getColumnIndexOrThrow(_cursor, "idKanal");
      final int _cursorIndexOfAppid = CursorUtil.getColumnIndexOrThrow(_cursor, "appid");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfNameDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDetail");
      final int _cursorIndexOfCreated_date = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdated_date = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<ModelRoomWatchlistChild> _result = new ArrayList<ModelRoomWatchlistChild>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpIdChild = _cursor.isNull(_cursorIndexOfIdChild) ? null : _cursor.getInt(_cursorIndexOfIdChild);
        final String _tmpIdCategory = _cursor.isNull(_cursorIndexOfIdCategory) ? null : _cursor.getString(_cursorIndexOfIdCategory);
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final Integer _tmpIdKanal = _cursor.isNull(_cursorIndexOfIdKanal) ? null : _cursor.getInt(_cursorIndexOfIdKanal);
        final Integer _tmpAppid = _cursor.isNull(_cursorIndexOfAppid) ? null : _cursor.getInt(_cursorIndexOfAppid);
        final String _tmpPrefix = _cursor.isNull(_cursorIndexOfPrefix) ? null : _cursor.getString(_cursorIndexOfPrefix);
        final String _tmpNameDetail = _cursor.isNull(_cursorIndexOfNameDetail) ? null : _cursor.getString(_cursorIndexOfNameDetail);
        final String _tmpCreated_date = _cursor.isNull(_cursorIndexOfCreated_date) ? null : _cursor.getString(_cursorIndexOfCreated_date);
        final String _tmpUpdated_date = _cursor.isNull(_cursorIndexOfUpdated_date) ? null : _cursor.getString(_cursorIndexOfUpdated_date);
        final Integer _tmpSort = _cursor.isNull(_cursorIndexOfSort) ? null : _cursor.getInt(_cursorIndexOfSort);
        _result.add(new ModelRoomWatchlistChild(_tmpIdChild, _tmpIdCategory, _tmpId, _tmpIdKanal, _tmpAppid, _tmpPrefix, _tmpNameDetail, _tmpCreated_date, _tmpUpdated_date, _tmpSort));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts all given child rows in one transaction through the child adapter.
  @Override
  public void addChild(final ModelRoomWatchlistChild... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRoomWatchlistChild.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties child in one statement; the row count is discarded.
  @Override
  public void deleteAllChild() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChild.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChild.release(_stmt);
    }
  }

  // Binds id as a number to the first ? and idCategory as text to the second, then returns the
  // number of rows removed. LIKE compares the numeric id as text.
  @Override
  public int deleteQuote(final Integer id, final String idCategory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuote.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (idCategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idCategory);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuote.release(_stmt);
    }
  }

  // idCategory is bound as a long; LIKE compares it as text, so 7 matches a stored '7'. A null
  // argument removes nothing.
  @Override
  public int deleteChildByParent(final Integer idCategory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildByParent.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    if (idCategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, idCategory);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChildByParent.release(_stmt);
    }
  }

  // Reads the quotes whose idCode matches the pattern. The timeseries text is passed to
  // __timeSeriesConverter, which receives null for a NULL cell, so the converter decides what list
  // such a row gets.
  @Override
  public List<ModelRoomQuote> allQuote(final String idCode) {
    final String _sql = "SELECT * FROM quote WHERE idCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    if (idCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuote");
      final int _cursorIndexOfIdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfName_code = CursorUtil.getColumnIndexOrThrow(_cursor, "name_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCfcclose = CursorUtil.getColumnIndexOrThrow(_cursor, "cfcclose");
      final int _cursorIndexOfPctchng = CursorUtil.getColumnIndexOrThrow(_cursor, "pctchng");
      final int _cursorIndexOfCftime = CursorUtil.getColumnIndexOrThrow(_cursor, "cftime");
      final int _cursorIndexOfCflast = CursorUtil.getColumnIndexOrThrow(_cursor, "cflast");
      final int _cursorIndexOfHstclsdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hstclsdate");
      final int _cursorIndexOfCfyield = CursorUtil.getColumnIndexOrThrow(_cursor, "cfyield");
      final int _cursorIndexOfCfnetchng = CursorUtil.getColumnIndexOrThrow(_cursor, "cfnetchng");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfHstclose = CursorUtil.getColumnIndexOrThrow(_cursor, "hstclose");
      final int _cursorIndexOfHstclsyld = CursorUtil.getColumnIndexOrThrow(_cursor, "hstclsyld");
      final int _cursorIndexOfYldnetchg = CursorUtil.getColumnIndexOrThrow(_cursor, "yldnetchg");
      final int _cursorIndexOfTimeseries = CursorUtil.getColumnIndexOrThrow(_cursor, "timeseries");
      final List<ModelRoomQuote> _result = new ArrayList<ModelRoomQuote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpIdQuote = _cursor.isNull(_cursorIndexOfIdQuote) ? null : _cursor.getInt(_cursorIndexOfIdQuote);
        final String _tmpIdCode = _cursor.isNull(_cursorIndexOfIdCode) ? null : _cursor.getString(_cursorIndexOfIdCode);
        final String _tmpName_code = _cursor.isNull(_cursorIndexOfName_code) ? null : _cursor.getString(_cursorIndexOfName_code);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
        final Integer _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
        final Double _tmpCfcclose = _cursor.isNull(_cursorIndexOfCfcclose) ? null : _cursor.getDouble(_cursorIndexOfCfcclose);
        final Double _tmpPctchng = _cursor.isNull(_cursorIndexOfPctchng) ? null : _cursor.getDouble(_cursorIndexOfPctchng);
        final String _tmpCftime = _cursor.isNull(_cursorIndexOfCftime) ? null : _cursor.getString(_cursorIndexOfCftime);
        final Double _tmpCflast = _cursor.isNull(_cursorIndexOfCflast) ? null : _cursor.getDouble(_cursorIndexOfCflast);
        final String _tmpHstclsdate = _cursor.isNull(_cursorIndexOfHstclsdate) ? null : _cursor.getString(_cursorIndexOfHstclsdate);
        final Double _tmpCfyield = _cursor.isNull(_cursorIndexOfCfyield) ? null : _cursor.getDouble(_cursorIndexOfCfyield);
        final Double _tmpCfnetchng = _cursor.isNull(_cursorIndexOfCfnetchng) ? null : _cursor.getDouble(_cursorIndexOfCfnetchng);
        final String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
        final Double _tmpHstclose = _cursor.isNull(_cursorIndexOfHstclose) ? null : _cursor.getDouble(_cursorIndexOfHstclose);
        final Double _tmpHstclsyld = _cursor.isNull(_cursorIndexOfHstclsyld) ? null : _cursor.getDouble(_cursorIndexOfHstclsyld);
        final Double _tmpYldnetchg = _cursor.isNull(_cursorIndexOfYldnetchg) ? null : _cursor.getDouble(_cursorIndexOfYldnetchg);
        // The converter is called for every row, including those where the cell is NULL, in which
        // case it receives null.
        final List _tmpTimeseries = __timeSeriesConverter.toTimeSeries(_cursor.isNull(_cursorIndexOfTimeseries) ? null : _cursor.getString(_cursorIndexOfTimeseries));
        _result.add(new ModelRoomQuote(_tmpIdQuote, _tmpIdCode, _tmpName_code, _tmpName, _tmpDisplayName, _tmpCategoryId, _tmpCfcclose, _tmpPctchng, _tmpCftime, _tmpCflast, _tmpHstclsdate, _tmpCfyield, _tmpCfnetchng, _tmpCode, _tmpHstclose, _tmpHstclsyld, _tmpYldnetchg, _tmpTimeseries));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same column mapping as allQuote but matched on name_code instead of idCode. If a quote column
  // is added, both bodies must change together.
  @Override
  public List<ModelRoomQuote> allQuoteByCode(final String name_code) {
    final String _sql = "SELECT * FROM quote WHERE name_code LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    if (name_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name_code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuote");
      final int _cursorIndexOfIdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfName_code = CursorUtil.getColumnIndexOrThrow(_cursor, "name_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCfcclose = CursorUtil.getColumnIndexOrThrow(_cursor, "cfcclose");
      final int _cursorIndexOfPctchng = CursorUtil.getColumnIndexOrThrow(_cursor, "pctchng");
      final int _cursorIndexOfCftime = CursorUtil.getColumnIndexOrThrow(_cursor, "cftime");
      final int _cursorIndexOfCflast = CursorUtil.getColumnIndexOrThrow(_cursor, "cflast");
      final int _cursorIndexOfHstclsdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hstclsdate");
      final int _cursorIndexOfCfyield = CursorUtil.getColumnIndexOrThrow(_cursor, "cfyield");
      final int _cursorIndexOfCfnetchng = CursorUtil.getColumnIndexOrThrow(_cursor, "cfnetchng");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfHstclose = CursorUtil.getColumnIndexOrThrow(_cursor, "hstclose");
      final int _cursorIndexOfHstclsyld = CursorUtil.getColumnIndexOrThrow(_cursor, "hstclsyld");
      final int _cursorIndexOfYldnetchg = CursorUtil.getColumnIndexOrThrow(_cursor, "yldnetchg");
      final int _cursorIndexOfTimeseries = CursorUtil.getColumnIndexOrThrow(_cursor, "timeseries");
      final List<ModelRoomQuote> _result = new ArrayList<ModelRoomQuote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpIdQuote = _cursor.isNull(_cursorIndexOfIdQuote) ? null : _cursor.getInt(_cursorIndexOfIdQuote);
        final String _tmpIdCode = _cursor.isNull(_cursorIndexOfIdCode) ? null : _cursor.getString(_cursorIndexOfIdCode);
        final String _tmpName_code = _cursor.isNull(_cursorIndexOfName_code) ? null : _cursor.getString(_cursorIndexOfName_code);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
        final Integer _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
        final Double _tmpCfcclose = _cursor.isNull(_cursorIndexOfCfcclose) ? null : _cursor.getDouble(_cursorIndexOfCfcclose);
        final Double _tmpPctchng = _cursor.isNull(_cursorIndexOfPctchng) ? null : _cursor.getDouble(_cursorIndexOfPctchng);
        final String _tmpCftime = _cursor.isNull(_cursorIndexOfCftime) ? null : _cursor.getString(_cursorIndexOfCftime);
        final Double _tmpCflast = _cursor.isNull(_cursorIndexOfCflast) ? null : _cursor.getDouble(_cursorIndexOfCflast);
        final String _tmpHstclsdate = _cursor.isNull(_cursorIndexOfHstclsdate) ? null : _cursor.getString(_cursorIndexOfHstclsdate);
        final Double _tmpCfyield = _cursor.isNull(_cursorIndexOfCfyield) ? null : _cursor.getDouble(_cursorIndexOfCfyield);
        final Double _tmpCfnetchng = _cursor.isNull(_cursorIndexOfCfnetchng) ? null : _cursor.getDouble(_cursorIndexOfCfnetchng);
        final String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
        final Double _tmpHstclose = _cursor.isNull(_cursorIndexOfHstclose) ? null : _cursor.getDouble(_cursorIndexOfHstclose);
        final Double _tmpHstclsyld = _cursor.isNull(_cursorIndexOfHstclsyld) ? null : _cursor.getDouble(_cursorIndexOfHstclsyld);
        final Double _tmpYldnetchg = _cursor.isNull(_cursorIndexOfYldnetchg) ? null : _cursor.getDouble(_cursorIndexOfYldnetchg);
        final List _tmpTimeseries = __timeSeriesConverter.toTimeSeries(_cursor.isNull(_cursorIndexOfTimeseries) ? null : _cursor.getString(_cursorIndexOfTimeseries));
        _result.add(new ModelRoomQuote(_tmpIdQuote, _tmpIdCode, _tmpName_code, _tmpName, _tmpDisplayName, _tmpCategoryId, _tmpCfcclose, _tmpPctchng, _tmpCftime, _tmpCflast, _tmpHstclsdate, _tmpCfyield, _tmpCfnetchng, _tmpCode, _tmpHstclose, _tmpHstclsyld, _tmpYldnetchg, _tmpTimeseries));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All given quotes are written in one transaction through the quote adapter.
  @Override
  public void addQuote(final ModelRoomQuote... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRoomQuote.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every quote row whose idCode matches the pattern and returns how many were removed.
  @Override
  public int deleteQuoteByCode(final String idCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuoteByCode.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    if (idCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idCode);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuoteByCode.release(_stmt);
    }
  }

  // Newest first. timestamp is TEXT and is compared as text, so this ordering follows time only
  // when every timestamp is stored in one fixed-width format with the most significant part first.
  @Override
  public List<ModelRoomHistoryWatchlist> allWatchlistHistory() {
    final String _sql = "SELECT * FROM history_watchlist ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCategory_id = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<ModelRoomHistoryWatchlist> _result = new ArrayList<ModelRoomHistoryWatchlist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
        final String _tmpCategory_id = _cursor.isNull(_cursorIndexOfCategory_id) ? null : _cursor.getString(_cursorIndexOfCategory_id);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
        _result.add(new ModelRoomHistoryWatchlist(_tmpId, _tmpCode, _tmpCategory_id, _tmpName, _tmpTimestamp));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the new row's id from insertAndReturnId; the caller gets it only after the transaction
  // commits.
  @Override
  public long addHistoryWatchlist(final ModelRoomHistoryWatchlist content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfModelRoomHistoryWatchlist.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every history entry whose code matches and returns the count; a null code removes
  // nothing.
  @Override
  public int deleteHistoryWatchlist(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryWatchlist.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryWatchlist.release(_stmt);
    }
  }

  // Empty because this DAO builds its TimeSeriesConverter itself, so nothing has to be supplied
  // through the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
