/*
 * Calls the detail's content listener for each kind of link and checks which screen each one
 * starts and with which extra. A single lambda pops the next started intent, so each assertion
 * reads only the intent started by the call just before it. Two more tests use article 1016, whose
 * body HTML holds links. A link is fed to the body WebView's client and must open the linked
 * article. File links go to its DownloadListener and must be queued in DownloadManager under their
 * own file names.
 */
package com.dalvolia.indonesia.detail

import android.app.DownloadManager
import android.content.Context
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.model.detail.ModelDetailTag
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_URL_KEY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 6: tags, the topic, search keywords and links of the body open the tag index, the topic
 * list, the detail of an internal article and the in-app browser for an outside page.
 */
@RunWith(RobolectricTestRunner::class)
class DetailLinksTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun linksOpenTheirScreens() {
        val detail = openDetail(server.articleUrl(1001))
        // Each call removes one intent from the queue, so it must be called exactly once per
        // action.
        val started = { shadowOf(detail).nextStartedActivity }
        val listener = detail.contentListener

        // The first tag of the tag row is expected to be "rupiah", and it goes out under the
        // argument_tagging extra.
        listener.onContentTaggingSelected(detail.row<ModelDetailTag>()!!.tags[0], 0)
        started().let {
            assertEquals(ActivityIndexTag::class.java.name, it.component!!.className)
            assertEquals("rupiah", it.getStringExtra("argument_tagging"))
        }

        // A search keyword opens the same tag index, under the same extra key as a tag.
        listener.onSearchContentSelected("emas")
        assertEquals("emas", started().getStringExtra("argument_tagging"))

        // The topic is taken from the loaded article itself.
        listener.onTopikItemSelected(detail.presenter.articleContent)
        assertEquals(ActivityTopikNewsList::class.java.name, started().component!!.className)

        val other = server.articleUrl(1002)
        // Article 1002 stands in for any internal article; its url is passed as it is under
        // ARTICLE_URL_KEY.
        listener.onInternalContentSelected(other)
        started().let {
            assertEquals(ActivityDetailArticle::class.java.name, it.component!!.className)
            assertEquals(other, it.getStringExtra(ARTICLE_URL_KEY))
        }

        // An outside address opens in the in-app browser, with the address unchanged under the
        // "url" extra.
        listener.onExternalContentSelected("https://example.org/page")
        started().let {
            assertEquals(ActivityInAppBrowser::class.java.name, it.component!!.className)
            assertEquals("https://example.org/page", it.getStringExtra("url"))
        }
    }

    @Test
    fun aBodyLinkToAnotherArticleOpensThatArticle() {
        val detail = openDetail(server.articleUrl(1016))
        // Called only so the article row is laid out, which gives the row's contentHtml a WebView.
        detail.rowView<ModelDetailArticle>()
        val body = detail.contentHtml!!.webView!!
        // The first href in the HTML the body loaded is taken as the link to tap.
        val link = Regex("href=\"([^\"]+)\"").find(shadowOf(body).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // A tapped link reaches the body's WebViewClient.
        shadowOf(body).webViewClient.shouldOverrideUrlLoading(body, link)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityDetailArticle::class.java.name, next.component!!.className)
        // Opening that intent as a detail and reading its title shows the link led to a different
        // article.
        assertEquals("IHSG Dibuka Hijau, Saham Bank Jadi Penopang", openDetail(next).presenter.articleContent!!.title)
    }

    @Test
    fun aFileLinkInTheBodyIsSavedUnderItsOwnName() {
        val detail = openDetail(server.articleUrl(1016))
        detail.rowView<ModelDetailArticle>()
        val body = detail.contentHtml!!.webView!!
        // The shadow of the system DownloadManager records each request enqueued through it.
        val downloads = shadowOf(detail.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // A tapped file link reaches the body's DownloadListener; each file is queued under its own name.
        val saved = listOf("laporan-kuartal.pdf", "rilis-saham.pdf").map { name ->
            shadowOf(body).downloadListener.onDownloadStart("${server.backend.url()}/files/$name", "Mozilla/5.0", null, "application/pdf", 1024)
            // The request just queued is the last one, at index requestCount minus one, and its
            // destination must end in the file's own name.
            shadowOf(downloads.getRequest(downloads.requestCount - 1L)).destination.lastPathSegment
        }
        // Both names come back in order, so the second download did not reuse the first one's
        // name.
        assertEquals(listOf("laporan-kuartal.pdf", "rilis-saham.pdf"), saved)
    }
}
