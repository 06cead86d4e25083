/*
 * Follows one page view through the in-house tracker. sendView stores the view on the device,
 * forcePushDataToServer schedules the upload job, and starting JobTrackerService by hand makes it
 * post to TestBackend. The job is started only after the scheduling has been checked. The device
 * store must be empty once the upload has gone through.
 */
package com.dalvolia.indonesia.start

import android.app.job.JobParameters
import android.app.job.JobScheduler
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.online
import com.dalvolia.indonesia.waitFor
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.api.service.JobTrackerService
import com.pelsatra.detik_analytics.internal.storage.DaDbManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow

/**
 * The in-house tracker: a page view is kept on the device, an upload job is scheduled, and the job
 * pushes the session holding that page view to the tracker endpoint, after which the kept rows are gone.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun pageViewIsKeptAndPushedToTheTracker() {
        // Puts the device in a connected state before anything is sent.
        online()

        DetikTracker.sendView(screenView = "home", dtmp = "https://www.news.example/")
        DetikTracker.forcePushDataToServer()

        val scheduler = app.getSystemService(JobScheduler::class.java)
        // The job is found by its service class among the scheduler's pending jobs. Robolectric
        // does not run the job, so the test starts the service next.
        assertTrue(scheduler.allPendingJobs.any { it.service.className == JobTrackerService::class.java.name })

        val service = Robolectric.setupService(JobTrackerService::class.java)
        // JobParameters has no public constructor, so Robolectric's Shadow.newInstanceOf builds an
        // empty one for onStartJob.
        service.onStartJob(Shadow.newInstanceOf(JobParameters::class.java))

        // The upload holds the page view.
        assertTrue(waitFor {
            // The stored page view must match on both the screen name and the page URL, so an
            // unrelated upload cannot satisfy the check.
            server.backend.pageViews().any { it["screen_view"]?.asString == "home" && it["dtmp"]?.asString == "https://www.news.example/" }
        })
        // A null session array is not treated as empty, so the poll waits for an existing array
        // that is empty.
        assertTrue(waitFor { DaDbManager.getInstance(app).getSessionCollectionArray()?.isEmpty() == true })
    }
}
