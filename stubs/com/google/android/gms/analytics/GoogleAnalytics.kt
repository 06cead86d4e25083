// Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics is not served here).
// Hands out trackers that keep the hits sent to them instead of sending them anywhere.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor(val context: Context) {

    /** configResId names the app's tracker xml; the stand-in keeps it on the tracker. */
    fun newTracker(configResId: Int): Tracker = Tracker(configResId)

    companion object {
        private var instance: GoogleAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): GoogleAnalytics {
            val appContext = context.applicationContext ?: context
            return instance?.takeIf { it.context === appContext }
                ?: GoogleAnalytics(appContext).also { instance = it }
        }
    }
}
