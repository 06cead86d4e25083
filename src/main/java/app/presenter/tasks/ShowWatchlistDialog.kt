/*
 * Asks the presenter's view to open the watchlist dialog with the given watchlists and the quote
 * to add; nothing happens when no view is attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote

suspend fun ShowWatchlistDialog(presenter: PresenterCollectionLatest, watchlistItems: ArrayList<ModelWatchlistContentData>, quoteToAdd: ModelRoomQuote) {
    presenter.viewLayer?.showDialogWatchlist(watchlistItems, quoteToAdd)
}
