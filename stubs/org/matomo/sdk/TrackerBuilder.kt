// Stand-in for the Matomo Android SDK's TrackerBuilder (org.matomo.sdk:tracker is not served here).
package org.matomo.sdk

class TrackerBuilder(val apiUrl: String, val siteId: Int, val trackerName: String) {

    /**
     * trackerName is not passed to the Tracker here.
     */
    fun build(matomo: Matomo): Tracker = Tracker(matomo, apiUrl, siteId)

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerBuilder =
            TrackerBuilder(apiUrl, siteId, "Default Tracker")
    }
}
