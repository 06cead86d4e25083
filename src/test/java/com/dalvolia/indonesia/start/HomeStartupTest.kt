package com.dalvolia.indonesia.start

import android.content.Intent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Home start-up: with notifications on, the saved push token is registered with the notification
 * server (as a guest when nobody is signed in); with them off it is withdrawn again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartupTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun openHome() {
        val intent = Intent(app, ActivityPaginationHome::class.java).setAction("action_home")
        Robolectric.buildActivity(ActivityPaginationHome::class.java, intent).setup()
    }

    @Test
    fun pushTokenFollowsTheNotificationSetting() {
        val settings = component.repositorySettings()
        settings.userStep = 1
        settings.appFirebaseToken = "token-home-1"
        settings.appNotification = true

        openHome()
        assertTrue(waitUntil { server.backend.accounts().token("token-home-1") != null })
        assertEquals("", server.backend.accounts().token("token-home-1")?.get("user")?.asString)

        settings.appNotification = false
        openHome()
        assertTrue(waitUntil { server.backend.accounts().token("token-home-1") == null })
    }
}
