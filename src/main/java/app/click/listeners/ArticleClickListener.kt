/*
 * Handles a click on a watchlist row's add button: it passes the watchlist's id, as a string, to
 * the holder's watchlist interface, and does nothing when that interface is null.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

class ArticleClickListener(
    private val tag: Int,
    private val holder: CNBC2HolderWatchlist,
    private val watchlist: ModelWatchlistContentData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The empty watchlist's add button opens the symbol search for that watchlist.
        holder.watchlistInterface?.onWatchlistAddSymbolClicked(watchlist.id.toString())
    }
}
