/*
 * Abstract base holder that stores an article number and optional show and click tracker events
 * for subclasses to read.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.utilities.DataRangersHelper.ByteDanceTrackerEvent

/**
 * itemView!! throws a NullPointerException when a null view is passed.
 */
abstract class HolderWithByteDanceTracker(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    var articleNo = null as Int?
    var byteDanceShowTracker = null as ByteDanceTrackerEvent?
    var byteDanceClickTracker = null as ByteDanceTrackerEvent?

    fun initByteDanceTracker(articleNo: Int? = null,
                             byteDanceShowTracker: ByteDanceTrackerEvent? = null,
                             byteDanceClickTracker: ByteDanceTrackerEvent? = null){
        // Every argument defaults to null, so a call without arguments clears all three fields.
        this.articleNo = articleNo
        this.byteDanceShowTracker = byteDanceShowTracker
        this.byteDanceClickTracker = byteDanceClickTracker
    }

}
