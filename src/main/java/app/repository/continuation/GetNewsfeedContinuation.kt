/*
 * Returns the ArticleRepository's newsfeed, requested with null and 0 as arguments.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetNewsfeedContinuation(repository: ArticleRepository) =
    repository.getNewsfeed(null, 0)
