/*
 * Room DAO that bulk-inserts RecommendationABTestingRoom rows, clears them through a prepared
 * statement, and reads the rec_ab_config rows for one placement in random order. Writes run inside
 * a transaction on the shared RoomDatabase, using the insert adapter and pooled statement that the
 * constructor creates once. Reads map each cursor row into a new RecommendationABTestingRoom and
 * close the cursor whether or not mapping succeeds.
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

import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryRecommendationDB_ABConfigDao_Impl implements RepositoryRecommendationDB.ABConfigDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfRecommendationABTestingRoom;

  public final DaoStatement __preparedStmtOfDeleteAll;

  public RepositoryRecommendationDB_ABConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecommendationABTestingRoom = new EntityInsertAdapter(__db, 11);
    this.__preparedStmtOfDeleteAll = new DaoStatement(__db, 20);
  }

  @Override
  public void bulkInsert(final RecommendationABTestingRoom... contents) {
    // Blocking call. It wraps all inserts in one transaction, so a failure part way through leaves
    // none of them committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfRecommendationABTestingRoom.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and given back in the finally block after the
    // transaction ends, so it is returned even when the delete throws.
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
  public List<RecommendationABTestingRoom> getABConfig(final String placement) {
    // ORDER BY RANDOM() shuffles the rows on every call, so two calls with the same placement can
    // return the same rows in different orders.
    final String _sql = "SELECT * FROM rec_ab_config WHERE placement=? ORDER BY RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null placement binds SQL NULL, and placement = NULL is never true in SQL, so that case
    // returns an empty list.
    if (placement == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placement);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * works whatever the column order is, and a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTrackingRec = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_rec");
      final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<RecommendationABTestingRoom> _result = new ArrayList<RecommendationABTestingRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecommendationABTestingRoom _item;
        _item = new RecommendationABTestingRoom();
        if (_cursor.isNull(_cursorIndexOfPlacement)) {
          _item.setPlacement(null);
        }
        else {
          _item.setPlacement(_cursor.getString(_cursorIndexOfPlacement));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        }
        else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.setUrl(null);
        }
        else {
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingRec)) {
          _item.setTracking_rec(null);
        }
        else {
          _item.setTracking_rec(_cursor.getString(_cursorIndexOfTrackingRec));
        }
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _item.setSrc(null);
        }
        else {
          _item.setSrc(_cursor.getString(_cursorIndexOfSrc));
        }
        // Unlike the text columns, which map NULL to a null field, id is read with no null check.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
