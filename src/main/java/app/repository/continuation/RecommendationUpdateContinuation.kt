/*
 * Returns the RecommendationRepository's fetchRecommendations result, called with all three
 * arguments null.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.RecommendationRepository

suspend fun RecommendationUpdateContinuation(
    repository: RecommendationRepository
) = repository.fetchRecommendations(null, null, null)
