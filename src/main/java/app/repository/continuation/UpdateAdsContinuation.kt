/*
 * Returns the AdRepository's updateAds result for the argument 0.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.AdRepository

suspend fun UpdateAdsContinuation(repository: AdRepository) =
    repository.updateAds(0)
