/*
 * Defines the app's Room database over six entity classes, the DAO for its monetize, watchlist,
 * child, quote and history_watchlist tables, and the Gson-backed converters that store nested
 * objects and lists as JSON in TEXT columns. newInstance registers the hand-written migrations for
 * schema versions 1 through 10. Room's auto-migrations then carry 10 to 11 (removing the old
 * content table) and 11 to 12. Converters are declared once on the database, so any entity or DAO
 * here can use them. A converter that meets text it cannot parse returns null instead of throwing.
 */
package com.dalvolia.indonesia.repository.local

import android.app.Application
import androidx.room.AutoMigration
import androidx.room.Dao
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.Update
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelBreakingNews
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.content.ModelContentAudio
import com.dalvolia.indonesia.model.content.ModelContentAuthor
import com.dalvolia.indonesia.model.content.ModelContentFocus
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
import com.dalvolia.indonesia.repository.converter.ColumnistConverter
import com.dalvolia.indonesia.repository.converter.ImagesConverter
import com.dalvolia.indonesia.repository.local.dao.ArticleDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Declared at database level, so Room may use these conversions for any column of any listed
 * entity. A field whose type matches no converter pair and is not a built-in column type fails at
 * compile time.
 */
@TypeConverters(
    ImagesConverter::class,
    RepositoryContent.OtherContentConverter::class,
    RepositoryContent.VideoConverter::class,
    RepositoryContent.FocusConverter::class,
    RepositoryContent.AuthorConverter::class,
    RepositoryContent.FeedConverter::class,
    RepositoryContent.BreakingNewsConverter::class,
    RepositoryContent.MarketInfoConverter::class,
    ColumnistConverter::class,
    RepositoryContent.HistoryWatchlistConverter::class,
    RepositoryContent.TimeSeriesConverter::class,
    RepositoryContent.TitlesConverter::class,
    RepositoryContent.AudioConverter::class
)
/**
 * exportSchema writes each version's schema as JSON at build time. The AutoMigration entries need
 * those exported schemas for 10, 11 and 12 to compute the differences. A device at versions 1 to 9
 * first walks the manual migrations up to 10, then the automatic ones.
 */
@Database(
    entities = [
        ModelMonetize::class,
        ModelRoomWatchlist::class,
        ModelRoomWatchlistChild::class,
        ModelRoomQuote::class,
        ModelRoomHistoryWatchlist::class,
        Article::class
    ],
    version = 12,
    autoMigrations = [
        AutoMigration(from = 10, to = 11, spec = RepositoryContent.Migration10To11Spec::class),
        AutoMigration(from = 11, to = 12)
    ],
    exportSchema = true
)
/**
 * Room generates the concrete subclass, including the DAO implementations returned by the abstract
 * accessors below.
 */
abstract class RepositoryContent : RoomDatabase() {

