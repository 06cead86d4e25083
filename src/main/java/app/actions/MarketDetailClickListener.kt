/*
 * Handles clicks on the market detail screen, choosing the effect by type. Types 0, 2, 3, 7 and 9
 * only dismiss the watchlist dialog. Type 1 adds to the watchlist, 4 handles a buy, 5 opens login,
 * and 6 closes the screen. Type 8 and any other type dismiss the dialog, log a create event and
 * open the create-watchlist dialog.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.extensions.openLandingPage
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment

class MarketDetailClickListener(
    private val activity: ActivityMarketDetail,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.dismissWatchlistDialog()
            1 -> {
                // The flag is set before the presenter call, so it is already true while
                // addToWatchlist runs.
                activity.pendingWatchlistAdd = true
                activity.presenterMarket.addToWatchlist()
            }

            2 -> activity.dismissWatchlistDialog()
            3 -> activity.dismissWatchlistDialog()
            4 -> {
                // isLogin can return null, and comparing with == true treats null as logged out.
                if (activity.presenterMarket.isLogin() == true) {
                    activity.openMyInvestment(activity.stockCode)
                } else {
                    activity.presenterMarket.setOpenLandingPage()
                    activity.openLandingPage(activity.stockCode)
                    // Only the logged-out path closes the detail screen after opening the landing
                    // page.
                    activity.finish()
                }
                // Both paths send the buy-click event with the stock code and then call
                // sendByteDanceEvent with true.
                activity.analyticEventHelper.sendBuyStockClickEvent(activity.stockCode)
                activity.sendByteDanceEvent(true)
            }

            5 -> {
                activity.dismissWatchlistDialog()
                activity.openLogin()
            }

            6 -> activity.finish()
            7 -> activity.dismissWatchlistDialog()
            8 -> {
                activity.dismissWatchlistDialog()
                activity.utilAnalyticTracker.setActionWithoutLabel("Watchlist", "Create Watchlist")
                activity.showCreateWatchlistDialog()
            }
            9 -> activity.dismissWatchlistDialog()
            else -> {
                activity.dismissWatchlistDialog()
                activity.utilAnalyticTracker.setActionWithoutLabel("Watchlist", "Create Watchlist")
                activity.showCreateWatchlistDialog()
            }
        }
    }
}
