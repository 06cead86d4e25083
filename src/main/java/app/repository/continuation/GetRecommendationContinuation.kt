/*
 * Returns the RecommendationRepository's getRecommendation result, called with both arguments
 * null.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.RecommendationRepository

suspend fun GetRecommendationContinuation(
    repository: RecommendationRepository
) = repository.getRecommendation(null, null)
