/*
 * Shows one message string on the presenter's view, skipped while no view is attached.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore

class MessageDisplayer(private val explorePresenter: PresenterHomeExplore, private val message: String) {
    fun run() {
        explorePresenter.viewLayer?.showMessage(message)
    }
}
