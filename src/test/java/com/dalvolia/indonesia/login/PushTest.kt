/*
 * Feeds ServicePushListener one data message per notification kind and inspects the single
 * notification each one posts. From its pending intent the test reads the target activity, one
 * extra that screen reads, and the notification id. The topic intent is then replayed into a real
 * home activity, to follow it into the topic list, and a new token is checked to be stored in
 * settings. All kinds share one service instance and one NotificationManager, so each round first
 * clears the notifications.
 */
package com.dalvolia.indonesia.login

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.service.ServicePushListener
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_URL_KEY
import com.dalvolia.indonesia.utilities.extensions.NOTIF_ID_KEY
import com.dalvolia.indonesia.utilities.extensions.TOPIC_ITEM_KEY
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push: each kind of message builds a notification whose tap opens its screen; a new token is
 * kept for registration.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun messagesBuildNotificationsThatOpenTheirScreen() {
        // Created through Robolectric so that onMessageReceived and onNewToken can be called
        // directly, without Firebase delivering anything.
        val service = Robolectric.buildService(ServicePushListener::class.java).create().get()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each kind: its payload, the screen a tap opens and an extra that screen reads.
        val kinds = listOf(
            Triple(mapOf("jenis" to "artikel", "mediaUrl" to "", "url" to "https://www.portal.example/news/1", "image" to ""),
                ActivityDetailArticle::class.java, ARTICLE_URL_KEY to "https://www.portal.example/news/1"),
            Triple(mapOf("jenis" to "cnbctv"), ActivityPaginationHome::class.java, "argument_type" to "cnbctv"),
            Triple(mapOf("jenis" to "marketflash", "url" to "https://www.portal.example/market-flash/20240102#55"),
                ActivityCollectionMarketflash::class.java, "CNBC_ARGUMENT_MARKETFLASH_DATE" to "02/01/2024"),
            Triple(mapOf("jenis" to "topik", "url" to "https://www.portal.example/topik/pasar-12/"),
                ActivityPaginationHome::class.java, "argument_type" to "topik"),
            Triple(mapOf("jenis" to "lain", "url" to "https://www.portal.example/page"),
                ActivityPaginationHome::class.java, "argument_type" to "argument_content_other"),
        )

        // Each payload gets an id of n0 to n4 from its index, and cancelAll runs first, so
        // single() sees exactly this round's notification. The marketflash case shows date
        // handling: the path segment 20240102 comes out as the extra 02/01/2024, and the #55
        // fragment is not part of it.
        val taps = kinds.mapIndexed { index, (data, screen, extra) ->
            notifications.cancelAll()
            service.onMessageReceived(RemoteMessage.Builder("app").setData(data + ("id" to "n$index")).build())
            // Robolectric's shadow of the PendingIntent gives back the Intent it was built from.
            val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
            assertEquals(screen.name, tap.component?.className)
            assertEquals(extra.second, tap.getStringExtra(extra.first))
            assertEquals("n$index", tap.getStringExtra(NOTIF_ID_KEY))
            // A copy: a later notification's pending intent may update this one's extras.
            Intent(tap)
        }

        // The topic tap opens the home, which opens the topic's list.
        component.repositorySettings().userStep = 1
        // Index 3 is the topik payload, whose tap opens the home with argument_type topik.
        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, taps[3]).setup().get()
        // Drains the recorded starts one by one until the topic list appears. The sequence ends on
        // null, so first throws if no such start was recorded.
        val topic = generateSequence { nextStarted(home) }
            .first { it.component?.className == ActivityTopikNewsList::class.java.name }
        // 12 is the trailing number of the topik/pasar-12 path in the payload's url.
        assertEquals(12, topic.getParcelableExtra(TOPIC_ITEM_KEY, Article::class.java)?.topikId)

        // Called directly on the service; the token is read back from settings with no server
        // wait.
        service.onNewToken("fcm-new")
        assertEquals("fcm-new", component.repositorySettings().appFirebaseToken)
    }
}
