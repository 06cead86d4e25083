package com.dalvolia.indonesia.login

import android.app.NotificationManager
import android.content.Context
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.service.ServicePushListener
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.app
import com.dalvolia.indonesia.start.component
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Push: each kind of message builds a notification whose tap opens its screen; a new token is
 * kept for registration.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun messagesBuildNotificationsThatOpenTheirScreen() {
        val service = Robolectric.buildService(ServicePushListener::class.java).create().get()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val kinds = listOf(
            mapOf("jenis" to "artikel", "mediaUrl" to "", "url" to "https://www.portal.example/news/1", "image" to "") to ActivityDetailArticle::class.java,
            mapOf("jenis" to "cnbctv") to ActivityPaginationHome::class.java,
            mapOf("jenis" to "marketflash", "url" to "https://www.portal.example/market-flash/20240102#55") to ActivityCollectionMarketflash::class.java,
            mapOf("jenis" to "topik", "url" to "https://www.portal.example/topik/12-pasar/") to ActivityPaginationHome::class.java,
            mapOf("jenis" to "lain", "url" to "https://www.portal.example/page") to ActivityPaginationHome::class.java,
        )

        kinds.forEachIndexed { index, (data, screen) ->
            // Notifications are numbered by the clock, so each message gets its own millisecond.
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            service.onMessageReceived(RemoteMessage.Builder("app").setData(data + ("id" to "n$index") + ("title" to "T$index")).build())
            val notification = manager.allNotifications.last()
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals(screen.name, tap.component?.className)
            assertEquals("n$index", tap.getStringExtra("notifid"))
        }
        assertEquals(kinds.size, manager.size())

        service.onNewToken("fcm-new")
        assertEquals("fcm-new", component.repositorySettings().appFirebaseToken)
    }
}
