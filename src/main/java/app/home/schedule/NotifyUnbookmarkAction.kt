/*
 * Shows the unbookmark success message on the presenter's view and does nothing when no view is
 * attached.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch

class NotifyUnbookmarkAction(private val presenter: PresenterHomeWatch) {

    suspend operator fun invoke() {
        presenter.viewLayer?.showSuccessUnBookmarkMessage()
    }
}
