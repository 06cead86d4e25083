/*
 * Loads quotes for a code from the content DAO and shows them, with the caller's existing quotes,
 * through the presenter.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import kotlinx.coroutines.withContext

internal suspend fun QuoteLoader(
    presenter: PresenterEditQuote,
    quoteCode: String,
    existingQuotes: List<ModelRoomWatchlistChild>
) {
    val quotes = presenter.contentRepository.contentDao()
        .allQuote(quoteCode)

    // Only the presenter call moves to the main dispatcher; the DAO read runs on the caller's
    // context.
    withContext(presenter.mainDispatcher) {
        presenter.showQuoteToViewCoroutine(existingQuotes, quotes)
    }
}
