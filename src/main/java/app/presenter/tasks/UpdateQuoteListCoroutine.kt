/*
 * Marks the load as successful, then hands the watchlist children to setCollectionQuote.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

suspend fun PresenterEditQuote.UpdateQuoteListCoroutine(marketData: List<ModelRoomWatchlistChild> ) {
    setSuccessLoadData()
    setCollectionQuote(marketData)
}
