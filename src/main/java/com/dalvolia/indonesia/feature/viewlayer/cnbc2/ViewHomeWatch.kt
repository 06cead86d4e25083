/*
 * Callbacks a home watch screen implements to receive articles, a popular collection, vertical
 * videos, a schedule and a live TV stream string, plus confirmations after bookmarking or
 * unbookmarking.
 */
package com.dalvolia.indonesia.feature.viewlayer.cnbc2

import com.dalvolia.indonesia.feature.viewlayer.ViewBase
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.Schedule
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo

interface ViewHomeWatch : ViewBase {
    fun showItem(items: List<Article>)
    fun showPopular(popular: ModelItemCollection)
    fun showVerticalVideo(data: ModelVerticalVideo)
    fun showSuccessBookmarkMessage()
    fun showSuccessUnBookmarkMessage()
    fun showSchedule(schedule: Schedule)
    fun showLiveTv(hls :String)
}
