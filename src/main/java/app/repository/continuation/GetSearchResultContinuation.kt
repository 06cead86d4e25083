/*
 * Returns the ArticleRepository's search result, requested with null, 0 and null as arguments.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetSearchResultContinuation(repository: ArticleRepository) =
    repository.getSearchResult(null, 0, null)
