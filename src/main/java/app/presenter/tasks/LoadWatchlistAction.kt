/*
 * Reads all watchlist rows from the content database, then switches to the main dispatcher to hand
 * them to SetWatchlistDataAction.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage
import kotlinx.coroutines.withContext

class LoadWatchlistAction(private val presenter: PresenterWatchlistManage) {
    suspend fun run() {
        val watchlist = presenter.repositoryContent.contentDao().allWatchlist()
        withContext(presenter.mainDispatcher) {
            SetWatchlistDataAction(presenter, watchlist).run()
        }
    }
}
