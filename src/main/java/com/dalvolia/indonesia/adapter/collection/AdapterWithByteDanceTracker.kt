/*
 * Base for adapters that record which rows were shown to ByteDance tracking. Subclasses supply the
 * list of stored show events and a visibility flag. A holder's `trackByteDance` records its show
 * event only if no stored event has the same identifier. It sends the event immediately only while
 * visible, and the subclass sends any stored events later.
 */
package com.dalvolia.indonesia.adapter.collection

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.utilities.DataRangersHelper

abstract class AdapterWithByteDanceTracker : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Acts both as the duplicate check by identifier and as the backlog sent once the list becomes
     * visible.
     */
    abstract var initialByteDanceEvents: java.util.ArrayList<DataRangersHelper.ByteDanceTrackerEvent>
    /**
     * Only `true` allows immediate sending, so `null` behaves like `false`.
     */
    abstract var isVisible: Boolean?

    abstract fun startInitialByteDanceTracking()


    // Records each show event once and sends it immediately only while the list is visible
    fun HolderWithByteDanceTracker.trackByteDance() {
        byteDanceShowTracker?.let {
            val event = initialByteDanceEvents.firstOrNull { tracked -> it.identifier == tracked.identifier }
            if (event == null) {
                initialByteDanceEvents.add(it)
                if (isVisible == true) {
                    DataRangersHelper.sendByteDanceTracker(it)
                }
            }
        }
    }
}
