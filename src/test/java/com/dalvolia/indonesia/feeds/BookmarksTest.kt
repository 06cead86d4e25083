/*
 * Bookmarks four newsfeed articles through ArticleRepository, opens ActivityCollectionBookmark,
 * and exercises its removal paths while comparing the adapter with bookmarkedUrls. A swipe is
 * simulated by calling onSwiped with a laid-out row's holder. The main looper is then advanced so
 * the snackbar can time out or be undone, and the presenter's job children show when the delete
 * and reload have finished. Multi-select uses a long press and the selection mark, followed by the
 * remove menu item and DialogBookmark's positive button. The list is laid out again before each
 * step because its rows change between steps.
 */
package com.dalvolia.indonesia.feeds

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.bookmarkedUrls
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogBookmark
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 10: the bookmarks screen lists the saved articles; one is removed by a swipe (sent when its
 * "undo" snackbar goes away, kept when undone), several after confirming the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun listSwipeOneAndRemoveSelected() {
        val repository = ArticleRepository(component.repositoryBase(), component.repositoryContent(), component.repositorySettings())
        // onEach bookmarks each of the four articles and returns them; the screen must show their
        // urls as a set, in any order.
        val saved = runBlocking(Dispatchers.IO) {
            repository.getNewsfeed(null, 1).articles.take(4).onEach { repository.bookmark(it) }
        }

        val screen = Robolectric.buildActivity(ActivityCollectionBookmark::class.java).setup().get()
        val adapter = screen.adapterCollectionBookmark
        assertTrue(waitFor { adapter.collectionBookmarkList.size == 4 })
        assertEquals(saved.map { it.url }.toSet(), adapter.collectionBookmarkList.map { it.url }.toSet())

        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)!!
        list.layOut()
        // The url is read before the swipe because the row leaves the list.
        val swiped = adapter.collectionBookmarkList[0].url
        screen.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT, 0)
        // Five seconds of looper time carries past the snackbar's display.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The delete and the reload after it have finished.
        assertTrue(waitFor { screen.presenterCollectionBookmark.job.children.none { it.isActive } })
        assertTrue(swiped !in bookmarkedUrls())
        // Both sides are sorted so that only the set of urls is compared.
        assertEquals(bookmarkedUrls().sorted(), adapter.collectionBookmarkList.mapNotNull { it.url }.sorted())

        // Two rows chosen, by long press and by the row's selection mark, then the remove action
        // and the dialog's confirm.
        list.layOut()
        // Three rows remain after the swipe; two are selected, so one bookmark should be left.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bookmark_indicator).performClick()
        shadowOf(screen).clickMenuItem(R.id.action_remove)
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag(DialogBookmark.CLASS_TAG) as DialogBookmark
        dialog.requireView().findViewById<TextView>(R.id.view_bookmark_action_positive_textview).performClick()
        assertTrue(waitFor { bookmarkedUrls().size == 1 })
        assertTrue(waitFor { adapter.collectionBookmarkList.mapNotNull { it.url }.sorted() == bookmarkedUrls().sorted() })

        // Undo on the snackbar puts a swiped row back and keeps its bookmark.
        val kept = adapter.collectionBookmarkList[0].url
        list.layOut()
        screen.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT, 0)
        // One second falls short of the snackbar's time: the row is already gone from the list,
        // but the bookmark still stands.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(adapter.collectionBookmarkList.isEmpty())
        screen.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        // Advancing five more seconds after the undo checks that no delete is sent later.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(listOf(kept), adapter.collectionBookmarkList.map { it.url })
        assertEquals(listOf(kept), bookmarkedUrls())
    }
}
