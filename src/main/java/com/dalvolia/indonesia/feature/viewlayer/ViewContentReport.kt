/*
 * Adds, to the shared content view, a live update flag and a cover image paired with a date string
 * rather than a photo credit. It also takes two ModelEvent lists, which are shown separately as
 * moment and event entries.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.ModelImage

interface ViewContentReport : ViewContentBase {
    fun showLiveUpdateIndicator(hasLiveUpdate: Boolean)
    fun showContentImageCover(imageList: ModelImage, date: String)
    fun showMomentReport(momentList: ArrayList<ModelEvent>)
    fun showMomentEvent(eventList: ArrayList<ModelEvent>)
}
