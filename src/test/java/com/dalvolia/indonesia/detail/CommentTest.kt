/*
 * Drives the comment paths of the detail screen under Robolectric, against a TestBackend that each
 * test starts before it runs and stops after it. A session is made with server.login first. Then
 * the detail's comment row is tapped, and the intent it starts is fed to a freshly built
 * ActivityComment2018, so that its WebView, cookie and login button can be checked. Sign-out is
 * triggered by calling the WebView client's onPageFinished directly with a sign-out address. The
 * test expects that call to clear the stored session and show the login button again. The second
 * test shows that the full https address with a query string counts as a sign-out too.
 */
package com.dalvolia.indonesia.detail

import android.webkit.CookieManager
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.model.detail.ModelDetailComment
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.widget.CNBC2WidgetComment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.core.view.children

/**
 * Job 8: the comment page opened from the detail loads the article's comments with the signed-in
 * user's cookie and signs out from its sign-out link, after which its login button opens the SSO
 * page and its back arrow closes it; the inline widget hides its login prompt for a signed-in
 * user; a video's comment button opens the bottom sheet on the comments.
 */
@RunWith(RobolectricTestRunner::class)
class CommentTest {
    /**
     * A new backend for each test instance, so every test starts from its own data and sessions.
     */
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun commentsWithSession() {
        // The session must exist before the detail opens, because the comment page reads it when
        // it is built.
        server.login("andi")
        val detail = openDetail(server.articleUrl(1001))
        detail.rowView<ModelDetailComment>().performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each started intent
        // can be read only once.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityComment2018::class.java.name, intent.component!!.className)

        // The comment page is built from the very intent the detail started, so the extras the
        // detail put on it are the ones tested.
        val page = Robolectric.buildActivity(ActivityComment2018::class.java, intent).setup().get()
        val web = shadowOf(page.findViewById<android.webkit.WebView>(com.dalvolia.indonesia.R.id.comment_webview))
        // The backend serves outside hosts under path prefixes of its own url, so the comment
        // page's address begins with the backend url followed by the comment host's name.
        assertTrue(waitFor { web.lastLoadedUrl?.startsWith("${server.backend.url()}/comment.detik.com/") == true })
        // The signed-in user's cookie must be in the platform CookieManager for the portal's
        // domain, since the page's WebView sends only those cookies.
        assertNotNull(CookieManager.getInstance().getCookie(".newsportal.example"))
        assertEquals(View.GONE, page.findViewById<View>(com.dalvolia.indonesia.R.id.login_to_comment)!!.visibility)

        // The inline widget is built on the detail activity and given the detail's loaded article,
        // which must be non-null at this point.
        val widget = CNBC2WidgetComment(detail)
        widget.setContent(detail.presenter.articleContent!!, true, false)
        // The widget's first child is a ViewGroup, and the first WebView among its children must
        // have loaded a comment address.
        assertTrue(shadowOf((widget.getChildAt(0) as android.view.ViewGroup).children.filterIsInstance<android.webkit.WebView>().first()).lastLoadedUrl!!.contains("comment.detik.com"))

        // No WebView is passed, and the address has no scheme: the page tells a sign-out apart by
        // the text of the address alone.
        web.webViewClient.onPageFinished(null, "connect.newsportal.example/oauth/signout")
        assertNull(component.repositorySession().getUserSession())
        assertEquals(View.VISIBLE, page.findViewById<View>(com.dalvolia.indonesia.R.id.login_to_comment)!!.visibility)
        // Signed out, its login button opens the SSO page; the back arrow closes the page.
        page.findViewById<View>(com.dalvolia.indonesia.R.id.login_to_comment)!!.performClick()
        // The SSO intent is sought among every intent the application's shadow recorded, draining
        // the queue until it yields null, so intents started before it do not hide it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.any { it.dataString.orEmpty().contains("/sso.example/oauth/authorize") })
        page.findViewById<View>(com.dalvolia.indonesia.R.id.view_comment_back)!!.performClick()
        assertTrue(page.isFinishing)

        // Article 1009 is a video, whose comment action opens a bottom sheet instead of the
        // comment page.
        val video = openDetail(server.articleUrl(1009))
        video.contentListener.onCommentClick()
        // The sheet is added by a fragment transaction, so the test polls until the fragment
        // manager finds it by its tag.
        waitFor { video.supportFragmentManager.findFragmentByTag("FragmentDetailBottomSheet") != null }
        val sheet = video.supportFragmentManager.findFragmentByTag("FragmentDetailBottomSheet") as FragmentDetailBottomSheet
        assertTrue(sheet.bottomSheetData.isComment)
        // The sheet carries the same article as the detail, compared by url.
        assertEquals(video.presenter.articleContent!!.url, sheet.bottomSheetData.contentForComment!!.url)
    }

    @Test
    fun signOutPageAtItsFullAddressSignsOut() {
        // The same setup as the first test, repeated so that this test does not depend on it.
        server.login("andi")
        val detail = openDetail(server.articleUrl(1001))
        detail.rowView<ModelDetailComment>().performClick()
        val page = Robolectric.buildActivity(ActivityComment2018::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val login = page.findViewById<View>(com.dalvolia.indonesia.R.id.login_to_comment)!!
        // Waiting until the login button is hidden proves the session was seen, so the later
        // VISIBLE shows a change rather than a starting state.
        assertTrue(waitFor { login.visibility == View.GONE })

        val web = shadowOf(page.findViewById<android.webkit.WebView>(com.dalvolia.indonesia.R.id.comment_webview))
        // The address has a scheme and a query string, unlike the bare address used in the first
        // test.
        web.webViewClient.onPageFinished(null, "https://connect.newsportal.example/oauth/signout?redirect=app")
        assertNull(component.repositorySession().getUserSession())
        assertEquals(View.VISIBLE, login.visibility)
    }
}
