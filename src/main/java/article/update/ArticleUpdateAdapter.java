/*
 * Writes an Article back to the local Room database as a single-row UPDATE matched by its UUID id.
 * Room's EntityDeletionOrUpdateAdapter compiles the SQL from createQuery and calls bind for each
 * entity before running the statement. So the placeholder order in the SQL and the bind indices
 * must stay in step. Nested values such as images, photos and columnists are turned into strings
 * through converter objects held by the DAO passed in at construction.
 */
package article.update;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvolia.indonesia.model.Article;
import com.dalvolia.indonesia.repository.local.dao.ArticleDao_Impl;

public final class ArticleUpdateAdapter extends EntityDeletionOrUpdateAdapter<Article> {
  /**
   * Supplies the __imagesConverter and __columnistConverter instances that bind reads on every
   * call, so it must be set before any update runs.
   */
  public final ArticleDao_Impl articleDao;

  /**
   * The database goes to the superclass, which uses it to acquire and release the compiled
   * statement for each update.
   */
  public ArticleUpdateAdapter(ArticleDao_Impl articleDao, RoomDatabase database) {
    super(database);
    this.articleDao = articleDao;
  }

  @Override
  public String createQuery() {
    // There are sixty SET placeholders, numbered 1 to 60 in the order written, plus one WHERE
    // placeholder at 61. Adding or moving a column means renumbering every later bind call. OR
    // ABORT makes SQLite undo the current statement on a constraint violation and keep earlier
    // work in the transaction. The column index is backquoted because INDEX is an SQL keyword.
    return "UPDATE OR ABORT `articles` SET `id` = ?,`identifier` = ?,`comment` = ?,`created_timestamp` = ?,`created` = ?,`publish_timestamp` = ?,`publish` = ?,`summary` = ?,`type_content` = ?,`subtitle` = ?,`title` = ?,`video_embed` = ?,`video_hls` = ?,`video_type` = ?,`program_id` = ?,`audio_embed` = ?,`audio_hls` = ?,`audio_title` = ?,`content_duration` = ?,`reporter` = ?,`narasumber` = ?,`penulis` = ?,`host` = ?,`fotografer` = ?,`editor` = ?,`images` = ?,`data` = ?,`news_id` = ?,`nama_kanal` = ?,`id_parent_master` = ?,`id_kanal` = ?,`id_sub_kanal` = ?,`id_parent` = ?,`namasubkanal` = ?,`namaParent` = ?,`live_report` = ?,`live_update` = ?,`vertical_video` = ?,`photos` = ?,`related_quotes` = ?,`other_story_parent_id` = ?,`related_story_parent_id` = ?,`url` = ?,`type_channel` = ?,`tag` = ?,`multiple_page` = ?,`you_may_listen_parent_id` = ?,`is_audio_story` = ?,`is_topik` = ?,`topik_id` = ?,`wp_type` = ?,`title_url` = ?,`pro` = ?,`kontra` = ?,`columnist` = ?,`columnists` = ?,`other_columnist` = ?,`page` = ?,`is_loaded` = ?,`index` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Article entity) {
    // A null id binds NULL. Because `id` = NULL is never true in SQL, the WHERE clause at 61 then
    // matches no row and the update changes nothing.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      // UUIDUtil writes the UUID as a 16-byte array, so the id column holds a blob and must be
      // compared as one.
      stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
    }
    if (entity.getIdentifier() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getIdentifier());
    }
    if (entity.getComment() == null) {
      stmt.bindNull(3);
    } else {
      // The numeric wrapper is unboxed into a long only after the null check, so a missing value
      // becomes SQL NULL and never a NullPointerException.
      stmt.bindLong(3, entity.getComment());
    }
    if (entity.getCreatedTimestamp() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, entity.getCreatedTimestamp());
    }
    if (entity.getCreated() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getCreated());
    }
    if (entity.getPublishTimestamp() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, entity.getPublishTimestamp());
    }
    if (entity.getPublish() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getPublish());
    }
    if (entity.getSummary() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getSummary());
    }
    if (entity.getTypeContent() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, entity.getTypeContent());
    }
    if (entity.getSubtitle() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getSubtitle());
    }
    if (entity.getTitle() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.getTitle());
    }
    if (entity.getVideoEmbed() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, entity.getVideoEmbed());
    }
    if (entity.getVideoHls() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, entity.getVideoHls());
    }
    if (entity.getVideoType() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.getVideoType());
    }
    if (entity.getProgramId() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, entity.getProgramId());
    }
    if (entity.getAudioEmbed() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, entity.getAudioEmbed());
    }
    if (entity.getAudioHls() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, entity.getAudioHls());
    }
    if (entity.getAudioTitle() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, entity.getAudioTitle());
    }
    if (entity.getContentDuration() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, entity.getContentDuration());
    }
    if (entity.getReporter() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, entity.getReporter());
    }
    if (entity.getNarasumber() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, entity.getNarasumber());
    }
    if (entity.getPenulis() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, entity.getPenulis());
    }
    if (entity.getHost() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, entity.getHost());
    }
    if (entity.getFotografer() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, entity.getFotografer());
    }
    if (entity.getEditor() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, entity.getEditor());
    }
    final String imagesValue;
    // Images go through fromImages2 while photos below go through fromImages. Swapping the two
    // would store a different text form for each column. A null result from the converter is
    // stored as NULL.
    imagesValue = articleDao.__imagesConverter.fromImages2(entity.getImages());
    if (imagesValue == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, imagesValue);
    }
    if (entity.getData() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, entity.getData());
    }
    if (entity.getNewsId() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindLong(28, entity.getNewsId());
    }
    if (entity.getNamaKanal() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, entity.getNamaKanal());
    }
    if (entity.getIdParentMaster() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindLong(30, entity.getIdParentMaster());
    }
    if (entity.getIdKanal() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindLong(31, entity.getIdKanal());
    }
    if (entity.getIdSubKanal() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindLong(32, entity.getIdSubKanal());
    }
    if (entity.getIdParent() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindLong(33, entity.getIdParent());
    }
    if (entity.getNamasubkanal() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, entity.getNamasubkanal());
    }
    if (entity.getNamaParent() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, entity.getNamaParent());
    }
    final Integer liveReportValue;
    // A nullable Boolean has three states here: null binds NULL, true binds 1 and false binds 0.
    // The null test comes first because the ternary unboxes the value and would throw on null.
    if (entity.getLiveReport() == null) {
      liveReportValue = null;
    } else {
      liveReportValue = entity.getLiveReport() ? 1 : 0;
    }
    if (liveReportValue == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindLong(36, liveReportValue);
    }
    final Integer liveUpdateValue;
    // Same three-state mapping as live_report, for example false gives 0 and an absent value gives
    // NULL.
    if (entity.getLiveUpdate() == null) {
      liveUpdateValue = null;
    } else {
      liveUpdateValue = entity.getLiveUpdate() ? 1 : 0;
    }
    if (liveUpdateValue == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindLong(37, liveUpdateValue);
    }
    final Integer verticalVideoValue;
    // Same three-state mapping for vertical_video.
    if (entity.getVerticalVideo() == null) {
      verticalVideoValue = null;
    } else {
      verticalVideoValue = entity.getVerticalVideo() ? 1 : 0;
    }
    if (verticalVideoValue == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindLong(38, verticalVideoValue);
    }
    final String photosValue;
    // Photos use the other images converter method. As with column 26, a null string from it binds
    // NULL.
    photosValue = articleDao.__imagesConverter.fromImages(entity.getPhotos());
    if (photosValue == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindString(39, photosValue);
    }
    if (entity.getRelatedQuotes() == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindString(40, entity.getRelatedQuotes());
    }
    // Related parent ids are stored as 16-byte UUID blobs in the same form as the row's own id, so
    // they can be compared against `id` values directly.
    if (entity.getOtherStoryParentId() == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindBlob(41, UUIDUtil.convertUUIDToByte(entity.getOtherStoryParentId()));
    }
    if (entity.getRelatedStoryParentId() == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindBlob(42, UUIDUtil.convertUUIDToByte(entity.getRelatedStoryParentId()));
    }
    if (entity.getUrl() == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindString(43, entity.getUrl());
    }
    if (entity.getTypeChannel() == null) {
      stmt.bindNull(44);
    } else {
      stmt.bindLong(44, entity.getTypeChannel());
    }
    if (entity.getTag() == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindString(45, entity.getTag());
    }
    if (entity.getMultiplePage() == null) {
      stmt.bindNull(46);
    } else {
      stmt.bindLong(46, entity.getMultiplePage());
    }
    if (entity.getYouMayListenParentId() == null) {
      stmt.bindNull(47);
    } else {
      stmt.bindBlob(47, UUIDUtil.convertUUIDToByte(entity.getYouMayListenParentId()));
    }
    final Integer audioStoryValue;
    // The audio-story and topic flags use the same nullable Boolean to 1, 0 or NULL mapping as the
    // live flags above.
    if (entity.isAudioStory() == null) {
      audioStoryValue = null;
    } else {
      audioStoryValue = entity.isAudioStory() ? 1 : 0;
    }
    if (audioStoryValue == null) {
      stmt.bindNull(48);
    } else {
      stmt.bindLong(48, audioStoryValue);
    }
    final Integer topikValue;
    if (entity.isTopik() == null) {
      topikValue = null;
    } else {
      topikValue = entity.isTopik() ? 1 : 0;
    }
    if (topikValue == null) {
      stmt.bindNull(49);
    } else {
      stmt.bindLong(49, topikValue);
    }
    if (entity.getTopikId() == null) {
      stmt.bindNull(50);
    } else {
      stmt.bindLong(50, entity.getTopikId());
    }
    if (entity.getWpType() == null) {
      stmt.bindNull(51);
    } else {
      stmt.bindString(51, entity.getWpType());
    }
    if (entity.getTitleUrl() == null) {
      stmt.bindNull(52);
    } else {
      stmt.bindString(52, entity.getTitleUrl());
    }
    if (entity.getPro() == null) {
      stmt.bindNull(53);
    } else {
      stmt.bindString(53, entity.getPro());
    }
    if (entity.getKontra() == null) {
      stmt.bindNull(54);
    } else {
      stmt.bindString(54, entity.getKontra());
    }
    final String columnistValue;
    // A single columnist goes through fromColumnist, while the columnists and other-columnists
    // lists at 56 and 57 both go through fromColumnists. That gives the two list columns the same
    // text format.
    columnistValue = articleDao.__columnistConverter.fromColumnist(entity.getColumnist());
    if (columnistValue == null) {
      stmt.bindNull(55);
    } else {
      stmt.bindString(55, columnistValue);
    }
    final String columnistsValue;
    columnistsValue = articleDao.__columnistConverter.fromColumnists(entity.getColumnists());
    if (columnistsValue == null) {
      stmt.bindNull(56);
    } else {
      stmt.bindString(56, columnistsValue);
    }
    final String otherColumnistsValue;
    otherColumnistsValue = articleDao.__columnistConverter.fromColumnists(entity.getOtherColumnists());
    if (otherColumnistsValue == null) {
      stmt.bindNull(57);
    } else {
      stmt.bindString(57, otherColumnistsValue);
    }
    // Page, the loaded flag and index are bound with no null branch, unlike every field before
    // them. The loaded flag maps true to 1 and false to 0, with no NULL case.
    stmt.bindLong(58, entity.getPage());
    final int loadedValue;
    loadedValue = entity.isLoaded() ? 1 : 0;
    stmt.bindLong(59, loadedValue);
    stmt.bindLong(60, entity.getIndex());
    // WHERE `id` = ?
    if (entity.getId() == null) {
      stmt.bindNull(61);
    } else {
      stmt.bindBlob(61, UUIDUtil.convertUUIDToByte(entity.getId()));
    }
  }
}
