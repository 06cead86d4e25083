/*
 * Marks the watchlist load as successful on the presenter, then hands the presenter the loaded
 * rows.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

class SetWatchlistDataAction(
    private val presenter: PresenterWatchlistManage,
    private val watchlist: List<ModelRoomWatchlist>
) {
    suspend fun run() {
        presenter.setSuccessLoadData()
        presenter.setCollectionWatchlist(watchlist)
    }
}
