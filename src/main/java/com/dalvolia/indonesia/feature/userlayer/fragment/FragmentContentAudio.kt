/*
 * Shows one audio article. The presenter pushes its parts into the view through the show/hide
 * callbacks, and the fragment fills the bound views, the related, other and recommendation lists,
 * the market-data box and the ad slots. Playback runs through PlayerHelper. playerListener turns
 * play and pause into isPlaying and timed segments, and a once-per-second main-thread Runnable
 * reports the 25/50/75 percent and 3-second milestones. Lifecycle and visibility callbacks rebuild
 * or release the player and flush the accumulated play time. onViewCreated must run first, because
 * it injects the dependencies, attaches the presenter and creates the adapters that later
 * callbacks use.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterBoxDetailRecommendation
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketData
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.FragmentContentAudioBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentAudio
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentAudio
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.PlayerHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilMonetize
import com.dalvolia.indonesia.utilities.UtilWebview
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.convertAudioDate
import com.dalvolia.indonesia.utilities.extensions.openRecommendationIndex
import com.dalvolia.indonesia.utilities.extensions.recommendationDetailBoxToDetail
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.utilities.extensions.openLandingPage
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.dalvolia.indonesia.widget.WidgetTagView
import androidx.media3.common.Player

import javax.inject.Inject

/**
 * Serves as the presenter's ViewContentAudio, the listener for loaded content ads, the handler for
 * quote taps in the market list, and the handler for links, tags, embeds and stock actions raised
 * by the HTML article widget.
 */
