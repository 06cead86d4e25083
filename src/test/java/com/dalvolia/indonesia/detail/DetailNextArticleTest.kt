package com.dalvolia.indonesia.detail

import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.ModelDetailNext
import com.dalvolia.indonesia.start.StartBackend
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
 * Job 2: the detail opened from a list offers the list's next article, and a tap on it opens
 * that article with the same list.
 */
@RunWith(RobolectricTestRunner::class)
class DetailNextArticleTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensNextArticleOfTheList() {
        val list = arrayListOf(server.articleUrl(1001), server.articleUrl(1002), server.articleUrl(1003))
        val detail = openDetail(list[1]) {
            putExtra("url_list", list)
            putExtra("title_list", arrayListOf("a", "b", "c"))
        }
        assertEquals(list[2], detail.row<ModelDetailNext>()!!.article!!.url)

        detail.rowView<ModelDetailNext>().performClick()

        val next = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityDetailArticle::class.java.name, next.component!!.className)
        assertEquals(list[2], next.getParcelableExtra(ARTICLE_KEY, Article::class.java)!!.url)
        assertEquals(list, next.getStringArrayListExtra(URL_LIST_KEY))
    }
}
