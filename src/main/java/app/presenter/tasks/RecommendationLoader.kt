/*
 * Loads "detail" recommendations for the current article and applies them on the main dispatcher
 * at the stored position.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import kotlinx.coroutines.withContext

suspend fun recommendationLoader(presenter: PresenterContentDetail) {
    // Returns early without fetching when either the position or the article content is null.
    val position = presenter.recommendationPosition?.toInt() ?: return
    val content = presenter.articleContent ?: return
    val result = presenter.recommendationRepository.getRecommendation("detail", content)

    withContext(presenter.mainDispatcher) {
        RecommendationUpdateAction(result, presenter, position).update()
    }
}
