/*
 * Replaces the stored quotes for one code and reports them back: it deletes that code's quotes,
 * inserts the new rows, rereads them and puts them, with statusCode and quote, into result.element
 * for the caller.
 */
package app.repository.continuation

import app.actions.ArticleLambda
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.repository.WatchlistRepository
import kotlin.jvm.internal.Ref

suspend fun StoreQuotesLambda(
    repository: WatchlistRepository,
    code: String,
    roomToWatchlist: ArrayList<ModelRoomQuote>,
    sampleArray: Array<ModelRoomQuote>,
    result: Ref.ObjectRef<Any?>,
    statusCode: Int?,
    quote: ModelQuote?
) {
    // Deleting first stops earlier rows for this code from lasting next to the new ones.
    repository.repositoryContent.contentDao().deleteQuoteByCode(code)
    repository.repositoryContent.contentDao()
        .addQuote(*(roomToWatchlist.toArray(sampleArray)))
    val quoteList: List<ModelRoomQuote> =
        repository.repositoryContent.contentDao().allQuote(code)
    result.element = ArticleLambda(statusCode, quote, quoteList, 7)
}
