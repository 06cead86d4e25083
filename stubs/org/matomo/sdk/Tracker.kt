// Stand-in for the Matomo Android SDK's Tracker (org.matomo.sdk:tracker is not served here).
// track() passes each request through the tracking callbacks, then keeps it in trackedHits, where a
// test can read it, instead of sending it to apiUrl. A callback that returns null drops the request.
package org.matomo.sdk

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class Tracker internal constructor(val matomo: Matomo, val apiUrl: String, val siteId: Int) {

    fun interface Callback {
        fun onTrack(trackMe: TrackMe): TrackMe?
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()

    val trackedHits: MutableList<TrackMe> = Collections.synchronizedList(ArrayList())

    fun addTrackingCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun track(trackMe: TrackMe): Tracker {
        var request: TrackMe? = trackMe
        for (callback in callbacks) {
            request = request?.let { callback.onTrack(it) }
        }
        // Requests carry only the values the caller set; Matomo's tracker also adds session and
        // visitor defaults.
        request?.let { trackedHits.add(it) }
        return this
    }
}
