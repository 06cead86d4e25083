/*
 * Returns the ArticleRepository's getVerticalVideos result for the arguments 0 and null.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetVerticalVideosContinuation(repository: ArticleRepository) =
    repository.getVerticalVideos(
        0, null
    )
