/*
 * Binds one live-report event to a highlight row, showing its title and clock time. A tap on the
 * row goes to ViewClickDispatcher with this holder and code 26.
 */
package com.dalvolia.indonesia.holder.detail

import app.listeners.ViewClickDispatcher

import com.dalvolia.indonesia.databinding.Cnbc2HolderLivereportHighlightItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceLiveReport
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.utilities.UtilTime

class HolderDetailHighlightItem(
    override val binding: Cnbc2HolderLivereportHighlightItemBinding,
    internal val liveReportListener: InterfaceLiveReport?
) : HolderDetail<ModelEvent>(binding) {

    override fun onBind() {
        // A null title leaves the text view untouched, so a reused row keeps the previous event's
        // title.
        data.title?.let {
            binding.title.text = it
        }

        // When the conversion yields null, the old time text also stays.
        UtilTime.convertTimeSimpleClock(data.date, "yyyy-MM-dd HH:mm:ss")?.let {
            binding.time.text = it
        }

        binding.root.setOnClickListener(ViewClickDispatcher(this, 26))
    }

}
