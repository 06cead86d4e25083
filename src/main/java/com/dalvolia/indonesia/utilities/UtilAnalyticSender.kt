/*
 * Reports analytics events and screen views through one tracker fetched at construction, and
 * counts screen views in the settings repository; when the tracker is null, every send becomes a
 * no-op.
 */
package com.dalvolia.indonesia.utilities

import android.app.Application
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class UtilAnalyticSender(application: Application, private val eventBuilder: HitBuilders.EventBuilder, private val repositorySettings: RepositorySettings) {

    var analyticTracker: Tracker? = null

    init {
        analyticTracker = HelperAnalytic.getTracker(application)
    }

    /**
     * Sends only when both category and label are non-null and skips silently otherwise; the
     * injected builder is shared and is overwritten on each call.
     */
    fun setAction(category: String?, action: String, label: String?) {
        category?.let {
            val map = label?.let {
                eventBuilder.setCategory(category).setAction(action).setLabel(label).build()
            }
            map?.let {
                analyticTracker?.send(map)
            }
        }
    }

    fun setActionWithoutLabel(category: String, action: String) {
        analyticTracker?.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).build())
    }

    fun setScreen(screenDetail: String) {
        // The count is raised before the null-safe sends, so it rises even when there is no
        // tracker.
        repositorySettings.viewPageCount++
        analyticTracker?.setScreenName(screenDetail)
        analyticTracker?.send(HitBuilders.ScreenViewBuilder().build())
    }

}
