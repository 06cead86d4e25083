/*
 * Deletes one stored watchlist row by its id.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage

class DeleteWatchlistAction(
    private val presenter: PresenterWatchlistManage,
    private val watchlistId: String
) {
    suspend fun run() {
        // A non-numeric id makes toInt throw NumberFormatException.
        presenter.repositoryContent.contentDao().deleteWatchlistById(watchlistId.toInt())
    }
}
