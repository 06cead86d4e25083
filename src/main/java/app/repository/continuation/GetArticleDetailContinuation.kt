/*
 * Returns the ArticleRepository's article detail, requested with both arguments null.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetArticleDetailContinuation(repository: ArticleRepository) =
    repository.getArticleDetail(null, null)
