/*
 * Suspends on the ArticleRepository's getPopularHashtag call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetPopularHashtagContinuation(repository: ArticleRepository) =
    repository.getPopularHashtag()
