/*
 * Shows a recommendation box on the feed view, sized by the given space width.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.model.recomendation.response.RecommendationResponse

internal suspend fun ShowRecommendationBox(
    recommendationResponse: RecommendationResponse?,
    presenter: PresenterCollectionFeed,
    spaceWidth: Int
) {
    // A null response, a null value or a missing view layer skips the call without any error.
    recommendationResponse?.value?.let {
        presenter.viewLayer?.showRecommendationBox(
            it,
            spaceWidth
        )
    }
}
