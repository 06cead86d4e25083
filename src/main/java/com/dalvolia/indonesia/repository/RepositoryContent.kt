/*
 * Stores news content, ad placements, watchlists, their child entries, quotes and watchlist search
 * history in one Room SQLite database, and builds the rows that go into it. Feed objects such as
 * ModelItemFeed pass through one of the nested converter classes, which fills a ModelContent and
 * sets its identifier. DAO queries later filter on that identifier text to tell bookmarks, "wp"
 * items, topic lists and channel lists apart. When a row is written or read, Room calls the Gson
 * type converters declared on the class to turn nested objects and lists into JSON text columns
 * and back. On open, Room runs the registered migrations in order to bring an older file up to
 * version 5.
 */
package com.dalvolia.indonesia.repository

import android.app.Application
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.Update
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalvolia.indonesia.model.ModelBreakingNews
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.content.ModelContentAuthor
import com.dalvolia.indonesia.model.content.ModelContentDate
import com.dalvolia.indonesia.model.content.ModelContentFocus
import com.dalvolia.indonesia.model.content.ModelContentId
import com.dalvolia.indonesia.model.content.ModelContentTitle
import com.dalvolia.indonesia.model.content.ModelContentVideo
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import com.dalvolia.indonesia.model.room.ModelRoomHistoryWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelTimeSeries
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room compares this version with the one stored in the file. Every step from an older version up
 * to 5 needs a registered Migration, and no destructive fallback is set on the builder, so a
 * missing step makes opening throw.
 */
@Database(
    entities = [ModelContent::class, ModelMonetize::class, ModelRoomWatchlist::class, ModelRoomWatchlistChild::class, ModelRoomQuote::class,ModelRoomHistoryWatchlist::class], version = 5, exportSchema = false
)
/**
 * Room picks a converter by its parameter and return types, not by method name. It applies it to
 * every entity field and DAO query parameter of that type, so the same classes serve both the
 * entities and the UPDATE queries below.
 */
@TypeConverters(
    RepositoryContent.ImagesConverter::class,
    RepositoryContent.OtherContentConverter::class,
    RepositoryContent.VideoConverter::class,
    RepositoryContent.FocusConverter::class,
    RepositoryContent.AuthorConverter::class,
    RepositoryContent.FeedConverter::class,
    RepositoryContent.BreakingNewsConverter::class,
    RepositoryContent.MarketInfoConverter::class,
    RepositoryContent.ColumnistConverter::class,
    RepositoryContent.HistoryWatchlistConverter::class,
    RepositoryContent.TimeSeriesConverter::class,
    RepositoryContent.TitlesConverter::class)
/**
 * Room generates the concrete subclass at build time; code reaches the tables only through
 * contentDao().
 */
