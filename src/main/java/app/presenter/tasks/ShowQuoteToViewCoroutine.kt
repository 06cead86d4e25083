/*
 * Forwards the default watchlist children and their quote rows to the view's showQuote. Nothing is
 * shown when viewLayer is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

internal suspend fun PresenterEditQuote.showQuoteToViewCoroutine(
        listDefaultWatchlist : List<ModelRoomWatchlistChild>,
        listModelQuotes : List<ModelRoomQuote>) {

    viewLayer?.showQuote(listDefaultWatchlist, listModelQuotes)

}
