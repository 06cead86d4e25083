/*
 * Click handler for the walkthrough's Next button; it looks up the pager by id on each tap, and a
 * missing pager makes the tap do nothing.
 */
package com.dalvolia.indonesia.feature.userlayer.callback

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalktrough
import com.dalvolia.indonesia.widget.WidgetPaging

/**
 * Next advances one slide; on the last slide it closes the walkthrough and opens the home.
 */
class NextClickListener(val activity: ActivityPaginationWalktrough) : View.OnClickListener {
    override fun onClick(v: View) {
        val pager = activity.findViewById<WidgetPaging>(R.id.view_slide_viewpager) ?: return
        // MAX_SLIDE_ITEM - 1 is the last index, so with four slides a tap on index 3 tells the
        // presenter the walkthrough closed, starts the home with "action_home" and finishes.
        if (pager.currentItem >= ActivityPaginationWalktrough.MAX_SLIDE_ITEM - 1) {
            activity.presenterWalktrough.pageClosed()
            val intent = Intent(activity, ActivityPaginationHome::class.java)
            intent.action = "action_home"
            activity.startActivity(intent)
            activity.finish()
        } else {
            pager.currentItem = pager.currentItem + 1
        }
    }
}
