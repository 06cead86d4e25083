/*
 * Registers the app's two notification channels with the system as soon as the wrapper is
 * constructed. One is a default-importance general channel and the other a high-importance
 * breaking news channel, both with lights, vibration and full lock-screen content.
 * NotificationChannel exists only from API 26, so this must be constructed only there, and
 * re-registering an existing ID keeps the user's changes.
 */
package com.dalvolia.indonesia.controller

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color

class ControllerChannel(base: Context?) : ContextWrapper(base) {
    init {
        ((getSystemService(NOTIFICATION_SERVICE) as NotificationManager)).createNotificationChannel(
            NotificationChannel(
                "Apps", "News Portal", NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        )

        //breaking news channel
        ((getSystemService(NOTIFICATION_SERVICE) as NotificationManager)).createNotificationChannel(
            NotificationChannel(
                "breakingnews", "Breaking News", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                lightColor = Color.BLUE
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        )
    }
}
