/*
 * Robolectric tests for the profile's preference switches against a TestBackend started and
 * stopped around each test. A switch tap updates a settings field and, for push, registers or
 * removes the token on the server asynchronously, so server checks poll with waitFor while
 * settings are read at once. The permission test follows a fixed order. It makes the request,
 * answers with a denial and checks the settings screen that opens. It then grants the permission
 * and hands back an activity result.
 */
package com.dalvolia.indonesia.login

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.nextStarted
import androidx.appcompat.app.AppCompatDelegate
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.tap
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
import org.robolectric.shadows.ShadowToast

/**
 * Settings on the profile screen: dark mode is kept and applied at the next start; push
 * notifications register or remove the token; market-flash alerts are kept. Push without the
 * permission asks for it; a denial sends the user to the app's notification settings, and push is
 * switched on when the user comes back with it allowed.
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
        // Granted beforehand, so the push switch goes straight to registration instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (_, profile) = openProfile()
        val preference = profile.binding!!.preference

        // The first tap turns push on and the second turns it off. Each time the server's token
        // record follows, and so does the stored flag.
        preference.notificationSwitch.tap()
        assertTrue(waitFor { server.backend.accounts().token("fcm-settings") != null })
        assertTrue(settings.appNotification)
        preference.notificationSwitch.tap()
        assertTrue(waitFor { server.backend.accounts().token("fcm-settings") == null })
        assertFalse(settings.appNotification)

        preference.marketFlashSwitch.tap()
        assertFalse(settings.marketFlashPopup)

        // The night mode is applied at once, not only on the next start.
        preference.darkModeSwitch.tap()
        assertTrue(settings.darkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Resetting the global mode and rerunning app.onCreate shows that startup reapplies the
        // kept darkMode value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun pushWithoutPermissionAsksForItFirst() {
        val settings = component.repositorySettings()
        settings.appFirebaseToken = "fcm-ask"
        settings.appNotification = false
        val (activity, profile) = openProfile()

        // No permission is granted in this test, so the tap only files a request.
        profile.binding!!.preference.notificationSwitch.tap()

        val request = shadowOf(activity).lastRequestedPermission!!
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        // While the request is pending, neither the flag nor the server registration changes.
        assertFalse(settings.appNotification)
        assertNull(server.backend.accounts().token("fcm-ask"))

        // Denied for good: the app's notification settings open, with a word why.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        val notificationSettings = nextStarted(activity)!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notificationSettings.action)
        assertEquals(app.packageName, notificationSettings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertEquals(app.getString(R.string.string_false_access_notification), ShadowToast.getTextOfLatestToast())

        // Allowed there, back in the app: push is on and the token registered.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result code is RESULT_CANCELED, so push being switched on here rests on the
        // permission now granted, not on the code.
        shadowOf(activity).receiveResult(notificationSettings, Activity.RESULT_CANCELED, null)
        assertTrue(waitFor { server.backend.accounts().token("fcm-ask") != null })
        assertTrue(settings.appNotification)
    }
}
