/*
 * Handles taps on the walkthrough's buttons. Action 0 skips straight to page index 3, and any
 * other action steps the view pager forward one page. On page 3 it notifies the presenter and
 * opens the home activity.
 */
package app.actions

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough

class WalkthroughClickListener(val walkthroughActivity: ActivityPaginationWalkThrough, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 0 jumps to the last page; any other action advances, or leaves the walkthrough on the last page
        when (action) {
            0 -> { walkthroughActivity.binding.viewSlideViewpager.currentItem = 3; }
            else -> if (walkthroughActivity.binding.viewSlideViewpager.currentItem == 3) {
                // On index 3 the presenter is told the page closed and home starts with action
                // "action_home". finish() then takes the walkthrough off the back stack.
                walkthroughActivity.presenterWalkthrough.pageClosed()
                val intent = Intent(walkthroughActivity, ActivityPaginationHome::class.java)
                intent.action = "action_home"
                walkthroughActivity.startActivity(intent)
                walkthroughActivity.finish()
            } else {
                walkthroughActivity.binding.viewSlideViewpager.currentItem =
                    walkthroughActivity.binding.viewSlideViewpager.currentItem + 1

            }
        }
    }
}
