/*
 * Drives the channel detail screen's newsletter popup. Timing, eligibility and alert visibility
 * come straight from the newsletter repository, while showDialog and subscribe branch on login
 * state: a signed-in account gets a subscription task launched on the IO scope, and otherwise the
 * view is called directly. showMessage lets background work reach the view on the main dispatcher.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2

import com.dalvolia.indonesia.feature.presenterlayer.PresenterBase
import com.dalvolia.indonesia.feature.viewlayer.ViewChannelDetail
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.NewsletterRepository

import app.home.schedule.CheckNewsletterSubscriptionTask
import app.home.schedule.SubscribeNewsletterTask
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterChannelDetail @Inject constructor(
    internal val newsletterRepository: NewsletterRepository,
    private val accountRepository: AccountRepository,
    @IoDispatcher
    ioDispatcher: CoroutineDispatcher,
    @MainDispatcher
    internal val mainDispatcher: CoroutineDispatcher,
) : PresenterBase<ViewChannelDetail>() {

    /**
     * Combines the base class's job with the IO dispatcher, so every launch below runs off the
     * main thread.
     */
    private val coroutineScope = CoroutineScope(job + ioDispatcher)

    fun isNewsletterAlertVisible() = newsletterRepository.getNewsletterAlertVisibility()

    fun isEligibleToShowNewsletter(): Boolean = newsletterRepository.isEligibleToShow()

    /**
     * Scales the repository value by 1000, so a stored 5 becomes 5000 milliseconds.
     */
    fun getDelayTimeOnMillis() = newsletterRepository.getPopupDelayTime() * 1000

    fun showDialog() {
        // Saved before the login check, so false is recorded on both paths; the explore presenter
        // saves true instead.
        newsletterRepository.savePreviousState(false)
        if (accountRepository.isLogin) {
            coroutineScope.launch { CheckNewsletterSubscriptionTask(this@PresenterChannelDetail).execute() }
        } else {
            viewLayer?.showDialog()
        }
    }

    fun subscribe() {
        if (accountRepository.isLogin) {
            coroutineScope.launch { SubscribeNewsletterTask(this@PresenterChannelDetail).execute() }
        } else {
            viewLayer?.openLoginPage()
        }
    }

    fun updateLastNewsletterPopup() {
        newsletterRepository.updateLastNewsletter()
    }

    fun updateNewsletterDismissType(isTemporary: Boolean) {
        newsletterRepository.updateNewsletterDismissType(isTemporary)
    }

    /**
     * Switches to the main dispatcher before touching the view; with no view attached it does
     * nothing and yields null.
     */
    internal suspend fun showMessage(message: String) = withContext(mainDispatcher) {
        viewLayer?.showMessage(message)
    }
}
