/*
 * Checks whether the user is subscribed to the named newsletter and, only if not, shows the
 * newsletter dialog on the main dispatcher.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import kotlinx.coroutines.withContext

class NewsletterSubscriptionChecker(private val explorePresenter: PresenterHomeExplore) {
    suspend fun run() {
        try {
            val isAlreadySubscribe =
                explorePresenter.newsletterRepository.isUserAlreadySubscribe("Newsletter My Money CNBC Indonesia")
            if (!isAlreadySubscribe) {
                withContext(explorePresenter.mainDispatcher) {
                    NewsletterDialogShower(explorePresenter).run()
                }
            }
        } catch (exc: Exception) {
            // A failed check shows no dialog and reports nothing.
            return
        }
    }
}
