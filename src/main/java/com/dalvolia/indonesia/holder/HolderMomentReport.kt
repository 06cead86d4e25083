/*
 * Binds one event row: its title, its HTML content and a time text converted from the event date.
 * The date is parsed with the pattern yyyy-MM-dd HH:mm:ss. A null field leaves the matching view's
 * previous contents in place.
 */
package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderMomentReportBinding
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.utilities.UtilTime

class HolderMomentReport(
    val binding: HolderMomentReportBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val CLASS_TAG = "Holder Moment Event"
    }

    init {
        binding.contentHtml.hasCachingMode = true
    }

    fun bindingContent(event: ModelEvent?, contentBaseurl: String?) {
        event?.title?.let { binding.reportTitle.text = it }
        event?.content?.let { binding.contentHtml.setContent(it, contentBaseurl) }
        // A null event passes a null date here; a null result leaves the old time text.
        val momentTime = UtilTime.convertTimeSimpleClock(event?.date, "yyyy-MM-dd HH:mm:ss")
        momentTime?.let { binding.reportTime.text = it }
    }

}
