/*
 * Passes the group model's nested watchlist items and the groupId to the view. Any null link in
 * data?.watchlist?.data passes null, and a null viewLayer skips the call.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistData

suspend fun PresenterSearchWatchlist.ShowWatchlistCoroutine(
    watchlistGroupModel: ModelWatchlistData,
    groupId: String
) {
    viewLayer?.showWatchlist(
        watchlistGroupModel.data?.watchlist?.data,
        groupId
    )
}
