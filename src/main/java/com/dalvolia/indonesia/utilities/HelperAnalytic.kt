/*
 * Builds a Google Analytics tracker from the tracker XML resource, with advertising ID collection
 * on and the language set from the device's default locale.
 */
package com.dalvolia.indonesia.utilities

import android.app.Application
import com.dalvolia.indonesia.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import java.util.Locale

object HelperAnalytic {
    @Synchronized
    fun getTracker(application: Application): Tracker {
        val analytics = GoogleAnalytics.getInstance(application)
        // Each call creates a new tracker; the lock only serializes creation.
        val tracker = analytics.newTracker(R.xml.tracker)
        tracker.enableAdvertisingIdCollection(true)
        tracker.setLanguage(Locale.getDefault().displayLanguage) // Set language fetch from device
        return tracker
    }
}
