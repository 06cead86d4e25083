/*
 * Maps each action code of the watchlist search screen to one step. Codes 0 and 2 close the
 * screen, and 2 logs a cancel event first. Code 1 logs a close event and clears the keyword field.
 * Code 3 logs a cancel when a tracker exists, closes the add dialog and finishes. Codes 4, 5 and
 * any other value only close the add dialog.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch

class WatchlistSearchClickListener(
    val activity: ActivityWatchlistSearch,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
                when (action) {
            0 -> activity.finish()
            1 -> {
                activity.firebaseAnalyticHelper.trackEvent("keyword","tap close",
                    "search market data","watchlist")
                val binding = activity.binding

                binding.viewKeywordWatchlistEdittext.getText()?.clear()
            }
            2 -> {
                activity.firebaseAnalyticHelper.trackEvent("add stock","tap cancel",
                    "watchlist","watchlist")
                activity.finish()
            }
            3 -> {
                activity.utilAnalyticTracker?.setAction("Watchlist", "Batal", "Add stocks")
                activity.dismissAddDialog()
                activity.finish()
            }
            4 -> {
                activity.dismissAddDialog()
            }
            5 -> {
                activity.dismissAddDialog()
            }

            else -> activity.dismissAddDialog()
        }
    }
}
