/*
 * Runs the index recommendation flow: show loading, fetch remotely, then present results or an
 * error, then hide loading, with each view step switched to the presenter's main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import kotlinx.coroutines.withContext

/**
 * Fetches recommendations and maps them into internal article models.
 */
class LoadRecommendationsTask(
    private val presenter: PresenterCollectionRecommendation
) {
    suspend fun run() {
        withContext(presenter.mainDispatcher) {
            RecommendationLoadingShower(presenter)
        }

        val response = presenter.recommendationRepository.getRecommendation("index")
        val remote = response?.value?.data
        if (remote != null) {
            // Sorting happens before indexing, so each article's index follows comparator order;
            // five items map to indexes 0 to 4.
            val mapped = remote
                .sortedWith(RecommendationSortComparator())
                .toMutableList()
                .mapIndexed { index, model -> model.toArticle(index) }

            // pageNumber becomes the mapped count, e.g. 5 for five items.
            presenter.pageNumber = mapped.size
            withContext(presenter.mainDispatcher) {
                RecommendationResultPresenter(mapped, presenter)
            }
        } else {
            withContext(presenter.mainDispatcher) {
                RecommendationErrorNotifier(presenter)
            }
        }

        withContext(presenter.mainDispatcher) {
            HideRecommendationLoadingTask(presenter).run()
        }
    }
}
