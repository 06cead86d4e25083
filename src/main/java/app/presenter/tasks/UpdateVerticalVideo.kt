/*
 * Passes the new vertical video state and its list position to the view, if one is attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo

suspend fun PresenterCollectionLatest.UpdateVerticalVideo(newVerticalVideo: ModelVerticalVideo, position: Int) {
    viewLayer?.updateVerticalVideo(newVerticalVideo, position)
}
