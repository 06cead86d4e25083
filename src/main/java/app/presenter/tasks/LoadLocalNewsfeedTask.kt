package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withContext

/**
 * Reads newsfeed articles from local repository and hands off UI update to dispatcher-bound task.
 */
class LoadLocalNewsfeedTask(
    private val presenter: PresenterCollectionLatest
) {
    suspend fun run() {
        // Read off the main dispatcher, then shown on it.
        val local = presenter.articleRepository.loadLocalNewsfeed()
        withContext(presenter.mainDispatcher) {
            ShowCollectionLatestTask(presenter, local).run()
        }
    }
}
