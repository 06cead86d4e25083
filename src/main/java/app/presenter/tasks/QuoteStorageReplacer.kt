/*
 * Deletes stored quotes for a code, re-adds the given list only when a target array is supplied,
 * then reloads that code's quotes from the database.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote

internal suspend fun PresenterCollectionExchange.replaceQuoteStorage(
    code: String,
    modelRoomQuoteEmpty: Array<ModelRoomQuote>?,
    modelRoomQuote: java.util.ArrayList<ModelRoomQuote>
) {
    val dao = repositoryContent.contentDao()
    dao.deleteQuoteByCode(code)
    if (modelRoomQuoteEmpty != null) {
        // toArray reuses the array if it is big enough, else allocates a new one of the same type.
        val arrayEmpty = modelRoomQuote.toArray(modelRoomQuoteEmpty)
        repositoryContent.contentDao().addQuote(*arrayEmpty)
    }
    setQuoteFromDB(code)
}
