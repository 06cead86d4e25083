/*
 * Slides the market flash container into view, keeps it visible for five seconds, then slides it
 * out by hiding it. Because delay suspends, cancelling the calling coroutine during the wait
 * leaves the container visible.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.view.View
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

/**
 * The flash's binding must be non-null for the whole five seconds, or a later !! throws.
 */
suspend fun marketFlashAutoHide(flash: CNBC2DialogMarketFlash) {
    TransitionManager.beginDelayedTransition(
        flash.binding!!.root,
        CNBC2DialogMarketFlash.SlideOutToTopTransition(1)
    )
    flash.binding!!.container.visibility = View.VISIBLE
    delay(5000L)
    TransitionManager.beginDelayedTransition(
        flash.binding!!.root,
        CNBC2DialogMarketFlash.SlideOutToTopTransition(2)
    )
    flash.binding!!.container.visibility = View.GONE
}
