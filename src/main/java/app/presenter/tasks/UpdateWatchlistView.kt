package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistCategoryResponse
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist

/**
 * Updates view with watchlist data from room database.
 * 
 * Steps:
 * 1. Update watchlist view with room data
 * 2. Show success message with created watchlist info
 * 
 * @param presenterWatchlist Presenter watchlist instance
 * @param watchlistItems List of watchlist items from room
 * @param response Watchlist category response
 */
suspend fun updateWatchlistView(
    presenterWatchlist: PresenterWatchlist,
    watchlistItems: List<ModelRoomWatchlist>,
    response: ModelWatchlistCategoryResponse
) {
    // Both view calls are skipped while no view is attached.
    presenterWatchlist.viewLayer?.updateWatchlist(watchlistItems)
    // The id is passed as text, and a null name becomes an empty string.
    presenterWatchlist.viewLayer?.showSuccessCreateWatchlist(
        response.id.toString(),
        response.name ?: ""
    )
}
