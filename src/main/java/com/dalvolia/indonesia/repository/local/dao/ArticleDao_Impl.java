/*
 * Maps Article objects to and from rows of the SQLite `articles` table through Room. Writes go
 * through one INSERT OR REPLACE adapter, whose 60 bind positions follow its column list, plus
 * three reusable delete statements and two adapter classes built in the constructor. Each write
 * runs in its own transaction. Reads bind their arguments into pooled RoomSQLiteQuery objects.
 * Every row, whichever columns a query selects, goes through one cursor converter that looks
 * columns up by name. getArticleById pairs a single-row lookup by UUID with three lists of rows
 * whose parent columns hold that UUID.
 */
package com.dalvolia.indonesia.repository.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.repository.schema.WatchlistArticleStatementAdapter;

import article.update.ArticleUpdateAdapter;

import com.dalvolia.indonesia.model.Article;
import com.dalvolia.indonesia.model.ArticleWithRelated;
import com.dalvolia.indonesia.model.ModelColumnist;
import com.dalvolia.indonesia.model.ModelImage;
import com.dalvolia.indonesia.repository.converter.ColumnistConverter;
import com.dalvolia.indonesia.repository.converter.ImagesConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Room DAO over `articles`. Lists, images and columnists are stored as converter JSON text, UUIDs
 * as blobs and booleans as 0/1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database every statement, query and transaction in this DAO runs against; all adapters and
  // shared statements are built over this same instance in the constructor.
  public final RoomDatabase __db;

  // Writer used by addContent and addContents; its bind method must keep the same 60 positions as
  // its column list.
  public final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  // One converter instance serves both directions: bind encodes with fromImages2 (images) and
  // fromImages (photos), and the cursor converter decodes with toImages2 and toImages, so changing
  // one pair's text format means changing its partner.
  public final ImagesConverter __imagesConverter = new ImagesConverter();

  // Shared by bind and the cursor converter; the single `columnist` column uses the one-object
  // pair, while `columnists` and `other_columnist` both use the list pair.
  public final ColumnistConverter __columnistConverter = new ColumnistConverter();

  // deleteContent hands all of its arguments to this adapter inside a single transaction.
  public final WatchlistArticleStatementAdapter __deletionAdapterOfArticle;

  // Receives both this DAO and the database; updateArticle calls it inside a transaction.
  public final ArticleUpdateAdapter __updateAdapterOfArticle;

  // Reusable DELETE statements: each is acquired, bound, executed and released within one call, so
  // a statement is never left holding arguments between calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteContentByIdentifierAndWpType;

  public final SharedSQLiteStatement __preparedStmtOfDeleteContentByIdentifier;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  // Builds every statement and adapter once per DAO instance, so later calls only bind arguments
  // and execute them.
  public ArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a uniqueness constraint
        // replace that row instead of failing, so saving the same article twice leaves one row.
        // The 60 columns and 60 placeholders line up one to one with the positions used in bind.
        return "INSERT OR REPLACE INTO `articles` (`id`,`identifier`,`comment`,`created_timestamp`,`created`,`publish_timestamp`,`publish`,`summary`,`type_content`,`subtitle`,`title`,`video_embed`,`video_hls`,`video_type`,`program_id`,`audio_embed`,`audio_hls`,`audio_title`,`content_duration`,`reporter`,`narasumber`,`penulis`,`host`,`fotografer`,`editor`,`images`,`data`,`news_id`,`nama_kanal`,`id_parent_master`,`id_kanal`,`id_sub_kanal`,`id_parent`,`namasubkanal`,`namaParent`,`live_report`,`live_update`,`vertical_video`,`photos`,`related_quotes`,`other_story_parent_id`,`related_story_parent_id`,`url`,`type_channel`,`tag`,`multiple_page`,`you_may_listen_parent_id`,`is_audio_story`,`is_topik`,`topik_id`,`wp_type`,`title_url`,`pro`,`kontra`,`columnist`,`columnists`,`other_columnist`,`page`,`is_loaded`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Article entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // UUIDs are stored as byte blobs. __queryOne and __fetchRelationshiparticles bind their
          // UUID arguments the same way, so lookups compare bytes against bytes.
          statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdentifier());
        }
        if (entity.getComment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getComment());
        }
        if (entity.getCreatedTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedTimestamp());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreated());
        }
        if (entity.getPublishTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPublishTimestamp());
        }
        if (entity.getPublish() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPublish());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSummary());
        }
        if (entity.getTypeContent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTypeContent());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSubtitle());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTitle());
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVideoEmbed());
        }
        if (entity.getVideoHls() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVideoHls());
        }
        if (entity.getVideoType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideoType());
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getProgramId());
        }
        if (entity.getAudioEmbed() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAudioEmbed());
        }
        if (entity.getAudioHls() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAudioHls());
        }
        if (entity.getAudioTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAudioTitle());
        }
        if (entity.getContentDuration() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getContentDuration());
        }
        if (entity.getReporter() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReporter());
        }
        if (entity.getNarasumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getNarasumber());
        }
        if (entity.getPenulis() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPenulis());
        }
        if (entity.getHost() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getHost());
        }
        if (entity.getFotografer() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getFotografer());
        }
        if (entity.getEditor() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEditor());
        }
        // The raw List cast lets the images list pass to fromImages2. Whatever that returns, a
        // null result is stored as NULL rather than as text.
        final String _tmpImages = __imagesConverter.fromImages2((List) entity.getImages());
        if (_tmpImages == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpImages);
        }
        if (entity.getData() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getData());
        }
        if (entity.getNewsId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getNewsId());
        }
        if (entity.getNamaKanal() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNamaKanal());
        }
        if (entity.getIdParentMaster() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getIdParentMaster());
        }
        if (entity.getIdKanal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getIdKanal());
        }
        if (entity.getIdSubKanal() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getIdSubKanal());
        }
        if (entity.getIdParent() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getIdParent());
        }
        if (entity.getNamasubkanal() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getNamasubkanal());
        }
        if (entity.getNamaParent() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getNamaParent());
        }
        // Booleans become 1 or 0, and null stays NULL. The cursor converter reverses this by
        // treating any non-zero integer as true, so true → 1 → true and null → NULL → null.
        final Integer _tmpLiveReport = entity.getLiveReport() == null ? null : (entity.getLiveReport() ? 1 : 0);
        if (_tmpLiveReport == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmpLiveReport);
        }
        final Integer _tmpLiveUpdate = entity.getLiveUpdate() == null ? null : (entity.getLiveUpdate() ? 1 : 0);
        if (_tmpLiveUpdate == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmpLiveUpdate);
        }
        final Integer _tmpVerticalVideo = entity.getVerticalVideo() == null ? null : (entity.getVerticalVideo() ? 1 : 0);
        if (_tmpVerticalVideo == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmpVerticalVideo);
        }
        // Photos go through fromImages, not fromImages2, and are read back with toImages; the two
        // image columns use different converter methods.
        final String _tmpPhotos = __imagesConverter.fromImages(entity.getPhotos());
        if (_tmpPhotos == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmpPhotos);
        }
        if (entity.getRelatedQuotes() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getRelatedQuotes());
        }
        if (entity.getOtherStoryParentId() == null) {
          statement.bindNull(41);
        } else {
          // The three parent-id columns (positions 41, 42, 47) hold the UUID of another article.
          // __fetchRelationshiparticles searches them by exact blob match, so they must use the
          // same encoding as position 1.
          statement.bindBlob(41, UUIDUtil.convertUUIDToByte(entity.getOtherStoryParentId()));
        }
        if (entity.getRelatedStoryParentId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindBlob(42, UUIDUtil.convertUUIDToByte(entity.getRelatedStoryParentId()));
        }
        if (entity.getUrl() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getUrl());
        }
        if (entity.getTypeChannel() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getTypeChannel());
        }
        if (entity.getTag() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getTag());
        }
        if (entity.getMultiplePage() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getMultiplePage());
        }
        if (entity.getYouMayListenParentId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindBlob(47, UUIDUtil.convertUUIDToByte(entity.getYouMayListenParentId()));
        }
        final Integer _tmpIsAudioStory = entity.isAudioStory() == null ? null : (entity.isAudioStory() ? 1 : 0);
        if (_tmpIsAudioStory == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmpIsAudioStory);
        }
        final Integer _tmpIsTopik = entity.isTopik() == null ? null : (entity.isTopik() ? 1 : 0);
        if (_tmpIsTopik == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmpIsTopik);
        }
        if (entity.getTopikId() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getTopikId());
        }
        if (entity.getWpType() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getWpType());
        }
        if (entity.getTitleUrl() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getTitleUrl());
        }
        if (entity.getPro() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getPro());
        }
        if (entity.getKontra() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getKontra());
        }
        // One columnist is encoded through fromColumnist; positions 56 and 57 both use the list
        // form fromColumnists.
        final String _tmpColumnist = __columnistConverter.fromColumnist(entity.getColumnist());
        if (_tmpColumnist == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmpColumnist);
        }
        final String _tmpColumnists = __columnistConverter.fromColumnists(entity.getColumnists());
        if (_tmpColumnists == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmpColumnists);
        }
        // getOtherColumnists is written to the `other_columnist` column, and the cursor converter
        // reads that column back into the same constructor slot.
        final String _tmpOtherColumnist = __columnistConverter.fromColumnists(entity.getOtherColumnists());
        if (_tmpOtherColumnist == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmpOtherColumnist);
        }
        // page, isLoaded and index are primitives and are always bound, so these three columns
        // never receive NULL from this adapter.
        statement.bindLong(58, entity.getPage());
        statement.bindLong(59, entity.isLoaded() ? 1 : 0);
        statement.bindLong(60, entity.getIndex());
      }
    };
    // Built over the same database as the other writers; deleteContent is its only caller here.
    this.__deletionAdapterOfArticle = new WatchlistArticleStatementAdapter(__db, 1);
    this.__updateAdapterOfArticle = new ArticleUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteContentByIdentifierAndWpType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both arguments are compared with `=`. If either is passed as null it binds NULL, and `=
        // NULL` is never true in SQL, so such a call deletes nothing.
        return "DELETE FROM articles WHERE identifier = ? AND wp_type = ?";
      }
    };
    this.__preparedStmtOfDeleteContentByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Prefix match: the argument is joined with '%' before the LIKE. An identifier of "news"
        // removes rows whose identifier is "news", "news-2" or "newsroom". SQLite's LIKE ignores
        // ASCII case by default, and any '%' or '_' inside the argument also acts as a wildcard.
        return "DELETE FROM articles WHERE identifier LIKE ?|| '%'";
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The identifier goes through LIKE with no '%' appended, so it must match the whole stored
        // value, but ASCII case is ignored and '%' or '_' in the argument still act as wildcards.
        // The url must match exactly.
        return "DELETE FROM articles WHERE identifier LIKE ? AND url = ?";
      }
    };
  }

  @Override
  public void addContent(final Article data) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addContents(final List<Article> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any element fails, rows already inserted
      // for earlier elements are rolled back too. An empty list commits an empty transaction.
      __insertionAdapterOfArticle.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContent(final Article... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs lets callers pass zero, one or many articles; all of them are removed or none are.
      __deletionAdapterOfArticle.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateArticle(final Article data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the adapter's update inside a transaction, so a thrown exception leaves the table
      // unchanged.
      __updateAdapterOfArticle.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContentByIdentifierAndWpType(final String identifier, final String wpType) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally. This way the next
    // call can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentByIdentifierAndWpType.acquire();
    int _argIndex = 1;
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    if (wpType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wpType);
    }
    // Only execution sits inside the transaction; binding happens first, because it touches
    // nothing but the statement.
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not passed on, so callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned whether the transaction
      // committed or rolled back.
      __preparedStmtOfDeleteContentByIdentifierAndWpType.release(_stmt);
    }
  }

  @Override
  public void deleteContentByIdentifier(final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentByIdentifier.acquire();
    int _argIndex = 1;
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Same acquire, bind, execute and release order as the other deletes; a null identifier
      // binds NULL, and NULL joined with '%' is NULL, so nothing matches.
      __preparedStmtOfDeleteContentByIdentifier.release(_stmt);
    }
  }

  @Override
  public void deleteBookmark(final String identifier, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      // Removes every row matching both conditions, not just one, even though the method name
      // suggests a single bookmark.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public List<Article> allContent() {
    // Has no WHERE and no ORDER BY, so it returns every row in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM articles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    __db.assertNotSuspendingTransaction();
    // The cursor is read entirely on the calling thread; each row passes through the shared cursor
    // converter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the number of rows up front; an empty table yields an empty
      // list, never null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after its
      // results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getContentByIdentifierAndWpType(final String identifier, final String wpType, final int page) {
    // With page fixed by the WHERE clause, rows come out in ascending `index`. `index` is
    // back-quoted because INDEX is an SQL keyword.
    final String _sql = "SELECT * FROM articles WHERE identifier = ? AND wp_type = ? AND page = ? ORDER BY page, `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    if (wpType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wpType);
    }
    _argIndex = 3;
    // The int page is bound as a long, which SQLite compares as an integer against the stored
    // page.
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getContentByIdentifierWithPage(final String identifier, final int page) {
    // Same as the wp_type variant but matches every wp_type within the page, ordered by `index`.
    final String _sql = "SELECT * FROM articles WHERE identifier = ? AND page = ? ORDER BY page, `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getContentByIdentifier(final String identifier) {
    // Selects only a subset of columns. Any column left out, such as video_hls, reporter or
    // comment, comes back null from the cursor converter. Ordering spans all pages: rows at (page
    // 2, index 0), (1, 3) and (1, 1) return as (1, 1), (1, 3), (2, 0).
    final String _sql = "SELECT id, wp_type, images, id_parent_master, summary, subtitle, title, namaParent, nama_kanal, publish, publish_timestamp, `index`, news_id, url, is_topik, photos, content_duration, related_quotes, type_content, columnist, `index`, identifier, page, is_loaded  FROM articles WHERE identifier = ? ORDER BY page, `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getContentByIdentifierPage(final String identifier, final int page) {
    // The same column subset as getContentByIdentifier, limited to one page, so unselected fields
    // are again null in the returned articles.
    final String _sql = "SELECT id, wp_type, images, id_parent_master, summary, subtitle, title, namaParent, nama_kanal, publish, publish_timestamp, `index`, news_id, url, is_topik, photos, content_duration, related_quotes, type_content, columnist, `index`, identifier, page, is_loaded  FROM articles WHERE identifier = ? AND page = ? ORDER BY page, `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Article getContentByIdentifierAndUrl(final String identifier, final String url) {
    // LIMIT 1 stops the query at the first match; with no ORDER BY, which of several matching rows
    // is returned is not fixed.
    final String _sql = "SELECT * FROM articles WHERE identifier = ? AND url = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Article _result;
      // moveToFirst returns false on an empty result, so a missing article is reported as null
      // rather than as an exception.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getContentByWpType(final String wpType) {
    // Exact match on wp_type with no ordering. A null argument binds NULL and therefore returns an
    // empty list.
    final String _sql = "SELECT * FROM articles WHERE wp_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    if (wpType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wpType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Article getArticleByNewsId(final int id) {
    // No LIMIT or ORDER BY: only the cursor's first row is used. If several rows share a news_id,
    // which one is returned is not fixed.
    final String _sql = "SELECT * FROM articles WHERE news_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Article _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> allContentUrlBookmark(final String bookmark) {
    // Reads only the url column, so the value sits at cursor position 0 and the entity converter
    // is not involved.
    final String _sql = "SELECT url FROM articles where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookmark == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmark);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL url is kept as a null element, so the list has exactly one entry per matching
        // row.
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

  // The article and its three relation lists are read in one transaction, so they agree.
  @Override
  public ArticleWithRelated getArticleById(final UUID id) {
    // endTransaction in finally ends the transaction even when a query throws; no writes happen
    // inside it.
    __db.beginTransaction();
    try {
      // The parent row is read first, so the three relation queries run only for an article that
      // exists.
      final Article _article = __queryOne("SELECT * FROM articles WHERE id = ?", id);
      final ArticleWithRelated _result;
      if (_article != null) {
        // Each list holds the rows whose parent column equals this id. For an article with id X,
        // rows B and C with related_story_parent_id X fill the first list with [B, C], and the
        // other two lists stay empty (not null) if nothing points to X.
        _result = new ArticleWithRelated(_article,
            __fetchRelationshiparticles("related_story_parent_id", id),
            __fetchRelationshiparticles("other_story_parent_id", id),
            __fetchRelationshiparticles("you_may_listen_parent_id", id));
      } else {
        // An unknown id gives null and skips the relation queries, but the transaction is still
        // marked successful and ended.
        _result = null;
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the UUID as a blob, matching how bind stores ids, and returns the first row or null when
  // none matches.
  private Article __queryOne(final String _sql, final UUID id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The column name comes from the three relation columns above, never from a caller.
  private List<Article> __fetchRelationshiparticles(final String parentColumn, final UUID id) {
    // Only the value is bound; the column name is spliced between back-quotes into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `articles` WHERE `" + parentColumn + "` = ?", 1);
    _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back in the order SQLite yields them, since the query has no ORDER BY.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDalvoliaIndonesiaModelArticle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns a query does not select (getColumnIndex -1) read as null, or as the default of a
  // non-null field.
  private Article __entityCursorConverter_comDalvoliaIndonesiaModelArticle(@NonNull final Cursor _cursor) {
    // Column positions are looked up by name on every call, which means once per row in list
    // queries. This lets one converter serve both `SELECT *` and the narrower column lists.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(_cursor, "identifier");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
    final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndex(_cursor, "created_timestamp");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
    final int _cursorIndexOfPublishTimestamp = CursorUtil.getColumnIndex(_cursor, "publish_timestamp");
    final int _cursorIndexOfPublish = CursorUtil.getColumnIndex(_cursor, "publish");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(_cursor, "summary");
    final int _cursorIndexOfTypeContent = CursorUtil.getColumnIndex(_cursor, "type_content");
    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndex(_cursor, "subtitle");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndex(_cursor, "video_embed");
    final int _cursorIndexOfVideoHls = CursorUtil.getColumnIndex(_cursor, "video_hls");
    final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndex(_cursor, "program_id");
    final int _cursorIndexOfAudioEmbed = CursorUtil.getColumnIndex(_cursor, "audio_embed");
    final int _cursorIndexOfAudioHls = CursorUtil.getColumnIndex(_cursor, "audio_hls");
    final int _cursorIndexOfAudioTitle = CursorUtil.getColumnIndex(_cursor, "audio_title");
    final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndex(_cursor, "content_duration");
    final int _cursorIndexOfReporter = CursorUtil.getColumnIndex(_cursor, "reporter");
    final int _cursorIndexOfNarasumber = CursorUtil.getColumnIndex(_cursor, "narasumber");
    final int _cursorIndexOfPenulis = CursorUtil.getColumnIndex(_cursor, "penulis");
    final int _cursorIndexOfHost = CursorUtil.getColumnIndex(_cursor, "host");
    final int _cursorIndexOfFotografer = CursorUtil.getColumnIndex(_cursor, "fotografer");
    final int _cursorIndexOfEditor = CursorUtil.getColumnIndex(_cursor, "editor");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
    final int _cursorIndexOfNewsId = CursorUtil.getColumnIndex(_cursor, "news_id");
    final int _cursorIndexOfNamaKanal = CursorUtil.getColumnIndex(_cursor, "nama_kanal");
    final int _cursorIndexOfIdParentMaster = CursorUtil.getColumnIndex(_cursor, "id_parent_master");
    final int _cursorIndexOfIdKanal = CursorUtil.getColumnIndex(_cursor, "id_kanal");
    final int _cursorIndexOfIdSubKanal = CursorUtil.getColumnIndex(_cursor, "id_sub_kanal");
    final int _cursorIndexOfIdParent = CursorUtil.getColumnIndex(_cursor, "id_parent");
    final int _cursorIndexOfNamasubkanal = CursorUtil.getColumnIndex(_cursor, "namasubkanal");
    final int _cursorIndexOfNamaParent = CursorUtil.getColumnIndex(_cursor, "namaParent");
    final int _cursorIndexOfLiveReport = CursorUtil.getColumnIndex(_cursor, "live_report");
    final int _cursorIndexOfLiveUpdate = CursorUtil.getColumnIndex(_cursor, "live_update");
    final int _cursorIndexOfVerticalVideo = CursorUtil.getColumnIndex(_cursor, "vertical_video");
    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndex(_cursor, "photos");
    final int _cursorIndexOfRelatedQuotes = CursorUtil.getColumnIndex(_cursor, "related_quotes");
    final int _cursorIndexOfOtherStoryParentId = CursorUtil.getColumnIndex(_cursor, "other_story_parent_id");
    final int _cursorIndexOfRelatedStoryParentId = CursorUtil.getColumnIndex(_cursor, "related_story_parent_id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
    final int _cursorIndexOfTypeChannel = CursorUtil.getColumnIndex(_cursor, "type_channel");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(_cursor, "tag");
    final int _cursorIndexOfMultiplePage = CursorUtil.getColumnIndex(_cursor, "multiple_page");
    final int _cursorIndexOfYouMayListenParentId = CursorUtil.getColumnIndex(_cursor, "you_may_listen_parent_id");
    final int _cursorIndexOfIsAudioStory = CursorUtil.getColumnIndex(_cursor, "is_audio_story");
    final int _cursorIndexOfIsTopik = CursorUtil.getColumnIndex(_cursor, "is_topik");
    final int _cursorIndexOfTopikId = CursorUtil.getColumnIndex(_cursor, "topik_id");
    final int _cursorIndexOfWpType = CursorUtil.getColumnIndex(_cursor, "wp_type");
    final int _cursorIndexOfTitleUrl = CursorUtil.getColumnIndex(_cursor, "title_url");
    final int _cursorIndexOfPro = CursorUtil.getColumnIndex(_cursor, "pro");
    final int _cursorIndexOfKontra = CursorUtil.getColumnIndex(_cursor, "kontra");
    final int _cursorIndexOfColumnist = CursorUtil.getColumnIndex(_cursor, "columnist");
    final int _cursorIndexOfColumnists = CursorUtil.getColumnIndex(_cursor, "columnists");
    final int _cursorIndexOfOtherColumnist = CursorUtil.getColumnIndex(_cursor, "other_columnist");
    final int _cursorIndexOfPage = CursorUtil.getColumnIndex(_cursor, "page");
    final int _cursorIndexOfIsLoaded = CursorUtil.getColumnIndex(_cursor, "is_loaded");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
    // Each field checks two cases in turn: a column absent from the query (-1) and a column
    // present but NULL. Both yield null here.
    final UUID _tmpId = _cursorIndexOfId == -1 ? null : _cursor.isNull(_cursorIndexOfId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
    final String _tmpIdentifier = _cursorIndexOfIdentifier == -1 ? "" : _cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier);
    final Integer _tmpComment = _cursorIndexOfComment == -1 ? null : _cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getInt(_cursorIndexOfComment);
    final Long _tmpCreatedTimestamp = _cursorIndexOfCreatedTimestamp == -1 ? null : _cursor.isNull(_cursorIndexOfCreatedTimestamp) ? null : _cursor.getLong(_cursorIndexOfCreatedTimestamp);
    final String _tmpCreated = _cursorIndexOfCreated == -1 ? null : _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
    final Long _tmpPublishTimestamp = _cursorIndexOfPublishTimestamp == -1 ? null : _cursor.isNull(_cursorIndexOfPublishTimestamp) ? null : _cursor.getLong(_cursorIndexOfPublishTimestamp);
    final String _tmpPublish = _cursorIndexOfPublish == -1 ? null : _cursor.isNull(_cursorIndexOfPublish) ? null : _cursor.getString(_cursorIndexOfPublish);
    final String _tmpSummary = _cursorIndexOfSummary == -1 ? null : _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
    final Integer _tmpTypeContent = _cursorIndexOfTypeContent == -1 ? null : _cursor.isNull(_cursorIndexOfTypeContent) ? null : _cursor.getInt(_cursorIndexOfTypeContent);
    final String _tmpSubtitle = _cursorIndexOfSubtitle == -1 ? null : _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
    final String _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    final String _tmpVideoEmbed = _cursorIndexOfVideoEmbed == -1 ? null : _cursor.isNull(_cursorIndexOfVideoEmbed) ? null : _cursor.getString(_cursorIndexOfVideoEmbed);
    final String _tmpVideoHls = _cursorIndexOfVideoHls == -1 ? null : _cursor.isNull(_cursorIndexOfVideoHls) ? null : _cursor.getString(_cursorIndexOfVideoHls);
    final String _tmpVideoType = _cursorIndexOfVideoType == -1 ? null : _cursor.isNull(_cursorIndexOfVideoType) ? null : _cursor.getString(_cursorIndexOfVideoType);
    final Integer _tmpProgramId = _cursorIndexOfProgramId == -1 ? null : _cursor.isNull(_cursorIndexOfProgramId) ? null : _cursor.getInt(_cursorIndexOfProgramId);
    final String _tmpAudioEmbed = _cursorIndexOfAudioEmbed == -1 ? null : _cursor.isNull(_cursorIndexOfAudioEmbed) ? null : _cursor.getString(_cursorIndexOfAudioEmbed);
    final String _tmpAudioHls = _cursorIndexOfAudioHls == -1 ? null : _cursor.isNull(_cursorIndexOfAudioHls) ? null : _cursor.getString(_cursorIndexOfAudioHls);
    final String _tmpAudioTitle = _cursorIndexOfAudioTitle == -1 ? null : _cursor.isNull(_cursorIndexOfAudioTitle) ? null : _cursor.getString(_cursorIndexOfAudioTitle);
    final Integer _tmpContentDuration = _cursorIndexOfContentDuration == -1 ? null : _cursor.isNull(_cursorIndexOfContentDuration) ? null : _cursor.getInt(_cursorIndexOfContentDuration);
    final String _tmpReporter = _cursorIndexOfReporter == -1 ? null : _cursor.isNull(_cursorIndexOfReporter) ? null : _cursor.getString(_cursorIndexOfReporter);
    final String _tmpNarasumber = _cursorIndexOfNarasumber == -1 ? null : _cursor.isNull(_cursorIndexOfNarasumber) ? null : _cursor.getString(_cursorIndexOfNarasumber);
    final String _tmpPenulis = _cursorIndexOfPenulis == -1 ? null : _cursor.isNull(_cursorIndexOfPenulis) ? null : _cursor.getString(_cursorIndexOfPenulis);
    final String _tmpHost = _cursorIndexOfHost == -1 ? null : _cursor.isNull(_cursorIndexOfHost) ? null : _cursor.getString(_cursorIndexOfHost);
    final String _tmpFotografer = _cursorIndexOfFotografer == -1 ? null : _cursor.isNull(_cursorIndexOfFotografer) ? null : _cursor.getString(_cursorIndexOfFotografer);
    final String _tmpEditor = _cursorIndexOfEditor == -1 ? null : _cursor.isNull(_cursorIndexOfEditor) ? null : _cursor.getString(_cursorIndexOfEditor);
    // When the column is present but NULL, toImages2 is still called with null and decides the
    // result. When the column is absent, the converter is skipped and the field is null.
    final List<ModelImage> _tmpImages = _cursorIndexOfImages == -1 ? null : (List) __imagesConverter.toImages2(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages));
    final String _tmpData = _cursorIndexOfData == -1 ? null : _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
    final Integer _tmpNewsId = _cursorIndexOfNewsId == -1 ? null : _cursor.isNull(_cursorIndexOfNewsId) ? null : _cursor.getInt(_cursorIndexOfNewsId);
    final String _tmpNamaKanal = _cursorIndexOfNamaKanal == -1 ? null : _cursor.isNull(_cursorIndexOfNamaKanal) ? null : _cursor.getString(_cursorIndexOfNamaKanal);
    final Integer _tmpIdParentMaster = _cursorIndexOfIdParentMaster == -1 ? null : _cursor.isNull(_cursorIndexOfIdParentMaster) ? null : _cursor.getInt(_cursorIndexOfIdParentMaster);
    final Integer _tmpIdKanal = _cursorIndexOfIdKanal == -1 ? null : _cursor.isNull(_cursorIndexOfIdKanal) ? null : _cursor.getInt(_cursorIndexOfIdKanal);
    final Integer _tmpIdSubKanal = _cursorIndexOfIdSubKanal == -1 ? null : _cursor.isNull(_cursorIndexOfIdSubKanal) ? null : _cursor.getInt(_cursorIndexOfIdSubKanal);
    final Integer _tmpIdParent = _cursorIndexOfIdParent == -1 ? null : _cursor.isNull(_cursorIndexOfIdParent) ? null : _cursor.getInt(_cursorIndexOfIdParent);
    final String _tmpNamasubkanal = _cursorIndexOfNamasubkanal == -1 ? null : _cursor.isNull(_cursorIndexOfNamasubkanal) ? null : _cursor.getString(_cursorIndexOfNamasubkanal);
    final String _tmpNamaParent = _cursorIndexOfNamaParent == -1 ? null : _cursor.isNull(_cursorIndexOfNamaParent) ? null : _cursor.getString(_cursorIndexOfNamaParent);
    // Any non-zero stored value reads as true (1 or 2 → true, 0 → false), and NULL stays null.
    final Boolean _tmpLiveReport = _cursorIndexOfLiveReport == -1 ? null : _cursor.isNull(_cursorIndexOfLiveReport) ? null : _cursor.getInt(_cursorIndexOfLiveReport) != 0;
    final Boolean _tmpLiveUpdate = _cursorIndexOfLiveUpdate == -1 ? null : _cursor.isNull(_cursorIndexOfLiveUpdate) ? null : _cursor.getInt(_cursorIndexOfLiveUpdate) != 0;
    final Boolean _tmpVerticalVideo = _cursorIndexOfVerticalVideo == -1 ? null : _cursor.isNull(_cursorIndexOfVerticalVideo) ? null : _cursor.getInt(_cursorIndexOfVerticalVideo) != 0;
    // Same absent/NULL split as images, but through toImages, which returns an ArrayList.
    final ArrayList<ModelImage> _tmpPhotos = _cursorIndexOfPhotos == -1 ? null : __imagesConverter.toImages(_cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos));
    final String _tmpRelatedQuotes = _cursorIndexOfRelatedQuotes == -1 ? null : _cursor.isNull(_cursorIndexOfRelatedQuotes) ? null : _cursor.getString(_cursorIndexOfRelatedQuotes);
    final UUID _tmpOtherStoryParentId = _cursorIndexOfOtherStoryParentId == -1 ? null : _cursor.isNull(_cursorIndexOfOtherStoryParentId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOtherStoryParentId));
    final UUID _tmpRelatedStoryParentId = _cursorIndexOfRelatedStoryParentId == -1 ? null : _cursor.isNull(_cursorIndexOfRelatedStoryParentId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfRelatedStoryParentId));
    final String _tmpUrl = _cursorIndexOfUrl == -1 ? null : _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
    final Integer _tmpTypeChannel = _cursorIndexOfTypeChannel == -1 ? null : _cursor.isNull(_cursorIndexOfTypeChannel) ? null : _cursor.getInt(_cursorIndexOfTypeChannel);
    final String _tmpTag = _cursorIndexOfTag == -1 ? null : _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag);
    final Integer _tmpMultiplePage = _cursorIndexOfMultiplePage == -1 ? null : _cursor.isNull(_cursorIndexOfMultiplePage) ? null : _cursor.getInt(_cursorIndexOfMultiplePage);
    final UUID _tmpYouMayListenParentId = _cursorIndexOfYouMayListenParentId == -1 ? null : _cursor.isNull(_cursorIndexOfYouMayListenParentId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfYouMayListenParentId));
    final Boolean _tmpIsAudioStory = _cursorIndexOfIsAudioStory == -1 ? null : _cursor.isNull(_cursorIndexOfIsAudioStory) ? null : _cursor.getInt(_cursorIndexOfIsAudioStory) != 0;
    final Boolean _tmpIsTopik = _cursorIndexOfIsTopik == -1 ? null : _cursor.isNull(_cursorIndexOfIsTopik) ? null : _cursor.getInt(_cursorIndexOfIsTopik) != 0;
    final Integer _tmpTopikId = _cursorIndexOfTopikId == -1 ? null : _cursor.isNull(_cursorIndexOfTopikId) ? null : _cursor.getInt(_cursorIndexOfTopikId);
    final String _tmpWpType = _cursorIndexOfWpType == -1 ? null : _cursor.isNull(_cursorIndexOfWpType) ? null : _cursor.getString(_cursorIndexOfWpType);
    final String _tmpTitleUrl = _cursorIndexOfTitleUrl == -1 ? null : _cursor.isNull(_cursorIndexOfTitleUrl) ? null : _cursor.getString(_cursorIndexOfTitleUrl);
    final String _tmpPro = _cursorIndexOfPro == -1 ? null : _cursor.isNull(_cursorIndexOfPro) ? null : _cursor.getString(_cursorIndexOfPro);
    final String _tmpKontra = _cursorIndexOfKontra == -1 ? null : _cursor.isNull(_cursorIndexOfKontra) ? null : _cursor.getString(_cursorIndexOfKontra);
    // The single columnist is decoded with toColumnist, and both list columns below with
    // toColumnists, mirroring the encoders used in bind.
    final ModelColumnist _tmpColumnist = _cursorIndexOfColumnist == -1 ? null : __columnistConverter.toColumnist(_cursor.isNull(_cursorIndexOfColumnist) ? null : _cursor.getString(_cursorIndexOfColumnist));
    final List<ModelColumnist> _tmpColumnists = _cursorIndexOfColumnists == -1 ? null : __columnistConverter.toColumnists(_cursor.isNull(_cursorIndexOfColumnists) ? null : _cursor.getString(_cursorIndexOfColumnists));
    final List<ModelColumnist> _tmpOtherColumnist = _cursorIndexOfOtherColumnist == -1 ? null : __columnistConverter.toColumnists(_cursor.isNull(_cursorIndexOfOtherColumnist) ? null : _cursor.getString(_cursorIndexOfOtherColumnist));
    // page, is_loaded and index read without a NULL check and fall back to 1, false and 0 only
    // when the column is absent. Every query in this class selects these three columns, so the
    // fallbacks apply only to a query that leaves them out.
    final int _tmpPage = _cursorIndexOfPage == -1 ? 1 : _cursor.getInt(_cursorIndexOfPage);
    final boolean _tmpIsLoaded = _cursorIndexOfIsLoaded == -1 ? false : _cursor.getInt(_cursorIndexOfIsLoaded) != 0;
    final int _tmpIndex = _cursorIndexOfIndex == -1 ? 0 : _cursor.getInt(_cursorIndexOfIndex);
    // The 60 arguments follow the same order as the INSERT column list; adding a column means
    // updating the insert SQL, bind, the index lookups and this call together.
    return new Article(_tmpId, _tmpIdentifier, _tmpComment, _tmpCreatedTimestamp, _tmpCreated, _tmpPublishTimestamp, _tmpPublish, _tmpSummary, _tmpTypeContent, _tmpSubtitle, _tmpTitle, _tmpVideoEmbed, _tmpVideoHls, _tmpVideoType, _tmpProgramId, _tmpAudioEmbed, _tmpAudioHls, _tmpAudioTitle, _tmpContentDuration, _tmpReporter, _tmpNarasumber, _tmpPenulis, _tmpHost, _tmpFotografer, _tmpEditor, _tmpImages, _tmpData, _tmpNewsId, _tmpNamaKanal, _tmpIdParentMaster, _tmpIdKanal, _tmpIdSubKanal, _tmpIdParent, _tmpNamasubkanal, _tmpNamaParent, _tmpLiveReport, _tmpLiveUpdate, _tmpVerticalVideo, _tmpPhotos, _tmpRelatedQuotes, _tmpOtherStoryParentId, _tmpRelatedStoryParentId, _tmpUrl, _tmpTypeChannel, _tmpTag, _tmpMultiplePage, _tmpYouMayListenParentId, _tmpIsAudioStory, _tmpIsTopik, _tmpTopikId, _tmpWpType, _tmpTitleUrl, _tmpPro, _tmpKontra, _tmpColumnist, _tmpColumnists, _tmpOtherColumnist, _tmpPage, _tmpIsLoaded, _tmpIndex);
  }

  // Collections.emptyList returns a shared immutable list, so callers cannot add converters to it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters are declared on the database and created here, so Room provides none.
    return Collections.emptyList();
  }
}
