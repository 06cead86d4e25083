/*
 * Updates the monetize ads to the updater's version only when the ad repository reports it
 * eligible, ignoring failures during the update.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash
import com.dalvolia.indonesia.model.ModelUpdater

internal suspend fun UpdateMonetizeAds(updater: ModelUpdater?, presenterSplash: PresenterSplash) {
    // Returns early when the updater or its monetizeVersion is null.
    val monetizeVersion = updater?.monetizeVersion?.toInt() ?: return
    if (presenterSplash.adRepository.isEligibleToUpdate(monetizeVersion)) {
        try {
            presenterSplash.adRepository.updateAds(monetizeVersion)
        } catch (e: Exception) {

        }
    }
}
