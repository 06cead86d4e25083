/*
 * Refreshes bookmarks, shows live TV on mainDispatcher, then runs the three loaders one after
 * another.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import kotlinx.coroutines.withContext

suspend fun PresenterHomeWatch.LoadHomeContent() {
    updateBookmarks()
    withContext(mainDispatcher) {
        ShowLiveTv()
    }
    loadWatch()
    loadVerticalVideos()
    loadVideo()
}
