/*
 * Deletes the quote matching quoteId and quoteSymbol through the content DAO; quoteId must parse
 * as an Int, or toInt throws.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote

suspend fun PresenterEditQuote.DeleteQuoteCoroutine(quoteId:String,quoteSymbol: String) {
    contentRepository.contentDao().deleteQuote(quoteId.toInt(), quoteSymbol)
}
