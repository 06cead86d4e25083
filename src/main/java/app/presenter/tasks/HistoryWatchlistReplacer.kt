/*
 * Replaces the history watchlist entry for a quote code: the old row is deleted, then a new one
 * built from the code, date and numeric code is converted and added.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.room.ModelRoomHistoryWatchlist
import com.dalvolia.indonesia.repository.local.RepositoryContent

internal suspend fun PresenterSearchWatchlist.replaceHistoryWatchlist(
    codeQuote: String,
    date: String,
    code: Int
) {
    val dao = repositoryContent.contentDao()
    dao.deleteHistoryWatchlist(codeQuote)
    val historyWatchlist: ModelRoomHistoryWatchlist = RepositoryContent.ContentConverterHistoryWatchlist(
        codeQuote,
        date,
        code
    ).toContent()
    repositoryContent.contentDao().addHistoryWatchlist(historyWatchlist)
}
