/*
 * Starts the splash with a signed-in session and a stored push token, waits until it routes on,
 * then checks each store the start-up syncs write to. Syncs that finish in the background are
 * polled with waitFor. Values read directly are expected to be in place once nextStarted returns.
 */
package com.dalvolia.indonesia.start

import android.content.Intent
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.waitFor
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The syncs the splash runs: ad slots into the monetize table, the updater's channels, TV streams
 * and CSS, the investment whitelist, the recommendation A/B config and the push token of a
 * signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class StartupSyncTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun splashSyncsConfigAdsWhitelistAndToken() {
        val settings = component.repositorySettings()
        settings.appFirebaseToken = "token-start-1"
        settings.appNotification = true
        // The signed-in user has id 7, so the token registration checked below must carry that id
        // as its user.
        component.repositorySession().setUserSession(ModelUserSession(id = "7", email = "a@b.example"))

        val intent = Intent(Intent.ACTION_MAIN).setClass(app, ActivitySupportSplash::class.java)
        val splash = Robolectric.buildActivity(ActivitySupportSplash::class.java, intent).setup().get()
        // The test checks only that the splash routes somewhere; the syncs are what is under test.
        assertNotNull(nextStarted(splash))

        val dao = component.repositoryContent().contentDao()
        // Room refuses the main thread: the count is read on a worker
        assertTrue(waitFor { CompletableFuture.supplyAsync { dao.countMonetize() }.get() > 0 })
        // The channel list written by the updater sync must include the newsfeed endpoint.
        assertTrue(settings.collectionChannelList.any { it.endPoint == "newsfeed" })
        // getContentStyle(false) must return CSS that is not blank.
        assertTrue(settings.getContentStyle(false).isNotBlank())
        // The high-quality TV stream must contain the sandbox's live path. orEmpty turns a missing
        // stream into an empty string, which fails the check.
        assertTrue(settings.television.high.orEmpty().contains("/live.example/"))
        assertTrue(waitFor {
            // The whitelist pattern is read from persistent storage under REGEX_KEY with an empty
            // default, so the value stays empty until the sync writes it.
            component.servicePresistance().getString(InvestmentRepository.REGEX_KEY, "").isNotEmpty()
        })
        // Polls until the A/B config has set the recommendation version to 1.
        assertTrue(waitFor { settings.recommendationABTestingVersion == 1 })
        val registration = server.backend.accounts().token("token-start-1")
        // The registration is read without waiting. Its user must be the signed-in id, not the
        // guest's empty string.
        assertEquals("7", registration?.get("user")?.asString)
    }
}
