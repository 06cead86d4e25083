/*
 * Defines the version-5 SQLite schema for six tables (content, monetize, watchlist, child, quote
 * and history_watchlist) and gives Room the hooks it needs to open, check and empty that file.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the tables.
 * The delegate's onOpen stores the live connection and starts change tracking, which later queries
 * rely on. The same six table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table added or renamed in one place must
 * change in all five. contentDao lazily builds one DAO that shares this database's connection and
 * transactions.
 */
package com.dalvolia.indonesia.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the older app version (schema version 5): the cached and bookmarked contents
 * and the tables it shares with the current database. Written in the form Room generates, as the
 * current database's RepositoryContent_Impl; the TV tab reads the saved content URLs through it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryContent_Impl extends RepositoryContent {
  // Holds the single DAO instance. It is volatile so that a thread taking the unlocked fast path
  // in contentDao sees a fully built object once another thread has published it.
  private volatile RepositoryContent.ContentDao _contentDao;

  // Room calls this once while building the database. The helper it returns opens the file only
  // when a connection is first requested, and the callback below runs at that point.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 5 is the schema version; RoomOpenHelper compares it with the version stored in the file.
    // On a difference it runs the builder's migrations or, if destructive fallback is allowed,
    // dropAllTables followed by createAllTables. The strings passed after the delegate are the
    // identity hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs only for a file with no schema yet. IF NOT EXISTS keeps a repeated call from failing
      // on tables that are already there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every content column is nullable except isAudioStory, matching the notNull flags checked
        // in onValidateSchema. idContent is AUTOINCREMENT, so SQLite never hands out the id of a
        // deleted row again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`idContent` INTEGER PRIMARY KEY AUTOINCREMENT, `identifier` TEXT, `comment` INTEGER, `data` TEXT, `tag` TEXT, `multiplePage` INTEGER, `resume` TEXT, `typeChannel` INTEGER, `typeContent` INTEGER, `liveReport` INTEGER, `liveUpdate` INTEGER, `verticalVideo` INTEGER, `hasBookmarked` INTEGER, `url` TEXT, `created` TEXT, `label` TEXT, `timestampPublish` TEXT, `timestampCreated` TEXT, `channelId` TEXT, `channelParentId` TEXT, `channelParentName` TEXT, `newsId` TEXT, `channelName` TEXT, `parentId` TEXT, `subChannelName` TEXT, `subChannelId` TEXT, `titles` TEXT, `video` TEXT, `audio` TEXT, `authors` TEXT, `focus` TEXT, `fotos` TEXT, `images` TEXT, `relatedStories` TEXT, `otherStories` TEXT, `topik` TEXT, `wpType` TEXT, `breakingNews` TEXT, `marketInfo` TEXT, `columnist` TEXT, `topikContent` TEXT, `related_quotes` TEXT, `youMayListen` TEXT, `strlabel1` TEXT, `strlabel2` TEXT, `isAudioStory` INTEGER NOT NULL)");
        // monetize is the only table whose key is declared NOT NULL. Its required id column is
        // text and is separate from the numeric key new_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monetize` (`new_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `placement` TEXT, `width` INTEGER, `height` INTEGER, `identifier` TEXT, `template` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist` (`idWatchlist` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name_kategori` TEXT, `created_date` TEXT, `updated_date` TEXT, `akun_id` INTEGER, `sort` INTEGER, `total_watchlist` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child` (`idChild` INTEGER PRIMARY KEY AUTOINCREMENT, `idCategory` TEXT, `id` TEXT, `idKanal` INTEGER, `appid` INTEGER, `prefix` TEXT, `nameDetail` TEXT, `created_date` TEXT, `updated_date` TEXT, `sort` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`idQuote` INTEGER PRIMARY KEY AUTOINCREMENT, `idCode` TEXT, `name_code` TEXT, `name` TEXT, `displayName` TEXT, `categoryId` INTEGER, `cfcclose` REAL, `pctchng` REAL, `cftime` TEXT, `cflast` REAL, `hstclsdate` TEXT, `cfyield` REAL, `cfnetchng` REAL, `code` TEXT, `hstclose` REAL, `hstclsyld` REAL, `yldnetchg` REAL, `timeseries` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_watchlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `category_id` TEXT, `name` TEXT, `timestamp` TEXT)");
        // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it at one
        // row however often this runs. On each open Room compares its identity_hash with the first
        // hash given to RoomOpenHelper, and refuses to open the file if the two differ. The hash
        // written here must therefore stay identical to that argument.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '211a3e6cdf43f756b103dd90e1c66ad2')");
      }

      // Used by destructive migration: removes the six data tables, then informs every registered
      // callback. room_master_table is kept, because createAllTables overwrites its row
      // afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `content`");
        _db.execSQL("DROP TABLE IF EXISTS `monetize`");
        _db.execSQL("DROP TABLE IF EXISTS `watchlist`");
        _db.execSQL("DROP TABLE IF EXISTS `child`");
        _db.execSQL("DROP TABLE IF EXISTS `quote`");
        _db.execSQL("DROP TABLE IF EXISTS `history_watchlist`");
        // mCallbacks holds the builder's callbacks and is null when none were added, hence the
        // check here and in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the event to callbacks. createAllTables has already built the tables by the
      // time Room reaches this.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The connection is stored and tracking is initialised before callbacks run, because a
        // callback's queries go through this database object and its invalidation tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Runs before migrations so that full-text sync triggers created by Room cannot fire while
      // tables are being altered. None of the six tables here is full-text.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: the migration step removes no triggers for these tables, so there is nothing
      // to recreate afterwards.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Called after creation or migration. For each table it builds the expected TableInfo, reads
      // the real layout with TableInfo.read, and returns a failed result carrying both dumps at
      // the first mismatch, so later tables go unchecked. Room throws on a failed result. Any
      // change to a CREATE statement therefore needs the same change here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
      // In each Column the boolean is notNull and the int is the primary-key position: 1 for the
      // key, 0 for every other column. The capacity 46 equals the number of content columns listed
      // below.
      final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<>(46);
      _columnsContent.put("idContent", new TableInfo.Column("idContent", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("comment", new TableInfo.Column("comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("multiplePage", new TableInfo.Column("multiplePage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("resume", new TableInfo.Column("resume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("typeChannel", new TableInfo.Column("typeChannel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("typeContent", new TableInfo.Column("typeContent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("liveReport", new TableInfo.Column("liveReport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("liveUpdate", new TableInfo.Column("liveUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("verticalVideo", new TableInfo.Column("verticalVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("hasBookmarked", new TableInfo.Column("hasBookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("timestampPublish", new TableInfo.Column("timestampPublish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("timestampCreated", new TableInfo.Column("timestampCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("channelParentId", new TableInfo.Column("channelParentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("channelParentName", new TableInfo.Column("channelParentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("newsId", new TableInfo.Column("newsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("subChannelName", new TableInfo.Column("subChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("subChannelId", new TableInfo.Column("subChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("titles", new TableInfo.Column("titles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("fotos", new TableInfo.Column("fotos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("relatedStories", new TableInfo.Column("relatedStories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("otherStories", new TableInfo.Column("otherStories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("topik", new TableInfo.Column("topik", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("wpType", new TableInfo.Column("wpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("breakingNews", new TableInfo.Column("breakingNews", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("marketInfo", new TableInfo.Column("marketInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("columnist", new TableInfo.Column("columnist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("topikContent", new TableInfo.Column("topikContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("related_quotes", new TableInfo.Column("related_quotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("youMayListen", new TableInfo.Column("youMayListen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("strlabel1", new TableInfo.Column("strlabel1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsContent.put("strlabel2", new TableInfo.Column("strlabel2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // isAudioStory is the only content column checked as NOT NULL, as in its CREATE statement.
      _columnsContent.put("isAudioStory", new TableInfo.Column("isAudioStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Empty sets require the table to have no foreign keys and no indices, so an index added to
      // the file by other means fails this check.
      final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesContent = new HashSet<>(0);
      final TableInfo _infoContent = new TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent);
      // For a table missing from the file this reads back no columns, so the comparison below
      // fails rather than passing.
      final TableInfo _existingContent = TableInfo.read(_db, "content");
      // TableInfo.equals compares the table name, columns, foreign keys and indices, not the
      // column order of the CREATE statement.
      if (!_infoContent.equals(_existingContent)) {
        // The message names the entity class the table maps to, followed by the expected and the
        // found layouts.
        return new RoomOpenHelper.ValidationResult(false, "content(com.dalvolia.indonesia.model.content.ModelContent).\n"
            + " Expected:\n" + _infoContent + "\n"
            + " Found:\n" + _existingContent);
      }
      final HashMap<String, TableInfo.Column> _columnsMonetize = new HashMap<>(7);
      // new_id is checked as both NOT NULL and key position 1. The other tables' keys are checked
      // as nullable, matching their CREATE statements.
      _columnsMonetize.put("new_id", new TableInfo.Column("new_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMonetize.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMonetize.put("placement", new TableInfo.Column("placement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMonetize.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMonetize.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMonetize.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMonetize.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysMonetize = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesMonetize = new HashSet<>(0);
      final TableInfo _infoMonetize = new TableInfo("monetize", _columnsMonetize, _foreignKeysMonetize, _indicesMonetize);
      final TableInfo _existingMonetize = TableInfo.read(_db, "monetize");
      if (!_infoMonetize.equals(_existingMonetize)) {
      return new RoomOpenHelper.ValidationResult(false, "monetize(com.dalvolia.indonesia.monetize.model.ModelMonetize).\n"
          + " Expected:\n" + _infoMonetize + "\n"
          + " Found:\n" + _existingMonetize);
      }
      final HashMap<String, TableInfo.Column> _columnsWatchlist = new HashMap<>(8);
      _columnsWatchlist.put("idWatchlist", new TableInfo.Column("idWatchlist", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWatchlist.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWatchlist.put("name_kategori", new TableInfo.Column("name_kategori", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWatchlist.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWatchlist.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWatchlist.put("akun_id", new TableInfo.Column("akun_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsWatchlist.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // total_watchlist is the one watchlist column checked as NOT NULL.
      _columnsWatchlist.put("total_watchlist", new TableInfo.Column("total_watchlist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysWatchlist = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesWatchlist = new HashSet<>(0);
      final TableInfo _infoWatchlist = new TableInfo("watchlist", _columnsWatchlist, _foreignKeysWatchlist, _indicesWatchlist);
      final TableInfo _existingWatchlist = TableInfo.read(_db, "watchlist");
      if (!_infoWatchlist.equals(_existingWatchlist)) {
      return new RoomOpenHelper.ValidationResult(false, "watchlist(com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist).\n"
          + " Expected:\n" + _infoWatchlist + "\n"
          + " Found:\n" + _existingWatchlist);
      }
      final HashMap<String, TableInfo.Column> _columnsChild = new HashMap<>(10);
      _columnsChild.put("idChild", new TableInfo.Column("idChild", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("idCategory", new TableInfo.Column("idCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("idKanal", new TableInfo.Column("idKanal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("appid", new TableInfo.Column("appid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("nameDetail", new TableInfo.Column("nameDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsChild.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysChild = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesChild = new HashSet<>(0);
      final TableInfo _infoChild = new TableInfo("child", _columnsChild, _foreignKeysChild, _indicesChild);
      final TableInfo _existingChild = TableInfo.read(_db, "child");
      if (!_infoChild.equals(_existingChild)) {
      return new RoomOpenHelper.ValidationResult(false, "child(com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild).\n"
          + " Expected:\n" + _infoChild + "\n"
          + " Found:\n" + _existingChild);
      }
      final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<>(18);
      _columnsQuote.put("idQuote", new TableInfo.Column("idQuote", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("idCode", new TableInfo.Column("idCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("name_code", new TableInfo.Column("name_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("cfcclose", new TableInfo.Column("cfcclose", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("pctchng", new TableInfo.Column("pctchng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("cftime", new TableInfo.Column("cftime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("cflast", new TableInfo.Column("cflast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("hstclsdate", new TableInfo.Column("hstclsdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("cfyield", new TableInfo.Column("cfyield", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("cfnetchng", new TableInfo.Column("cfnetchng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("hstclose", new TableInfo.Column("hstclose", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("hstclsyld", new TableInfo.Column("hstclsyld", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsQuote.put("yldnetchg", new TableInfo.Column("yldnetchg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // timeseries is the one required quote column; the DAO writes and reads it as text through a
      // converter.
      _columnsQuote.put("timeseries", new TableInfo.Column("timeseries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysQuote = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesQuote = new HashSet<>(0);
      final TableInfo _infoQuote = new TableInfo("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
      final TableInfo _existingQuote = TableInfo.read(_db, "quote");
      if (!_infoQuote.equals(_existingQuote)) {
      return new RoomOpenHelper.ValidationResult(false, "quote(com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote).\n"
          + " Expected:\n" + _infoQuote + "\n"
          + " Found:\n" + _existingQuote);
      }
      final HashMap<String, TableInfo.Column> _columnsHistoryWatchlist = new HashMap<>(5);
      _columnsHistoryWatchlist.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsHistoryWatchlist.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsHistoryWatchlist.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsHistoryWatchlist.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsHistoryWatchlist.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryWatchlist = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesHistoryWatchlist = new HashSet<>(0);
      final TableInfo _infoHistoryWatchlist = new TableInfo("history_watchlist", _columnsHistoryWatchlist, _foreignKeysHistoryWatchlist, _indicesHistoryWatchlist);
      final TableInfo _existingHistoryWatchlist = TableInfo.read(_db, "history_watchlist");
      if (!_infoHistoryWatchlist.equals(_existingHistoryWatchlist)) {
      return new RoomOpenHelper.ValidationResult(false, "history_watchlist(com.dalvolia.indonesia.model.room.ModelRoomHistoryWatchlist).\n"
          + " Expected:\n" + _infoHistoryWatchlist + "\n"
          + " Found:\n" + _existingHistoryWatchlist);
      }
        // Reached only when all six tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "211a3e6cdf43f756b103dd90e1c66ad2", "f198ce746357bda9171880a7fdf8e796");
    // The context and file name come from the builder's configuration. This method only attaches
    // the open callback to them.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder decides what kind of helper opens the file; this class never
    // opens the file directly.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables Room watches for writes, so observers of a table are notified when a DAO
  // write changes it. There are no full-text shadow tables and no views, so both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Leaving a table out of this list would stop observers from hearing about changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content","monetize","watchlist","child","quote","history_watchlist");
  }

  // Empties all six tables in a single transaction, then shrinks the file.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or not at all; if one fails, endTransaction rolls back the
      // ones before it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `content`");
      _db.execSQL("DELETE FROM `monetize`");
      _db.execSQL("DELETE FROM `watchlist`");
      _db.execSQL("DELETE FROM `child`");
      _db.execSQL("DELETE FROM `quote`");
      _db.execSQL("DELETE FROM `history_watchlist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The full checkpoint copies logged pages into the main
      // file so that VACUUM can reclaim their space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; endTransaction above only closed the level opened in this method.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO to the converter classes that must be supplied through the builder. The DAO
  // reports none, so no converters need to be added for it.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RepositoryContent.ContentDao.class, RepositoryContent_ContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so version changes depend entirely on what the builder is given.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read serves the common case, and the second null check
  // under the lock stops two racing threads from each building a DAO. The DAO is given this
  // database, so it shares its connection and transactions.
  @Override
  public RepositoryContent.ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new RepositoryContent_ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }
}
