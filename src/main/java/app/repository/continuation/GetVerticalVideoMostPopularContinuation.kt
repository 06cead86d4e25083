/*
 * Returns the ArticleRepository's getVerticalVideoMostPopular result for the argument 0.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetVerticalVideoMostPopularContinuation(repository: ArticleRepository) =
    repository.getVerticalVideoMostPopular(0)
