/*
 * Fetches one page of the named newsfeed in the caller's context. It then builds and runs
 * ShowLatestCollection on the main dispatcher, passing page as its mode and refresh as its hasMore
 * flag.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withContext

internal class LoadNewsfeed(private val presenter: PresenterCollectionLatest,
                            private val feedName : String,
                            private val page: Int,
                            private val refresh: Boolean) {
    suspend operator fun invoke() {
        val articleList = presenter.articleRepository.getNewsfeed(feedName, page)
        withContext(presenter.mainDispatcher) {
            // Passing page 1 makes ShowLatestCollection clear the presenter's positions before
            // drawing.
            ShowLatestCollection(articleList,
                                 presenter,
                                 page,
                                 refresh)()
        }
    }
}
