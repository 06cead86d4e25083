package com.dalvolia.indonesia.login

import android.Manifest
import androidx.appcompat.app.AppCompatDelegate
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings on the profile screen: dark mode is kept and applied at the next start; push
 * notifications register or remove the token; market-flash alerts are kept.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun switchesAreKeptAndApplied() {
        val settings = component.repositorySettings()
        settings.appFirebaseToken = "fcm-settings"
        settings.appNotification = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (_, profile) = openProfile()
        val preference = profile.binding!!.preference

        preference.notificationSwitch.performClick()
        assertTrue(waitFor { server.backend.accounts().token("fcm-settings") != null })
        assertTrue(settings.appNotification)
        preference.notificationSwitch.performClick()
        assertTrue(waitFor { server.backend.accounts().token("fcm-settings") == null })
        assertFalse(settings.appNotification)

        preference.marketFlashSwitch.performClick()
        assertFalse(settings.marketFlashPopup)

        preference.darkModeSwitch.performClick()
        assertTrue(settings.darkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun pushWithoutPermissionAsksForItFirst() {
        val settings = component.repositorySettings()
        settings.appNotification = false
        val (activity, profile) = openProfile()

        profile.binding!!.preference.notificationSwitch.performClick()

        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission?.requestedPermissions)
        assertFalse(settings.appNotification)
        assertNull(server.backend.accounts().token(settings.appFirebaseToken))
    }
}
