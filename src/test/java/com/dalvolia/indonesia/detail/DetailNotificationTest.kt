/*
 * Checks that a detail opened with a notifid extra reports the open to the backend, which records
 * each notification-open call; the test polls those records for the id.
 */
package com.dalvolia.indonesia.detail

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: a detail opened from a notification reports app_open with the notification's id.
 */
@RunWith(RobolectricTestRunner::class)
class DetailNotificationTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun reportsAppOpen() {
        // The extras lambda runs on the detail intent before it is started, here adding notifid
        // "n-77".
        openDetail(server.articleUrl(1001)) { putExtra("notifid", "n-77") }

        // The report is sent in the background, so the backend's records are polled until one
        // mentions the id.
        assertTrue(waitFor { server.backend.accounts().notificationOpens().any { it.toString().contains("n-77") } })
    }
}
