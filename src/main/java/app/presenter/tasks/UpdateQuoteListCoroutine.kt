package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote

suspend fun PresenterEditQuote.UpdateQuoteListCoroutine(marketData: List<Any> ) {
    // Loading is marked successful before the quote collection is set.
    setSuccessLoadData()
    setCollectionQuote(marketData)
}
