/*
 * Reloads the vertical video block only while it is loading or has failed. It stores the new state
 * on the presenter and then pushes it to the view on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import kotlinx.coroutines.withContext

suspend fun PresenterCollectionLatest.LoadVerticalVideos() {
    if (verticalVideo.isLoading || verticalVideo.isError) {
        // Without a known list position there is nothing to update, so the function stops here.
        val position = verticalVideoPosition ?: return
        val result = articleRepository.getVerticalVideos()
        val newVerticalVideo = ModelVerticalVideo(
            result.articles,
            isLoading = false,
            isError = !result.error.isNullOrEmpty()
        )
        verticalVideo = newVerticalVideo

        withContext(mainDispatcher) {
            UpdateVerticalVideo(newVerticalVideo, position)
        }
    }
}
