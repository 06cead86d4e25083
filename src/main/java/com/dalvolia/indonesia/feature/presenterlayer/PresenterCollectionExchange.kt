/*
 * Shows market quotes for a watchlist category. It reads the category's children from Room and
 * joins their codes into one request, and MarketQuoteCallback routes the reply back here. A reply
 * with data replaces the stored quotes for that joined code. Every path then ends in
 * setQuoteFromDB, so the view always shows what Room holds.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionExchange
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterCollectionExchange @Inject constructor(
    internal val repositoryContent: RepositoryContent,
    private val serviceApi: RemoteApiBase,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : PresenterQuoteBase() {

    private val coroutineScope = CoroutineScope(job + ioDispatcher)

    fun viewCreated(idCategory: String) = coroutineScope.launch {
        val children = repositoryContent.contentDao().allChild(idCategory)
        // An empty category shows the empty state and sends no request.
        if (children.isEmpty()) {
            withContext(mainDispatcher) {
                viewLayer?.showEmptyData()
            }
        } else {
            setCode(children)
        }
    }

    override fun setQuoteFromDB(code: String) = coroutineScope.launch {
        val quotes = repositoryContent.contentDao().allQuote(code)
        withContext(mainDispatcher) {
            if (quotes.isNullOrEmpty()) {
                viewLayer?.showEmptyData()
            } else {
                viewLayer?.showCollectionExchange(quotes, code)
            }
        }
    }

    // Joins the watchlist codes with "|" and requests their market quotes
    internal fun setCode(list: List<ModelRoomWatchlistChild>) {
        // For children "A" and "B" the loop builds "A|B|", and the substring drops the trailing
        // "|" to give "A|B". An empty list would make lastIndex -1, so callers must pass at least
        // one child, as viewCreated ensures.
        var code = ""
        for (child in list) {
            code = "$code${child.nameDetail}|"
        }
        val codes = code.substring(0, code.lastIndex)
        // The joined string is also the key under which quotes are saved and read back.
        serviceApi.getMarketQuote(codes).enqueue(MarketQuoteCallback(this, codes, list))
    }

    override fun setQuote(quote: ModelQuote?, code: String) {
        val data = quote?.let { ModelRoomQuote.builder(it) }
        val quoteArray: Array<ModelRoomQuote?>? = data?.let { arrayOfNulls(it.size) }
        coroutineScope.launch {
            if (data != null && quoteArray != null) {
                data.forEachIndexed { index, item -> quoteArray[index] = item }
                // Old quotes for this code are removed before inserting, so the table holds only
                // the latest reply.
                repositoryContent.contentDao().deleteQuoteByCode(code)
                repositoryContent.contentDao().addQuote(*quoteArray.filterNotNull().toTypedArray())
            }
            // Runs even when data is null, so the view falls back to whatever is already stored.
            setQuoteFromDB(code)
        }
    }

}
