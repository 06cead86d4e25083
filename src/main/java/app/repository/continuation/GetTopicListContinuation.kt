/*
 * Returns the ArticleRepository's topic list, requested with two null arguments and 0.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetTopicListContinuation(repository: ArticleRepository) =
    repository.getTopicList(null, null, 0)
