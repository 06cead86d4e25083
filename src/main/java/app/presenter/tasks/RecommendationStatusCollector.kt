/*
 * Refreshes bookmarks and loads recommendations, then collects network status, suspending until
 * that flow completes or this coroutine is cancelled.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import com.dalvolia.indonesia.utilities.NetworkConnectivityHelper
import kotlinx.coroutines.flow.collectLatest

/**
 * @param presenter The presenter instance to notify about connectivity changes.
 */
suspend fun RecommendationStatusCollector(presenter: PresenterCollectionRecommendation) {
    presenter.updateBookmarkList()

    presenter.loadRecommendations()

    // A newer status cancels any still-running NetworkStatusAction.
    NetworkConnectivityHelper.getStatus()
        .collectLatest { NetworkStatusAction(presenter).run(it) }
}
