/*
 * Finds the watchlist child whose nameDetail equals the quote's code and removes it through the
 * repository; a null watchlist, no match or any exception does nothing.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

internal suspend fun removeWatchlistQuote(
    watchlist: ModelWatchlistContentData?,
    modelRoomQuote: ModelRoomQuote,
    presenterCollectionLatest: PresenterCollectionLatest
) {
    try {
        // Only the first matching child is removed, even if several share the code.
        val modelChild = watchlist?.child?.firstOrNull {
            it.nameDetail == modelRoomQuote.code
        } ?: return
        presenterCollectionLatest.watchlistRepository.removeQuote(modelChild)
    } catch (e: Exception) {
        // Removal failures are ignored
    }
}
