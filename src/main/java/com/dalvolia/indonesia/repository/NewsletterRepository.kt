/*
 * Keeps the newsletter state: the subscription tag list fetched from the account API and cached in
 * allNewsletter, popup timing read from remote config, and dismissal flags and the last-shown time
 * kept in settings. The popup flow asks isEligibleToShow, records a display or dismissal through
 * the update methods, and can snapshot and roll back those settings with savePreviousState and
 * resetToPreviousState. Subscription checks reuse the cache and fetch only when it is empty.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.model.account.ModelRequestSubscribe
import com.dalvolia.indonesia.model.account.ModelSubscriptionNewsletter.Data.NewsCnbc.TagsItem
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import java.util.Calendar
import javax.inject.Inject

class NewsletterRepository @Inject constructor(private val remoteConfig: RepositoryRemoteConfig, private val settings: RepositorySettings, private val remoteApiConnect: RemoteApiConnect) {

    /**
     * Filled only by getAllNewsletter; an empty list means either not fetched yet or nothing
     * returned, and callers refetch in both cases.
     */
    var allNewsletter: List<TagsItem> = listOf()

    suspend fun getAllNewsletter(): List<TagsItem> {
        val raw = "sessionid=" + settings.appSessionId
        // A null response or missing data, newsCnbc or tags stores an empty list, replacing any
        // earlier cache.
        allNewsletter = remoteApiConnect.getAllSubsNewsletter(raw, REFERER, BRAND_ID)?.data?.newsCnbc?.tags
            ?: listOf()
        return allNewsletter
    }

    fun getNewsletterAlertVisibility(): Boolean {
        return remoteConfig.getNewsletterAlertVisibility()
    }

    fun isFirstTimeOnExplore(): Boolean {
        return settings.isNewsletterFirstTime
    }

    fun getPopupDelayTime(): Long {
        return remoteConfig.getNewsletterDelay()
    }

    fun isEligibleToShow(): Boolean {
        val last = settings.lastNewsletter
        val hourAppear = remoteConfig.getNewsletterHourAppear()
        val dayAppear = remoteConfig.getNewsletterDayAppear()
        val isTemp = settings.isNewsletterTemporary
        val now = Calendar.getInstance().timeInMillis / 1000

        // A temporary dismissal is measured in whole hours, otherwise in whole days; last = 1000
        // and now = 91000 give 25 hours and 1 day, so with hourAppear 24 and dayAppear 2 only the
        // temporary case returns true.
        if (isTemp) {
            val previousPopupHourDifference = calculateHourDifference(last, now)
            if (previousPopupHourDifference >= hourAppear) {
                return true
            }
        } else {
            val previousPopupDayDifference = calculateDayDifference(last, now)
            if (previousPopupDayDifference >= dayAppear) {
                return true
            }
        }
        return false
    }

    suspend fun isUserAlreadySubscribe(tag: String): Boolean {
        val newsletters = if (allNewsletter.isEmpty()) getAllNewsletter() else allNewsletter
        val newse = newsletters.firstOrNull { it.id == tag }
        return newse?.status ?: false
    }

    suspend fun subscribeMyMoney() {
        val newsletters = if (allNewsletter.isEmpty()) getAllNewsletter() else allNewsletter
        val newse = newsletters.firstOrNull { it.id == TAG_ID }
        // Nothing is sent when the tag is absent; the cache is not refreshed afterwards, so
        // isUserAlreadySubscribe keeps the old status until getAllNewsletter runs again.
        newse?.run {
            val raw = "sessionid=" + settings.appSessionId
            val body = ModelRequestSubscribe(BRAND_ID, newse.id)
            remoteApiConnect.subscribeNewsletter(raw, REFERER, body)
        }
    }

    fun updateNewsletterFirstTime() {
        settings.isNewsletterFirstTime = false
    }

    fun updateNewsletterDismissType(isTemporary: Boolean) {
        settings.isNewsletterTemporary = isTemporary
    }

    fun updateLastNewsletter() {
        val now = Calendar.getInstance().timeInMillis / 1000
        settings.lastNewsletter = now
    }

    fun savePreviousState(isFromExplore: Boolean) {
        if (isFromExplore) {
            // Stores true rather than the current flag, so a later reset from explore marks the
            // user as first-time again.
            settings.prevIsNewsletterFirstTime = true
        }
        settings.prevLastNewsletter = settings.lastNewsletter
    }

    fun resetToPreviousState(isFromExplore: Boolean) {
        if (isFromExplore) {
            settings.isNewsletterFirstTime = settings.prevIsNewsletterFirstTime
        }
        settings.lastNewsletter = settings.prevLastNewsletter
    }

    // Timestamps are in seconds
    fun calculateDayDifference(start: Long, end: Long): Long {
        // Integer division truncates: a gap of 90000 seconds gives 1 day, 86399 gives 0.
        return ((end - start) * 1000) / (60 * 60 * 24 * 1000)
    }

    fun calculateHourDifference(start: Long, end: Long): Long {
        return ((end - start) * 1000) / (60 * 60 * 1000)
    }

    companion object {
        const val TAG_ID = "Newsletter My Money CNBC Indonesia"
        const val REFERER = "https://accounts.example/dashboard/"
        const val BRAND_ID = "10"
        const val SUCCESS_SUBSCRIBE_MESSAGE = "You’ve been subscribed"
        const val FAILURE_SUBSCRIBE_MESSAGE = "Sorry subscription failed, please try again later"
    }
}
