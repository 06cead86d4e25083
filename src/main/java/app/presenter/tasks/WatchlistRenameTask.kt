package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage

/**
 * @param watchlistId The ID of the watchlist to update.
 * @param newName The new name to set for the watchlist.
 */
suspend fun WatchlistRenameTask(
    presenter:        PresenterWatchlistManage,
    watchlistId: String,
    newName: String
) {
    // Only the stored name changes; no view is updated, and exceptions reach the caller.
    presenter.repositoryContent
        .contentDao()
        .renameWatchlistById(newName, watchlistId)
}
