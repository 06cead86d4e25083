/*
 * Suspends on the ArticleRepository's getMarketInfo call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetMarketInfoContinuation(repository: ArticleRepository) =
    repository.getMarketInfo()
