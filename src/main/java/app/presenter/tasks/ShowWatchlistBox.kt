/*
 * Hands the watchlist result and its list position to the view, and does nothing when no view is
 * attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist

suspend fun PresenterCollectionLatest.ShowWatchlistBox(result: ModelCNBC2Watchlist, position: Int) {
    viewLayer?.showWatchlistBox(result, position)
}
