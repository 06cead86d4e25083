/*
 * Applies a watchlist picked from the dropdown. Titles and codes are parallel lists, so the title
 * that matches the tapped item picks the code at the same index. Returning true marks the click as
 * handled.
 */
package app.actions

import android.view.MenuItem
import android.widget.PopupMenu
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist

class WatchlistDropdownClickListener(
    val  activity: ActivityWatchlist,
    val titles: ArrayList<String>,
    val codes: ArrayList<String>,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        activity.utilAnalyticTracker.setAction("Watchlist", "Dropdown", item?.title.toString())
        // Every matching index is applied, so with duplicate titles the last match decides. A null
        // item never matches, because the titles hold non-null strings.
        for (i in 0 until titles.size) {
            if (titles.get(i) == item?.title) {
                activity.setSelected(codes.get(i), titles.get(i))
                activity.renameWatchlistToolbar(titles.get(i))

                activity.watchlistBinding.viewHomeToolbarWatchlist.text = titles.get(i)
            }
        }
        return true
    }
}