    companion object {

        /**
         * Each call builds a separate database object for the same file. There is no destructive
         * fallback, so opening a file whose version has no migration path to 12 throws instead of
         * wiping data.
         */
        fun newInstance(application: Application): RepositoryContent {
            // Room looks up migrations by their start and end versions, so the order of these
            // addMigrations calls does not matter.
            return Room.databaseBuilder(
                application,
                RepositoryContent::class.java,
                "content_db_ver_1.6.1"
            )
                .addMigrations(migration1To2)
                .addMigrations(migration2To3)
                .addMigrations(migration3To4)
                .addMigrations(migration4To5)
                .addMigrations(migration5To6)
                .addMigrations(migration6To7)
                .addMigrations(migration7To8)
                .addMigrations(migration8To9)
                .addMigrations(migration9To10)
                .build()
        }

        /**
         * Existing content rows get NULL in the new topik column.
         */
        private val migration1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'topik' TEXT")
            }
        }

        /**
         * IF NOT EXISTS lets this step pass even when a table of that name is already present;
         * such a table keeps its existing columns.
         */
        private val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'watchlist' " +
                        "('idWatchlist' INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "'id' TEXT, " +
                        "'name_kategori' TEXT, " +
                        "'created_date' TEXT," +
                        "'updated_date' TEXT, " +
                        "'akun_id' INTEGER, 'sort' TEXT)"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'child' ('idChild' INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "'id' TEXT, " +
                        "'idKanal' INTEGER,  " +
                        "'appid' TEXT," +
                        "'prefix' TEXT," +
                        "'nameDetail' TEXT, " +
                        "'created_date' TEXT," +
                        "'updated_date' TEXT, " +
                        "'sort' TEXT)"
                )

                // SQLite accepts any declared type name here and derives column affinity from it.
                // migration4To5 later rebuilds this table with the plain INTEGER, REAL and TEXT
                // types.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'quote' ('idQuote' INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "'idCode' TEXT," +
                        "'name_code' TEXT, " +
                        "'name' TEXT,  " +
                        "'displayName' TEXT," +
                        "'categoryId' INT," +
                        "'cfcclose' DOUBLE," +
                        "'pctchng' DOUBLE, " +
                        "'cftime' TEXT, " +
                        "'cflast' DOUBLE, " +
                        "'hstclsdate' TEXT, " +
                        "'cfyield' DOUBLE, " +
                        "'cfnetchng' DOUBLE," +
                        "'code' CODE," +
                        "'hstclose' DOUBLE)"
                )
            }
        }

        /**
         * Rebuilds content by creating a new table, dropping the old one and renaming. No INSERT
         * ... SELECT runs, so cached content rows from version 3 are not carried over.
         */
        private val migration3To4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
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
                        "'title' TEXT" +
                        ")")
                // The old table must be gone before the rename, because SQLite refuses to rename
                // onto an existing table name.
                database.execSQL("DROP TABLE 'content'")
                database.execSQL("ALTER TABLE 'contents' RENAME TO 'content'")
                // Created without IF NOT EXISTS, so this step throws if a history_watchlist table
                // already exists.
                database.execSQL(
                    "CREATE TABLE 'history_watchlist' ('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "'code' TEXT, " +
                            "'category_id' TEXT, " +
                            "'name' TEXT," +
                            "'timestamp' TEXT)"
                )
            }
        }

        /**
         * Rebuilds watchlist, child and quote with the column types of their entities, adding
         * child.idCategory and quote.timeseries, and copies their rows across. Copied quotes get an
         * empty timeseries list, since that column is NOT NULL.
         */
        private val migration4To5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE 'watchlists' ('idWatchlist' INTEGER PRIMARY KEY AUTOINCREMENT, 'id' INTEGER, 'name_kategori' TEXT, 'created_date' TEXT, 'updated_date' TEXT, 'akun_id' INTEGER, 'sort' INTEGER)")
                // Copying idWatchlist explicitly keeps every row's key, so ids stored elsewhere
                // still match. The sort values move from TEXT to an INTEGER column, where SQLite
                // stores numeric-looking text such as '3' as the integer 3 and leaves other text
                // as is.
                database.execSQL("INSERT INTO `watchlists` (`idWatchlist`, `id`, `name_kategori`, `created_date`, `updated_date`, `akun_id`, `sort`) SELECT `idWatchlist`, `id`, `name_kategori`, `created_date`, `updated_date`, `akun_id`, `sort` FROM `watchlist`")
                database.execSQL("DROP TABLE 'watchlist'")
                database.execSQL("ALTER TABLE 'watchlists' RENAME TO 'watchlist'")

                database.execSQL("CREATE TABLE 'childs' ('idChild' INTEGER PRIMARY KEY AUTOINCREMENT, 'idCategory' TEXT, 'id' TEXT, 'idKanal' INTEGER, 'appid' INTEGER, 'prefix' TEXT, 'nameDetail' TEXT, 'created_date' TEXT, 'updated_date' TEXT, 'sort' INTEGER)")
                // idCategory is absent from the column list, so every copied child gets NULL
                // there. LIKE against NULL is never true, so allChild and the idCategory-based
                // deletes do not match these rows until idCategory is set.
                database.execSQL("INSERT INTO `childs` (`idChild`, `id`, `idKanal`, `appid`, `prefix`, `nameDetail`, `created_date`, `updated_date`, `sort`) SELECT `idChild`, `id`, `idKanal`, `appid`, `prefix`, `nameDetail`, `created_date`, `updated_date`, `sort` FROM `child`")
                database.execSQL("DROP TABLE 'child'")
                database.execSQL("ALTER TABLE 'childs' RENAME TO 'child'")

                // The column default supplies the timeseries value for the copied rows, which the
                // SELECT does not provide.
                database.execSQL("CREATE TABLE 'quotes' ('idQuote' INTEGER PRIMARY KEY AUTOINCREMENT, 'idCode' TEXT, 'name_code' TEXT, 'name' TEXT, 'displayName' TEXT, 'categoryId' INTEGER, 'cfcclose' REAL, 'pctchng' REAL, 'cftime' TEXT, 'cflast' REAL, 'hstclsdate' TEXT, 'cfyield' REAL, 'cfnetchng' REAL, 'code' TEXT, 'hstclose' REAL, 'timeseries' TEXT NOT NULL DEFAULT '[]')")
                database.execSQL("INSERT INTO `quotes` (`idQuote`, `idCode`, `name_code`, `name`, `displayName`, `categoryId`, `cfcclose`, `pctchng`, `cftime`, `cflast`, `hstclsdate`, `cfyield`, `cfnetchng`, `code`, `hstclose`) SELECT `idQuote`, `idCode`, `name_code`, `name`, `displayName`, `categoryId`, `cfcclose`, `pctchng`, `cftime`, `cflast`, `hstclsdate`, `cfyield`, `cfnetchng`, `code`, `hstclose` FROM `quote`")
                database.execSQL("DROP TABLE 'quote'")
                database.execSQL("ALTER TABLE 'quotes' RENAME TO 'quote'")
            }
        }

        /**
         * SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given. Existing
         * rows therefore read isAudioStory as 0.
         */
        private val migration5To6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'audio' TEXT")
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'isAudioStory' INTEGER NOT NULL DEFAULT(0)")
            }
        }

        /**
         * Drops and recreates monetize with new_id as its primary key. Cached monetize rows are
         * discarded rather than copied.
         */
        private val migration6To7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE monetize")
                database.execSQL("CREATE TABLE `monetize`(`new_id` INTEGER NOT NULL, `id` TEXT NOT NULL, `placement` TEXT,  `width` INTEGER, `height` INTEGER, `identifier` TEXT, `template` TEXT, PRIMARY KEY(`new_id`) )")
            }
        }

        /**
         * DOUBLE gives REAL affinity, and existing quotes get NULL in both new columns.
         */
        private val migration7To8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'quote' ADD COLUMN 'hstclsyld' DOUBLE")
                database.execSQL("ALTER TABLE 'quote' ADD COLUMN 'yldnetchg' DOUBLE")
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'youMayListen' TEXT")
            }
        }

        private val migration8To9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'strlabel1' TEXT")
                database.execSQL("ALTER TABLE 'content' ADD COLUMN 'strlabel2' TEXT")
            }
        }

        /**
         * NOT NULL with DEFAULT 0 means every watchlist that existed before this step reads
         * total_watchlist as 0.
         */
        private val migration9To10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'watchlist' ADD COLUMN 'total_watchlist' INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    /**
     * Room supplies both DAO implementations. ArticleDao works on the Article entity registered
     * above.
     */
    abstract fun contentDao(): ContentDao
    abstract fun articleDao(): ArticleDao

    /**
     * An auto-migration cannot tell on its own whether a vanished table was deleted or renamed.
     * This annotation declares content as deleted, so the 10→11 step drops it and its rows.
     */
    @DeleteTable(tableName = "content")
    class Migration10To11Spec : AutoMigrationSpec

    /**
     * Every method is a plain blocking call. Room throws if one runs on the main thread, because
     * newInstance does not allow main-thread queries.
     */
    @Dao
    interface ContentDao {

        /**
         * LIKE with a bound value and no wildcards matches the whole value, ignoring ASCII case. A
         * % or _ inside the argument acts as a wildcard. A null argument matches no rows.
         */
        @Query("SELECT * FROM monetize WHERE identifier LIKE :identifier")
        fun allMonetizeByPlacement(identifier: String?): List<ModelMonetize>

        /**
         * REPLACE deletes any row with the same primary key before inserting, so a re-sent
         * placement overwrites the stored one.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addMonetizeList(monetizeList: List<ModelMonetize>)

        /**
         * Counts all monetize rows, so 0 means nothing has been cached yet.
         */
        @Query("SELECT COUNT(*) from monetize")
        fun countMonetize(): Long

        /**
         * Removes every monetize row. Pair it with addMonetizeList to swap the whole cache.
         */
        @Query("DELETE FROM monetize")
        fun deleteMonetize()

        /**
         * Same REPLACE rule as addMonetizeList, for one or more single objects.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addMonetize(vararg monetize: ModelMonetize)

        //WATCHLIST
        @Query("SELECT * FROM watchlist")
        fun allWatchlist(): List<ModelRoomWatchlist>

        /**
         * Counts watchlist rows, not child entries.
         */
        @Query("SELECT COUNT(*) from watchlist")
        fun countCategory(): Long

        /**
         * A watchlist whose primary key already exists replaces the stored row.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addWatchlist(vararg category: ModelRoomWatchlist)

        /**
         * Matches rows by the entity's primary key and returns how many rows changed, 0 if none
         * matched. REPLACE makes a unique-constraint clash overwrite the other row instead of
         * failing.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun updateWatchlist(vararg category: ModelRoomWatchlist): Int

        /**
         * Uses the default ABORT strategy, so inserting an existing primary key throws a
         * constraint exception instead of replacing.
         */
        @Insert
        fun addWatchlistManual(category: ModelRoomWatchlist?)

        /**
         * Uses exact equality, unlike the LIKE matches elsewhere. It returns the number of renamed
         * rows, 0 when the id is unknown.
         */
        @Query("UPDATE watchlist SET name_kategori =:name_kategori WHERE id =:id")
        fun renameWatchlistById(name_kategori: String?, id: String?): Int

        /**
         * LIKE compares text forms, so 5 matches an id of 5 but not 15. Children of the deleted
         * watchlist stay in child unless deleteChildByParent is also called.
         */
        @Query("DELETE FROM watchlist WHERE id LIKE :id")
        fun deleteWatchlistById(id: Int?): Int

        /**
         * Empties watchlist only; child and quote rows are left in place.
         */
        @Query("DELETE FROM watchlist")
        fun deleteAllWatchlist()

        //CHILD
        @Query("SELECT * FROM child WHERE idCategory LIKE :idCategory")
        fun allChild(idCategory: String?): List<ModelRoomWatchlistChild>

        /**
         * REPLACE on the child's primary key, the same rule as addWatchlist.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addChild(vararg child: ModelRoomWatchlistChild)

        /**
         * Removes every child entry of every watchlist.
         */
        @Query("DELETE FROM child")
        fun deleteAllChild()

        /**
         * Deletes from child, not quote. A row is removed only when both its id and its idCategory
         * match, so the same id under another watchlist is kept.
         */
        @Query("DELETE FROM child WHERE id LIKE :id AND idCategory LIKE :idCategory")
        fun deleteQuote(id: Int?, idCategory: String?): Int

        /**
         * The Int is compared by LIKE against the idCategory TEXT column, so 7 matches '7'.
         * Returns the number of children removed.
         */
        @Query("DELETE FROM child WHERE idCategory LIKE :idCategory")
        fun deleteChildByParent(idCategory: Int?): Int

        //QUOTE
        @Query("SELECT * FROM quote WHERE idCode LIKE :idCode")
        fun allQuote(idCode: String?): List<ModelRoomQuote>

        /**
         * Looks quotes up by name_code, whereas allQuote uses idCode.
         */
        @Query("SELECT * FROM quote WHERE name_code LIKE :name_code")
        fun allQuoteByCode(name_code: String?): List<ModelRoomQuote>

        /**
         * REPLACE on the quote's primary key, so a refreshed quote overwrites the stored one.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addQuote(vararg quote: ModelRoomQuote)

        /**
         * Returns how many quotes with that idCode were removed.
         */
        @Query("DELETE FROM quote WHERE idCode LIKE :idCode")
        fun deleteQuoteByCode(idCode: String?): Int

        /**
         * timestamp is TEXT, so rows sort as strings. That equals numeric order only while all
         * values have the same digit count: '900' sorts after '1000'.
         */
        @Query("SELECT * FROM history_watchlist ORDER BY timestamp DESC")
        fun allWatchlistHistory(): List<ModelRoomHistoryWatchlist>

        /**
         * Returns the SQLite row id of the inserted row. REPLACE first removes any row with the
         * same primary key.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addHistoryWatchlist(content: ModelRoomHistoryWatchlist): Long

        /**
         * Removes every history entry whose code matches, so repeated searches for one code all
         * go.
         */
        @Query("DELETE FROM history_watchlist WHERE code LIKE :code")
        fun deleteHistoryWatchlist(code: String?): Int
    }

    //EXT CONVERT
    class OtherContentConverter {
        @TypeConverter
        fun fromContents(contents: ArrayList<ModelItemFeed?>?): String? {
            val type = object : TypeToken<List<ModelItemFeed>>() {}.type
            return Gson().toJson(contents, type)
        }

        @TypeConverter
        fun toContents(contents: String?): ArrayList<ModelItemFeed?>? {
            val type = object : TypeToken<ArrayList<ModelItemFeed?>?>() {}.type
            var res: ArrayList<ModelItemFeed?>? = null
            try {
                res = Gson().fromJson(contents, type)
            } catch (e: Exception) {
            }
            return res
        }
    }

    //EXT CONVERT
    class VideoConverter {
        @TypeConverter
        fun fromVideos(videos: ModelContentVideo?): String? {
            return Gson().toJson(videos, ModelContentVideo::class.java)
        }

        @TypeConverter
        fun toVideos(videos: String?): ModelContentVideo? {
            var res: ModelContentVideo? = null
            try {
                res = Gson().fromJson(videos, ModelContentVideo::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }

    class FocusConverter {
        @TypeConverter
        fun fromFocus(focus: ModelContentFocus?): String? {
            return Gson().toJson(focus, ModelContentFocus::class.java)
        }

        @TypeConverter
        fun toFocus(focus: String?): ModelContentFocus? {
            var res: ModelContentFocus? = null
            try {
                res = Gson().fromJson(focus, ModelContentFocus::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }

    class AuthorConverter {
        @TypeConverter
        fun fromFocus(author: ModelContentAuthor?): String? {
            return Gson().toJson(author, ModelContentAuthor::class.java)
        }

        @TypeConverter
        fun toFocus(author: String?): ModelContentAuthor? {
            var res: ModelContentAuthor? = null
            try {
                res = Gson().fromJson(author, ModelContentAuthor::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }

    class FeedConverter {
        @TypeConverter
        fun fromFeed(feed: ModelItemFeed?): String? {
            return Gson().toJson(feed, ModelItemFeed::class.java)
        }

        @TypeConverter
        fun toFeed(feed: String?): ModelItemFeed? {
            var res: ModelItemFeed? = null
            try {
                res = Gson().fromJson(feed, ModelItemFeed::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }

    class BreakingNewsConverter {
        @TypeConverter
        fun fromBreakingNews(breakingNews: ModelBreakingNews?): String? {
            return Gson().toJson(breakingNews, ModelBreakingNews::class.java)
        }

        @TypeConverter
        fun toBreakingNews(breakingNews: String?): ModelBreakingNews? {
            var res: ModelBreakingNews? = null
            try {
                res =
                    Gson().fromJson(breakingNews, ModelBreakingNews::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }

    class MarketInfoConverter {
        @TypeConverter
        fun fromMarketInfo(marketInfo: ArrayList<ModelMarketWidget?>?): String? {
            val type = object : TypeToken<ArrayList<ModelMarketWidget?>?>() {}.type
            return Gson().toJson(marketInfo, type)
        }

        @TypeConverter
        fun toMarketInfo(marketInfo: String?): ArrayList<ModelMarketWidget?>? {
            val type = object : TypeToken<ArrayList<ModelMarketWidget?>?>() {}.type
            var res: ArrayList<ModelMarketWidget?>? = null
            try {
                res = Gson().fromJson(marketInfo, type)
            } catch (_: Exception) {
            }
            return res
        }
    }

    //DETAIL HISTORY
    class HistoryWatchlistConverter {
        @TypeConverter
        fun froHistoryWatchlist(historyData: ArrayList<ModelMarketDataContent?>?): String? {
            val type = object : TypeToken<ArrayList<ModelMarketDataContent?>?>() {}.type
            return Gson().toJson(historyData, type)
        }

        @TypeConverter
        fun toHistoryWatchlist(historyData: String?): ArrayList<ModelMarketDataContent?>? {
            val type = object : TypeToken<ArrayList<ModelMarketDataContent?>>() {}.type
            var res: ArrayList<ModelMarketDataContent?>? = null
            try {
                res = Gson().fromJson(historyData, type)
            } catch (e: Exception) {
            }
            return res
        }
    }

    class TimeSeriesConverter {
        @TypeConverter
        fun fromTimeSeries(timeSeries: List<ModelTimeSeries?>?): String? {
            val type = object : TypeToken<List<ModelTimeSeries?>?>() {}.type
            return Gson().toJson(timeSeries, type)
        }

        @TypeConverter
        fun toTimeSeries(timeSeries: String?): List<ModelTimeSeries?>? {
            val type = object : TypeToken<List<ModelTimeSeries?>>() {}.type
            var res: List<ModelTimeSeries?>? = null
            try {
                res = Gson().fromJson(timeSeries, type)
            } catch (e: Exception) {
            }
            return res
        }
    }

    /**
     * Has no TypeConverter methods and is not registered above. It only builds a
     * ModelRoomHistoryWatchlist from a code, name and category id.
     */
    class ContentConverterHistoryWatchlist {
        var code: String? = null
        var name: String? = null
        /**
         * Kept as an Int here and turned into text by toContent, because the entity stores
         * category_id as a string.
         */
        var categoryid = 0

        /**
         * The only constructor, so every instance must be given all three values.
         */
        constructor(code: String?, name: String?, categoryid: Int) {
            this.code = code
            this.name = name
            this.categoryid = categoryid
        }

        fun toContent(): ModelRoomHistoryWatchlist {
            // Integer division drops the milliseconds: 1234567890123 ms gives the string
            // "1234567890". Entries made within the same second therefore share a timestamp.
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val res = ModelRoomHistoryWatchlist()
            // The Int becomes its decimal string, for example 3 becomes "3".
            res.category_id = categoryid.toString()
            res.name = name
            res.code = code
            res.timestamp = timestamp
            return res
        }
    }

    class TitlesConverter {
        @TypeConverter
        fun fromTitles(title: ModelContentTitle?): String? {
            return Gson().toJson(title, ModelContentTitle::class.java)
        }

        @TypeConverter
        fun toTitles(title: String?): ModelContentTitle? {
            var res: ModelContentTitle? = null
            try {
                res = Gson().fromJson(title, ModelContentTitle::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }

    class AudioConverter {
        @TypeConverter
        fun fromAudios(audio: ModelContentAudio?): String? {
            return Gson().toJson(audio, ModelContentAudio::class.java)
        }

        @TypeConverter
        fun toAudios(audio: String?): ModelContentAudio? {
            var res: ModelContentAudio? = null
            try {
                res = Gson().fromJson(audio, ModelContentAudio::class.java)
            } catch (_: Exception) {
            }
            return res
        }
    }
}
