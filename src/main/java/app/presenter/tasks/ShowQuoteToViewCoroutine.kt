package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote

private suspend fun PresenterEditQuote.showQuoteToViewCoroutine(
        listDefaultWatchlist : List<ModelWatchlist?>,
        listModelQuotes : List<ModelQuotes?>) {

    // Does nothing when no view is attached.
    viewLayer?.showQuote(listDefaultWatchlist, listModelQuotes)

}
