/*
 * Swaps the toolbar title as the app bar scrolls: the article list title when fully collapsed, the
 * default title otherwise, with activity fields keeping the scroll range and the current title
 * state.
 */
package app.listeners

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows the article list title once the app bar is fully collapsed and the default title otherwise.
 */
class CuapCuanOffsetListener(val activity: ActivityCuapCuanIndex) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A value of -1 means unset, so the first callback stores the scroll range.
        if (activity.selectedPosition == -1)
            activity.selectedPosition = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 when expanded down to minus the range when collapsed; for
        // example, a range of 300 and an offset of -300 give 0.
        val diff = activity.selectedPosition + verticalOffset
        if (diff == 0) {
            // The isLoaded flag makes each title set only once per transition, not on every offset
            // change.
            if (!activity.isLoaded) {
                activity.binding.cuapCuanTitle.text = activity.articleList?.title
                activity.isLoaded = true
            }
        } else {
            if (activity.isLoaded) {
                activity.binding.cuapCuanTitle.text = activity.getString(R.string.all_cuap_cuan_title)
                activity.isLoaded = false
            }
        }
    }

}
