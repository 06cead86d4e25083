/*
 * Creates a watchlist with the given name through the presenter's repository. Only when the
 * response reports a true status does it insert the symbol into the new watchlist, using the
 * category id from that same response.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

/**
 * Handles creating a watchlist and inserting quote
 */
internal class CreateWatchlistAction(
    private val presenter: PresenterCollectionLatest,
    private val watchlistName: String,
    private val symbol: String
) {
    suspend fun run() {
        try {
            val response = presenter.watchlistRepository.createWatchlist(watchlistName)
            val status = response.data?.category?.response?.status

            // A null anywhere along the response chain counts the same as false, so no insert is
            // tried.
            if (status == true) {
                val insertQuoteData = ModelWatchlistContentData(
                    response.data?.category?.category?.id,
                    watchlistName
                )
                presenter.watchlistRepository.insertQuote(insertQuoteData, symbol)
            }
        } catch (e: Exception) {
            // Silently handle errors
        }
    }
}
