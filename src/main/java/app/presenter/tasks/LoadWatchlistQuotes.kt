/*
 * Fetches watchlists for a logged-in user and, when the result is non-null, shows a dialog on the
 * main dispatcher for adding the quote.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import kotlinx.coroutines.withContext

suspend fun LoadWatchlistQuotes(presenter: PresenterCollectionLatest, article: ModelRoomQuote) {
    // Returns before any fetch when the user is not logged in.
    if (!presenter.isLogin()) return
    try {
        presenter.watchlistRepository.getWatchlist()?.let {
            withContext(presenter.mainDispatcher) { ShowWatchlistDialog(presenter, it, article) }
        }
    } catch(e: Exception) {
        // failures are ignored; the dialog is simply not shown
    }
}
