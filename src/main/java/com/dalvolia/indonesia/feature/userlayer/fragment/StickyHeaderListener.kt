/*
 * Runs on every layout pass and pushes the header down by however far the scroll has moved past
 * its top; it returns quietly once the view or either id is gone.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.dalvolia.indonesia.R

/**
 * Pins the video header of the TV page to the top of the scroll view once it would scroll out of
 * sight.
 */
class StickyHeaderListener(private val fragment: FragmentHomeTele) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = fragment.view ?: return
        val scroll = root.findViewById<NestedScrollView>(R.id.view_content_television_scrollview) ?: return
        val header = root.findViewById<View>(R.id.view_video_flexboxlayout) ?: return
        // With header.top 300 and scrollY 450 the header moves down 150 px and sits at the top
        // edge; at scrollY 100 the offset clamps to 0.
        header.translationY = (scroll.scrollY - header.top).coerceAtLeast(0).toFloat()
    }
}
