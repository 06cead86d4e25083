/*
 * Loads the child rows of the watchlist whose id settings hold as opened, then shows them through
 * the presenter on its main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import kotlinx.coroutines.withContext

internal suspend fun WatchlistChildLoader(
    presenter: PresenterSearchWatchlist
) {
    val list = presenter.repositoryContent
        .contentDao()
        .allChild(presenter.repositorySettings.openedWatchlistId)

    withContext(presenter.mainDispatcher) {
        presenter.showOpenedWatchlistCodeCoroutine(list)
    }
}
