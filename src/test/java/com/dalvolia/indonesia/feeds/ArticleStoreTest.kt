/*
 * Tests ArticleRepository directly, off the main thread inside runBlocking on Dispatchers.IO,
 * built from the component's base repository, its settings and a RepositoryContent. The first test
 * fetches the first newsfeed page, bookmarks one article twice, and checks that a single bookmark
 * survives a refresh of the cache. The second writes a bookmark, rolls the database file back to
 * schema 11 by hand, and reopens it so that RepositoryContent runs its migration.
 */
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

    /**
     * Accepting a different RepositoryContent lets the migration test use an instance that it
     * opens and closes itself.
     */
    private fun repository(content: RepositoryContent = component.repositoryContent()) =
        ArticleRepository(component.repositoryBase(), content, component.repositorySettings())

    @Test
    fun bookmarkIsOneCopyThatOutlivesTheNewsfeedCache() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        val article = repository.getNewsfeed(null, 1).articles.first()
        repository.bookmark(article)
        repository.bookmark(article)
        // Bookmarking the same article twice leaves one entry.
        assertEquals(listOf(article.url), repository.getBookmarks())

        // A second fetch refreshes the cache. loadLocalNewsfeed must return the same urls in the
        // same order, and the bookmark list must stay unchanged.
        val cached = repository.getNewsfeed(null, 1).articles.map { it.url }
        assertEquals(cached, repository.loadLocalNewsfeed().articles.map { it.url })
        assertEquals(listOf(article.url), repository.getBookmarks())
    }

    @Test
    fun version11StoreIsMigratedWithItsBookmarks() = runBlocking(Dispatchers.IO) {
        // A separate instance is used so that it can be closed before the file is altered.
        val old = RepositoryContent.newInstance(app)
        val article = repository(old).getNewsfeed(null, 1).articles.first()
        repository(old).bookmark(article)
        // The path is read before closing because the file is reopened below with plain
        // SQLiteDatabase.
        val path = old.openHelper.writableDatabase.path!!
        old.close()
        // The store as version 11 left it: no vertical_video column yet.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE articles DROP COLUMN vertical_video")
            // Dropping the column and setting the version to 11 leaves the file in the schema-11
            // layout that the next open has to migrate.
            it.version = 11
        }

        // Opening a new instance on the same file finds version 11 and migrates it; the bookmark
        // must survive and the version must then read 12.
        val migrated = RepositoryContent.newInstance(app)
        assertEquals(listOf(article.url), repository(migrated).getBookmarks())
        assertEquals(12, migrated.openHelper.readableDatabase.version)
        migrated.close()
    }
}
