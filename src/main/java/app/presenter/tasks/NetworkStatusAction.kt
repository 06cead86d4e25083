/*
 * Reacts to connectivity changes by reloading recommendations when the network comes back while
 * the first page is shown, and records each status on the presenter.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import com.dalvolia.indonesia.utilities.NetworkConnectivityHelper

class NetworkStatusAction(
    private val presenter: PresenterCollectionRecommendation
) {
    suspend fun run(status: NetworkConnectivityHelper.Status) {
        when (status) {
            NetworkConnectivityHelper.Status.Available -> {
                if (presenter.networkStatus != NetworkConnectivityHelper.Status.Available) {
                    // if last network status unavailable
                    if (presenter.pageNumber == 0) {
                        // if first page then load recommendation
                        presenter.loadRecommendations()
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
        // Stored after the check so the next call compares against this status; repeated Available
        // reports therefore do not reload.
        presenter.networkStatus = status
    }
}
