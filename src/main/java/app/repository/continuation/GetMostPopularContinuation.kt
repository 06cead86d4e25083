/*
 * Suspends on the ArticleRepository's getMostPopular call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetMostPopularContinuation(repository: ArticleRepository) =
    repository.getMostPopular()
