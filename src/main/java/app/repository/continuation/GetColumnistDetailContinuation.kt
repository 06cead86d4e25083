/*
 * Returns the ArticleRepository's columnist detail, requested with a null argument.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetColumnistDetailContinuation(repository: ArticleRepository) =
    repository.getColumnistDetail(null)
