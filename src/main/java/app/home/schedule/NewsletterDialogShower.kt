/*
 * Asks the presenter's view to show its dialog, if a view is attached.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore

class NewsletterDialogShower(private val explorePresenter: PresenterHomeExplore) {
    fun run() {
        explorePresenter.viewLayer?.showDialog()
    }
}
