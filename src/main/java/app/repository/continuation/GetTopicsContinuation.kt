/*
 * Suspends on the ArticleRepository's getTopics call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetTopicsContinuation(repository: ArticleRepository) =
    repository.getTopics()
