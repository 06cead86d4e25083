package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail
import kotlinx.coroutines.withContext

/**
 * Schedule Task: Check if user already subscribe to my money newsletter
 */
class CheckNewsletterSubscriptionTask(
        private val presenter: PresenterChannelDetail,
) {
    suspend fun execute() {
        // Any exception from the lookup or the popup is swallowed, so the popup simply doesn't
        // show.
        try {
            val isUserSubscribe =
                    presenter.newsletterRepository.isUserAlreadySubscribe("Newsletter My Money CNBC Indonesia")

            /**
             * If not subscribe yet
             * Show dialog
             */
            if (!isUserSubscribe) {
                // The popup acts on the view, so it runs on the main dispatcher.
                withContext(presenter.mainDispatcher) { ShowNewsletterPopupTask(presenter).execute() }
            }
        } catch (ex: Exception) {
            // Failures are ignored
        }
    }

}
