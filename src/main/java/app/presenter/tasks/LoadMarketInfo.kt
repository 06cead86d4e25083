package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.item.ModelItemCollection
import kotlinx.coroutines.withContext

internal class LoadMarketInfo(private val presenter: PresenterCollectionLatest,
                              private val inputCollection: ModelItemCollection)
{
    suspend operator fun invoke() {

        // Only a box that already has a position is refreshed.
        if (inputCollection.position == null) return
        try {
            val modules = presenter.articleRepository.getMarketInfo()
            // Items from all modules are merged into one list, while lastUpdate comes from the
            // first module only.
            val modulesIndices = modules?.flatMap { it.items ?: listOf() }
            val lastUpdate = modules?.firstOrNull()?.lastUpdated
            val outputCollection = inputCollection.run {
                // A null response sets mptItems and lastUpdate to null.
                copy(mptItems = modulesIndices,
                     lastUpdate = lastUpdate,
                     isLoading = false)
            }
            // post result
            withContext(presenter.mainDispatcher) {
                UpdateContentBoxAction(presenter, outputCollection)()
            }
        } catch (e: Exception) {}
    }
}
