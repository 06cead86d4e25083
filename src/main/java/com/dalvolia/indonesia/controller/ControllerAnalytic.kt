/*
 * Builds a Google Analytics tracker for the given application from an XML config resource.
 */
package com.dalvolia.indonesia.controller

import android.app.Application
import com.dalvolia.indonesia.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import java.util.Locale

class ControllerAnalytic {

    @Synchronized fun getTracker(application: Application): Tracker {

        val analytics = GoogleAnalytics.getInstance(application)

        // Each call returns a new tracker with advertising-ID collection on and its language set
        // to the locale's display name, such as English, rather than a code.
        val tracker = analytics.newTracker(R.xml.xml_config_analytic).apply {
            enableAdvertisingIdCollection(true)
            setLanguage(Locale.getDefault().displayLanguage)
        }

        return tracker
    }
}