class FragmentContentAudio : FragmentContentBase(), ViewContentAudio, FetcherContentAd.ContentAdListener,
    InterfaceQuoteSelected, WidgetContentHtml.ContentListener {
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below assumes the view
     * exists, which is why setUserVisibleHint checks it for null first.
     */
    private var binding: FragmentContentAudioBinding? = null
    /**
     * Rewind and fast-forward buttons looked up inside the player view's controls in
     * onViewCreated. Each seeks 10,000 ms.
     */
    var rewind: ImageView? = null
    var fastForward: ImageView? = null

    /**
     * Mirrors the player's playWhenReady. trackAudioChecker reads it on each tick to decide
     * whether to schedule the next one.
     */
    private var isPlaying = false
    /**
     * One-shot milestone flags. Nothing in this class sets them back to false, so each milestone
     * is reported at most once per fragment instance.
     */
    private var played75 = false
    private var played50 = false
    private var played25 = false
    private var played3Seconds = false

    /**
     * Seconds played across completed play/pause segments since the last flush. Null means nothing
     * has been accumulated yet, which is how a play is told apart from a resume.
     */
    private var totalPlaySeconds: Long? = null
    /**
     * Wall-clock epoch second at which the current playing segment began. It is null whenever no
     * segment is open.
     */
    private var playStartSeconds: Long? = null
    /**
     * Used only inside accumulatePlaytime as the segment's end second, and cleared again there.
     */
    private var currentTimeSeconds: Long? = null

    override var contentData: ModelContent? = null

    /**
     * Captured in onPrepareOptionsMenu so showBookmarkIndicator can change the icon later. Until
     * then it is null and the icon update does nothing.
     */
    private var optionsMenu: Menu? = null

    @Inject
    lateinit var presenterContentAudio : PresenterContentAudio

    @Inject
    lateinit var firebaseAnalyticHelper : FirebaseAnalyticHelper

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    @Inject
    lateinit var repositoryRemoteConfig : RepositoryRemoteConfig

    /**
     * Fed in showRecommendation. It is built in setupRecommendation, which must run before any
     * recommendation arrives.
     */
    private lateinit var boxRecommendationAdapter: AdapterBoxDetailRecommendation
    /**
     * Created in onViewCreated and created again without a tracker pattern in showContentOther.
     * onResume and setUserVisibleHint guard it with isInitialized.
     */
    private lateinit var adapterCollectionOther: AdapterCollectionRelatedNew
    /**
     * Created once in onViewCreated. showContentRelated, showMonetizeSpace and onContentAdLoaded
     * all work on its collectionRelatedList.
     */
    private lateinit var adapterCollectionRelatedNew: AdapterCollectionRelatedNew
    private lateinit var adapterCollectionMarketData: AdapterCollectionMarketData

    /**
     * Only decides where the native ad slot goes in insertAdsIntoList. The slot's unit id and
     * template come from monetizeNewsfeed2.
     */
    private var monetizeNativeAds1: ModelMonetize? = null
    private var monetizeNewsfeed2: ModelMonetize? = null

    /**
     * Last value given to setUserVisibleHint. onResume sends the screen event only when it is
     * true.
     */
    private var isVisibleToUser = false
    /**
     * Set in onStart and never cleared here. setUserVisibleHint skips trackScreen until the
     * fragment has started once.
     */
    private var isStarted = false
    private var playerHelper: PlayerHelper? = null

    /**
     * When non-null, showMonetizeSpace appends this list, with the ad slot inserted, to the
     * related adapter.
     */
    private var pendingRelatedList : Collection<Any>? = null

    /**
     * Replaced wholesale on each showMonetizeSpace call. The named slots are looked up from it
     * there.
     */
    private var monetizeList: ArrayList<ModelMonetize> = ArrayList()

    var controllerRelativeTime = ControllerRelativeTime()

    /**
     * Bound to the main looper, so the progress Runnable runs on the UI thread. onPause clears
     * everything queued on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Reports playback progress every second while audio is playing
    var trackAudioChecker: Runnable = object : Runnable {
        // First called directly from onPlayWhenReadyChanged. It then reposts itself every 1000 ms
        // while isPlaying is true. On the first tick after a pause it clears every pending
        // callback and message on mainHandler, not only itself.
        override fun run() {
            if (isPlaying) {
                checkPlayProgress()
                mainHandler.postDelayed(this, 1000)
            } else {
                mainHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Handed to PlayerHelper in onViewCreated. The player calls it when play/pause intent changes
     * and when the playback state changes.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)

            // Set before trackAudioChecker.run so that the first run sees true and schedules the
            // next tick.
            isPlaying = playWhenReady

            if (playWhenReady) {
                // User played the track
                trackAudioChecker.run()
                // Opens a new timed segment. accumulatePlaytime closes it on pause, on end, on
                // onPause and when the page is hidden.
                playStartSeconds = System.currentTimeMillis() / 1000L

                // Pause article playback on audio play
                binding!!.contentArticle.pause()

                // A non-null total means an earlier segment was already counted, so this counts as
                // a resume. For example, play reports Play, pausing after 20 s makes the total 20,
                // and playing again reports Resume. After trackTotalPlaytime resets the total to
                // null, the next start is reported as Play again.
                if (totalPlaySeconds != null) {
                    // User resumed the track
                    trackResume()

                } else {
                    trackPlay()
                }
            } else {
                // User paused the track
                accumulatePlaytime()
                // The ticker is not cancelled here. It stops on its next tick because isPlaying is
                // now false.
                trackPause()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)

            // At the end of the track, the open segment is folded in and the total is sent before
            // the finish event.
            if (playbackState == Player.STATE_ENDED) {
                trackTotalPlaytime()

                firebaseAnalyticHelper.trackEvent("audio player", "audio finish",
                    "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
            }
        }
    }

    // Adds the seconds since playback started to the total play time
    private fun accumulatePlaytime() {
        // Does nothing when no segment is open. Example: the segment started at 1000, the time is
        // now 1030 and the total was 20, so the new total is 50. Clearing playStartSeconds stops a
        // second call, such as onPause after a pause, from counting the same segment twice.
        playStartSeconds?.let { start ->
            currentTimeSeconds = System.currentTimeMillis() / 1000L
            totalPlaySeconds = if(totalPlaySeconds!=null){
                totalPlaySeconds!! + (currentTimeSeconds!! - start)
            }else (currentTimeSeconds!! - start)
            playStartSeconds = null
            currentTimeSeconds = null
        }
    }

    /**
     * Sends the pause action to both analytics senders, tagged with the article type and channel
     * id.
     */
    private fun trackPause() {
        utilAnalyticTracker.setAction("Native Audio Player", "Pause", contentData?.titles?.title.toString())

        firebaseAnalyticHelper.trackEvent("audio player", "tap ${"pause"}",
            "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
    }

    private fun trackPlay() {
        utilAnalyticTracker.setAction("Native Audio Player", "Play", contentData?.titles?.title.toString())

        firebaseAnalyticHelper.trackEvent("audio player", "tap ${"play"}",
            "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
    }

    /**
     * Closes any open segment, reports the total as "title / seconds" and "play seconds" when
     * there is one, and resets it to null. Called at the end of the track, in onPause and when the
     * page is hidden, so an unchanged total is reported only once.
     */
    private fun trackTotalPlaytime() {
        accumulatePlaytime()

        totalPlaySeconds?.let { secs ->
            utilAnalyticTracker.setAction("Native Audio Player", "Total Playtime",
                "${contentData?.titles?.title} / $secs")

            firebaseAnalyticHelper.trackEvent("audio player", "play $secs",
                "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
        }

        totalPlaySeconds = null
    }

    /**
     * Resume is sent only to the action tracker, not to the Firebase helper.
     */
    private fun trackResume() {
        utilAnalyticTracker.setAction("Native Audio Player", "Resume", contentData?.titles?.title.toString())
    }

    /**
     * The percentage is integer math in milliseconds. For example, 45,000 of 120,000 gives 37,
     * which falls in the 25 band. Only the highest band reached is checked on each tick, so a jump
     * from 10% to 80% reports only 75, and 25 and 50 stay unsent until playback sits in their
     * band. The 75 mark is skipped when the position equals the duration. The 3-second check runs
     * on every tick regardless of band.
     */
    private fun checkPlayProgress() {
        playerHelper?.player?.let { player ->
            val currentPosition = player.currentPosition

            if(100 * currentPosition / player.duration.toInt() >= 75){
                if (!played75 && currentPosition != player.duration) {
                    played75 = true
                    trackPercentagePlayed(75)
                }
            }
            else if(100 * currentPosition / player.duration.toInt() >= 50) {
                if (!played50) {
                    played50 = true
                    trackPercentagePlayed(50)
                }
            }
            else if(100 * currentPosition / player.duration.toInt() >= 25) {
                if (!played25) {
                    played25 = true
                    trackPercentagePlayed(25)
                }
            }
            // The position is in milliseconds, so this fires once more than 3 seconds into the
            // track, whatever the percentage.
            if (currentPosition > 3000) {
                if (!played3Seconds) {
                    played3Seconds = true
                    trackSecondsPlayed(3)
                }
            }
        }
    }

    private fun trackPercentagePlayed(percentage: Int) {
        firebaseAnalyticHelper.trackEvent("audio player", "$percentage played",
            "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
    }

    private fun trackSecondsPlayed(second: Int) {
        firebaseAnalyticHelper.trackEvent("audio player", "$second seconds",
            "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
    }

    /**
     * The screen name joins channel, sub-channel, news id and title with "/" and ends with
     * "/Audio". String.format writes a null part as "null". A missing identifier becomes "".
     */
    private fun trackScreen() {
        contentData?.let {
            val screenName = String.format("%s/%s/%s/%s/Audio",
                it.channelName, it.subChannelName, it.id?.newsId, it.titles?.title)
            utilAnalyticTracker.setScreen(screenName)
            firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0))
        }
    }

    /**
     * Must run after contentData is read from the arguments, because the adapter is built with its
     * parent channel name and news id. The "see all" click sends the presenter call, two analytics
     * events and a tracker click event, then opens the recommendation index.
     */
    private fun setupRecommendation(){
        boxRecommendationAdapter = AdapterBoxDetailRecommendation(
            contentData?.id?.channelParentName.toString(),
            contentData?.id?.newsId?.toInt()
        )
        binding!!.recommendation.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recommendation.recyclerview.adapter = boxRecommendationAdapter
        binding!!.recommendation.seeAll.setOnClickListener {
            presenterContentAudio.openAllRecommendation()
            utilAnalyticTracker.setAction("Rekomendasi", "Lihat Semua", "Detail Artikel")
            firebaseAnalyticHelper.trackEvent("rekomendasi", "tap lihat semua",
                "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)
            DataRangersHelper.sendByteDanceTracker(
                DataRangersHelper.ByteDanceTrackerEvent(
                    "click", "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                    0, contentData?.id?.channelName,
                    null, contentData?.id?.newsId?.toInt()
                )
            )
            requireContext().openRecommendationIndex()
        }
        // Bookmark and unbookmark both call the same presenter method with the item converted to
        // ModelItemFeed. onClick passes the adapter's whole content list and the tapped position
        // on to the detail screen.
        boxRecommendationAdapter.listener = object : ItemRecommendationListener{
            override fun onBookmark(content: DataRecommendation) {
                presenterContentAudio.otherContentBookmarked(content.toModelItemFeed())
            }

            override fun onClick(positon: Int, content: DataRecommendation) {
                requireContext().recommendationDetailBoxToDetail(boxRecommendationAdapter.contents, positon)
                // The position is zero-based, so the label shows position + 1. For example, the
                // first card gives "tap artikel 1".
                firebaseAnalyticHelper.trackEvent("rekomendasi", "tap artikel ${positon + 1}",
                    "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId, contentData?.titles?.title)
            }

            override fun onShow(positon: Int, content: DataRecommendation) {
            }

            override fun onUnBookmark(content: DataRecommendation) {
                presenterContentAudio.otherContentBookmarked(content.toModelItemFeed())
            }
        }
        boxRecommendationAdapter.controllerRelativeTime = controllerRelativeTime
    }

    // Inserts a native ad slot into the related list
    private fun insertAdsIntoList(collectionLatestList: Collection<Any>): Collection<Any> {
        val newList = ArrayList<Any>()
        newList.addAll(collectionLatestList)

        val adsTrue = monetizeNativeAds1?.id != null && monetizeNativeAds1?.id != ""

        try {
            if (adsTrue) {
                if(newList.size > 4){
                    newList.add(5,ModelAds.ModelAdsNative(5, monetizeNewsfeed2?.id,
                        monetizeNewsfeed2?.template, null, false))
                }
            } else {
                if(newList.size > 3)
                    newList.add(4,ModelAds.ModelAdsNative(4, monetizeNewsfeed2?.id,
                        monetizeNewsfeed2?.template, null, false))
            }
        } catch (e: Exception) {
        }

        return prepareRelatedCollectionForByteDanceTracking(newList)
    }

    /**
     * Matches slots by the adsPosition stored when the slot was created (4 or 5), not by the list
     * index. Every matching slot gets the loaded content and a redraw of its row.
     */
    override fun onContentAdLoaded(contentAds: Any?, adsUnitId: String?, templateId: String?, adsPosition: Int?) {
        for (i in 0 until adapterCollectionRelatedNew.collectionRelatedList.size){
            val obj = adapterCollectionRelatedNew.collectionRelatedList[i]
            if(obj is ModelAds.ModelAdsNative){
                if(obj.adsPosition == adsPosition){
                    obj.adsContent = contentAds
                    adapterCollectionRelatedNew.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Only inflates the menu. The bookmark icon is set once onPrepareOptionsMenu has stored the
     * menu and the presenter has answered.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu)
    }

    /**
     * The base class's onCreateView result is ignored. This binding's root becomes the fragment's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentContentAudioBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Pairs with attachView in onViewCreated. Once binding is null, any later binding!! access,
     * for example from a presenter callback, would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null

        presenterContentAudio.detachView()
    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        context?.let { UtilWebview.showNewInAppBrowser(activity, contentUrl, it) }
    }

    /**
     * Opens the detail screen with a one-URL list at position 0. FLAG_ACTIVITY_NO_HISTORY keeps
     * that screen off the back stack once the user leaves it.
     */
    override fun onInternalContentSelected(contentUrl: String) {
        val url = arrayListOf<String?>(contentUrl)

        val openContentIntent = Intent(activity, ActivityDetailContent::class.java)
        openContentIntent.action = "action_detail_article"
        openContentIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        openContentIntent.putExtra("argument_content_origin","Baca Juga")
        openContentIntent.putStringArrayListExtra("argument_url",url)
        openContentIntent.putExtra("argument_position",0)
        startActivity(openContentIntent)
    }

    /**
     * After the toggle, the bookmark count is estimated from the saved collection's current size.
     * If contentData reads as bookmarked, one is subtracted; otherwise one is added. For example,
     * 4 saved items on an unbookmarked article give 5. Every item id is consumed by returning
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_bookmark -> {
                presenterContentAudio.contentBookmarked()

                contentData?.let {
                    val totalBookmark = if (it.hasBookmarked == true) presenterContentAudio.collectionPersistance.size-1
                    else presenterContentAudio.collectionPersistance.size+1
                    firebaseAnalyticHelper.trackEventBookmark("bookmark", "tap unbookmark",
                        "detail artikel", it.articleType, it.id?.channelId, null, totalBookmark, it.screenName, it.keyword)
                }
            }
        }
        return true
    }

    /**
     * Builds parallel lists of URL, title, "publish, reporter" date, channel and id (null becomes
     * 0) in the collection's order. The start position is the selected URL's index in that list,
     * so it is -1 when the URL is absent or the collection is null.
     */
    fun onOtherRelatedContentSelected(collectionContentList: Collection<ModelItemFeed>?, content: ModelItemFeed?, origin: String?) {
        var urls: ArrayList<String?> = ArrayList()
        var title: ArrayList<String?> = ArrayList()
        var date: ArrayList<String?> = ArrayList()
        var channel: ArrayList<String?> = ArrayList()
        var id: ArrayList<Int> = ArrayList()

        val openContentIntent = Intent(activity, ActivityDetailContent::class.java)
        openContentIntent.action = "action_detail_article"
        openContentIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        collectionContentList?.mapTo(urls) { it.url }
        collectionContentList?.mapTo(title) { it.title }
        collectionContentList?.mapTo(date) { "${it.date?.publish}, ${it.reporter}" }
        collectionContentList?.mapTo(channel) { it.namakanal }
        collectionContentList?.mapTo(id) { it.id ?: 0 }
        openContentIntent.putExtra("argument_content_origin",origin)
        openContentIntent.putStringArrayListExtra("argument_url",urls)
        openContentIntent.putStringArrayListExtra("argument_title",title)
        openContentIntent.putStringArrayListExtra("argument_date",date)
        openContentIntent.putStringArrayListExtra("argument_channel",channel)
        openContentIntent.putExtra("argument_position",urls.indexOf(content?.url))
        openContentIntent.putIntegerArrayListExtra("list_id",id)
        startActivity(openContentIntent)

        val anaLabel = String.format("%s/%s/%s", content?.namakanal,content?.id,
            content?.title)
        utilAnalyticTracker.setAction("Detail Artikel", origin.orEmpty(), anaLabel)
    }

    /**
     * Cancels the ticker before the player is released, so no tick reads a released player. The
     * open segment is then flushed and HTML media paused. This relies on the view still existing.
     */
    override fun onPause() {
        super.onPause()

        mainHandler.removeCallbacksAndMessages(null)
        playerHelper?.releasePlayer()

        trackTotalPlaytime()
        playerHelper?.releasePlayer()
        binding!!.contentArticle.pause()
    }

    /**
     * Keeps the menu and lets the presenter answer through showBookmarkIndicator.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu

        presenterContentAudio.menuPrepared()
    }

    /**
     * Only the URL is used. The display name comes from its "name" query parameter, and the
     * analytic label keeps an empty middle part. For example, a URL ending in ?name=ABC gives
     * "Watchlist//ABC".
     */
    override fun onQuoteSelected(url: String, code: String?, name: String?, categoryid: Int, position: Int?) {
        val intentMarket = Intent(context, ActivityMarketDetail::class.java)
        val uri = Uri.parse(url)
        val queryName = uri.getQueryParameter("name")

        intentMarket.putExtra("url", url)
        intentMarket.putExtra("name", queryName)

        val analytic = String.format(
            "Watchlist/%s/%s",
            "",
            queryName
        )

        intentMarket.putExtra("analytic", analytic)

        startActivity(intentMarket)
    }

    /**
     * The screen event is sent only when the page was last marked visible. The player is rebuilt
     * in either case. List tracking restarts only when the inherited isShown is exactly true, so
     * null also returns early.
     */
    override fun onResume() {
        super.onResume()

        if (isVisibleToUser) {
            // User resumed the screen
            trackScreen()
        }

        playerHelper?.rebuildPlayer()

        if(isShown != true){
            return
        }

        if (::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.startInitialByteDanceTracking()
        }
        if (::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.startInitialByteDanceTracking()
        }

    }

    override fun onSearchContentSelected(keyword: String) {
        val tagIntent = Intent(activity, ActivityIndexTag::class.java)
        tagIntent.action = "action_tagging"
        tagIntent.putExtra("argument_tagging",keyword)
        startActivity(tagIntent)
    }

    /**
     * Lets setUserVisibleHint send the screen event only after the fragment has started.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    /**
     * If investment is disabled, a toast is shown. Logged-in users go straight to the stock.
     * Others have a pending landing page recorded in the presenter and are sent to the landing
     * page for that stock.
     */
    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {
        if(presenterContentAudio.isInvestmentEnable){
            if(presenterContentAudio.isLogin){
                requireContext().openMyInvestment(stock)
            }
            else {
                presenterContentAudio.setOpenLandingPage()
                requireContext().openLandingPage(stock)
            }
        }
        else Toast.makeText(requireContext(), getString(R.string.investasiku_disable), Toast.LENGTH_SHORT).show()
    }

    /**
     * The label is always "tap topik 1". The selected item goes to the topic list screen under the
     * extra "topik item".
     */
    override fun onTopikItemSelected(content: ModelItemFeed?) {
        firebaseAnalyticHelper.trackEvent("topik terkait", "tap topik 1",
            "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId)

        val intent =  Intent(activity, ActivityTopikNewsList()::class.java)
        intent.putExtra("topik item",content)
        startActivity(intent)
    }

    /**
     * Injection must come first, because every presenterContentAudio and analytics call below
     * needs the injected fields. The player is built before the seek buttons are looked up in its
     * view. contentData must be set before the adapters, presenter.viewCreated and
     * setupRecommendation read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ActivityBase).componentActivity?.inject(this)

        articleType = "Audio"

        presenterContentAudio.attachView(this)
        binding!!.contentArticle.contentListener = this

        playerHelper = PlayerHelper(requireContext(), binding!!.playerview, playerListener)
        rewind = binding!!.playerview.findViewById<ImageView>(R.id.exo_rew)
        fastForward = binding!!.playerview.findViewById<ImageView>(R.id.exo_ffwd)
        rewind?.setOnClickListener {
            // Seeks relative to the current position. For example, 25,000 ms goes to 15,000 ms
            // here, and to 35,000 ms in the fast-forward handler.
            val to = playerHelper?.player?.currentPosition?.minus(10 * 1000)
            playerHelper?.player?.seekTo(to!!)

            firebaseAnalyticHelper.trackEvent("audio player", "tap back 15s", "detail artikel",
                contentData?.articleType.toString(), contentData?.id?.channelId.toString())
        }
        fastForward?.setOnClickListener {
            val to = playerHelper?.player?.currentPosition?.plus(10 * 1000)
            playerHelper?.player?.seekTo(to!!)

            firebaseAnalyticHelper.trackEvent("audio player", "tap forward 15s", "detail artikel",
                contentData?.articleType.toString(), contentData?.id?.channelId.toString())
        }

        // The key matches the one written in newInstance. Without arguments, contentData stays
        // null and presenter.viewCreated is skipped.
        val cData = arguments?.getParcelable<ModelContent>("argument_content")
        contentData = cData

        // Each related adapter gets its own tracker pattern and the parent article.
        // adapterCollectionOther is built again in showContentOther.
        adapterCollectionRelatedNew = AdapterCollectionRelatedNew(context, "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}")
        adapterCollectionRelatedNew.parentArticle = contentData
        adapterCollectionOther = AdapterCollectionRelatedNew(context, "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxbacajuga\$##\${{ nomor urut }}")
        adapterCollectionOther.parentArticle = contentData

        contentData?.let { presenterContentAudio.viewCreated(it) }

        setupRecommendation()
    }

    /**
     * The options menu exists only while the page is visible. Hiding releases the player, and
     * flushes play time and pauses HTML media only if the view exists. Showing rebuilds the
     * player, sends the tag and recommendation show events, and sends the screen event only after
     * onStart. Both related adapters then follow the new visibility, and their tracking restarts
     * when they become visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        setHasOptionsMenu(isVisibleToUser)

        this.isVisibleToUser =  isVisibleToUser

        if (!isVisibleToUser) {
            playerHelper?.releasePlayer()

            if (binding != null) {
                trackTotalPlaytime()
                binding!!.contentArticle.pause()
            }
        } else {
            playerHelper?.rebuildPlayer()
            sendShowTagByteDanceEvent()

            sendShowRecommendationSeeAll()
            if (isStarted) trackScreen()
        }

        if (::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.isVisible = isVisibleToUser
            if (isVisibleToUser)
                adapterCollectionOther.startInitialByteDanceTracking()
        }

        if (::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.isVisible = isVisibleToUser
            if (isVisibleToUser)
                adapterCollectionRelatedNew.startInitialByteDanceTracking()
        }
    }

    /**
     * An empty stream URL is ignored, leaving the player without media.
     */
    override fun showAudio(hls: String) {
        if(hls.length > 0) playerHelper?.setHls(hls, "")
    }

    override fun showAudioDate(timestamp: Long) {
        binding!!.txtDate.text = timestamp.convertAudioDate()
    }

    /**
     * A blank title leaves the current text in place.
     */
    override fun showAudioTitle(title: String) {
        if (title.trim().isNotEmpty()) {
            binding!!.txtTitle.text = title
        }
    }

    /**
     * Filled star when bookmarked, outlined otherwise. Does nothing if the menu has not been
     * prepared.
     */
    override fun showBookmarkIndicator(bookmarkIndicator: Boolean) {
        val menuItemBookmark = optionsMenu?.findItem(R.id.menu_item_bookmark)

        menuItemBookmark?.setIcon(if(bookmarkIndicator) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
    }

    /**
     * The click handler uses the content passed in here, not contentData.
     */
    override fun showCommentAction(isVisible: Boolean, content: ModelContent) {
        binding!!.actionComment.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding!!.actionComment.setOnClickListener {
            val intent = Intent(activity, ActivityComment2018::class.java)
            intent?.action = "action_comment"
            intent?.putExtra("argument_content",content)
            intent?.putExtra("argument_content_origin","Audio")
            firebaseAnalyticHelper?.trackEvent("komentar","tap komentar",
                "detail artikel",  content?.articleType.orEmpty(), content?.id?.channelId)
            startActivity(intent)
        }
    }

    /**
     * The embed listener is set before the body is loaded, so any embedded media that starts
     * pauses the audio. The base URL for relative links comes from remote config.
     */
    override fun showContentBody(contentBody: String) {
        binding!!.contentArticle.onEmbedPlayListener = { playerHelper?.pause() }
        binding!!.contentArticle.setContent(contentBody, repositoryRemoteConfig.getBaseUrl("html_base_url_android"))
    }

    override fun showContentDate(contentDate: String) {
        binding!!.contentDate.text = contentDate
    }

    override fun showContentEditor(contentEditor: String) {
        binding!!.contentEditor.text = contentEditor
    }

    /**
     * Each call builds a new adapter for this list and adds one more divider decoration to the
     * recycler view. The label index is found by URL, so a URL that is not in the list gives "tap
     * artikel 0".
     */
    override fun showContentOther(collectionOtherList: Collection<ModelItemFeed>) {
        val layoutManager = LinearLayoutManager(activity)
        val divider = ControllerDecorationLine(
            activity,
            R.drawable.sp_widget_devider_content
        )

        adapterCollectionOther = AdapterCollectionRelatedNew(activity)
        adapterCollectionOther.isVisible = isShown
        adapterCollectionOther.collectionRelatedList.addAll(prepareOtherCollectionForByteDanceTracking(collectionOtherList))
        binding!!.contentOther.visibility = View.VISIBLE
        binding!!.otherRecyclerview.addItemDecoration(divider)
        binding!!.otherRecyclerview.layoutManager = layoutManager
        binding!!.otherRecyclerview.adapter = adapterCollectionOther
        binding!!.otherRecyclerview.isNestedScrollingEnabled = false
        adapterCollectionOther.interfaceContentCollection = object : InterfaceContentCollection {
            override fun onRecommendationSeeAll() {
            }

            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionOtherList, content,"Baca Juga")

                val index = collectionOtherList.map { it.url }.indexOf(content.url)
                firebaseAnalyticHelper.trackEvent("baca juga", "tap artikel ${index+1}",
                    "detail artikel", contentData?.articleType.toString(),
                    contentData?.id?.channelId, contentData?.titles?.title)
            }

            // The item's flag is changed locally, then its row is redrawn only if the position is
            // still inside the adapter's list.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentAudio.otherContentBookmarked(content)
                content.hasBookmarked = true
                if(adapterCollectionOther.collectionRelatedList.size > position)
                    adapterCollectionOther.notifyItemChanged(position)
                Toast.makeText(activity,R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

                trackBookmark(content, true)
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentAudio.otherContentBookmarked(content)
                content.hasBookmarked = false
                if(adapterCollectionOther.collectionRelatedList.size > position)
                    adapterCollectionOther.notifyItemChanged(position)
                Toast.makeText(activity,R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()

                trackBookmark(content, false)
            }

        }
    }

    /**
     * Appends to the adapter built in onViewCreated rather than replacing its contents. The ad
     * index is chosen from monetizeNativeAds1 as it stands now, so if showMonetizeSpace has not
     * run yet, the index-4 branch is used.
     */
    override fun showContentRelated(collectionRelatedList: Collection<ModelItemFeed>) {
        val layoutManager = LinearLayoutManager(activity)
        val divider = ControllerDecorationLine(
            activity,
            R.drawable.sp_widget_devider_content
        )

        adapterCollectionRelatedNew.isVisible = isShown
        adapterCollectionRelatedNew.collectionRelatedList.addAll(insertAdsIntoList(collectionRelatedList))

        binding!!.contentRelated.visibility = View.VISIBLE
        binding!!.relatedRecyclerview.addItemDecoration(divider)
        binding!!.relatedRecyclerview.layoutManager = layoutManager
        binding!!.relatedRecyclerview.adapter = adapterCollectionRelatedNew
        binding!!.relatedRecyclerview.isNestedScrollingEnabled = false
        adapterCollectionRelatedNew.interfaceContentCollection = object : InterfaceContentCollection {
            override fun onRecommendationSeeAll() {
            }

            // Opens the detail screen with the origin "Baca Juga", like the other list, but
            // reports under the "artikel terkait" category.
            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionRelatedList, content,"Baca Juga")

                val index = collectionRelatedList.map { it.url }.indexOf(content.url)
                firebaseAnalyticHelper.trackEvent("artikel terkait", "tap artikel ${index+1}",
                    "detail artikel", contentData?.articleType.toString(),
                    contentData?.id?.channelId, contentData?.titles?.title)
            }

            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentAudio.otherContentBookmarked(content)
                content.hasBookmarked = true
                if(adapterCollectionRelatedNew.collectionRelatedList.size > position)
                    adapterCollectionRelatedNew.notifyItemChanged(position)
                Toast.makeText(activity,R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

                trackBookmark(content, true)
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentAudio.otherContentBookmarked(content)
                content.hasBookmarked = false
                if(adapterCollectionRelatedNew.collectionRelatedList.size > position)
                    adapterCollectionRelatedNew.notifyItemChanged(position)
                Toast.makeText(activity,R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()

                trackBookmark(content, false)
            }
        }
    }

    /**
     * Builds a new market adapter on each call, with this fragment as its quote listener. The
     * exchange list is set only when the quote has data. The "see all" button opens the full
     * market screen.
     */
    override fun showContentRelatedMarketData(contentMarketData: ModelQuote?) {
        val layoutManager = LinearLayoutManager(activity)

        adapterCollectionMarketData = AdapterCollectionMarketData(context, this)
        binding!!.relatedMarket.viewContentSectionRelatedMarketDataSeeall.setOnClickListener {
            startActivity(Intent(activity, ActivityMarketData::class.java))
        }
        binding!!.relatedMarket.viewContentSectionRelatedMarketDataLastUpdate.text =
            "Last updated :" + contentMarketData?.lastUpdate
        binding!!.relatedMarket.viewContentSectionRelatedMarketDataLayout.visibility = View.VISIBLE
        binding!!.relatedMarket.viewContentCollectionRelatedMarketDataRecyclerview.layoutManager = layoutManager
        binding!!.relatedMarket.viewContentCollectionRelatedMarketDataRecyclerview.adapter = adapterCollectionMarketData
        binding!!.relatedMarket.viewContentCollectionRelatedMarketDataRecyclerview.isNestedScrollingEnabled = false

        contentMarketData?.data?.let {
            adapterCollectionMarketData.collectionExchangeList = it
        }
    }

    /**
     * Forwards the quote code so the presenter can load the data, which returns through
     * showContentRelatedMarketData.
     */
    override fun showContentRelatedMarketDataCode(code: String) {
        presenterContentAudio.loadCode(code)
    }

    override fun showContentReporter(contentReporter: String) {
        binding!!.contentReporter.text = contentReporter
    }

    /**
     * The trimmed subtitle goes into both subtitle views. Only contentSubtitle is hidden when the
     * text is blank.
     */
    override fun showContentSubTitle(contentSubtitle: String) {
        if (contentSubtitle.trim().isNotEmpty()) {
            binding!!.contentSubtitle.text = contentSubtitle.trim()
            binding!!.contentSubtitle.visibility = View.VISIBLE
            binding!!.txtSubTitle.text = contentSubtitle.trim()
        } else {
            binding!!.contentSubtitle.visibility = View.GONE
        }
    }

    /**
     * Records one tracker "show" event per tag, at indexes 0 to n-1, skipping any already in the
     * inherited list. These are sent when the page becomes visible. The tag listener is registered
     * before the tags are added.
     */
    override fun showContentTagging(collectionTaggingList: ArrayList<String>) {
        for (i in 0 until collectionTaggingList.size) {
            val trackerEvent = DataRangersHelper.ByteDanceTrackerEvent(
                "show", "cnbcindonesia\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
                i, contentData?.id?.channelName
            )

            if (!byteDanceTagTrackerEvents.contains(trackerEvent))
                byteDanceTagTrackerEvents.add(trackerEvent)
        }

        binding!!.contentTagging.addCollectionTaggingListener(tagListener)
        binding!!.contentTagging.addTagCollection(collectionTaggingList)
    }

    override fun showContentTitle(contentTitle: String) {
        binding!!.contentTitle.text = contentTitle.trim()
    }

    /**
     * The container is visible only when isTopik is true, and is hidden if reading it throws. The
     * click handler, image and title are set even while it is hidden.
     */
    override fun showContentTopik(content: ModelItemFeed?) {
        try{
            if (content?.isTopik == true) {
                binding!!.contentTopic.viewContentTopicContainer.visibility = View.VISIBLE
            } else {
                binding!!.contentTopic.viewContentTopicContainer.visibility = View.GONE
            }
        }
        catch (e:Exception){
            binding!!.contentTopic.viewContentTopicContainer.visibility = View.GONE
        }

        binding!!.contentTopic.viewContentTopicContainer.setOnClickListener {
            onTopikItemSelected(content)
        }

        content?.let {
            UtilImage.loadImageWithoutPlaceholder(binding!!.contentTopic.viewContentTopicImageview,
                it.images?.cover, context)
        }
        content?.title?.let {
            binding!!.contentTopic.viewContentTopicTitleTextview.text = it.trim()
        }
    }

    /**
     * Host and source both reveal the same info box, and hideHostBox hides all of it.
     */
    override fun showHost(host: String) {
        binding!!.audioInfo.visibility = View.VISIBLE
        binding!!.audioHost.text = host
    }

    override fun showImageCover(imageUrl: String) {
        UtilImage.loadImageWithoutPlaceholder(binding!!.imageCover, imageUrl, context)
    }

    /**
     * The parameter shadows the field, so firstOrNull checks the incoming list. Any non-empty list
     * makes this fragment the related adapter's ad listener. The sticky banner assumes the host
     * activity is ActivityDetailContent. Each named slot is built only if it exists in the list.
     */
    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        this.monetizeList.clear()
        this.monetizeList.addAll(monetizeList)

        monetizeNativeAds1 = UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")
        monetizeNewsfeed2 = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")

        monetizeList.firstOrNull()?.let {
            adapterCollectionRelatedNew.interfaceContentAd = this
        }

        UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")?.let {
            (activity as ActivityDetailContent).loadStickyBanner(it)
        }
        UtilMonetize.getMonetize(this.monetizeList, "mr_detail")?.let {
            val monetizeNativeAdsLoader = FetcherStickyAd()
            monetizeNativeAdsLoader.buildSticky(requireActivity(), binding!!.viewMonetizeMrDetailContainer, it)
        }
        UtilMonetize.getMonetize(this.monetizeList, "premium_billboard")?.let {
            val monetizeNativeAdsLoader = FetcherStickyAd()
            monetizeNativeAdsLoader.buildSticky(requireActivity(), binding!!.viewPremiumBillboardContainer, it)
        }

        try{
            // Appends the held related list with its ad slot, if any. Exceptions are swallowed.
            pendingRelatedList?.let {
                adapterCollectionRelatedNew.collectionRelatedList.addAll(insertAdsIntoList(it))
            }
        }catch (e:Exception){}
    }

    override fun showNaraSumber(narasumber: String) {
        binding!!.audioInfo.visibility = View.VISIBLE
        binding!!.audioNarsum.text = narasumber
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendation(recommendation: ValueRecommendation) {
        recommendation.data?.let {
            if(it.isNotEmpty()){
                val trackerEvent = DataRangersHelper.ByteDanceTrackerEvent(
                    "show", "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                    0, contentData?.id?.channelName,
                    null, contentData?.id?.newsId?.toInt())

                if (!byteDanceRecommendationSeeAllTrackerEvents.contains(trackerEvent))
                    byteDanceRecommendationSeeAllTrackerEvents.add(trackerEvent)

                boxRecommendationAdapter.isVisible = isShown
                boxRecommendationAdapter.contents = it
                boxRecommendationAdapter.notifyDataSetChanged()
                if(isShown == true) sendShowRecommendationSeeAll()
            }
            else hideRecommendation()
        } ?: hideRecommendation()
    }

    /**
     * The label joins channel name, news id and title with "/", and a null part is written as
     * "null".
     */
    override fun showSuccessBookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
        val anaLabel = String.format("%s/%s/%s",
            contentData?.id?.channelName,
            contentData?.id?.newsId,
            contentData?.titles?.title)
        utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Add Bookmark", anaLabel)
    }

    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
        val anaLabel = String.format("%s/%s/%s",
            contentData?.id?.channelName,
            contentData?.id?.newsId,
            contentData?.titles?.title)
        utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Remove Bookmark", anaLabel)
    }

    override fun hideHostBox() {
        binding!!.audioInfo.visibility = View.GONE
    }

    override fun hideRecommendation() {
        binding!!.recommendation.recommendation.visibility = View.GONE
    }

    /**
     * Reports bookmark changes made from the related or other lists, labelled channel/id/title
     * from the item itself.
     */
    private fun trackBookmark(content: ModelItemFeed?, isbookmark: Boolean){
        val event = if(isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark"
        val anaLabel = String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title)
        utilAnalyticTracker.setAction("Bookmark", event, anaLabel)
    }

    /**
     * Sends the tracker click with the tag's keyword and position, then opens the tag index, then
     * sends both analytics events.
     */
    private val tagListener = object : WidgetTagView.CollectionTaggingListener{
        override fun onContentTaggingSelected(keyword: String, position: Int) {
            sendClickTagByteDanceEvent(keyword, position)

            val tagIntent = Intent(activity, ActivityIndexTag::class.java)
            tagIntent.action = "action_tagging"
            tagIntent.putExtra("argument_tagging",keyword)
            startActivity(tagIntent)

            utilAnalyticTracker.setAction("Detail Artikel", "Open Tag", keyword)
            val togLabel = String.format("tap %s", keyword)
            firebaseAnalyticHelper.trackEvent("article tag", togLabel,
                "detail artikel", contentData?.articleType.toString(), contentData?.id?.channelId, keyword)
        }
    }

    /**
     * Stores the content under "argument_content", which onViewCreated reads back into
     * contentData.
     */
    companion object {
        @JvmStatic
        fun newInstance(content: ModelContent): FragmentContentAudio {
            val fragment = FragmentContentAudio()
            val args = Bundle()
            args.putParcelable("argument_content", content)
            fragment.arguments = args
            return fragment
        }
    }
}
