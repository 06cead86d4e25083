/*
 * Shows a live report's highlights as a nested vertical list. The list's adapter is built once per
 * holder and refilled on each bind. The two slide transitions and the expanded flag are state kept
 * for the title-tap handling routed through ViewClickDispatcher code 27; onBind itself does not
 * read them.
 */
package com.dalvolia.indonesia.holder.detail

import app.listeners.ViewClickDispatcher

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide

import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterLiveReportHighlights
import com.dalvolia.indonesia.databinding.Cnbc2HolderLivereportHighlightsBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceLiveReport
import com.dalvolia.indonesia.model.detail.ModelDetailLiveReportHighlights

class HolderDetailHighlights(
    override val binding: Cnbc2HolderLivereportHighlightsBinding,
    internal val liveReportListener: InterfaceLiveReport?
) : HolderDetail<ModelDetailLiveReportHighlights>(binding) {

    /**
     * Both transitions slide along the top edge over 500 ms with the same interpolator. They
     * differ only in mode.
     */
    internal val slideOut: Slide = Slide(Gravity.TOP).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        mode = Slide.MODE_OUT
    }

    internal val slideIn: Slide = Slide(Gravity.TOP).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        mode = Slide.MODE_IN
    }

    var isAnimating = false

    /**
     * Whether the highlight list is open; ViewClickDispatcher case 27 flips it on a title tap.
     */
    internal var expanded = true

    private val liveReportHighlightsAdapter: CNBC2AdapterLiveReportHighlights

    init {
        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        with(binding) {
            // With no item animator, the full reload in onBind swaps rows without change
            // animations.
            rvHighlights.itemAnimator = null
            rvHighlights.layoutManager = linearLayoutManager
        }
        // The listener passed to this holder is handed on to the nested adapter, so item events
        // inside the list go there.
        val adapter = CNBC2AdapterLiveReportHighlights(liveReportListener)
        binding.rvHighlights.adapter = adapter

        liveReportHighlightsAdapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        // The adapter's own list is cleared and refilled in place, then fully redrawn. This is why
        // the NotifyDataSetChanged lint check is suppressed.
        liveReportHighlightsAdapter.data.clear()
        liveReportHighlightsAdapter.data.addAll(data.data)
        liveReportHighlightsAdapter.notifyDataSetChanged()

        // The click listener is set again on every bind rather than once in init.
        binding.highlightsTitle.setOnClickListener(ViewClickDispatcher(this, 27))
    }

}
