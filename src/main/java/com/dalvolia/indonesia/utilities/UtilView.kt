/*
 * Adds view helpers: a RecyclerView smooth scroll to a position that can shake the target item
 * once scrolling stops, and a null-tolerant visibility toggle. Every shake animation uses the one
 * top-level interpolator instance.
 */
package com.dalvolia.indonesia.utilities

import android.animation.TimeInterpolator
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import interpolator.ShakeInterpolator

val shakeInterpolator: TimeInterpolator =
    ShakeInterpolator()

/**
 * When animated, a scroll listener is registered before the smooth scroll starts. On the first
 * idle state it moves the view at position by -60 px with the shake interpolator over 1000 ms
 * after a 500 ms delay. It then removes itself, even when the item is not laid out and no shake
 * runs.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, isAnimated : Boolean = true, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START
) {
    if(isAnimated) {
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val viewAtPosition = recyclerView.layoutManager?.findViewByPosition(position)

                    viewAtPosition?.let {
                        // Perform shaky animation on the target view
                        it.animate()?.let { animator ->
                            animator
                                .xBy(-60f)
                                .setInterpolator(shakeInterpolator)
                                .setDuration(1000L)
                                .setStartDelay(500L)
                                .start()
                        }

                    }
                    recyclerView.removeOnScrollListener(this)
                }
            }
        }
        this@smoothSnapToPosition.scrollBy(0, 10)
        this@smoothSnapToPosition.addOnScrollListener(scrollListener)
    }


    // Both orientations use snapPreference, so the default SNAP_TO_START aligns the target to the
    // top or left edge.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapPreference
        override fun getHorizontalSnapPreference(): Int = snapPreference
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun View?.visibility(x : Boolean?) {
    // A null x leaves visibility unchanged. False uses GONE, so the view also gives up its layout
    // space.
    if (x != null) {
        this?.visibility = if(x) View.VISIBLE else View.GONE
    }

}
