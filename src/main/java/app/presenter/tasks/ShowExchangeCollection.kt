/*
 * Picks the view to show: an empty quote list shows the empty state, and any other list shows the
 * quotes along with their name.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote

suspend fun ShowExchangeCollection(
    quotes: List<ModelRoomQuote>,
    presenter: PresenterCollectionExchange,
    name: String,
) {
    if (quotes.isEmpty()) presenter.viewLayer?.showEmptyData()
    else presenter.viewLayer?.showCollectionExchange(quotes, name)
}
