/*
 * Builds a watchlist child row for one stock code under one category and stores it through the
 * search watchlist presenter's content DAO.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

suspend fun AddSearchWatchlistChild(
    idCategory: String,
    code: String,
    presenter: PresenterSearchWatchlist,
) {
    // Only idCategory and code (as nameDetail) are filled in; every other constructor field is passed as null.
    val childModel = ModelRoomWatchlistChild(null, idCategory, null, null, null, null, code, null, null, null)
    // No dispatcher switch is made before the DAO call.
    presenter.repositoryContent.contentDao().addChild(childModel)
}
