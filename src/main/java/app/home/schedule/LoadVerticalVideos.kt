/*
 * Fetches vertical videos from the repository in the caller's context, then passes them to the
 * view on mainDispatcher.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import kotlinx.coroutines.withContext

suspend fun PresenterHomeWatch.LoadVerticalVideos() {
    val list = articleRepository.getVerticalVideos()
    withContext(mainDispatcher) {
        ShowVerticalVideos(list)
    }
}
