package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlistCategoryResponse
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import kotlinx.coroutines.withContext

/**
 * Adds watchlist category to room database and updates UI.
 * 
 * Steps:
 * 1. Create watchlist entry in room database
 * 2. Fetch all watchlists from room database
 * 3. Update UI with retrieved watchlist data
 * 4. Show success message with watchlist information
 * 
 * @param response Watchlist category response
 * @param presenterWatchlist Presenter watchlist instance
 */
suspend fun addWatchlistToRoom(response: ModelWatchlistCategoryResponse, presenterWatchlist: PresenterWatchlist) {
    // The first constructor parameter keeps its default value
    val newWatchlist = ModelRoomWatchlist(
        id = response.id,
        name_kategori = response.name,
        created_date = null,
        updated_date = null,
        akun_id = null,
        sort = response.sort,
        totalWatchlist = 0
    )
    // The database calls run on the caller's dispatcher; only the view update switches to the main
    // dispatcher.
    presenterWatchlist.repositoryContent.contentDao().addWatchlist(newWatchlist)
    
    // The full list is re-read after the insert, so the view gets all stored watchlists, not only
    // the new entry.
    val allWatchlists = presenterWatchlist.repositoryContent.contentDao().allWatchlist()
    
    withContext(presenterWatchlist.mainDispatcher) {
        updateWatchlistView(presenterWatchlist, allWatchlists, response)
    }
}
