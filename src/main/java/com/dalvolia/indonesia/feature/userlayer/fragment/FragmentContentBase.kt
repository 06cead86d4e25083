package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.ChartbeatHelper
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilString
import com.dalvolia.indonesia.utilities.UtilString.ifEmptyReturnNull
import com.dalvolia.indonesia.utilities.UtilURL

/**
 * This class is built to serve as base fragment for most of the article fragments used.
 * With this class, this fragment can be used with tracker library of Chartbeat.
 * Refer to the data contained inside the [contentData] to get the detail of the chartbeat data that will be used.
 * Tracking is skipped while [contentData] is [null].
 */
abstract class FragmentContentBase : FragmentBase() {

    var articleType: String? = null

    var byteDanceRecommendationSeeAllTrackerEvents = ArrayList<DataRangersHelper.ByteDanceTrackerEvent>()

    /**
     * Tag events sent to the Byte Dance tracker when the fragment is shown.
     */
    var byteDanceTagTrackerEvents = ArrayList<DataRangersHelper.ByteDanceTrackerEvent>()

    /**
     * This property determines the data which are needed for chartbeat API.
     */
    open var contentData: ModelContent? = null

    var currMaxIndex = 0

    /**
     * Variable to determine which page is currently being shown on the pager.
     * A page below 1 is not appended to the tracked view id.
     */
    open var currentPage = 0

    var isFullScreenVideoShown: Boolean? = null

    /**
     * Special variable to determine which origin is the content calling.
     * It is read from the activity intent, e.g. Profil Kolumnis or Push Notification.
     */
    var origin: String? = null

    var isShown: Boolean? = null

    /**
     * Variable to be appended to chartbeat API
     *
     * Built from the content url without protocol, the path suffix and the current page.
     */
    var viewId: String? = null

    open fun hideCustomView() {}

    /**
     * Function that print the suffix of path for chartbeat ID.
     */
    fun buildPathSuffix(): String {
        // Example: articleType "Live Report" and origin "Push Notification" give "/Live
        // Report/Push Notification". Any other type with that origin gives "/Push Notification",
        // and no type with another origin gives "".
        return if (articleType != null) {
            if (origin == "Profil Kolumnis" || origin == "Push Notification") {
                (if (articleType == "Live Report") {
                    "/" + articleType
                } else {
                    ""
                }) + "/" + origin
            } else {
                "/$articleType"
            }
        } else {
            if (origin == "Profil Kolumnis" || origin == "Push Notification") {
                "/$origin"
            } else {
                ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is read before super.onCreateView so onResume can build viewId from it. It is null
        // when there is no activity or no such extra.
        this.origin = activity?.intent?.getStringExtra("argument_content_origin")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * viewId is rebuilt on every resume, so a changed currentPage or origin is picked up.
     */
    override fun onResume() {
        // Push notifications are always tracked without a page
        val pageToTrack = if (origin == "Push Notification") 0 else currentPage

        // Build analytic view and article id to be tracked
        viewId =
            "${UtilURL.removeUrlProtocol("${contentData?.url}${buildPathSuffix()}")}" + (if (pageToTrack < 1) "" else "/$pageToTrack")

        // Perform tracking only when it is expected to be visible
        if (isShown == true && isVisible) {
            trackView()
            sendShowTagByteDanceEvent()
            sendShowRecommendationSeeAll()
        }

        super.onResume()
    }

    /**
     * onEachIndexed returns the same collection, so the cast throws unless the caller passes an
     * ArrayList. Numbering is 0-based.
     */
    fun prepareOtherCollectionForByteDanceTracking(c: Collection<ModelItemFeed>) =
            c.onEachIndexed { index, it -> it.articleNo = index } as ArrayList<ModelItemFeed>

    /**
     * Numbering continues from currMaxIndex and is 1-based. Non-feed items still use up a number.
     * Example: with currMaxIndex 3, [feed, other, feed] gets 4 and 6, leaving currMaxIndex at 6.
     * Nothing here resets it.
     */
    fun prepareRelatedCollectionForByteDanceTracking(c: MutableList<Any>) =
            c.onEach {
                if (it is ModelItemFeed) {
                    it.articleNo = ++currMaxIndex
                } else {
                    ++currMaxIndex
                }
            }

    fun sendBundleToGallery(intent: Intent) {
        // Every extra is null while contentData is null.
        intent.putExtra("argument_article_title", contentData?.titles?.title)
        intent.putExtra("argument_article_channel", contentData?.id?.channelName)
        intent.putExtra("argument_reporter", contentData?.authors?.reporter)
        intent.putExtra("argument_photographer", contentData?.authors?.fotografer)
    }

    fun sendClickTagByteDanceEvent(keyword: String, position: Int) {
        // The label is sent as written, with its braces intact. The position goes in a separate
        // argument.
        DataRangersHelper.sendByteDanceTracker(DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "examplenewsroom\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
                position,
                contentData?.id?.channelName
        ))
    }

    fun sendShowRecommendationSeeAll() =
            byteDanceRecommendationSeeAllTrackerEvents.forEach {
                DataRangersHelper.sendByteDanceTracker(it)
            }

    fun sendShowTagByteDanceEvent() =
            byteDanceTagTrackerEvents.forEach { DataRangersHelper.sendByteDanceTracker(it) }

    /**
     * Nothing is tracked without a context or contentData.
     */
    open fun trackView() {
        context?.let {
            if (contentData != null) {
                ChartbeatHelper.trackViewArticle(
                        it,
                        viewId,
                        contentData?.titles?.title,
                        contentData?.id?.channelName,
                        contentData?.authors?.kolumnis?.name?.let { name -> name.ifEmptyReturnNull() }
                                ?: contentData?.authors?.reporter?.let { reporter -> reporter.ifEmptyReturnNull() }
                                ?: contentData?.authors?.fotografer?.let { fotografer -> fotografer.ifEmptyReturnNull() }
                                ?: "Example Newsroom"
                )
            }
        }
    }
}
