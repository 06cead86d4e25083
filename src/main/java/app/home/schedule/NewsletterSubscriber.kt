/*
 * Subscribes the user to the named newsletter unless already subscribed, then reports the outcome
 * as a message through the presenter.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore

class NewsletterSubscriber(private val explorePresenter: PresenterHomeExplore) {
    suspend fun run() {
        try {
            val isAlreadySubscribe =
                explorePresenter.newsletterRepository.isUserAlreadySubscribe("Newsletter My Money CNBC Indonesia")
            if (!isAlreadySubscribe) {
                explorePresenter.newsletterRepository.subscribeMyMoney()
            }
            // Also reached when the user was already subscribed, so both cases report success.
            explorePresenter.showMessage("You’ve been subscribed")
        } catch (e: Exception) {
            explorePresenter.showMessage(
                "Sorry subscription failed, please try again later"
            )
            // Only a failed subscription rolls the state back
            explorePresenter.newsletterRepository.resetToPreviousState(true)
        }
    }
}
