/*
 * Tells the collection view that an item was added to a watchlist, passing true and the category
 * name, or "watchlist" when that name is null, without switching dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

class WatchlistAddedMessage(
    private val presenter: PresenterCollectionLatest,
    private val itemName: String,
    private val watchlistData: ModelWatchlistContentData
) {

    suspend fun invoke() {
        presenter.viewLayer?.onWatchlistItemAddedOrRemovedMessage(
            itemName,
            true,
            watchlistData.nameKategori ?: "watchlist"
        )
    }

}
