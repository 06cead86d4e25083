/*
 * Queries the stored quotes for a name, then switches to the main dispatcher to show them or an
 * empty state.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange
import kotlinx.coroutines.withContext

suspend fun LoadExchangeQuotes(presenter: PresenterCollectionExchange, name: String) {
    presenter.repositoryContent.contentDao().allQuote(name).let {
        withContext(presenter.mainDispatcher) { ShowExchangeCollection(it, presenter, name) }
    }
}
