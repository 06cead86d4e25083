/*
 * Builds the article detail activity for article 1001 from TestBackend in two steps, so the
 * loading state can be checked before the article arrives. After create() alone, the placeholder
 * container is visible and its title loader is loading; after start, resume and visible, the
 * adapter gets data and the container is hidden.
 */
package com.dalvolia.indonesia.widgets

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.detail.articleUrl
import com.dalvolia.indonesia.detail.detailIntent
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.widget.WidgetTextLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 13 job 3: an article's loading placeholders show while it loads and go when it arrives. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlaceholderTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun placeholdersUntilTheArticleArrives() {
        val intent = detailIntent(server.articleUrl(1001))
        // Only create() runs here; start, resume and visible come later, after the placeholder
        // checks.
        val controller = Robolectric.buildActivity(ActivityDetailArticle::class.java, intent).create()
        val detail = controller.get()
        // The include's id names the placeholders' container in the article screen.
        val placeholders = detail.findViewById<View>(R.id.looading)
        val title = placeholders.findViewById<WidgetTextLoader>(R.id.view_content_title_textview)
        assertEquals(View.VISIBLE, placeholders.visibility)
        // isTextLoad is the title loader's loading flag.
        assertTrue(title.isTextLoad)

        controller.start().resume().visible()
        // Waits for adapter data first and then for the container to go, so a failure shows which
        // step did not happen.
        assertTrue(waitFor { detail.adapterDetail.data.isNotEmpty() })
        assertTrue(waitFor { placeholders.visibility == View.GONE })
    }
}
