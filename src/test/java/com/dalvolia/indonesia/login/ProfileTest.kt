package com.dalvolia.indonesia.login

import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityProfile
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.waitFor
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Profile from the home toolbar: the signed-in user and the bookmark count; logout ends the
 * session on the server and clears it in the app.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileShowsUserAndBookmarksThenLogsOut() {
        val settings = component.repositorySettings()
        settings.userStep = 1
        server.signIn("andi")
        val sessionId = settings.appSessionId
        thread {
            component.repositoryContent().articleDao()
                .addContent(Article(identifier = ArticleRepository.IDENTIFIER_BOOKMARK, url = "https://www.portal.example/news/1", index = 0))
        }.join()

        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, Intent().setAction("action_home")).setup().get()
        shadowOf(home).clickMenuItem(R.id.menu_profile)
        assertEquals(ActivityProfile::class.java.name, nextStarted(home)?.component?.className)

        val (_, profile) = openProfile()
        val binding = profile.binding!!
        assertEquals("Andi Wijaya", binding.profileName.text.toString())
        assertEquals(View.GONE, binding.actionLogin.visibility)
        assertTrue(waitFor { binding.setting.bookmarkCount.text.toString() == "1" })

        val cookies = CookieManager.getInstance()
        cookies.setCookie(backendUrl("https://connect.example/"), "sessionid=$sessionId")
        binding.setting.logoutContainer.performClick()

        assertNull(component.repositorySession().getUserSession())
        assertEquals("", settings.appSessionId)
        assertEquals(View.VISIBLE, binding.actionLogin.visibility)
        assertNull(cookies.getCookie(backendUrl("https://connect.example/")))
        assertTrue(waitFor {
            component.repositoryConnect().getUserSessionNew("sessionid=$sessionId").execute().code() == 401
        })
    }
}
