package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

suspend fun AddSearchWatchlistChild(
    name: String,
    code: String,
    presenter: PresenterSearchWatchlist,
) {
    // Only name and code are filled in; every other constructor field is passed as null.
    val childModel = ModelRoomWatchlistChild(null, name, null, null, null, null, code, null, null, null)
    presenter.repositoryContent.contentDao().addChild(childModel)
}
