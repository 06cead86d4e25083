package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail

/**
 * Schedule Task: Subscribe user to my money newsletter if not subscribed yet
 */
class SubscribeNewsletterTask(
        private val presenter: PresenterChannelDetail,
) {
    suspend fun execute() {
        try {
            val isUserSubscribe =
                    presenter.newsletterRepository.isUserAlreadySubscribe("Newsletter My Money CNBC Indonesia")

            /**
             * If not subscribe yet
             * Subscribe
             */
            if (!isUserSubscribe) {
                // Already subscribed users skip this call but still get the success message.
                presenter.newsletterRepository.subscribeMyMoney()
            }

            /**
             * Show subscription succeed message
             */
            presenter.showMessage("You’ve been subscribed")

        } catch (ex: Exception) {
            // Failures in the lookup, the subscribe call or the success message all land here, and
            // a throw here escapes.
            presenter.showMessage("Sorry subscription failed, please try again later")
            presenter.newsletterRepository.resetToPreviousState(false)
        }
    }

}
