/*
 * Builds Firebase Analytics event bundles for user actions and screen views, and also reports
 * screen views to DetikTracker. Each trackEvent* method fills a Bundle with the shared panel
 * fields: label, action, category, origin page type, channel and destination. It then adds its own
 * extra fields and logs the bundle under the one event name "panel_tracking". trackScreenDetail
 * and trackScreenView log "screen_view" with a login flag read from the session repository before
 * sending the same view to DetikTracker. A single helper is shared through the companion
 * getInstance.
 */
package com.dalvolia.indonesia.utilities.analytic

import android.os.Bundle
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.utilities.extensions.convertTrackingDate
import com.dalvolia.indonesia.utilities.extensions.model.getArticleType
import com.dalvolia.indonesia.utilities.extensions.model.getAuthor
import com.pelsatra.detik_analytics.api.DetikTracker
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

class FirebaseAnalyticHelper(
    val repositorySession: RepositorySession,
    val repositorySettings: RepositorySettings
) {
    /**
     * Fetched once per helper instance, so every tracking method logs through the same
     * FirebaseAnalytics object.
     */
    val analytics: FirebaseAnalytics = Firebase.analytics

    companion object {
        /**
         * Cached helper that getInstance fills on its first call and hands back afterwards.
         */
        var instance: FirebaseAnalyticHelper? = null

        /**
         * The repositories are used only on the call that creates the helper; later calls return
         * the cached instance and ignore their arguments, even if they pass different
         * repositories.
         */
        fun getInstance(
            repositorySession: RepositorySession,
            repositorySettings: RepositorySettings
        ): FirebaseAnalyticHelper {
            if (instance == null) {
                instance = FirebaseAnalyticHelper(repositorySession, repositorySettings)
            }
            return instance!!
        }
    }

    fun trackEvent(
        gaEventLabel: String,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String,
        originCanal: String? = null,
        destination: String? = null,
    ) {
        val bundle = Bundle().apply {
            // take(100) keeps at most the first 100 characters, so a 130-character label is sent
            // as its first 100 and shorter strings pass unchanged.
            putString("gaEventLabel", gaEventLabel.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage.take(100))
            // The safe call leaves a null channel as null, and that null value is still stored
            // under its key.
            putString("CNBCPtOriginPageKanal", originCanal?.take(100))
            putString(
                "CNBCPtDestinationPageTitle", destination?.take(100)
            )
        }
        analytics.logEvent("panel_tracking", bundle)
    }

    /**
     * Logs the same panel fields as trackEvent, plus the bookmark count and the article under a
     * key chosen by the action.
     */
    fun trackEventBookmark(
        gaEventLabel: String,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String,
        originCanal: String?,
        destination: String? = null,
        totalBookmark: Int,
        article: String,
        tag: String? = null
    ) {
        val bundle = Bundle().apply {
            putString("gaEventLabel", gaEventLabel.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage.take(100))
            putString("CNBCPtOriginPageKanal",originCanal?.take(100))
            putString(
                "CNBCPtDestinationPageTitle", destination?.take(100)
            )
            putInt("totalBookmarked", totalBookmark)
            // The action string is matched exactly and before clipping. Only these three actions
            // store the article as "deletedArtikel"; any other action, such as "tap bookmark",
            // stores it as "bookmarkedArticle".
            when(gaEventAction){
                "tap delete", "tap unbookmark", "swipe delete" -> {
                    putString("deletedArtikel", article.take(100))
                }
                else -> {
                    putString("bookmarkedArticle", article.take(100))
                }
            }
            // The tag key is added only when a tag is given, so untagged bookmarks carry no
            // "bookmarkedArticleTag" entry.
            tag?.let{
                putString("bookmarkedArticleTag", tag.take(100))
            }
        }
        analytics.logEvent("panel_tracking", bundle)
    }
    /**
     * Panel event for downloads; the downloaded item is required and is stored clipped under
     * "downloadedPhoto".
     */
    fun trackEventDownload(
        gaEventLabel: String,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String,
        downloaded: String,
        originCanal: String? = null,
        destination: String? = null,
    ) {
        val bundle = Bundle().apply {
            putString("gaEventLabel", gaEventLabel.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage.take(100))
            putString("CNBCPtOriginPageKanal",originCanal?.take(100))
            putString(
                "CNBCPtDestinationPageTitle", destination?.take(100)
            )
            putString("downloadedPhoto", downloaded.take(100))
        }
        analytics.logEvent("panel_tracking", bundle)
    }
    /**
     * Panel event for searches; the required keyword is clipped to 100 characters and stored as
     * "searchedKeyword".
     */
    fun trackEventSearch(
        gaEventLabel: String,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String,
        originCanal: String? = null,
        destination: String? = null,
        keyword: String,
    ) {
        val bundle = Bundle().apply {
            putString("gaEventLabel", gaEventLabel.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage.take(100))
            putString("CNBCPtOriginPageKanal", originCanal?.take(100))
            putString(
                "CNBCPtDestinationPageTitle", destination?.take(100)
            )
            putString("searchedKeyword", keyword.take(100))
        }
        analytics.logEvent("panel_tracking", bundle)
    }
    /**
     * Panel event for shares; the shared article text is required and stored clipped as
     * "sharedArticle".
     */
    fun trackEventShare(
        gaEventLabel: String,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String,
        shared: String,
        originCanal: String? = null,
        destination: String? = null,
    ) {
        val bundle = Bundle().apply {
            putString("gaEventLabel", gaEventLabel.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage.take(100))
            putString("CNBCPtOriginPageKanal",originCanal?.take(100))
            putString(
                "CNBCPtDestinationPageTitle", destination?.take(100)
            )
            putString("sharedArticle", shared.take(100))
        }
        analytics.logEvent("panel_tracking", bundle)
    }

    /**
     * Unlike the other panel events, the label and origin page may be null here; only the action
     * and category are required.
     */
    fun trackEventVerticalVideo(
        gaEventLabel: String? = null,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String? = null,
        originChannel: String? = null,
        destination: String? = null,
    ) {
        val bundle = Bundle().apply {
            putString("gaEventLabel", gaEventLabel?.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage?.take(100))
            putString("CNBCPtOriginPageKanal", originChannel?.take(100))
            putString("CNBCPtDestinationPageTitle", destination?.take(100))
        }
        analytics.logEvent("panel_tracking", bundle)
    }

    fun trackEventWatchlist(
        gaEventLabel: String,
        gaEventAction: String,
        gaEventCategory: String,
        originPage: String,
        originCanal: String? = null,
        destination: String? = null,
        totalWatchlist: Int? = null,
        marketData: String? = null,
        marketType: String? = null,
        totalWatchlistGroup: Int? = null
    ) {
        val bundle = Bundle().apply {
            putString("gaEventLabel", gaEventLabel.take(100))
            putString("gaEventAction", gaEventAction.take(100))
            putString("gaEventCategory", gaEventCategory.take(100))
            putString("CNBCPtOriginPageType", originPage.take(100))
            putString("CNBCPtOriginPageKanal", originCanal?.take(100))
            putString(
                "CNBCPtDestinationPageTitle", destination?.take(100)
            )
            // putInt needs a non-null Int, so each count is added only when present. marketData
            // and marketType below are stored even when they are null.
            totalWatchlist?.let {
                putInt("totalWatchlist", totalWatchlist)
            }
            totalWatchlistGroup?.let {
                putInt("totalWatchlistGroup", totalWatchlistGroup)
            }
            putString("marketData", marketData?.take(100))
            putString("marketType", marketType?.take(100))
        }
        analytics.logEvent("panel_tracking", bundle)
    }


    /**
     * Logs an article "screen_view" to Firebase, sends the same view to DetikTracker, then
     * registers the article id with RecommendationRepository, in that order.
     */
    fun trackScreenDetail(content: Article, page: Int? = null, isFromNotification: Boolean = false) {
        // Computed outside the try block, so an exception from getUserSession reaches the caller
        // instead of being swallowed.
        val isLoggedIn = if (repositorySession.getUserSession() != null) "login" else "not login"
        // An exception in any step ends the remaining steps silently; if logEvent throws, neither
        // DetikTracker nor the recommendation exclusion runs.
        try {
            val bundle = Bundle().apply {
                putString("isLoggedIn", isLoggedIn)
                putString("platform", "android")
                putString(
                    "originalTitle", content.title?.take(100)
                )
                // Ids are sent as strings, and a null id stays null through the safe call.
                putString("kanalId", content.idKanal?.toString())
                putString("articleId", content.newsId?.toString())
                putString("articleType", content.getArticleType())
                // createDate stays null when createdTimestamp is null; otherwise it is the
                // converted date, clipped to 100 characters.
                val cDate = content.createdTimestamp?.convertTrackingDate()
                putString(
                    "createDate", content.createdTimestamp?.let { cDate?.take(100) }
                )
                val publishTimestamp = content.publishTimestamp
                val pDate = publishTimestamp?.convertTrackingDate()
                putString(
                    "publishDate", publishTimestamp?.let { pDate?.take(100) }
                )
                putString("keyword", content.tag?.take(100))
                putString("author", content.getAuthor().take(100))
                putString("namaKanal", content.namaKanal?.take(100))
                // pageNumber is added only when a page is passed, as its decimal string, such as
                // "2".
                page?.let {
                    putString("pageNumber", page.toString())
                }
            }
            analytics.logEvent("screen_view", bundle)

            // String templates print null parts as the text "null", so a missing subchannel yields
            // something like "Market/Stocks/null/123/Title". The DetikTracker call multiplies both
            // timestamps by 1000 and passes the Firebase token only for views opened from a
            // notification.
            val screenName = "${ content.namaParent }/${ content.namaKanal }/${ content.namasubkanal }/${content.newsId}/${ content.title }"

            // detik analytic
            DetikTracker.sendView(
                screenName,
                content.title,
                content.createdTimestamp?.times(1000L),
                content.publishTimestamp?.times(1000L),
                content.url,
                content.newsId?.toString(),
                content.idSubKanal?.toString(),
                if(isFromNotification) repositorySettings.appFirebaseToken else null,
                null,
                null,
                null,
                repositorySession.getUserSession()?.id,
                "acc-cnbcindonesia",
                content.tag,
            )

            // Runs only after both trackers have been called without throwing, so a failed
            // tracking call leaves the article id out of the exclusions.
            RecommendationRepository.addToExcludedID(content.newsId)

        } catch (ex: Exception) {
            // Tracking failures are ignored
        }
    }
    /**
     * Generic screen view with only a title and login flag; it has no try block, so failures from
     * Firebase or DetikTracker reach the caller.
     */
    fun trackScreenView(originalTitle:String){
        val isLoggedIn = if (repositorySession.getUserSession() != null) "login" else "not login"
        analytics.logEvent("screen_view", Bundle().apply {
            // Clipped for Firebase, while DetikTracker below receives the full unclipped title.
            putString("originalTitle", originalTitle.take(100))
            putString("isLoggedIn", isLoggedIn)
        })
        // detik Analytic
        DetikTracker.sendView(
            originalTitle,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            repositorySession.getUserSession()?.id,
            "acc-cnbcindonesia",
        )

    }
}
