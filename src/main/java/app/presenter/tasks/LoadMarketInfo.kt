/*
 * Refreshes a market-data collection box. It fetches the market modules, flattens their items into
 * one list and takes the first module's update time. It then posts a copy of the input collection,
 * with loading cleared, on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.item.ModelItemCollection
import kotlinx.coroutines.withContext

internal class LoadMarketInfo(private val presenter: PresenterCollectionLatest,
                              private val inputCollection: ModelItemCollection)
{
    suspend operator fun invoke() {

        // A collection without a position is skipped, so nothing is fetched or posted for it.
        if (inputCollection.position == null) return
        // Any exception from the fetch or the post is caught and dropped, so a failed fetch posts
        // nothing.
        try {
            val modules = presenter.articleRepository.getMarketInfo()
            // Null item lists add nothing. For example, modules holding 2 items, null and 3 items
            // give a 5-item list.
            val modulesIndices = modules?.flatMap { it.items ?: listOf() }
            val lastUpdate = modules?.firstOrNull()?.lastUpdated
            val outputCollection = inputCollection.run {
                // A null response sets the items and the update time to null.
                copy(itemCollection = modulesIndices,
                     updateMarketTime = lastUpdate,
                     loading = false)
            }
            // post result
            withContext(presenter.mainDispatcher) {
                updateContentBoxAction(presenter, outputCollection)
            }
        } catch (e: Exception) {}
    }
}
