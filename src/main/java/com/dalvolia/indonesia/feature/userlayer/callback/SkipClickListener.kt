/*
 * Click handler that sets the walkthrough pager to index MAX_SLIDE_ITEM - 1; from there Next ends
 * the walkthrough, and a missing pager makes the tap do nothing.
 */
package com.dalvolia.indonesia.feature.userlayer.callback

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalktrough
import com.dalvolia.indonesia.widget.WidgetPaging

/**
 * Skip jumps to the last slide of the walkthrough.
 */
class SkipClickListener(val activity: ActivityPaginationWalktrough) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<WidgetPaging>(R.id.view_slide_viewpager)?.currentItem =
            ActivityPaginationWalktrough.MAX_SLIDE_ITEM - 1
    }
}
