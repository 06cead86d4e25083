/*
 * Returns the ArticleRepository's getArticles result for three null arguments and 0.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetArticlesContinuation(repository: ArticleRepository) =
    repository.getArticles(null, null, null, 0)