abstract class RepositoryContent : RoomDatabase() {
    companion object {
        /**
         * Each call builds a separate database object on the same file. Room throws on queries run
         * on the main thread unless allowMainThreadQueries is set, which this builder does not do,
         * so DAO calls must run on a background thread.
         */
        fun newInstance(application: Application): RepositoryContent {
            // Migrations are matched by start and end version, so a file at version 2 runs
            // MIGRATION_2_3, MIGRATION_3_4 and MIGRATION_4_5 in that order. SQLiteOpenHelper wraps
            // the upgrade in one transaction, so a failing statement rolls the whole upgrade back
            // and the open fails.
            return Room.databaseBuilder(
                application,
                RepositoryContent::class.java,
                "content_db_ver_1.6.1"
            ).addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .build()
        }

        /**
         * Each Migration object declares its start and end version, and Room chains them by these
         * numbers, not by field name.
         */
        internal val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adding a column keeps the rows in place, and each existing row gets NULL in
                // topik; MIGRATION_3_4 then rebuilds the table with topik kept.
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'topik' TEXT")
            }
        }

        internal val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this step pass when a table of that name is already there, in
                // which case that table and its columns stay unchanged. MIGRATION_4_5 rebuilds
                // watchlist, child and quote to their final columns in any case.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'watchlist' ('idWatchlist' INTEGER PRIMARY KEY AUTOINCREMENT,'id' TEXT, 'name_kategori' TEXT, 'created_date' TEXT,'updated_date' TEXT, 'akun_id' INTEGER, 'sort' TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'child' ('idChild' INTEGER PRIMARY KEY AUTOINCREMENT,'id' TEXT, 'idKanal' INTEGER,  'appid' TEXT,'prefix' TEXT,'nameDetail' TEXT, 'created_date' TEXT,'updated_date' TEXT, 'sort' TEXT)")
                // Columns declared DOUBLE take REAL affinity in SQLite, so prices stored here keep
                // their decimals; MIGRATION_4_5 later declares them REAL outright.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'quote' ('idQuote' INTEGER PRIMARY KEY AUTOINCREMENT,'idCode' TEXT,'name_code' TEXT, 'name' TEXT,  'displayName' TEXT,'categoryId' INT,'cfcclose' DOUBLE,'pctchng' DOUBLE, 'cftime' TEXT, 'cflast' DOUBLE, 'hstclsdate' TEXT, 'cfyield' DOUBLE, 'cfnetchng' DOUBLE,'code' CODE,'hstclose' DOUBLE)")
            }
        }

        private fun tableColumns(database: SupportSQLiteDatabase, table: String): List<String> {
            val columns = ArrayList<String>()
            // The table name is placed in backticks so names such as child or quote are read as
            // identifiers; use closes the cursor even if reading throws.
            database.query("PRAGMA table_info(`$table`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                while (cursor.moveToNext()) columns.add(cursor.getString(nameIndex))
            }
            // Example: for the watchlist table created in MIGRATION_2_3 this returns idWatchlist,
            // id, name_kategori, created_date, updated_date, akun_id, sort.
            return columns
        }

        internal val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot change column types or constraints in place, so the table is
                // rebuilt in four steps: create 'contents', copy rows, drop 'content', rename. After
                // migrating, Room compares the resulting schema with the ModelContent entity and
                // throws on open if any column, type or NOT NULL flag differs, so this list must
                // track the entity exactly.
                database.execSQL("CREATE TABLE 'contents' (" +
                        "'idContent' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "'identifier' TEXT, " +
                        "'comment' INTEGER, " +
                        "'data' TEXT, " +
                        "'keyword' TEXT, " +
                        "'multiplePage' INTEGER, " +
                        "'resume' TEXT, " +
                        "'typeChannel' INTEGER, " +
                        "'typeContent' INTEGER, " +
                        "'liveReport' INTEGER, " +
                        "'liveUpdate' INTEGER, " +
                        "'hasBookmarked' INTEGER, " +
                        "'url' TEXT NOT NULL, " +
                        "'video' TEXT, " +
                        "'authors' TEXT, " +
                        "'focus' TEXT, " +
                        "'fotos' TEXT, " +
                        "'images' TEXT, " +
                        "'relatedStories' TEXT, " +
                        "'otherStories' TEXT, " +
                        "'topik' TEXT, " +
                        "'created' TEXT, " +
                        "'label' TEXT, " +
                        "'timestampPublish' TEXT, " +
                        "'timestampCreated' TEXT, " +
                        "'channelId' TEXT, " +
                        "'channelParentId' TEXT, " +
                        "'channelParentName' TEXT, " +
                        "'newsId' TEXT, " +
                        "'channelName' TEXT, " +
                        "'parentId' TEXT, " +
                        "'subChannelName' TEXT, " +
                        "'subtitle' TEXT, " +
                        "'title' TEXT)")

                // Rows are copied through the columns both tables share before the old table is
                // dropped. Rows that break a constraint of 'contents' are skipped.
                val shared = tableColumns(database, "content").intersect(tableColumns(database, "contents").toSet())
                // Kotlin's intersect keeps the order of the first list, and the same column list
                // is used on both sides of INSERT ... SELECT, so each value lands in the column of
                // the same name. The guard skips the copy when nothing is shared, since an empty
                // column list is not valid SQL, and the new table then stays empty.
                if (shared.isNotEmpty()) {
                    // Example: shared columns idContent and url give the text `idContent`, `url`,
                    // which is pasted into both halves of the INSERT.
                    val cols = shared.joinToString(", ") { "`$it`" }
                    // idContent is among the shared columns, so old primary keys carry over, and
                    // AUTOINCREMENT continues past the largest copied id.
                    database.execSQL("INSERT OR IGNORE INTO `contents` ($cols) SELECT $cols FROM `content`")
                }
                // The old table has to go before the rename, because ALTER TABLE RENAME fails
                // while a table named content still exists.
                database.execSQL("DROP TABLE 'content'")

                database.execSQL("ALTER TABLE 'contents' RENAME TO 'content'")

                // Created without IF NOT EXISTS, so this statement fails if history_watchlist is
                // already in the file, and the whole upgrade fails with it.
                database.execSQL("CREATE TABLE 'history_watchlist' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'code' TEXT, 'category_id' TEXT, 'name' TEXT,'timestamp' TEXT)")
            }
        }

        internal val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each table but history_watchlist is rebuilt to its entity's columns as in
                // MIGRATION_3_4, keeping the rows through the columns old and new tables share.
                // The NOT NULL columns that version 4 lacks take a default, so those rows are kept.
                val tables = mapOf(
                    "content" to "(`idContent` INTEGER PRIMARY KEY AUTOINCREMENT, `identifier` TEXT, `comment` INTEGER, `data` TEXT, `tag` TEXT, `multiplePage` INTEGER, `resume` TEXT, `typeChannel` INTEGER, `typeContent` INTEGER, `liveReport` INTEGER, `liveUpdate` INTEGER, `verticalVideo` INTEGER, `hasBookmarked` INTEGER, `url` TEXT, `created` TEXT, `label` TEXT, `timestampPublish` TEXT, `timestampCreated` TEXT, `channelId` TEXT, `channelParentId` TEXT, `channelParentName` TEXT, `newsId` TEXT, `channelName` TEXT, `parentId` TEXT, `subChannelName` TEXT, `subChannelId` TEXT, `titles` TEXT, `video` TEXT, `audio` TEXT, `authors` TEXT, `focus` TEXT, `fotos` TEXT, `images` TEXT, `relatedStories` TEXT, `otherStories` TEXT, `topik` TEXT, `wpType` TEXT, `breakingNews` TEXT, `marketInfo` TEXT, `columnist` TEXT, `topikContent` TEXT, `related_quotes` TEXT, `youMayListen` TEXT, `strlabel1` TEXT, `strlabel2` TEXT, `isAudioStory` INTEGER NOT NULL DEFAULT 0)",
                    "monetize" to "(`new_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `placement` TEXT, `width` INTEGER, `height` INTEGER, `identifier` TEXT, `template` TEXT)",
                    "watchlist" to "(`idWatchlist` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name_kategori` TEXT, `created_date` TEXT, `updated_date` TEXT, `akun_id` INTEGER, `sort` INTEGER, `total_watchlist` INTEGER NOT NULL DEFAULT 0)",
                    "child" to "(`idChild` INTEGER PRIMARY KEY AUTOINCREMENT, `idCategory` TEXT, `id` TEXT, `idKanal` INTEGER, `appid` INTEGER, `prefix` TEXT, `nameDetail` TEXT, `created_date` TEXT, `updated_date` TEXT, `sort` INTEGER)",
                    "quote" to "(`idQuote` INTEGER PRIMARY KEY AUTOINCREMENT, `idCode` TEXT, `name_code` TEXT, `name` TEXT, `displayName` TEXT, `categoryId` INTEGER, `cfcclose` REAL, `pctchng` REAL, `cftime` TEXT, `cflast` REAL, `hstclsdate` TEXT, `cfyield` REAL, `cfnetchng` REAL, `code` TEXT, `hstclose` REAL, `hstclsyld` REAL, `yldnetchg` REAL, `timeseries` TEXT NOT NULL DEFAULT '[]')")
                // mapOf keeps insertion order, so the tables are rebuilt as content, monetize,
                // watchlist, child, quote. Each pass leaves exactly one table under the original
                // name before the next starts.
                for ((table, columns) in tables) {
                    // The temporary name adds _new, so quote becomes quote_new; a table of that
                    // name must not already exist, or the CREATE fails.
                    database.execSQL("CREATE TABLE `${table}_new` $columns")
                    // Columns that version 5 drops, such as keyword in content, fall out of the
                    // intersection and their data is discarded. Columns new to version 5, such as
                    // tag, are left NULL or take their DEFAULT.
                    val shared = tableColumns(database, table).intersect(tableColumns(database, "${table}_new").toSet())
                    if (shared.isNotEmpty()) {
                        val cols = shared.joinToString(", ") { "`$it`" }
                        // Example: an old quote row has no timeseries column, so it receives '[]',
                        // which TimeSeriesConverter reads back as an empty list, and a watchlist
                        // row gets total_watchlist 0. Values are copied as stored, so an old TEXT
                        // sort value lands in an INTEGER column, and SQLite converts it only when
                        // it reads as a whole number.
                        database.execSQL("INSERT OR IGNORE INTO `${table}_new` ($cols) SELECT $cols FROM `$table`")
                    }
                    database.execSQL("DROP TABLE `$table`")
                    // After the rename the table carries its final name, and Room's schema check
                    // on open compares it with its entity.
                    database.execSQL("ALTER TABLE `${table}_new` RENAME TO `$table`")
                }
            }
        }
    }
    /**
     * Room implements this method and returns the DAO generated for this database.
     */
    abstract fun contentDao(): ContentDao

    /**
     * Every method here blocks until SQLite returns, since none is suspend or returns an
     * observable type, so callers choose the thread.
     */
    @Dao
    interface ContentDao {
        /**
         * REPLACE deletes any row whose primary key or unique index clashes and inserts the new
         * one, so a ModelContent carrying an existing idContent overwrites that row. The Long is
         * the new row id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addContent(content: ModelContent): Long

        /**
         * Room inserts all vararg items in one transaction; with REPLACE a duplicate key replaces
         * the stored row instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addWatchlist(vararg mode: ModelRoomWatchlist)

        /**
         * Same REPLACE rule, applied to ad placement rows keyed by new_id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addMonetize(vararg monetizeList: ModelMonetize)

        /**
         * Same REPLACE rule, applied to child rows keyed by idChild.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addChild(vararg mode: ModelRoomWatchlistChild)

        /**
         * Same REPLACE rule, applied to quote rows keyed by idQuote.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addQuote(vararg mode: ModelRoomQuote)

        /**
         * Returns the row id of the inserted history entry.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addHistoryWatchlist(content: ModelRoomHistoryWatchlist):Long

        /**
         * Without a conflict strategy Room uses ABORT, so a clashing idWatchlist throws instead of
         * replacing the stored row.
         */
        @Insert
        fun addWatchlistManual(mode: ModelRoomWatchlist?)

        /**
         * Matches the row by ModelContent's primary key; an entity whose key is not in the table
         * changes nothing.
         */
        @Update
        fun updateContent(content: ModelContent)

        /**
         * Returns how many rows matched by primary key, 0 when none. REPLACE only matters when the
         * update breaks a unique constraint.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun updateWatchlist(vararg modelRoom: ModelRoomWatchlist):Int

        /**
         * Overloads the name above by parameter type; this one writes quote rows matched by
         * idQuote.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun updateWatchlist(vararg quote: ModelRoomQuote): Int

        /**
         * Deletes by primary key and returns the number of rows removed.
         */
        @Delete
        fun deleteContent(vararg contents: ModelContent):Int

        /**
         * Only the name changes. The id match is exact, and a null id matches nothing, because =
         * NULL is never true in SQL.
         */
        @Query("UPDATE `watchlist` SET name_kategori =:name_kategori WHERE id =:id")
        fun renameWatchlistById(name_kategori: String?, id: String?):Int

        /**
         * Refreshes a stored article found by url without touching identifier, hasBookmarked,
         * idContent or url, so an update keeps the row's group and bookmark state. Object and list
         * parameters are turned into JSON by the type converters before binding. Returns the
         * number of rows changed, 0 when no row has that url.
         */
        @Query("UPDATE `content` SET data =:data,comment =:comment,keyword =:keyword, multiplePage =:multiplePage,resume =:resume,typeChannel =:typeChannel, typeContent =:typeContent," +
                    "liveReport =:liveReport, liveUpdate=:liveUpdate,video=:video,authors=:authors,focus=:focus,fotos=:fotos,relatedStories=:relatedStories, otherStories=:otherStories, " +
                    "created=:created, label=:label,timestampCreated =:timeStampCreated,channelId =:channelId,channelParentId =:channelParentId,channelParentName=:channelParentName," +
                    "subChannelName=:subChannelName,subChannelid=:subChannelId,topikContent=:topikContent,images=:images,newsId=:newsId,titles=:titles," +
                    "related_quotes=:related_quotes WHERE url =:url")
        /**
         * Room binds by name, so each parameter name must match its placeholder in the query
         * above.
         */
        fun updateContentByUrl2(data:String?,comment:Int?,keyword:String?,
                               multiplePage:Int?, resume: String?, typeChannel: Int?,
                               typeContent: Int?, liveReport:Boolean?, liveUpdate: Boolean?,
                               video:ModelContentVideo?,
                               authors:ModelContentAuthor?, focus: ModelContentFocus?, fotos: ArrayList<ModelImage>?,
                               relatedStories:ArrayList<ModelItemFeed>?, otherStories:ArrayList<ModelItemFeed>?,
                               created:String?,
                               label:String?, timeStampCreated: String?, channelId: String?,
                               channelParentId:String?, channelParentName:String?,
                               subChannelName:String?,
                               subChannelId:String?, topikContent: ModelItemFeed?,
                               images: ArrayList<ModelImage>?,
                               newsId:String?, titles: ModelContentTitle,
                               related_quotes: String?, url: String?):Int

        @Query("UPDATE `content` SET data =:data,comment =:comment,keyword =:keyword, multiplePage =:multiplePage,resume =:resume,typeChannel =:typeChannel, typeContent =:typeContent," +
                "liveReport =:liveReport, liveUpdate=:liveUpdate,video=:video,authors=:authors,focus=:focus,fotos=:fotos,relatedStories=:relatedStories, otherStories=:otherStories, " +
                "created=:created, label=:label,timestampCreated =:timeStampCreated,channelId =:channelId,channelParentId =:channelParentId,channelParentName=:channelParentName," +
                "subChannelName=:subChannelName,subChannelid=:subChannelId,topikContent=:topikContent,images=:images,newsId=:newsId,titles=:titles WHERE url =:url")
        /**
         * Writes every column the other update writes except related_quotes, which keeps its
         * stored value.
         */
        fun updateContentByUrl(data:String?,comment:Int?,keyword:String?,
                               multiplePage:Int?, resume: String?, typeChannel: Int?,
                               typeContent: Int?, liveReport:Boolean?, liveUpdate: Boolean?,
                               video:ModelContentVideo?,
                               authors:ModelContentAuthor?, focus: ModelContentFocus?, fotos: ArrayList<ModelImage>?,
                               relatedStories:ArrayList<ModelItemFeed>?, otherStories:ArrayList<ModelItemFeed>?,
                               created:String?,
                               label:String?, timeStampCreated: String?, channelId: String?,
                               channelParentId:String?, channelParentName:String?,
                               subChannelName:String?,
                               subChannelId:String?, topikContent: ModelItemFeed?,
                               images: ArrayList<ModelImage>?,
                               newsId:String?, titles: ModelContentTitle,
                                url: String?):Int

        /**
         * LIKE without % or _ acts as an equality that ignores ASCII case, so "abc" also removes
         * "ABC"; a code containing % or _ matches as a pattern. Returns the number of rows
         * removed.
         */
        @Query("DELETE FROM `history_watchlist` WHERE code LIKE :code")
        fun deleteHistoryWatchlist(code: String?):Int

        /**
         * identifier is matched by pattern and url exactly, so the article is removed only from
         * the group that identifier names.
         */
        @Query("DELETE FROM `content` WHERE identifier LIKE :identifier AND url = :url")
        fun deleteBookmark(identifier: String?, url: String?)

        /**
         * Room binds true as 1 and false as 0. A null hasBookmarked binds NULL, and = NULL matches
         * no row, so nothing is deleted.
         */
        @Query("DELETE FROM `content` WHERE identifier LIKE :identifier AND hasBookmarked = :hasBookmarked")
        fun deleteContentByKanal(identifier: String?, hasBookmarked:Boolean?)

        /**
         * Removes every row in one group; for example, "7_topik" clears what
         * ContentListConverterTopik stored for topikId 7.
         */
        @Query("DELETE FROM `content` WHERE identifier LIKE :identifier")
        fun deleteContentTopik(identifier: String?)

        /**
         * timestamp is TEXT, so rows are ordered by characters: numeric order holds only while
         * every stamp has the same number of digits.
         */
        @Query("SELECT * FROM `history_watchlist` ORDER BY timestamp DESC")
        fun allWatchlistHistory(): List<ModelRoomHistoryWatchlist>

        /**
         * Returns every row regardless of group, bookmarks included.
         */
        @Query("SELECT * FROM `content`")
        fun allContent(): List<ModelContent>

        /**
         * Same pattern matching as the LIKE deletes above, applied to idCode.
         */
        @Query("SELECT * FROM `quote` WHERE idCode LIKE :idCode")
        fun allQuote(idCode: String?): List<ModelRoomQuote>

        @Query("SELECT * FROM `quote` WHERE name_code LIKE :name_code")
        fun allQuoteByCode(name_code: String?): List<ModelRoomQuote>

        /**
         * LIMIT 1 without ORDER BY returns whichever matching row SQLite reads first, and null
         * when none matches.
         */
        @Query("SELECT * FROM `quote` WHERE idCode LIKE :idCode LIMIT 1")
        fun selectQuoteForFirstData(idCode: String?): ModelRoomQuote?

        @Query("SELECT * FROM `child` WHERE idCategory LIKE :idCategory")
        fun allChild(idCategory: String?): List<ModelRoomWatchlistChild>

        /**
         * Removes child rows where both id and idCategory match. LIKE compares the Int id as text,
         * so 5 matches "5".
         */
        @Query("DELETE FROM `child` WHERE id LIKE :id AND idCategory LIKE :idCategory")
        fun deleteQuote(id: Int?,idCategory:String?):Int

        /**
         * LIKE turns the Int into text, so 12 matches the idCategory "12".
         */
        @Query("DELETE FROM `child` WHERE idCategory LIKE :idCategory")
        fun deleteChildByParent(idCategory: Int?):Int

        /**
         * Returns the ad rows whose identifier column matches the pattern.
         */
        @Query("SELECT * FROM `monetize` WHERE identifier LIKE :identifier")
        fun allMonetizeByPlacement(identifier: String?): List<ModelMonetize>

        @Query("SELECT COUNT(*) from `content`")
        fun countContent(): Long

        /**
         * Uses the same filter as countContentBookmark, so that count equals the size of this
         * list.
         */
        @Query("SELECT * FROM `content` where identifier LIKE :bookmark")
        fun allContentBookmark(bookmark: String?): List<ModelContent>

        @Query("SELECT COUNT(*) from `content` where identifier LIKE :bookmark ")
        fun countContentBookmark(bookmark: String?): Long

        /**
         * Counts watchlist rows only; child and quote rows are not included.
         */
        @Query("SELECT COUNT(*) from `watchlist`")
        fun countCategory(): Long

        @Query("SELECT COUNT(*) from `monetize`")
        fun countMonetize(): Long

        /**
         * Reads only the url column, so none of the JSON columns is decoded.
         */
        @Query("SELECT url FROM `content`")
        fun allContentUrl(): List<String>

        /**
         * Same group filter as allContentBookmark, returning only the urls.
         */
        @Query("SELECT url FROM `content` where identifier LIKE :bookmark")
        fun allContentUrlBookmark(bookmark: String?): List<String>

        /**
         * Unlike the LIKE queries, = compares identifier exactly and with case, so "News" and
         * "news" are different groups.
         */
        @Query("SELECT url FROM `content` WHERE identifier =:channelId AND hasBookmarked = :hasBookmarked")
        fun allContentUrlByChannel(channelId: String?, hasBookmarked: Boolean?): List<String>

        /**
         * timestampPublish is TEXT, so this ordering follows the same character rule as
         * allWatchlistHistory.
         */
        @Query("SELECT * FROM `content` WHERE identifier =:channelId ORDER BY timestampPublish DESC")
        fun allContentByChannel(channelId: String?): List<ModelContent>

        /**
         * Exact match on url; an empty list means the article is not stored yet.
         */
        @Query("SELECT * FROM `content` WHERE url =:url")
        fun allContentByUrl(url: String?): List<ModelContent>

        /**
         * Overloads allContent. The caller supplies the pattern, so "%term%" finds rows whose data
         * contains term anywhere, ignoring ASCII case.
         */
        @Query("SELECT * FROM `content` WHERE data LIKE :data")
        fun allContent(data: String): List<ModelContent>

        @Query("SELECT * FROM `watchlist`")
        fun allWatchlist(): List<ModelRoomWatchlist>

        /**
         * Clears every watchlist row; child rows live in their own table and stay until
         * deleteAllChild runs.
         */
        @Query("DELETE FROM `watchlist`")
        fun deleteAllWatchlist()

        @Query("DELETE FROM `child`")
        fun deleteAllChild()

        /**
         * Returns the number of quote rows removed.
         */
        @Query("DELETE FROM  `quote` WHERE idCode LIKE :idCode")
        fun deleteQuoteByCode(idCode: String?):Int

        /**
         * LIKE compares the Int id as text against the stored id.
         */
        @Query("DELETE FROM `watchlist` WHERE id LIKE :id")
        fun deleteWatchlistById(id: Int?): Int
    }

    /**
     * Builds a bookmarked ModelContent from a feed item with only its url, title block, publish
     * timestamp and at most one image; identifier is not set here.
     */
    class ContentConverter(var content: ModelItemFeed) {
        fun toContent(): ModelContent? {
            // Pairs subtitle, title and url, so the stored row can be shown without the feed item.
            val contentTitle = ModelContentTitle(content.subtitle, content.title, content.url)
            val contentDate = ModelContentDate()
            val contentImg = ArrayList<ModelImage>()
            val newContent = ModelContent()

            content.date?.publishTimestamp?.let {
                contentDate.timestampPublish = it
            }
            // A feed item carries one image object, so images holds one element or none, and is
            // never null.
            content.images?.let {
                contentImg.add(it)
            }

            content.url?.let {
                newContent.url = it
            }
            newContent.dateSet = contentDate
            newContent.titles = contentTitle
            newContent.images = contentImg
            newContent.hasBookmarked = true
            return newContent
        }
    }

    /**
     * Makes a search-history row stamped with the current time in whole seconds, stored as text.
     */
    class ContentConverterHistoryWatchlist(var code:String?,var name:String?,var categoryid:Int) {
        fun toContent(): ModelRoomHistoryWatchlist? {
            val historyWatchlist = ModelRoomHistoryWatchlist()
            // Integer division drops the milliseconds: 12_345_678 ms gives "12345".
            val timestamp = (System.currentTimeMillis() / 1000).toString()

            // Stored as text, so categoryid 3 becomes "3".
            historyWatchlist.category_id = categoryid.toString()
            historyWatchlist.name = name
            historyWatchlist.code = code
            historyWatchlist.timestamp = timestamp
            return historyWatchlist
        }
    }

    /**
     * Wraps a breaking-news object in a row of the "wp" group. Only breakingNews, identifier,
     * wpType and hasBookmarked are set here, and url is not.
     */
    class ContentConverterBreakingNews(var content: ModelBreakingNews,var wpType:String) {
        fun toContent(): ModelContent? {
            val newContent = ModelContent()
            newContent.breakingNews = content
            newContent.identifier = "wp"
            newContent.wpType=wpType
            newContent.hasBookmarked = false
            return newContent
        }
    }

    /**
     * Builds a "wp" row tagged with wpType and marked as not bookmarked.
     */
    class ContentListConverterMarketInfo(var content: ArrayList<ModelMarketWidget>?,var wpType:String) {
        fun toContent(): ModelContent? {
            val newContent = ModelContent()
            newContent.identifier = "wp"
            newContent.wpType=wpType
            newContent.hasBookmarked = false
            return newContent
        }
    }

    /**
     * Stores a columnist list as one row in the group named by channelId; ColumnistConverter
     * writes the list as JSON text.
     */
    class ContentListConverterColumnist(var content: ArrayList<ModelColumnist>?, var channelId: String) {
        fun toContent(): ModelContent? {
            val newContent = ModelContent()
            newContent.identifier = channelId
            newContent.columnist = content
            newContent.hasBookmarked = false
            return newContent
        }
    }

    /**
     * Maps a feed item to a row in the "wp" group, carrying its wpType and keeping the whole item
     * in topik.
     */
    class ContentListConverterItemWP(var content: ModelItemFeed) {
        fun toContent(): ModelContent? {
            val contentBookmarked = content.hasBookmarked
            val contentTitle = ModelContentTitle(content.subtitle, content.title, content.url)

            val contentDate = ModelContentDate()
            val contentId = ModelContentId()
            val contentImg = ArrayList<ModelImage>()
            val newContent = ModelContent()

            content.date?.publishTimestamp?.let {
                contentDate.timestampPublish = it
            }
            content.namakanal?.let {
                contentId.channelName = it
            }
            content.id?.let {
                // The id is stored as the text of its integer value; every list converter below
                // does the same for id and parentkanal.
                contentId.newsId = it.toInt().toString()
            }
            content.parentkanal?.let {
                contentId.parentId = it.toInt().toString()
            }
            content.images?.let {
                contentImg.add(it)
            }

            content.url?.let {
                newContent.url = it
            }
            newContent.dateSet = contentDate
            newContent.titles = contentTitle
            newContent.images = contentImg
            newContent.id = contentId
            newContent.identifier = "wp"
            // Reads the flag of the newly built newContent, not of the feed item. When
            // ModelContent starts with hasBookmarked null, the row is saved as not bookmarked;
            // otherwise the feed item's flag is copied.
            newContent.hasBookmarked = if (newContent.hasBookmarked == null) false else contentBookmarked
            // FeedConverter stores the whole feed item as JSON in the topik column.
            newContent.topik=content
            newContent.wpType=content.wpType
            return newContent
        }
    }

    /**
     * Maps a channel or topic feed item to a row whose group depends on isTopik.
     */
    class ContentListConverter(var content: ModelItemFeed) {
        fun toContent(): ModelContent? {
            val contentBookmarked = content.hasBookmarked
            val contentTitle = ModelContentTitle(content.subtitle, content.title, content.url)

            val contentDate = ModelContentDate()
            val contentId = ModelContentId()
            val contentImg = ArrayList<ModelImage>()
            val newContent = ModelContent()

            content.date?.publishTimestamp?.let {
                contentDate.timestampPublish = it
            }
            content.namakanal?.let {
                contentId.channelName = it
            }
            content.id?.let {
                contentId.newsId = it.toInt().toString()
            }
            content.parentkanal?.let {
                contentId.parentId = it.toInt().toString()
            }
            content.images?.let {
                contentImg.add(it)
            }

            content.url?.let {
                newContent.url = it
            }
            newContent.dateSet = contentDate
            newContent.titles = contentTitle
            newContent.images = contentImg
            newContent.id = contentId
            // Example: a non-topic item with parentkanal 12 is grouped under "12", while a topic
            // item goes under "topik". If parentkanal is null, parentId keeps ModelContentId's
            // default.
            newContent.identifier = if (content.isTopik) "topik" else contentId.parentId
            // Same bookmark rule as in ContentListConverterItemWP.
            newContent.hasBookmarked = if (newContent.hasBookmarked == null) false else contentBookmarked
            newContent.topik=content
            return newContent
        }
    }

    /**
     * Maps a feed item to a row in a group per topic id.
     */
    class ContentListConverterTopik(var content: ModelItemFeed) {
        fun toContent(): ModelContent? {
            val contentBookmarked = content.hasBookmarked
            val contentTitle = ModelContentTitle(content.subtitle, content.title, content.url)

            val contentDate = ModelContentDate()
            val contentId = ModelContentId()
            val contentImg = ArrayList<ModelImage>()
            val newContent = ModelContent()

            content.date?.publishTimestamp?.let {
                contentDate.timestampPublish = it
            }
            content.namakanal?.let {
                contentId.channelName = it
            }
            content.id?.let {
                contentId.newsId = it.toInt().toString()
            }
            content.parentkanal?.let {
                contentId.parentId = it.toInt().toString()
            }
            content.images?.let {
                contentImg.add(it)
            }

            content.url?.let {
                newContent.url = it
            }
            newContent.dateSet = contentDate
            newContent.titles = contentTitle
            newContent.images = contentImg
            newContent.id = contentId
            // Example: topikId 7 gives "7_topik". A null topikId gives "null_topik", since a
            // Kotlin string template writes null as "null".
            newContent.identifier = "${content.topikId}_topik"
            newContent.hasBookmarked = if (newContent.hasBookmarked == null) false else contentBookmarked
            newContent.topik=content
            return newContent
        }
    }

    /**
     * Maps a columnist's article to a row grouped under the given username.
     */
    class ContentListConverterArticleColumnist(var content: ModelItemFeed, var username: String?) {
        fun toContent(): ModelContent? {
            val contentBookmarked = content.hasBookmarked
            val contentTitle = ModelContentTitle(content.subtitle, content.title, content.url)

            val contentDate = ModelContentDate()
            val contentId = ModelContentId()
            val contentImg = ArrayList<ModelImage>()
            val newContent = ModelContent()

            content.date?.publishTimestamp?.let {
                contentDate.timestampPublish = it
            }
            content.namakanal?.let {
                contentId.channelName = it
            }
            content.id?.let {
                contentId.newsId = it.toInt().toString()
            }
            content.parentkanal?.let {
                contentId.parentId = it.toInt().toString()
            }
            content.images?.let {
                contentImg.add(it)
            }

            content.url?.let {
                newContent.url = it
            }
            newContent.dateSet = contentDate
            newContent.titles = contentTitle
            newContent.images = contentImg
            newContent.id = contentId
            // A null username leaves identifier null, and a LIKE test on NULL is never true, so
            // such a row is found only by queries that do not filter on identifier.
            newContent.identifier = username
            newContent.hasBookmarked = if (newContent.hasBookmarked == null) false else contentBookmarked
            newContent.topik=content
            return newContent
        }
    }

    /**
     * Maps a feed item to a row in the bookmark group, with the same fields as the list
     * converters.
     */
    class ContentConverterBookmark(var content: ModelItemFeed) {
        fun toContent(): ModelContent? {
            val contentTitle = ModelContentTitle(content.subtitle, content.title, content.url)

            val contentDate = ModelContentDate()
            val contentId = ModelContentId()
            val contentImg = ArrayList<ModelImage>()
            val newContent = ModelContent()

            content.date?.publishTimestamp?.let {
                contentDate.timestampPublish = it
            }
            content.namakanal?.let {
                contentId.channelName = it
            }
            content.id?.let {
                contentId.newsId = it.toInt().toString()
            }
            content.parentkanal?.let {
                contentId.parentId = it.toInt().toString()
            }
            content.images?.let {
                contentImg.add(it)
            }

            content.url?.let {
                newContent.url = it
            }
            newContent.dateSet = contentDate
            newContent.titles = contentTitle
            newContent.images = contentImg
            newContent.id = contentId
            // Both values are fixed, whatever the feed item's own flag, so
            // allContentBookmark("bookmark") finds this row.
            newContent.identifier = "bookmark"
            newContent.hasBookmarked = true
            newContent.topik=content
            return newContent
        }
    }

    /**
     * Changes the passed ModelContent in place and returns the same object, so the caller's
     * instance becomes a bookmark too. If it still carries its stored idContent, addContent with
     * REPLACE overwrites that row instead of adding a copy.
     */
    class ContentConverterBookmarkOther(var content:ModelContent){
        fun toContent(): ModelContent? {
            content.identifier="bookmark"
            content.hasBookmarked=true
            return content
        }
    }
    /**
     * Gson writes a null list as the text "null", and reading back "null" or a NULL column gives
     * null, so null survives the round trip. Each call builds its own Gson instance.
     */
    class ImagesConverter {
        @TypeConverter
        fun fromImages(images: ArrayList<ModelImage>?): String? {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the element type ModelImage at runtime; with
            // a raw ArrayList, Gson would read the elements back as maps instead of ModelImage.
            val type = object : TypeToken<ArrayList<ModelImage>>() {

            }.type
            return gson.toJson(images, type)
        }

        @TypeConverter
        fun toImages(images: String?): ArrayList<ModelImage>? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelImage>>() {

            }.type
            return gson.fromJson(images, type)
        }
    }
    /**
     * Passing the class is enough here because ModelContentVideo is not generic; the same holds
     * for the single-object converters below.
     */
    class VideoConverter {
        @TypeConverter
        fun fromVideos(videos: ModelContentVideo?): String? {
            val gson = Gson()
            return gson.toJson(videos, ModelContentVideo::class.java)
        }

        @TypeConverter
        fun toVideos(videos: String?): ModelContentVideo? {
            val gson = Gson()
            return gson.fromJson(videos, ModelContentVideo::class.java)
        }
    }
    class FocusConverter {
        @TypeConverter
        fun fromFocus(focus: ModelContentFocus?): String? {
            val gson = Gson()
            return gson.toJson(focus, ModelContentFocus::class.java)
        }

        @TypeConverter
        fun toFocus(focus: String?): ModelContentFocus? {
            val gson = Gson()
            return gson.fromJson(focus, ModelContentFocus::class.java)
        }
    }
    /**
     * Handles the titles object that every list converter builds; the UPDATE queries write their
     * titles parameter through this pair too.
     */
    class TitlesConverter {
        @TypeConverter
        fun fromTitles(titles: ModelContentTitle?): String? {
            val gson = Gson()
            return gson.toJson(titles, ModelContentTitle::class.java)
        }

        @TypeConverter
        fun toTitles(titles: String?): ModelContentTitle? {
            val gson = Gson()
            return gson.fromJson(titles, ModelContentTitle::class.java)
        }
    }
    /**
     * Room matches this pair by the ModelContentAuthor type, whatever the methods are called.
     */
    class AuthorConverter {
        @TypeConverter
        fun fromFocus(author: ModelContentAuthor?): String? {
            val gson = Gson()
            return gson.toJson(author, ModelContentAuthor::class.java)
        }

        @TypeConverter
        fun toFocus(author: String?): ModelContentAuthor? {
            val gson = Gson()
            return gson.fromJson(author, ModelContentAuthor::class.java)
        }
    }
    /**
     * Backs the topik and topikContent columns, which hold one ModelItemFeed each.
     */
    class FeedConverter {
        @TypeConverter
        fun fromFeed(feed: ModelItemFeed?): String? {
            val gson = Gson()
            return gson.toJson(feed, ModelItemFeed::class.java)
        }

        @TypeConverter
        fun toFeed(feed: String?): ModelItemFeed? {
            val gson = Gson()
            return gson.fromJson(feed, ModelItemFeed::class.java)
        }
    }
    /**
     * Fills the breakingNews column that ContentConverterBreakingNews sets.
     */
    class BreakingNewsConverter {
        @TypeConverter
        fun fromBreakingNews(breakingNews: ModelBreakingNews?): String? {
            val gson = Gson()
            return gson.toJson(breakingNews, ModelBreakingNews::class.java)
        }

        @TypeConverter
        fun toBreakingNews(breakingNews: String?): ModelBreakingNews? {
            val gson = Gson()
            return gson.fromJson(breakingNews, ModelBreakingNews::class.java)
        }
    }
    /**
     * Uses a TypeToken for the same reason as ImagesConverter, so the list elements come back as
     * ModelMarketWidget.
     */
    class MarketInfoConverter {
        @TypeConverter
        fun fromMarketInfo(marketInfo: ArrayList<ModelMarketWidget>?): String? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelMarketWidget>>() {

            }.type
            return gson.toJson(marketInfo, type)
        }

        @TypeConverter
        fun toMarketInfo(marketInfo: String?): ArrayList<ModelMarketWidget>? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelMarketWidget>>() {

            }.type
            return gson.fromJson(marketInfo, type)
        }
    }

    /**
     * Room finds this pair by the ArrayList<ModelMarketDataContent> type, whatever the methods are
     * called.
     */
    class HistoryWatchlistConverter {
        @TypeConverter
        fun froHistoryWatchlist(historyInfo: ArrayList<ModelMarketDataContent>?): String? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelMarketDataContent>>() {

            }.type
            return gson.toJson(historyInfo, type)
        }

        @TypeConverter
        fun toHistoryWatchlist(historyInfo: String?): ArrayList<ModelMarketDataContent>? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelMarketDataContent>>() {

            }.type
            return gson.fromJson(historyInfo, type)
        }
    }
    /**
     * The '[]' default that MIGRATION_4_5 gives timeseries decodes here to an empty list, not
     * null.
     */
    class TimeSeriesConverter {
        @TypeConverter
        fun fromTimeSeries(timeSeriesInfo:List<ModelTimeSeries>?): String? {
            val gson = Gson()
            val type = object : TypeToken<List<ModelTimeSeries>>() {

            }.type
            return gson.toJson(timeSeriesInfo, type)
        }

        @TypeConverter
        fun toTimeSeries(timeSeriesInfo: String?): List<ModelTimeSeries>? {
            val gson = Gson()
            val type = object : TypeToken<List<ModelTimeSeries>>() {

            }.type
            return gson.fromJson(timeSeriesInfo, type)
        }
    }

    /**
     * Backs the columnist column that ContentListConverterColumnist fills.
     */
    class ColumnistConverter {
        @TypeConverter
        fun fromColumnistInfo(columnistInfo: ArrayList<ModelColumnist>?): String? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelColumnist>>() {

            }.type
            return gson.toJson(columnistInfo, type)
        }

        @TypeConverter
        fun toColumnistInfo(columnistInfo: String?): ArrayList<ModelColumnist>? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelColumnist>>() {

            }.type
            return gson.fromJson(columnistInfo, type)
        }
    }
    /**
     * Writes with a List token and reads with an ArrayList token; both produce and accept the same
     * JSON array, so relatedStories and otherStories round-trip unchanged.
     */
    class OtherContentConverter {
        @TypeConverter
        fun fromContents(contents: ArrayList<ModelItemFeed>?): String? {
            val gson = Gson()
            val type = object : TypeToken<List<ModelItemFeed>>() {

            }.type
            return gson.toJson(contents, type)
        }

        @TypeConverter
        fun toContents(contents: String?): ArrayList<ModelItemFeed>? {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ModelItemFeed>>() {

            }.type
            return gson.fromJson(contents, type)
        }
    }
}
