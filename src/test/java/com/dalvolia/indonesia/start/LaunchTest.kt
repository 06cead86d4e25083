/*
 * Checks application start-up and the first launch: the state the application's onCreate leaves
 * before test code runs, and where the launcher activity routes a first run. The launcher class is
 * taken from the package manager's launch intent instead of being named, so the test follows
 * whichever activity the manifest marks as the launcher.
 */
package com.dalvolia.indonesia.start

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough
import com.dalvolia.indonesia.nextStarted
import com.pelsatra.detik_analytics.api.DetikTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Launch from the launcher: the application builds its graph, applies the saved dark mode and
 * starts the tracker; the splash routes a first run to the walkthrough (a later run to the home is
 * SplashInterstitialTest's path).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun firstRunOpensTheWalkthrough() {
        // A userStep of 0 is the first-run state that sends the splash to the walkthrough.
        assertEquals(0, component.repositorySettings().userStep)
        // The tracker's device id must start with the app name and a dot, which shows the
        // application started the tracker.
        assertTrue(DetikTracker.getDeviceID().startsWith(ControllerApplication.DA_APP_NAME + "."))
        // With no dark mode saved, night mode is set to off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume, so its routing runs within
        // this call.
        val splash = Robolectric.buildActivity(launcher, intent).setup().get()

        val next = nextStarted(splash)
        assertEquals(ActivityPaginationWalkThrough::class.java.name, next?.component?.className)
        // Besides the class, the walkthrough intent must carry the action_walktrough action.
        assertEquals("action_walktrough", next?.action)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun savedDarkModeIsAppliedWhenTheAppStarts() {
        component.repositorySettings().darkMode = true

        // onCreate is run again after the setting is saved, because the run Robolectric made
        // earlier read the previous value.
        app.onCreate()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
