/*
 * Room DAO for cached recommendations: it bulk-inserts DataRecommendation rows, deletes cached
 * rows by placement, and reads back rows of rec_cached whose dbID contains a placement string.
 * Reads rebuild each row into a DataRecommendation plus its embedded Extra, whose fields are
 * spread over thirteen flat columns in the same row. getCachedRecommendations has no query of its
 * own and takes its result from the interface's default body. Both write paths follow one pattern:
 * assert there is no suspending transaction, begin, run, mark the transaction successful, then end
 * it.
 */
package com.dalvolia.indonesia.repository.local;

import app.data.EntityInsertAdapter;
import data.DaoStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation;
import com.dalvolia.indonesia.model.recomendation.response.Extra;
import com.dalvolia.indonesia.model.recomendation.response.RecommendationResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryRecommendationDB_CachedContentsDao_Impl implements RepositoryRecommendationDB.CachedContentsDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfDataRecommendation;

  // Pooled statement holder. Each deleteByPlacement acquires a statement from it, binds the
  // placement and releases the statement again.
  public final DaoStatement __preparedStmtOfDeleteByPlacement;

  public RepositoryRecommendationDB_CachedContentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDataRecommendation = new EntityInsertAdapter(__db, 12);
    this.__preparedStmtOfDeleteByPlacement = new DaoStatement(__db, 21);
  }

  @Override
  public void bulkInsert(final DataRecommendation... contents) {
    // All rows go in under one transaction, so either every row in contents is written or, on
    // failure, none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfDataRecommendation.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPlacement(final String placement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlacement.acquire();
    // Binding happens before the transaction starts, and a null placement is bound as SQL NULL.
    int _argIndex = 1;
    if (placement == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placement);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement goes back to the holder whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteByPlacement.release(_stmt);
    }
  }

  @Override
  public List<DataRecommendation> getCachedRecommendationList(final String placement) {
    // The placement is matched as a substring of dbID. With placement home the pattern becomes
    // %home%, so a row whose dbID is feed_home_2 matches. SQLite LIKE ignores ASCII case by
    // default, and any % or _ inside placement acts as a wildcard. An empty placement gives %% and
    // matches every non-null dbID, while a null placement makes the whole pattern NULL and matches
    // nothing.
    final String _sql = "SELECT * FROM rec_cached WHERE dbID LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placement == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placement);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Nineteen columns are resolved by name. Six belong to DataRecommendation itself, and
      // thirteen, from columnist to tags, hold the fields of its embedded Extra.
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransData = CursorUtil.getColumnIndexOrThrow(_cursor, "transData");
      final int _cursorIndexOfHasBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBookmark");
      final int _cursorIndexOfDbID = CursorUtil.getColumnIndexOrThrow(_cursor, "dbID");
      final int _cursorIndexOfColumnist = CursorUtil.getColumnIndexOrThrow(_cursor, "columnist");
      final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
      final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPubTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pubTime");
      final int _cursorIndexOfReporter = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter");
      final int _cursorIndexOfIdparentkanal = CursorUtil.getColumnIndexOrThrow(_cursor, "idparentkanal");
      final int _cursorIndexOfParentChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentChannelName");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<DataRecommendation> _result = new ArrayList<DataRecommendation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataRecommendation _item;
        final Extra _tmpExtra;
        // Extra stays null only when all thirteen of its columns are NULL. If even one is set, an
        // Extra is built and the others stay null; for example, a row with only title filled
        // yields an Extra whose title is set and whose other twelve fields are null.
        final boolean _tmpExtra_isNull = _cursor.isNull(_cursorIndexOfColumnist) && _cursor.isNull(_cursorIndexOfResume) && _cursor.isNull(_cursorIndexOfCate) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfPubTime) && _cursor.isNull(_cursorIndexOfReporter) && _cursor.isNull(_cursorIndexOfIdparentkanal) && _cursor.isNull(_cursorIndexOfParentChannelName) && _cursor.isNull(_cursorIndexOfPicUrl) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTags);
        if (_tmpExtra_isNull) {
          _tmpExtra = null;
        } else {
          _tmpExtra = new Extra();
          if (_cursor.isNull(_cursorIndexOfColumnist)) {
            _tmpExtra.setColumnist(null);
          } else {
            _tmpExtra.setColumnist(_cursor.getString(_cursorIndexOfColumnist));
          }
          if (_cursor.isNull(_cursorIndexOfResume)) {
            _tmpExtra.setResume(null);
          } else {
            _tmpExtra.setResume(_cursor.getString(_cursorIndexOfResume));
          }
          if (_cursor.isNull(_cursorIndexOfCate)) {
            _tmpExtra.setCate(null);
          } else {
            _tmpExtra.setCate(_cursor.getString(_cursorIndexOfCate));
          }
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpExtra.setScore(null);
          } else {
            _tmpExtra.setScore(_cursor.getString(_cursorIndexOfScore));
          }
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpExtra.setImageUrl(null);
          } else {
            _tmpExtra.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
          }
          if (_cursor.isNull(_cursorIndexOfPubTime)) {
            _tmpExtra.setPubTime(null);
          } else {
            _tmpExtra.setPubTime(_cursor.getString(_cursorIndexOfPubTime));
          }
          if (_cursor.isNull(_cursorIndexOfReporter)) {
            _tmpExtra.setReporter(null);
          } else {
            _tmpExtra.setReporter(_cursor.getString(_cursorIndexOfReporter));
          }
          if (_cursor.isNull(_cursorIndexOfIdparentkanal)) {
            _tmpExtra.setIdparentkanal(null);
          } else {
            _tmpExtra.setIdparentkanal(_cursor.getString(_cursorIndexOfIdparentkanal));
          }
          if (_cursor.isNull(_cursorIndexOfParentChannelName)) {
            _tmpExtra.setParentChannelName(null);
          } else {
            _tmpExtra.setParentChannelName(_cursor.getString(_cursorIndexOfParentChannelName));
          }
          if (_cursor.isNull(_cursorIndexOfPicUrl)) {
            _tmpExtra.setPicUrl(null);
          } else {
            _tmpExtra.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
          }
          if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
            _tmpExtra.setArticleUrl(null);
          } else {
            _tmpExtra.setArticleUrl(_cursor.getString(_cursorIndexOfArticleUrl));
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpExtra.setTitle(null);
          } else {
            _tmpExtra.setTitle(_cursor.getString(_cursorIndexOfTitle));
          }
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpExtra.setTags(null);
          } else {
            _tmpExtra.setTags(_cursor.getString(_cursorIndexOfTags));
          }
        }
        // rank and id accept null, so a NULL in either column stays null on the item rather than
        // becoming zero.
        _item = new DataRecommendation();
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _item.setIdStr(null);
        }
        else {
          _item.setIdStr(_cursor.getString(_cursorIndexOfIdStr));
        }
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _item.setRank(null);
        }
        else {
          _item.setRank(_cursor.getInt(_cursorIndexOfRank));
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        }
        else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfTransData)) {
          _item.setTransData(null);
        }
        else {
          _item.setTransData(_cursor.getString(_cursorIndexOfTransData));
        }
        final boolean _tmpHasBookmark;
        final int _tmp;
        // hasBookmark is stored as an integer and read with no null check. Any nonzero value
        // becomes true, so 0 is false and 1 or 2 are true.
        _tmp = _cursor.getInt(_cursorIndexOfHasBookmark);
        _tmpHasBookmark = _tmp != 0;
        _item.setHasBookmark(_tmpHasBookmark);
        if (_cursor.isNull(_cursorIndexOfDbID)) {
          _item.setDbID(null);
        }
        else {
          _item.setDbID(_cursor.getString(_cursorIndexOfDbID));
        }
        // Extra is attached after the item's own fields and may be null because of the all-NULL
        // check above.
        _item.setExtra(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecommendationResponse getCachedRecommendations(final String placement) {
    // Forwards to the default body of the interface method in DefaultImpls, passing this DAO as
    // the receiver, so the result comes from that body rather than from a query here.
    return RepositoryRecommendationDB.CachedContentsDao.DefaultImpls.getCachedRecommendations(this, placement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
