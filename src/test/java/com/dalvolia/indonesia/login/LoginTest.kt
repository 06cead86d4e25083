package com.dalvolia.indonesia.login

import android.content.Intent
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOAuth2018
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.app
import com.dalvolia.indonesia.start.component
import com.dalvolia.indonesia.start.nextStarted
import com.dalvolia.indonesia.start.waitUntil
import com.dalvolia.indonesia.utilities.openLogin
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
import org.robolectric.shadows.ShadowToast

/**
 * Login: the SSO page opens in a custom tab; its callback exchanges the code, stores the session,
 * registers the push token for the user and returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun ssoLoginStoresSessionSyncsPushTokenAndOpensHome() {
        openLogin(app)
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertTrue(tab.dataString!!.startsWith("${server.backend.url()}/sso.example/oauth/authorize"))

        val settings = component.repositorySettings()
        settings.appFirebaseToken = "fcm-login"
        val intent = Intent(Intent.ACTION_VIEW, server.callback(server.backend.issueCode("andi")))
        val callback = Robolectric.buildActivity(ActivitySupportOAuth2018::class.java, intent).setup().get()

        assertEquals(ActivityPaginationHome::class.java.name, nextStarted(callback)?.component?.className)
        assertEquals("andi", component.repositorySession().getUserSession()?.username)
        assertTrue(settings.appSessionId.isNotEmpty())
        assertEquals(1, settings.userStep)
        assertEquals("7001", server.backend.accounts().token("fcm-login")?.get("user")?.asString)
        assertTrue(callback.isFinishing)
    }

    @Test
    fun refusedCodeLeavesNoSession() {
        component.repositorySettings().userStep = 1
        val intent = Intent(Intent.ACTION_VIEW, server.callback("code-never-issued"))
        val callback = Robolectric.buildActivity(ActivitySupportOAuth2018::class.java, intent).setup().get()

        assertTrue(waitUntil { callback.isFinishing })
        assertEquals(app.getString(R.string.title_dialog_unsign_in), ShadowToast.getTextOfLatestToast())
        assertNull(component.repositorySession().getUserSession())
        assertEquals("", component.repositorySettings().appSessionId)
    }
}
