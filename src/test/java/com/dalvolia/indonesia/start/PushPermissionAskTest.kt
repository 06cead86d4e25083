/*
 * Checks when the push-permission soft ask appears. Each case writes the dismissal timestamp and
 * the page-view count into settings, then starts a plain ActivityBase. askShownAfterThreeSeconds
 * builds a new activity on every call, so settings changed between calls are read by the next
 * start.
 */
package com.dalvolia.indonesia.start

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The push-permission soft ask that every screen opens three seconds after it starts, when the
 * last dismissal is a week old and enough pages were viewed since, and not otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class PushPermissionAskTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    private fun askShownAfterThreeSeconds(): Boolean {
        val activity = Robolectric.buildActivity(ActivityBase::class.java).setup().get()
        // Idles four seconds of main-looper time, one second past the delay. It then looks up the
        // dialog fragment by its tag, where null means the ask was never added.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        return activity.supportFragmentManager.findFragmentByTag("Dialog Notification") != null
    }

    @Test
    fun askedWhenTheRuleAllows() {
        val settings = component.repositorySettings()
        // Eight days since the dismissal and six page views are past the week and above the count,
        // so the ask opens.
        settings.denyDismissNotificationTimestamp = System.currentTimeMillis() - Duration.ofDays(8).toMillis()
        settings.viewPageCount = 6

        assertTrue(askShownAfterThreeSeconds())
    }

    @Test
    fun notAskedSoonAfterADismissOrWithFewPageViews() {
        val settings = component.repositorySettings()
        // Two days after a dismissal is too soon, even with 20 page views.
        settings.denyDismissNotificationTimestamp = System.currentTimeMillis() - Duration.ofDays(2).toMillis()
        settings.viewPageCount = 20
        assertFalse(askShownAfterThreeSeconds())

        settings.denyDismissNotificationTimestamp = System.currentTimeMillis() - Duration.ofDays(8).toMillis()
        // Eight days is old enough, but 5 page views are too few. Together with the 6 that passed
        // in the other test, this pins the limit between 5 and 6.
        settings.viewPageCount = 5
        assertFalse(askShownAfterThreeSeconds())
    }
}
