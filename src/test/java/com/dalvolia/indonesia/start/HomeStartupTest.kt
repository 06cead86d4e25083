/*
 * Exercises what the home does as it starts. That covers push-token registration with the
 * notification server in TestBackend, withdrawal of the token when notifications are off, and the
 * in-app update flow through Play Core's FakeAppUpdateManager. Settings are written through
 * repositorySettings before the home is built, because the home reads them as it starts. The token
 * and update answers reach the home when the test invokes HomeCallbackLambda directly with the
 * home and an index.
 */
package com.dalvolia.indonesia.start

import android.view.ViewGroup
import android.widget.TextView
import app.actions.HomeCallbackLambda
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.waitFor
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Home start-up: the push token is kept and registered with the notification server (as a guest
 * when nobody is signed in), or withdrawn with notifications off; the update is asked of Play (its
 * fake manager, with no store here) and an available one runs the flexible flow; one already
 * downloaded is offered for install when the home checks again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartupTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun pushTokenIsKeptAndRegistered() {
        val settings = component.repositorySettings()
        settings.appFirebaseToken = "token-home-1"
        settings.appNotification = true

        val home = home()

        // Registration happens in the background, so the server is polled until it holds a record
        // for the token.
        assertTrue(waitFor { server.backend.accounts().token("token-home-1") != null })
        // Nobody is signed in here, so the record's user field must be the empty string.
        assertEquals("", server.backend.accounts().token("token-home-1")?.get("user")?.asString)
        // FCM's answer to the token request that the home makes
        HomeCallbackLambda(home, 0).invoke("token-home-fcm")
        // The token delivered by the callback replaces the one stored in settings.
        assertEquals("token-home-fcm", settings.appFirebaseToken)
    }

    @Test
    fun notificationsOffWithdrawTheToken() {
        val settings = component.repositorySettings()
        settings.appFirebaseToken = "token-home-2"
        settings.appNotification = true
        home()
        assertTrue(waitFor { server.backend.accounts().token("token-home-2") != null })

        // The same token stays stored and only the notification switch flips. The second home
        // start must withdraw the token.
        settings.appNotification = false
        home()

        // Polls until the server no longer holds a record for the token.
        assertTrue(waitFor { server.backend.accounts().token("token-home-2") == null })
    }

    @Test
    fun availableUpdateRunsTheFlexibleFlow() {
        val home = home()
        // The cast throws ClassCastException unless the home was given the fake manager.
        val store = home.appUpdateManager as FakeAppUpdateManager
        assertFalse(store.isConfirmationDialogVisible)
        // Marks version code 2 as available with the flexible type. Nothing is shown until the
        // home receives the update info.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)

        // the answer to the update check the home makes as it starts
        HomeCallbackLambda(home, 2).invoke(store.appUpdateInfo.result)
        // The home answers an available flexible update by starting the flow, which the fake
        // reports as its confirmation dialog.
        assertTrue(store.isConfirmationDialogVisible)

        // The fake moves through the download only when these calls are made, in this order.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // Runs the pending main-looper tasks, so the snackbar for the completed download is in the
        // view tree before the test looks for it.
        ShadowLooper.idleMainLooper()
        // The snackbar is looked for among the direct children of drawer_wrapper. single() fails
        // if there are none or several.
        val bar = home.findViewById<ViewGroup>(R.id.drawer_wrapper).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Snackbar.SnackbarLayout>().single()
        }
        // The text is compared literally, so changing the string makes this test fail.
        assertEquals("New app is ready", bar.findViewById<TextView>(R.id.snackbar_text).text.toString())
        // The snackbar's action asks the fake to complete the update, which shows its install
        // splash.
        bar.findViewById<TextView>(R.id.snackbar_action).performClick()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun downloadedUpdateIsOfferedForInstall() {
        val home = home()
        val store = home.appUpdateManager as FakeAppUpdateManager
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        // The update is accepted and downloaded as in the previous test, but the looper is not
        // idled, so no snackbar is checked after the first check.
        HomeCallbackLambda(home, 2).invoke(store.appUpdateInfo.result)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()

        // the answer to the next update check, with the download waiting to be installed
        HomeCallbackLambda(home, 2).invoke(store.appUpdateInfo.result)
        // Idles two seconds of main-looper time, so delayed work from the second check has run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // Several snackbars may be attached by now, so the one wanted is picked by its text.
        // single with a predicate still fails if none or several match.
        val bar = home.findViewById<ViewGroup>(R.id.drawer_wrapper).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Snackbar.SnackbarLayout>()
        }.single { it.findViewById<TextView>(R.id.snackbar_text).text.toString() == "New app is downloaded" }
        // The install must not begin before the action is pressed.
        assertFalse(store.isInstallSplashScreenVisible)
        bar.findViewById<TextView>(R.id.snackbar_action).performClick()
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
