/*
 * Saves a watchlist child record that holds only the asset id and the url, with every other field
 * null, through the content DAO.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild

suspend fun PresenterMarketDetail.AddWatchlistChild(assetId: Int?, url: String) {
    val watch = ModelRoomWatchlistChild(
        null,
        assetId.toString(),
        null,
        null,
        null,
        null,
        url,
        null,
        null,
        null
    )
    database.contentDao().addChild(watch)
}
