package com.dalvolia.indonesia.holder.detail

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
    private val liveReportInterface: InterfaceLiveReport?
) : HolderDetail<ModelDetailLiveReportHighlights>(binding) {

    private val slideOut: Slide = Slide(Gravity.TOP).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        mode = Slide.MODE_OUT
    }

    private val slideIn: Slide = Slide(Gravity.TOP).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        mode = Slide.MODE_IN
    }

    var isAnimating = false

    private val liveReportHighlightsAdapter: CNBC2AdapterLiveReportHighlights

    init {
        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        with(binding) {
            // With no item animator, the full refresh below redraws rows at once instead of
            // animating each change.
            rvHighlights.itemAnimator = null
            rvHighlights.layoutManager = linearLayoutManager
        }
        val adapter = CNBC2AdapterLiveReportHighlights(liveReportInterface)
        binding.rvHighlights.adapter = adapter

        liveReportHighlightsAdapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        // The adapter list is replaced, not merged, so a recycled holder never shows the last
        // item's highlights.
        liveReportHighlightsAdapter.data.clear()
        liveReportHighlightsAdapter.data.addAll(data.data)
        liveReportHighlightsAdapter.notifyDataSetChanged()

        // The listener is set again on every bind. Each tap reads the list's visibility at that
        // moment and switches it.
        binding.highlightsTitle.setOnClickListener {
            // Taps are ignored while isAnimating is true.
            if (isAnimating)
                return@setOnClickListener

            if (binding.rvHighlights.isVisible) {
                // This slides the list up by its own height before hiding it. Showing it moves it
                // back to zero offset.
                binding.rvHighlights.animate().translationY(-binding.rvHighlights.height.toFloat())
                binding.rvHighlights.isVisible = false
            } else {
                binding.rvHighlights.animate().translationY(0f)
                binding.rvHighlights.isVisible = true
            }
        }
    }

}
