package com.dalvolia.indonesia.feeds

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark
import com.dalvolia.indonesia.holder.HolderContentBookmark
import com.dalvolia.indonesia.repository.ArticleRepository
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: the bookmarks screen lists the saved articles; one is removed by a swipe, several after
 * confirming the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    private val server = FeedsBackend()
    private lateinit var repository: ArticleRepository

    @Before
    fun setUp() {
        server.start()
        repository = ArticleRepository(
            component.repositoryBase(), component.repositoryContent(), component.repositorySettings()
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listSwipeOneAndRemoveSelected() {
        val saved = runBlocking { repository.getNewsfeed(null, 1) }.articles.take(4)
        saved.forEach { repository.bookmark(it) }

        val screen = Robolectric.buildActivity(ActivityCollectionBookmark::class.java).setup().get()
        val adapter = screen.adapterCollectionBookmark
        assertTrue(waitFor { adapter.collectionBookmarkList.size == 4 })
        assertEquals(saved.map { it.url }.toSet(), adapter.collectionBookmarkList.map { it.url }.toSet())

        // A swipe on the first row; the delete is sent when its "undo" snackbar goes away.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)!!
        list.measure(1080, 20000)
        list.layout(0, 0, 1080, 20000)
        val swiped = adapter.collectionBookmarkList[0].url
        screen.onSwiped(list.findViewHolderForAdapterPosition(0) as HolderContentBookmark, ItemTouchHelper.LEFT, 0)
        waitFor(1_000) { false }
        Snackbar.make(list, "", Snackbar.LENGTH_SHORT).show()
        assertTrue(waitFor { !repository.getBookmarks().contains(swiped) })

        // Two rows chosen by long press, then the dialog's confirm.
        assertTrue(waitFor { adapter.collectionBookmarkList.size == 3 })
        screen.onItemLongClicked(0)
        screen.onItemLongClicked(1)
        screen.onRemoveSelectedBookmark()
        assertTrue(waitFor { repository.getBookmarks().size == 1 })
        assertTrue(waitFor { adapter.collectionBookmarkList.size == 1 })
    }
}
