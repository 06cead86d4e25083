/*
 * Renders a watchlist card inside a list holder: construction wires a vertical RecyclerView to a
 * watchlist adapter and applies optional UI settings, and bind pushes one model into that adapter
 * and the surrounding views. bind switches among three layouts depending on whether the model's
 * watchlist is null and whether it has quotes. Its click listeners receive this holder, so they
 * can call back into members such as setTooltipVisibility. The adapter is created once per holder
 * and its item list is refilled on every bind.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.click.listeners.ArticleClickListener
import clicklisteners.WatchlistClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterWatchlist
import com.dalvolia.indonesia.databinding.Cnbc2HolderWatchlistBinding
import com.dalvolia.indonesia.feature.interfacelayer.CNBC2InterfaceWatchlist
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.utilities.visibility
import viewlisteners.ZoomAnimation

@StabilityInferred(parameters = 0)
class CNBC2HolderWatchlist(
        private val binding: Cnbc2HolderWatchlistBinding,
        internal val watchlistInterface: CNBC2InterfaceWatchlist?,
        uiPropsBlock: (UIProperties.() -> Unit)? = null
) : HolderWithByteDanceTracker(binding.root) {

    /**
     * Settings captured once at construction; only titleVisibility is read, and only in init.
     */
    private val uiProperties: UIProperties

    private val watchlistAdapter: CNBC2AdapterWatchlist?

    init {
        binding.rvWatchlistItems.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            watchlistAdapter = CNBC2AdapterWatchlist(watchlistInterface)
            adapter = watchlistAdapter
        }

        // The caller's block edits a fresh defaults instance; with no block an empty lambda runs,
        // so titleVisibility stays true.
        val uiProperties = UIProperties()
        (uiPropsBlock ?: {}).invoke(uiProperties)
        this.uiProperties = uiProperties

        // A failure while applying the title flag is printed and swallowed so the holder is still
        // constructed.
        try {
            binding.titleWatchlist.visibility(uiProperties.titleVisibility)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(data: ModelCNBC2Watchlist) {
        watchlistAdapter?.watchlist = data.watchlist
        // The adapter's list is cleared and refilled rather than replaced, and a full notify
        // follows because no per-item diff is computed.
        watchlistAdapter?.data?.clear()
        watchlistAdapter?.data?.addAll(data.quotes)
        watchlistAdapter?.notifyDataSetChanged()

        // The resource string is used as a format pattern with lastUpdate as its single argument.
        binding.tooltipDate.text = String.format(itemView.context.getString(R.string.watchlist_last_update), data.lastUpdate)

        // Each listener gets this holder plus a distinct integer code, and the listener type
        // decides what each code does.
        binding.infoButtonTop.setOnClickListener(WatchlistClickListener(this, 0))
        binding.tooltipDateClose.setOnClickListener(WatchlistClickListener(this, 1))
        binding.tooltipDate.setOnClickListener(ZoomAnimation(3))
        binding.showMore.setOnClickListener(WatchlistClickListener(this, 2))
        binding.loginButton.setOnClickListener(WatchlistClickListener(this, 3))

        // A null watchlist shows noLogin; a watchlist with quotes shows the list and info button;
        // a watchlist with zero quotes shows the empty view instead.
        val watchlist = data.watchlist
        if (watchlist != null) {
            if (data.quotes.isNotEmpty()) {
                with(binding) {
                    noLogin.setVisibility(View.GONE)
                    binding.watchlist.setVisibility(View.VISIBLE)
                    empty.setVisibility(View.GONE)
                    infoButtonTop.setVisibility(View.VISIBLE)
                }
            } else {
                with(binding) {
                    infoButtonTop.setVisibility(View.GONE)
                    noLogin.setVisibility(View.GONE)
                    binding.watchlist.setVisibility(View.GONE)
                    empty.setVisibility(View.VISIBLE)
                    // Only in the empty case does addStock get a listener, carrying the non-null
                    // watchlist.
                    addStock.setOnClickListener(ArticleClickListener(1, this@CNBC2HolderWatchlist, watchlist))
                }
            }
        } else {
            with(binding) {
                noLogin.setVisibility(View.VISIBLE)
                binding.watchlist.setVisibility(View.GONE)
                empty.setVisibility(View.GONE)
                infoButtonTop.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The fade is registered before the three views change, so the toggle animates over 500 ms;
     * the date text, close button and triangle always change together.
     */
    fun setTooltipVisibility(visible: Boolean) {
        val transition: Transition = Fade()
        transition.duration = 500
        transition.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(binding.root, transition)

        binding.tooltipDate.visibility(visible)
        binding.tooltipDateClose.visibility(visible)
        binding.tooltipDateTriangle.visibility(visible)
    }

    /**
     * Mutable defaults edited by the constructor's optional block.
     */
    @StabilityInferred(parameters = 0)
    data class UIProperties(
            var titleVisibility: Boolean = true
    )
}
