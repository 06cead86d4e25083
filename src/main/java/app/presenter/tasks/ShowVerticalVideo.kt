/*
 * Asks the content-detail view to show the vertical video. It does nothing when no view is
 * attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

class ShowVerticalVideo(private val presenter: PresenterContentDetail) {

    suspend fun invoke() {
        presenter.viewLayer?.showVerticalVideo()
    }

}
