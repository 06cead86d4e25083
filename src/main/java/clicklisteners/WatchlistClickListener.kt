/*
 * Handles taps in a watchlist holder with one listener class, with the action code fixed at
 * construction choosing the effect.
 */
package clicklisteners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderWatchlist

class WatchlistClickListener(
    private val holder: CNBC2HolderWatchlist,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 opens the last-update tooltip, 1 closes it, 2 asks for more and 3 asks to log in.
        when (action) {
            0 -> {
                holder.setTooltipVisibility(true)
                // Analytics are sent only when the tooltip opens; a null watchlistInterface skips
                // them, but the tooltip is still shown.
                holder.watchlistInterface?.sendAnalyticsInfoWatchlist()
            }
            1 -> holder.setTooltipVisibility(false)
            2 -> holder.watchlistInterface?.onWatchlistShowMoreClicked()
            3 -> holder.watchlistInterface?.onLoginClick()
        }
    }
}
