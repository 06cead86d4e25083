package com.dalvolia.indonesia.feeds

import android.database.sqlite.SQLiteDatabase
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The article store the feeds and bookmarks rest on: a bookmark is one copy of the article under
 * its own id, so bookmarking twice keeps one and a refreshed newsfeed cache does not take it away;
 * a store left by the previous version (schema 11) is migrated with its bookmarks.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleStoreTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun repository(content: RepositoryContent = component.repositoryContent()) =
        ArticleRepository(component.repositoryBase(), content, component.repositorySettings())

    @Test
    fun bookmarkIsOneCopyThatOutlivesTheNewsfeedCache() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        val article = repository.getNewsfeed(null, 1).articles.first()
        repository.bookmark(article)
        repository.bookmark(article)
        assertEquals(listOf(article.url), repository.getBookmarks())

        val cached = repository.getNewsfeed(null, 1).articles.map { it.url }
        assertEquals(cached, repository.loadLocalNewsfeed().articles.map { it.url })
        assertEquals(listOf(article.url), repository.getBookmarks())
    }

    @Test
    fun version11StoreIsMigratedWithItsBookmarks() = runBlocking(Dispatchers.IO) {
        val old = RepositoryContent.newInstance(app)
        val article = repository(old).getNewsfeed(null, 1).articles.first()
        repository(old).bookmark(article)
        val path = old.openHelper.writableDatabase.path!!
        old.close()
        // The store as version 11 left it: no vertical_video column yet.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE articles DROP COLUMN vertical_video")
            it.version = 11
        }

        val migrated = RepositoryContent.newInstance(app)
        assertEquals(listOf(article.url), repository(migrated).getBookmarks())
        assertEquals(12, migrated.openHelper.readableDatabase.version)
        migrated.close()
    }

    /**
     * Waits for the store the app opened at start, then puts the version 4 store in its place,
     * holding one cached article, one watchlist and one quote.
     */
    private fun version4Store() {
        // The start-up preload opens this store, then the recommendation store; once that one is
        // open, the preload will not open this store again after it is closed here.
        for (tick in 1..3000) if (!component.repositoryRecommendationDB().isOpen) Thread.sleep(10)
        val path = File(component.repositoryContent().openHelper.writableDatabase.path!!)
        component.repositoryContent().close()
        SQLiteDatabase.deleteDatabase(path)
        SQLiteDatabase.openOrCreateDatabase(path, null).use {
            it.execSQL("CREATE TABLE content (idContent INTEGER PRIMARY KEY AUTOINCREMENT, identifier TEXT, url TEXT NOT NULL, topik TEXT, title TEXT)")
            it.execSQL("CREATE TABLE monetize (id TEXT NOT NULL PRIMARY KEY, placement TEXT, width INTEGER, height INTEGER, identifier TEXT, template TEXT)")
            it.execSQL("CREATE TABLE watchlist (idWatchlist INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, name_kategori TEXT, created_date TEXT, updated_date TEXT, akun_id INTEGER, sort TEXT)")
            it.execSQL("CREATE TABLE child (idChild INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, idKanal INTEGER, appid TEXT, prefix TEXT, nameDetail TEXT, created_date TEXT, updated_date TEXT, sort TEXT)")
            it.execSQL("CREATE TABLE quote (idQuote INTEGER PRIMARY KEY AUTOINCREMENT, idCode TEXT, name_code TEXT, name TEXT, displayName TEXT, categoryId INT, cfcclose DOUBLE, pctchng DOUBLE, cftime TEXT, cflast DOUBLE, hstclsdate TEXT, cfyield DOUBLE, cfnetchng DOUBLE, code CODE, hstclose DOUBLE)")
            it.execSQL("CREATE TABLE history_watchlist (id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, category_id TEXT, name TEXT, timestamp TEXT)")
            it.execSQL("INSERT INTO content (identifier, url) VALUES ('bookmark', 'https://example.com/news/1')")
            it.execSQL("INSERT INTO watchlist (id, name_kategori, sort) VALUES ('7', 'Saham', '1')")
            it.execSQL("INSERT INTO quote (idCode, name_code, code, cflast) VALUES ('7', 'BBCA', 'BBCA', 9000.0)")
            it.version = 4
        }
    }

    @Test
    fun version4StoreIsMigratedWithItsWatchlist() = runBlocking(Dispatchers.IO) {
        version4Store()

        val migrated = RepositoryContent.newInstance(app)
        val watchlist = migrated.contentDao().allWatchlist().single()
        assertEquals(listOf(7, "Saham"), listOf(watchlist.id, watchlist.name_kategori))
        val quote = migrated.contentDao().allQuote("7").single()
        assertEquals(listOf("BBCA", 9000.0, emptyList<Any>()), listOf(quote.name_code, quote.cflast, quote.timeSeries))
        migrated.close()
    }

    @Test
    fun version4StoreOpensInTheTvTabsDatabase() = runBlocking(Dispatchers.IO) {
        version4Store()

        val migrated = com.dalvolia.indonesia.repository.RepositoryContent.newInstance(app)
        assertEquals(listOf("https://example.com/news/1"), migrated.contentDao().allContentUrl())
        migrated.close()
    }
}
