/*
 * Suspends on the ArticleRepository's getMarketFlash call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetMarketFlashContinuation(repository: ArticleRepository) =
    repository.getMarketFlash()
