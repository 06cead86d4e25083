package com.dalvolia.indonesia.start

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough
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
 * Launch from the launcher: the application builds its graph, applies dark mode and starts the
 * tracker; the splash routes a first run to the walkthrough and a later run to the home.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun launch(): Pair<Activity, String?> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, intent).setup().get()
        return splash to nextStarted(splash)?.component?.className
    }

    @Test
    fun firstRunOpensWalkthrough() {
        assertTrue(DetikTracker.getDeviceID().isNotEmpty())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val (splash, next) = launch()

        assertEquals(ActivityPaginationWalkThrough::class.java.name, next)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunOpensHomeInSavedDarkMode() {
        component.repositorySettings().userStep = 1
        component.repositorySettings().darkMode = true
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val (_, next) = launch()

        assertEquals(ActivityPaginationHome::class.java.name, next)
    }
}
