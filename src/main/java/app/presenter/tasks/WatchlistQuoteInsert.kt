/*
 * Inserts a symbol into an existing watchlist and calls the presenter's getWatchlist. It then
 * shows an added message on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import kotlinx.coroutines.withContext

/**
 * Handles inserting a quote into a watchlist
 */
internal class WatchlistQuoteInsert(
    private val presenter: PresenterCollectionLatest,
    private val quoteData: ModelWatchlistContentData?,
    private val symbol: String
) {
    suspend fun insert() {
        // Null quote data makes the call a no-op.
        if (quoteData == null) return

        try {
            presenter.watchlistRepository.insertQuote(quoteData, symbol)
            // The message runs only after this call returns, and an exception from the insert or
            // this call skips it.
            presenter.getWatchlist()
            withContext(presenter.mainDispatcher) {
                WatchlistAddedMessage(presenter, symbol, quoteData).invoke()
            }
        } catch (e: Exception) {
            // Insertion failed - silently handle
        }
    }
}
