/*
 * Checks the "next article" row for an article opened from a list. The first detail's related row
 * supplies the list; only Article items are kept. Selecting the first one must start a detail
 * whose next row offers the second. Tapping that row must start a detail for the second article,
 * carrying the whole list's urls under URL_LIST_KEY so the chain can continue.
 */
package com.dalvolia.indonesia.detail

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.ModelDetailNext
import com.dalvolia.indonesia.model.detail.ModelDetailRelated
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_KEY
import com.dalvolia.indonesia.utilities.extensions.URL_LIST_KEY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 2: an article opened from a list (here the related articles of another detail) offers the
 * list's next article, and a tap on it opens that article with the same list.
 */
@RunWith(RobolectricTestRunner::class)
class DetailNextArticleTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensNextArticleOfTheList() {
        val first = openDetail(server.articleUrl(1001))
        // The related row may hold other item types, so only Article items count as the list.
        val list = first.need<ModelDetailRelated>().items.filterIsInstance<Article>()
        first.contentListener.onContentSelected(list[0], false, 1)
        // checkNotNull fails with a message when the selection started nothing.
        val detail = openDetail(checkNotNull(shadowOf(first).nextStartedActivity) { "the related article did not open" })
        // For a list opened at index 0, the next row offers the item at index 1.
        assertEquals(list[1].url, detail.need<ModelDetailNext>().article?.url)

        detail.rowView<ModelDetailNext>().performClick()

        val next = checkNotNull(shadowOf(detail).nextStartedActivity) { "the next article did not open" }
        assertEquals(ActivityDetailArticle::class.java.name, next.component!!.className)
        // The next article goes out as a parcelled Article under ARTICLE_KEY, not as a url string.
        assertEquals(list[1].url, next.getParcelableExtra(ARTICLE_KEY, Article::class.java)!!.url)
        // The list goes along unchanged and in order.
        assertEquals(list.map { it.url }, next.getStringArrayListExtra(URL_LIST_KEY))
    }
}
