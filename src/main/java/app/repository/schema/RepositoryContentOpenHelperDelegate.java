/*
 * Describes a Room database schema of six tables (monetize, watchlist, child, quote,
 * history_watchlist and articles) and plugs it into the RoomOpenHelper lifecycle. RoomOpenHelper
 * calls these hooks: createAllTables builds a fresh database, dropAllTables clears it for a
 * destructive migration, onPreMigrate and onValidateSchema surround migrations, and onOpen runs on
 * every open. The only state is the repository reference, which is used to register the opened
 * database, start invalidation tracking and reach user callbacks. The CREATE statements and the
 * expected TableInfo objects in onValidateSchema describe the same schema, so a change to one must
 * be mirrored in the other or validation fails.
 */
package app.repository.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalvolia.indonesia.repository.local.RepositoryContent_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclasses RoomOpenHelper.Delegate, so the open helper reaches this schema only through the
 * overridden hooks. It keeps no mutable state of its own.
 */
public final class RepositoryContentOpenHelperDelegate extends RoomOpenHelper.Delegate {
	/**
	 * Set once in the constructor and used by dropAllTables, onCreate and onOpen to hand the live
	 * database to the repository and to fire its callbacks.
	 */
	public final RepositoryContent_Impl repository;
	
	/**
	 * The repository passed in is the one whose callbacks and invalidation tracker these hooks
	 * drive; storing a different instance would wire the opened database to the wrong object.
	 */
	public RepositoryContentOpenHelperDelegate(RepositoryContent_Impl repository) {
    	// Passes schema version 12 to the delegate. The open helper compares it with the version
    	// stored in the database file to decide whether migrations must run, so a schema change
    	// here needs a new version and a matching migration.
    	super(12);
    	this.repository = repository;
	}
	
