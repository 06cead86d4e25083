/*
 * Fetches the "newsfeed" recommendation in the calling context, then hands the response and index
 * to ShowRecommendationBox.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import kotlinx.coroutines.withContext

internal suspend fun PresenterCollectionFeed.FeedRecommendationLoader(feed: PresenterCollectionFeed, index: Int) {
    val response = feed.recommendationRepository.getRecommendation("newsfeed")
    // The box is shown on the feed's main dispatcher because it updates the UI.
    withContext(feed.mainDispatcher) {
        app.presenter.tasks.ShowRecommendationBox(response, feed, index)
    }
}
