/*
 * Gets the watchlist quote for the list position and shows it in the view on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import kotlinx.coroutines.withContext

suspend fun PresenterCollectionLatest.LoadWatchlist() {
    val position = watchlistPosition ?: return
    // When the user is logged out, a default-constructed model is shown and the repository is not
    // called.
    val result = if (!isLogin()) {
        ModelCNBC2Watchlist()
    } else {
        watchlistRepository.getWatchlistQuote()
    }

    withContext(mainDispatcher) {
        ShowWatchlistBox(result, position)
    }
}
