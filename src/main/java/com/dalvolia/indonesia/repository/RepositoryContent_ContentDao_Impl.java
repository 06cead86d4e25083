/*
 * Answers RepositoryContent.ContentDao against the content table of the RoomDatabase it is given.
 * allContentUrl is the only method that opens a query; every other method throws
 * UnsupportedOperationException before touching the database or its arguments.
 * getRequiredConverters tells Room that this DAO needs no type converters.
 */
package com.dalvolia.indonesia.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalvolia.indonesia.model.ModelImage;
import com.dalvolia.indonesia.model.content.ModelContent;
import com.dalvolia.indonesia.model.content.ModelContentAuthor;
import com.dalvolia.indonesia.model.content.ModelContentFocus;
import com.dalvolia.indonesia.model.content.ModelContentTitle;
import com.dalvolia.indonesia.model.content.ModelContentVideo;
import com.dalvolia.indonesia.model.item.ModelItemFeed;
import com.dalvolia.indonesia.model.room.ModelRoomHistoryWatchlist;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild;
import com.dalvolia.indonesia.monetize.model.ModelMonetize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO of the older database, in the form Room generates. The app calls only allContentUrl
 * (the TV tab marks bookmarked videos with it); the other declared queries have no caller in this
 * version and say so when called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryContent_ContentDao_Impl implements RepositoryContent.ContentDao {
  // The database every query goes through; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // The constructor only stores the database, and nothing is opened until a query runs.
  public RepositoryContent_ContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> allContentUrl() {
    // Reads only the url column of every row, with no WHERE or ORDER BY, so the row order is
    // whatever SQLite returns.
    final String _sql = "SELECT url FROM `content`";
    // Takes a pooled statement with zero bind arguments. It must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here when a suspending transaction is open and this thread is not that
    // transaction's thread, because a blocking query would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal, so
    // rows are read from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is the row count, so the list does not grow while it fills. An empty table
      // gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is url, the only selected column. A NULL url becomes a null element: rows "a",
        // NULL, "b" give ["a", null, "b"], so Kotlin callers see a platform-typed list that can
        // hold nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs even if a read throws, so
      // neither the cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Like every method below except getRequiredConverters, this throws at once with its own name in
  // the message. No argument is checked and the database is untouched, so even null arguments give
  // this exception rather than a NullPointerException.
  @Override
  public long addContent(final ModelContent content) {
    throw new UnsupportedOperationException("addContent: not called in this version of the app");
  }

  // A varargs method: a call with several items, an array or no items at all throws the same way.
  @Override
  public void addWatchlist(final ModelRoomWatchlist... mode) {
    throw new UnsupportedOperationException("addWatchlist: not called in this version of the app");
  }

  @Override
  public void addMonetize(final ModelMonetize... monetizeList) {
    throw new UnsupportedOperationException("addMonetize: not called in this version of the app");
  }

  @Override
  public void addChild(final ModelRoomWatchlistChild... mode) {
    throw new UnsupportedOperationException("addChild: not called in this version of the app");
  }

  @Override
  public void addQuote(final ModelRoomQuote... mode) {
    throw new UnsupportedOperationException("addQuote: not called in this version of the app");
  }

  @Override
  public long addHistoryWatchlist(final ModelRoomHistoryWatchlist content) {
    throw new UnsupportedOperationException("addHistoryWatchlist: not called in this version of the app");
  }

  @Override
  public void addWatchlistManual(final ModelRoomWatchlist mode) {
    throw new UnsupportedOperationException("addWatchlistManual: not called in this version of the app");
  }

  @Override
  public void updateContent(final ModelContent content) {
    throw new UnsupportedOperationException("updateContent: not called in this version of the app");
  }

  // Two overloads share this name and message. Java picks one by the static type of the arguments,
  // so only the stack trace tells which was called.
  @Override
  public int updateWatchlist(final ModelRoomWatchlist... modelRoom) {
    throw new UnsupportedOperationException("updateWatchlist: not called in this version of the app");
  }

  // The ModelRoomQuote overload; its message is the same as the ModelRoomWatchlist one's.
  @Override
  public int updateWatchlist(final ModelRoomQuote... quote) {
    throw new UnsupportedOperationException("updateWatchlist: not called in this version of the app");
  }

  @Override
  public int deleteContent(final ModelContent... contents) {
    throw new UnsupportedOperationException("deleteContent: not called in this version of the app");
  }

  @Override
  public int renameWatchlistById(final String name_kategori, final String id) {
    throw new UnsupportedOperationException("renameWatchlistById: not called in this version of the app");
  }

  // Differs from updateContentByUrl below only by the related_quotes parameter before url, and
  // both throw the same way.
  @Override
  public int updateContentByUrl2(final String data, final Integer comment, final String keyword, final Integer multiplePage, final String resume, final Integer typeChannel, final Integer typeContent, final Boolean liveReport, final Boolean liveUpdate, final ModelContentVideo video, final ModelContentAuthor authors, final ModelContentFocus focus, final ArrayList<ModelImage> fotos, final ArrayList<ModelItemFeed> relatedStories, final ArrayList<ModelItemFeed> otherStories, final String created, final String label, final String timeStampCreated, final String channelId, final String channelParentId, final String channelParentName, final String subChannelName, final String subChannelId, final ModelItemFeed topikContent, final ArrayList<ModelImage> images, final String newsId, final ModelContentTitle titles, final String related_quotes, final String url) {
    throw new UnsupportedOperationException("updateContentByUrl2: not called in this version of the app");
  }

  @Override
  public int updateContentByUrl(final String data, final Integer comment, final String keyword, final Integer multiplePage, final String resume, final Integer typeChannel, final Integer typeContent, final Boolean liveReport, final Boolean liveUpdate, final ModelContentVideo video, final ModelContentAuthor authors, final ModelContentFocus focus, final ArrayList<ModelImage> fotos, final ArrayList<ModelItemFeed> relatedStories, final ArrayList<ModelItemFeed> otherStories, final String created, final String label, final String timeStampCreated, final String channelId, final String channelParentId, final String channelParentName, final String subChannelName, final String subChannelId, final ModelItemFeed topikContent, final ArrayList<ModelImage> images, final String newsId, final ModelContentTitle titles, final String url) {
    throw new UnsupportedOperationException("updateContentByUrl: not called in this version of the app");
  }

  @Override
  public int deleteHistoryWatchlist(final String code) {
    throw new UnsupportedOperationException("deleteHistoryWatchlist: not called in this version of the app");
  }

  @Override
  public void deleteBookmark(final String identifier, final String url) {
    throw new UnsupportedOperationException("deleteBookmark: not called in this version of the app");
  }

  @Override
  public void deleteContentByKanal(final String identifier, final Boolean hasBookmarked) {
    throw new UnsupportedOperationException("deleteContentByKanal: not called in this version of the app");
  }

  @Override
  public void deleteContentTopik(final String identifier) {
    throw new UnsupportedOperationException("deleteContentTopik: not called in this version of the app");
  }

  @Override
  public List<ModelRoomHistoryWatchlist> allWatchlistHistory() {
    throw new UnsupportedOperationException("allWatchlistHistory: not called in this version of the app");
  }

  // The no-argument allContent; the String overload below has the same message.
  @Override
  public List<ModelContent> allContent() {
    throw new UnsupportedOperationException("allContent: not called in this version of the app");
  }

  @Override
  public List<ModelRoomQuote> allQuote(final String idCode) {
    throw new UnsupportedOperationException("allQuote: not called in this version of the app");
  }

  @Override
  public List<ModelRoomQuote> allQuoteByCode(final String name_code) {
    throw new UnsupportedOperationException("allQuoteByCode: not called in this version of the app");
  }

  @Override
  public ModelRoomQuote selectQuoteForFirstData(final String idCode) {
    throw new UnsupportedOperationException("selectQuoteForFirstData: not called in this version of the app");
  }

  @Override
  public List<ModelRoomWatchlistChild> allChild(final String idCategory) {
    throw new UnsupportedOperationException("allChild: not called in this version of the app");
  }

  @Override
  public int deleteQuote(final Integer id, final String idCategory) {
    throw new UnsupportedOperationException("deleteQuote: not called in this version of the app");
  }

  @Override
  public int deleteChildByParent(final Integer idCategory) {
    throw new UnsupportedOperationException("deleteChildByParent: not called in this version of the app");
  }

  @Override
  public List<ModelMonetize> allMonetizeByPlacement(final String identifier) {
    throw new UnsupportedOperationException("allMonetizeByPlacement: not called in this version of the app");
  }

  @Override
  public long countContent() {
    throw new UnsupportedOperationException("countContent: not called in this version of the app");
  }

  @Override
  public List<ModelContent> allContentBookmark(final String bookmark) {
    throw new UnsupportedOperationException("allContentBookmark: not called in this version of the app");
  }

  @Override
  public long countContentBookmark(final String bookmark) {
    throw new UnsupportedOperationException("countContentBookmark: not called in this version of the app");
  }

  @Override
  public long countCategory() {
    throw new UnsupportedOperationException("countCategory: not called in this version of the app");
  }

  @Override
  public long countMonetize() {
    throw new UnsupportedOperationException("countMonetize: not called in this version of the app");
  }

  @Override
  public List<String> allContentUrlBookmark(final String bookmark) {
    throw new UnsupportedOperationException("allContentUrlBookmark: not called in this version of the app");
  }

  @Override
  public List<String> allContentUrlByChannel(final String channelId, final Boolean hasBookmarked) {
    throw new UnsupportedOperationException("allContentUrlByChannel: not called in this version of the app");
  }

  @Override
  public List<ModelContent> allContentByChannel(final String channelId) {
    throw new UnsupportedOperationException("allContentByChannel: not called in this version of the app");
  }

  @Override
  public List<ModelContent> allContentByUrl(final String url) {
    throw new UnsupportedOperationException("allContentByUrl: not called in this version of the app");
  }

  // The overload of allContent that takes a String; its message matches the one above.
  @Override
  public List<ModelContent> allContent(final String data) {
    throw new UnsupportedOperationException("allContent: not called in this version of the app");
  }

  @Override
  public List<ModelRoomWatchlist> allWatchlist() {
    throw new UnsupportedOperationException("allWatchlist: not called in this version of the app");
  }

  @Override
  public void deleteAllWatchlist() {
    throw new UnsupportedOperationException("deleteAllWatchlist: not called in this version of the app");
  }

  @Override
  public void deleteAllChild() {
    throw new UnsupportedOperationException("deleteAllChild: not called in this version of the app");
  }

  @Override
  public int deleteQuoteByCode(final String idCode) {
    throw new UnsupportedOperationException("deleteQuoteByCode: not called in this version of the app");
  }

  @Override
  public int deleteWatchlistById(final Integer id) {
    throw new UnsupportedOperationException("deleteWatchlistById: not called in this version of the app");
  }

  // Room asks each DAO for the type converters it requires. The list is empty, so this DAO needs
  // none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
