/*
 * Returns the ArticleRepository's getChannelBoxDinamis result for the argument 0.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetChannelBoxContinuation(repository: ArticleRepository) =
    repository.getChannelBoxDinamis(
        0
    )
