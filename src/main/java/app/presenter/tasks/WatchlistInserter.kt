/*
 * Adds the presenter's current modelRoom to the watchlist through the content DAO.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist

internal suspend fun PresenterSearchWatchlist.insertWatchlist() {
    val dao = repositoryContent.contentDao()
    dao.addWatchlist(modelRoom)
}
