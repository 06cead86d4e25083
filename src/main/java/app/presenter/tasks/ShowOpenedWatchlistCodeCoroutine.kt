/*
 * Reads the opened watchlist id from settings and passes it, with the codes (which may be null),
 * to the view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

internal suspend fun PresenterSearchWatchlist.showOpenedWatchlistCodeCoroutine(
        codes : List<ModelRoomWatchlistChild>?){

    val watchlistId = repositorySettings.openedWatchlistId

    viewLayer?.setNewCode(codes, watchlistId)
}
