/*
 * Fetches topics from the article repository and sorts them newest first. On the main dispatcher,
 * it passes UpdateContentBoxTask a copy of the collection that holds those items and has loading
 * cleared.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.model.item.ModelItemCollection
import kotlinx.coroutines.withContext

class NewTopicLoader(private val presenter: PresenterHomeExplore, private val collection: ModelItemCollection) {
    suspend fun run() {
        // A collection without a position is left untouched and nothing is fetched.
        if (collection.position == null) return
        val mutableList = try {
            presenter.articleRepository.getTopics().articles
        } catch (exc: Exception) {
            // A failed fetch is dropped silently, leaving the collection unchanged.
            return
        }
        try {
            // Newest topics first
            val list = mutableList.sortedByDescending { it.publishTimestamp }.toCollection(ArrayList())
            val newCollection = collection.copy(
                itemCollection = list,
                loading = false
            )
            withContext(presenter.mainDispatcher) {
                UpdateContentBoxTask(presenter, newCollection).execute()
            }
        } catch (e: Exception) {
            return
        }
    }
}
