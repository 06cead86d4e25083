/*
 * Reads the local watchlist and sets it on the presenter on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeWatchlist
import kotlinx.coroutines.withContext

suspend fun WatchlistLoader(presenter: PresenterHomeWatchlist) {
    try {
        val data = presenter.watchlistRepository.getWatchlistLocal()
        withContext(presenter.mainDispatcher) {presenter.setCollectionWatchlist(data)}
    } catch (e: Exception) {
        // Runs in the caller's context, not on the main dispatcher.
        presenter.viewLayer?.showErrorLoadData()
    }
}