	/**
	 * Issues the CREATE statements for a new database or after dropAllTables. Because each uses IF
	 * NOT EXISTS, running it over existing tables leaves them and their rows untouched.
	 */
	@Override
	public void createAllTables(SupportSQLiteDatabase _db) {
		// new_id is the only column declared NOT NULL with AUTOINCREMENT as primary key; id is a
		// separate NOT NULL text value. onValidateSchema expects exactly these types and
		// nullability.
		_db.execSQL("CREATE TABLE IF NOT EXISTS `monetize` (`new_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `placement` TEXT, `width` INTEGER, `height` INTEGER, `identifier` TEXT, `template` TEXT)");
		// idWatchlist is declared without NOT NULL, so the validator expects notNull false with
		// primary key position 1; only total_watchlist must be non-null.
		_db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist` (`idWatchlist` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name_kategori` TEXT, `created_date` TEXT, `updated_date` TEXT, `akun_id` INTEGER, `sort` INTEGER, `total_watchlist` INTEGER NOT NULL)");
		_db.execSQL("CREATE TABLE IF NOT EXISTS `child` (`idChild` INTEGER PRIMARY KEY AUTOINCREMENT, `idCategory` TEXT, `id` TEXT, `idKanal` INTEGER, `appid` INTEGER, `prefix` TEXT, `nameDetail` TEXT, `created_date` TEXT, `updated_date` TEXT, `sort` INTEGER)");
		_db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`idQuote` INTEGER PRIMARY KEY AUTOINCREMENT, `idCode` TEXT, `name_code` TEXT, `name` TEXT, `displayName` TEXT, `categoryId` INTEGER, `cfcclose` REAL, `pctchng` REAL, `cftime` TEXT, `cflast` REAL, `hstclsdate` TEXT, `cfyield` REAL, `cfnetchng` REAL, `code` TEXT, `hstclose` REAL, `hstclsyld` REAL, `yldnetchg` REAL, `timeseries` TEXT NOT NULL)");
		_db.execSQL("CREATE TABLE IF NOT EXISTS `history_watchlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `category_id` TEXT, `name` TEXT, `timestamp` TEXT)");
		_db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` BLOB NOT NULL, `identifier` TEXT NOT NULL, `comment` INTEGER, `created_timestamp` INTEGER, `created` TEXT, `publish_timestamp` INTEGER, `publish` TEXT, `summary` TEXT, `type_content` INTEGER, `subtitle` TEXT, `title` TEXT, `video_embed` TEXT, `video_hls` TEXT, `video_type` TEXT, `program_id` INTEGER, `audio_embed` TEXT, `audio_hls` TEXT, `audio_title` TEXT, `content_duration` INTEGER, `reporter` TEXT, `narasumber` TEXT, `penulis` TEXT, `host` TEXT, `fotografer` TEXT, `editor` TEXT, `images` TEXT, `data` TEXT, `news_id` INTEGER, `nama_kanal` TEXT, `id_parent_master` INTEGER, `id_kanal` INTEGER, `id_sub_kanal` INTEGER, `id_parent` INTEGER, `namasubkanal` TEXT, `namaParent` TEXT, `live_report` INTEGER, `live_update` INTEGER, `vertical_video` INTEGER, `photos` TEXT, `related_quotes` TEXT, `other_story_parent_id` BLOB, `related_story_parent_id` BLOB, `url` TEXT, `type_channel` INTEGER, `tag` TEXT, `multiple_page` INTEGER, `you_may_listen_parent_id` BLOB, `is_audio_story` INTEGER, `is_topik` INTEGER, `topik_id` INTEGER, `wp_type` TEXT, `title_url` TEXT, `pro` TEXT, `kontra` TEXT, `columnist` TEXT, `columnists` TEXT, `other_columnist` TEXT, `page` INTEGER NOT NULL, `is_loaded` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`related_story_parent_id`) REFERENCES `articles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
		// The unique index rejects a second row with the same identifier, wp_type and url. SQLite
		// treats NULLs as distinct in unique indexes, so rows whose wp_type or url is null never
		// collide on this index.
		_db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_articles_identifier_wp_type_url` ON `articles` (`identifier`, `wp_type`, `url`)");
		// Creates the bookkeeping table the open helper reads to check schema identity; it holds a
		// single row.
		_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// INSERT OR REPLACE overwrites the row under the fixed id instead of adding a second one,
		// so recreating the tables leaves one hash. The open helper compares this stored hash with
		// the one it was given on open, so a schema edit must keep the two in step.
		_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0d54568d47ae4abbb20ac957373cbe0')");
	}
	
	/**
	 * Used for a destructive migration: it removes the six data tables and then notifies
	 * callbacks, so the open helper can rebuild them with createAllTables.
	 */
	@Override
	public void dropAllTables(SupportSQLiteDatabase _db) {
		// room_master_table is not dropped; its single row is overwritten later by the INSERT OR
		// REPLACE in createAllTables.
		_db.execSQL("DROP TABLE IF EXISTS `monetize`");
		_db.execSQL("DROP TABLE IF EXISTS `watchlist`");
		_db.execSQL("DROP TABLE IF EXISTS `child`");
		_db.execSQL("DROP TABLE IF EXISTS `quote`");
		_db.execSQL("DROP TABLE IF EXISTS `history_watchlist`");
		// Dropping articles also removes its unique index and its self-referencing foreign key. No
		// other table references articles, so the drop order among the six tables does not matter.
		_db.execSQL("DROP TABLE IF EXISTS `articles`");
		// Callbacks run only after every table is gone, so an onDestructiveMigration handler sees
		// an empty schema. If the accessor returns null, the drop still happens but no callback is
		// told.
		if (RepositoryContent_Impl.getCallbacks(repository) != null) {
			// The loop bound is read once before iterating, from the size of the list this
			// accessor returns.
			int _size = RepositoryContent_Impl.getCallbackList(repository).size();
			for (int _i = 0; _i < _size; _i++) {
				RoomDatabase.Callback _callback = RepositoryContent_Impl.getCallbackEntries(repository).get(_i);
				_callback.onDestructiveMigration(_db);
			}
		}
	}
	
	/**
	 * Runs after createAllTables for a new database. It only forwards onCreate to callbacks, so
	 * any seeding of rows has to happen in those callbacks.
	 */
	@Override
	public void onCreate(SupportSQLiteDatabase _db) {
		// A null callback collection skips notification entirely; the tables already exist at this
		// point either way.
		if (RepositoryContent_Impl.getCallbackCollection(repository) != null) {
			int _size = RepositoryContent_Impl.getCallbackSnapshot(repository).size();
			for (int _i = 0; _i < _size; _i++) {
				RoomDatabase.Callback _callback = RepositoryContent_Impl.getCallbackRegistry(repository).get(_i);
				_callback.onCreate(_db);
			}
		}
	}
	
	/**
	 * Runs each time a database is opened, after creation or migration, and prepares the
	 * connection before any callback sees it.
	 */
	@Override
	public void onOpen(SupportSQLiteDatabase _db) {
		// Registers the opened database with the repository first, so the invalidation tracker and
		// onOpen callbacks below work against this handle.
		RepositoryContent_Impl.setDatabase(repository, _db);
		_db.execSQL("PRAGMA foreign_keys = ON");
		// Starts change tracking on this connection; it must run on every open, because each new
		// handle needs its own tracking setup.
		repository.internalInitInvalidationTracker(_db);
		// User onOpen callbacks run last, so they see foreign keys enabled and tracking already in
		// place.
		if (RepositoryContent_Impl.getCallbackViews(repository) != null) {
			int _size = RepositoryContent_Impl.getCallbackHandlers(repository).size();
			for (int _i = 0; _i < _size; _i++) {
				RoomDatabase.Callback _callback = RepositoryContent_Impl.getCallbackItems(repository).get(_i);
				_callback.onOpen(_db);
			}
		}
	}
	
	/**
	 * Called before migrations run, while the old schema is still in place.
	 */
	@Override
	public void onPreMigrate(SupportSQLiteDatabase _db) {
		// Removes any full-text-search sync triggers so they cannot fire against tables a
		// migration is rewriting. None of the tables declared here is a full-text table.
		DBUtil.dropFtsSyncTriggers(_db);
	}
	
	/**
	 * Nothing needs to run after migration; the hook is overridden empty because the delegate
	 * requires it.
	 */
	@Override
	public void onPostMigrate(SupportSQLiteDatabase _db) {
	}
	
	/**
	 * Checks the on-disk schema against the expected one, table by table in a fixed order, after
	 * migrations. It returns at the first mismatch, so later tables go unchecked and the message
	 * describes only that one table; success comes only when all six tables match.
	 */
	@Override
	public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
		// Initial capacity equals the column count, 7 here; the same pattern gives 8, 10, 18, 5
		// and 60 for the later tables.
		final HashMap<String, TableInfo.Column> _columnsMonetize = new HashMap<>(7);
		// Arguments are name, declared type, notNull, primary key position (1 for the key, 0
		// otherwise), default value and origin. new_id gives notNull true and position 1, matching
		// NOT NULL PRIMARY KEY in the CREATE statement.
		_columnsMonetize.put("new_id", new TableInfo.Column("new_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsMonetize.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsMonetize.put("placement", new TableInfo.Column("placement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsMonetize.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsMonetize.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsMonetize.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsMonetize.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		// The empty foreign key and index sets mean that an index or key added to the live
		// monetize table by other code would also make validation fail.
		final HashSet<TableInfo.ForeignKey> _foreignKeysMonetize = new HashSet<>(0);
		final HashSet<TableInfo.Index> _indicesMonetize = new HashSet<>(0);
		final TableInfo _infoMonetize = new TableInfo("monetize", _columnsMonetize, _foreignKeysMonetize, _indicesMonetize);
		// Reads the table as it exists in the database, so equality compares its name, columns,
		// foreign keys and indices with the expected description.
		final TableInfo _existingMonetize = TableInfo.read(_db, "monetize");
		// A mismatch returns an invalid result whose message names the table and its entity class,
		// followed by the expected and found descriptions, so the two dumps can be compared.
		if (!_infoMonetize.equals(_existingMonetize)) {
			return new RoomOpenHelper.ValidationResult(false, "monetize(com.dalvolia.indonesia.monetize.model.ModelMonetize).\n"
					+ " Expected:\n" + _infoMonetize + "\n"
					+ " Found:\n" + _existingMonetize);
		}
		final HashMap<String, TableInfo.Column> _columnsWatchlist = new HashMap<>(8);
		// Position 1 with notNull false matches the CREATE statement, which omits NOT NULL on
		// idWatchlist; adding NOT NULL there without changing this flag would fail validation.
		_columnsWatchlist.put("idWatchlist", new TableInfo.Column("idWatchlist", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsWatchlist.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsWatchlist.put("name_kategori", new TableInfo.Column("name_kategori", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsWatchlist.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsWatchlist.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsWatchlist.put("akun_id", new TableInfo.Column("akun_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsWatchlist.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		// The only non-null watchlist column, matching the single NOT NULL in its CREATE
		// statement.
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
		// Eighteen columns; the REAL entries must stay REAL here and in the CREATE statement,
		// since a type mismatch between the two fails the comparison.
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
		// timeseries is the only quote column marked notNull, matching its NOT NULL in
		// createAllTables.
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
		// Sixty columns: the BLOB id key, two non-null text or integer fields near the start, and
		// three non-null integers at the end.
		final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<>(60);
		// The primary key is a non-null BLOB at position 1, the same column the self-referencing
		// foreign key below points to.
		_columnsArticles.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("comment", new TableInfo.Column("comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("created_timestamp", new TableInfo.Column("created_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("publish_timestamp", new TableInfo.Column("publish_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("publish", new TableInfo.Column("publish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("type_content", new TableInfo.Column("type_content", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("video_embed", new TableInfo.Column("video_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("video_hls", new TableInfo.Column("video_hls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("program_id", new TableInfo.Column("program_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("audio_embed", new TableInfo.Column("audio_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("audio_hls", new TableInfo.Column("audio_hls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("audio_title", new TableInfo.Column("audio_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("content_duration", new TableInfo.Column("content_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("reporter", new TableInfo.Column("reporter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("narasumber", new TableInfo.Column("narasumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("penulis", new TableInfo.Column("penulis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("fotografer", new TableInfo.Column("fotografer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("editor", new TableInfo.Column("editor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("news_id", new TableInfo.Column("news_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("nama_kanal", new TableInfo.Column("nama_kanal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("id_parent_master", new TableInfo.Column("id_parent_master", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("id_kanal", new TableInfo.Column("id_kanal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("id_sub_kanal", new TableInfo.Column("id_sub_kanal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("id_parent", new TableInfo.Column("id_parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("namasubkanal", new TableInfo.Column("namasubkanal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("namaParent", new TableInfo.Column("namaParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("live_report", new TableInfo.Column("live_report", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("live_update", new TableInfo.Column("live_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("vertical_video", new TableInfo.Column("vertical_video", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("related_quotes", new TableInfo.Column("related_quotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("other_story_parent_id", new TableInfo.Column("other_story_parent_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("related_story_parent_id", new TableInfo.Column("related_story_parent_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("type_channel", new TableInfo.Column("type_channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("multiple_page", new TableInfo.Column("multiple_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("you_may_listen_parent_id", new TableInfo.Column("you_may_listen_parent_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("is_audio_story", new TableInfo.Column("is_audio_story", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("is_topik", new TableInfo.Column("is_topik", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("topik_id", new TableInfo.Column("topik_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("wp_type", new TableInfo.Column("wp_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("title_url", new TableInfo.Column("title_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("pro", new TableInfo.Column("pro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("kontra", new TableInfo.Column("kontra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("columnist", new TableInfo.Column("columnist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("columnists", new TableInfo.Column("columnists", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("other_columnist", new TableInfo.Column("other_columnist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		// page, is_loaded and index are the last three columns and all non-null, matching their
		// NOT NULL declarations.
		_columnsArticles.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("is_loaded", new TableInfo.Column("is_loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsArticles.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		// The arguments run as referenced table, on-delete action, on-update action, local columns
		// and referenced columns. CASCADE and NO ACTION must match the ON DELETE and ON UPDATE
		// clauses in the CREATE statement.
		final HashSet<TableInfo.ForeignKey> _foreignKeysArticles = new HashSet<>(1);
		_foreignKeysArticles.add(new TableInfo.ForeignKey("articles", "CASCADE", "NO ACTION", Arrays.asList("related_story_parent_id"), Arrays.asList("id")));
		final HashSet<TableInfo.Index> _indicesArticles = new HashSet<>(1);
		// Expects a unique index over the three columns in this order, each ascending. Reordering
		// the columns in either place makes the index compare unequal.
		_indicesArticles.add(new TableInfo.Index("index_articles_identifier_wp_type_url", true, Arrays.asList("identifier", "wp_type", "url"), Arrays.asList("ASC", "ASC", "ASC")));
		final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
		final TableInfo _existingArticles = TableInfo.read(_db, "articles");
		// articles is checked last, so its mismatch is reported only when the five earlier tables
		// all match.
		if (!_infoArticles.equals(_existingArticles)) {
			return new RoomOpenHelper.ValidationResult(false, "articles(com.dalvolia.indonesia.model.Article).\n"
					+ " Expected:\n" + _infoArticles + "\n"
					+ " Found:\n" + _existingArticles);
		}
		// Reached only after all six tables match; a null message signals success.
		return new RoomOpenHelper.ValidationResult(true, null);
	}
}
