/*
 * Callbacks for live report highlights: item clicks with their index, expand or collapse changes,
 * and sharing.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.ModelEvent

interface InterfaceLiveReport {
    fun onLiveReportHighlightClicked(data: ModelEvent, index: Int)
    fun onHighlightExpandCollapse(isExpanded: Boolean)
    fun onLiveReportShared(data: ModelEvent)
}
