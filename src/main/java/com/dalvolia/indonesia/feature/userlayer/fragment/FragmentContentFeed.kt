/*
 * Shows one article's detail screen and reports what the reader sees and taps to several analytics
 * trackers. The PresenterContentFeed, injected from the host activity's component, is attached in
 * onViewCreated and given the ModelContent read from the fragment arguments. It then fills the
 * screen through the ViewContentFeed show* and hide* callbacks implemented here: title, HTML body,
 * tags, topic, related and "other" article lists, market data, recommendations and ad slots. The
 * view binding exists only between onCreateView and onDestroyView, and the related-list and
 * recommendation adapters must be built in onViewCreated before the presenter's list and ad
 * callbacks use them. setUserVisibleHint, together with started and isShown, decides when screen
 * tracking and impression events are sent and when the HTML widget is paused.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterBoxDetailRecommendation
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketData
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.FragmentContentFeedBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentFeed
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentFeed
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilMonetize
import com.dalvolia.indonesia.utilities.UtilWebview
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.openLandingPage
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.utilities.extensions.openRecommendationIndex
import com.dalvolia.indonesia.utilities.extensions.recommendationDetailBoxToDetail
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.dalvolia.indonesia.widget.WidgetTagView
import com.google.android.gms.ads.admanager.AdManagerAdView

import javax.inject.Inject

/**
 * Acts as the presenter's view, as the HTML widget's link and stock listener, as the tag view's
 * listener, as the ad fetchers' listener and as the market-data adapter's quote listener, so most
 * of its public methods are entered from those collaborators rather than called here.
 */
class FragmentContentFeed : FragmentContentBase(), ViewContentFeed,
    WidgetContentHtml.ContentListener, FetcherBannerAd.BannerAdListener, WidgetTagView.CollectionTaggingListener,
    FetcherContentAd.ContentAdListener, InterfaceQuoteSelected {

    /**
     * Filled from the "argument_content" parcelable in setupRelatedAdapter; stays null if the
     * fragment was created without newInstance, in which case the presenter is never given content
     * and most tracking calls see null fields.
     */
    override var contentData: ModelContent? = null

    /**
     * Mirrors the last value passed to setUserVisibleHint; onResume only tracks the screen when it
     * is true.
     */
    var userVisible = false

    /**
     * Non-null only from onCreateView until onDestroyView, where it is reset so the destroyed view
     * hierarchy is not retained.
     */
    var binding: FragmentContentFeedBinding? = null

    /**
     * Throws NullPointerException when read outside the onCreateView–onDestroyView window, so
     * every show* callback and listener that goes through it must run while the view exists.
     */
    val baseBinding: FragmentContentFeedBinding
        get() = binding!!

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    //set up menu
    var menu: Menu? = null

    //set up content presenter
    @Inject
    lateinit var presenterContentFeed: PresenterContentFeed

    //set up collection related
    lateinit var adapterCollectionRelatedNew: AdapterCollectionRelatedNew
    /**
     * Only assigned in showContentOther, so other code checks isInitialized before touching it.
     */
    lateinit var adapterCollectionOther: AdapterCollectionRelatedNew

    @Inject
    lateinit var repositoryRemoteConfig: RepositoryRemoteConfig

    //set up collection market data or Related Stock Data
    lateinit var adapterCollectionMarketData: AdapterCollectionMarketData
    /**
     * Assigned in setupRecommendation; showRecommendation dereferences it and therefore needs
     * onViewCreated to have run first.
     */
    lateinit var boxRecommendationAdapter: AdapterBoxDetailRecommendation

    /**
     * Unit looked up as "Native Ads 1" in showMonetizeSpace; insertRelatedAds reads its id both
     * for the first native slot and to choose where the newsfeed slot goes.
     */
    var nativeAdsMonetize: ModelMonetize? = null

    //set up analytics helper
    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * The newsfeed2 unit whose id and template fill the second ad slot built by insertRelatedAds.
     */
    var newsfeedMonetize: ModelMonetize? = null
    var premiumBillboardMonetize: ModelMonetize? = null
    var mrDetailMonetize: ModelMonetize? = null
    /**
     * When non-null, showMonetizeSpace runs it through insertRelatedAds and appends the result to
     * the related list.
     */
    var pendingCollection: Collection<Any>? = null

    //set up fragment lifecyle
    var started = false
    /**
     * Shared with the recommendation adapter in setupRecommendation, so both use the same
     * relative-time formatter.
     */
    var controllerRelativeTime = ControllerRelativeTime()


    /**
     * Builds the recommendation box adapter from the current article's parent channel and news id,
     * wires its list and "see all" button, and hands it the shared time controller. Because
     * contentData is read here, setupRelatedAdapter must have run first; onViewCreated keeps that
     * order. A null channelParentName becomes the string "null" through toString.
     */
    fun setupRecommendation() {

        val channelParentName = contentData?.id?.channelParentName.toString()

        val newsId = contentData?.id?.newsId?.toInt()

        boxRecommendationAdapter =
            AdapterBoxDetailRecommendation(channelParentName, newsId)

        //set up recycler
        baseBinding.recommendation.apply {
            recyclerview.layoutManager = LinearLayoutManager(requireContext())
            recyclerview.adapter = boxRecommendationAdapter
        }

        //set up action click
        baseBinding.recommendation.seeAll.setOnClickListener {
            // The "see all" tap reports to the presenter, sends three separate analytics events,
            // and only then opens the recommendation index screen.
            presenterContentFeed.openAllRecommendation()

            //analytic tracker
            utilAnalyticTracker.setAction(
                "Rekomendasi",
                "Lihat Semua",
                "Detail Artikel"
            )
            //firebase
            firebaseAnalyticHelper.trackEvent(
                "rekomendasi",
                "tap lihat semua",
                "detail artikel",
                contentData?.articleType.toString(),
                contentData?.id?.channelId
            )
            //bytedance analytics
            DataRangersHelper.sendByteDanceTracker(
                DataRangersHelper.ByteDanceTrackerEvent(
                    "click",
                    "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                    0,
                    contentData?.id?.channelName,
                    null,
                    contentData?.id?.newsId?.toInt()
                )
            )
            requireContext().openRecommendationIndex()
        }

        // Only clicks and bookmark changes are handled; onShow is left empty, so this listener
        // sends no impressions.
        boxRecommendationAdapter.listener = object : ItemRecommendationListener {
            override fun onShow(positon: Int, content: DataRecommendation) {

            }

            // Passes the adapter's whole contents list plus the tapped index, so the detail screen
            // can page through every recommendation; the Firebase label is 1-based, e.g. position
            // 0 is sent as "tap artikel 1".
            override fun onClick(positon: Int, content: DataRecommendation) {
                requireContext().recommendationDetailBoxToDetail(
                    boxRecommendationAdapter.contents,
                    positon
                )

                //firebase tracker
                firebaseAnalyticHelper.trackEvent(
                    "rekomendasi",
                    "tap artikel %d".format(positon + 1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            // Bookmarking and unbookmarking both convert the item to ModelItemFeed and call the
            // same presenter method; the adapter's own state is not changed here.
            override fun onBookmark(content: DataRecommendation) {
                presenterContentFeed.otherContentBookmarked(content.toModelItemFeed())
            }

            override fun onUnBookmark(content: DataRecommendation) {
                presenterContentFeed.otherContentBookmarked(content.toModelItemFeed())
            }
        }

        boxRecommendationAdapter.controllerRelativeTime = controllerRelativeTime
    }

    override fun hideCustomView() {
        baseBinding.contentHtml.hideCustomView()
    }

    override fun hideImageCover() {
        baseBinding.imageContainer.visibility = View.GONE
    }

    override fun hideRecommendation() {
        baseBinding.recommendation.recommendation.visibility = View.GONE
    }

    fun initializePresenter() {
        (activity as ActivityBase?)!!.componentActivity?.inject(this)
    }

    /**
     * Injection happens in onAttach, before onCreateView and onViewCreated, so the presenter and
     * trackers are ready when setupRelatedAdapter attaches the view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializePresenter()
    }

    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {}
    /**
     * Called by FetcherContentAd when a native ad finishes loading; the ad is matched to its
     * placeholder by adsPosition, not by list index.
     */
    override fun onContentAdLoaded(
        contentAds: Any?, adsUnitId: String?, templateId: String?,
        adsPosition: Int?
    ) {
        val collection = adapterCollectionRelatedNew.collectionRelatedList
        // Counts every entry, ads and articles alike, so it is the entry's index in
        // collectionRelatedList and the position passed to notifyItemChanged.
        var i = 0
        for (content in collection) {
            // Every native placeholder with the same adsPosition receives the ad, e.g. adsPosition
            // 2 updates the entry that insertRelatedAds put at index 2.
            if (content is ModelAds.ModelAdsNative && content.adsPosition == adsPosition) {
                content.adsContent = contentAds
                adapterCollectionRelatedNew.notifyItemChanged(i)
            }
            i++
        }
    }

    /**
     * Sends the ByteDance click first, then opens the tag index screen with the tag name, then
     * logs the tap to the two other trackers.
     */
    override fun onContentTaggingSelected(tagName: String, position: Int) {

        sendClickTagByteDanceEvent(tagName, position)

        val intent = Intent(activity, ActivityIndexTag::class.java)
        intent.action = "action_tagging"
        intent.putExtra("argument_tagging", tagName)
        startActivity(intent)

        //analytic tracker
        utilAnalyticTracker.setAction(
            "Detail Artikel",
            "Open Tag",
            tagName
        )

        //firebase
        firebaseAnalyticHelper.trackEvent(
            "article tag",
            "tap %s".format(tagName),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId,
            tagName
        )
    }

    /**
     * The menu only appears while setHasOptionsMenu(true) is in effect, which setUserVisibleHint
     * sets from the page's visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentFeedBinding.inflate(inflater, container, false)
        return baseBinding.root
    }

    /**
     * The presenter is detached before the binding is dropped, and started is cleared so a later
     * setUserVisibleHint(false) does not call pause on a released view through baseBinding.
     */
    override fun onDestroyView() {

        presenterContentFeed.detachView()

        super.onDestroyView()
        started = false
        binding = null
    }

    /**
     * Does nothing when the fragment is detached, since the in-app browser needs a Context.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        context?.let { context ->
            UtilWebview.showNewInAppBrowser(
                activity,
                contentUrl,
                context
            )
        }
    }

    /**
     * Opens a single-article detail list (one URL, position 0); FLAG_ACTIVITY_NO_HISTORY keeps
     * that activity out of the back stack once the user leaves it.
     */
    override fun onInternalContentSelected(contentUrl: String) {
        val tempUrl = ArrayList<String>()
        tempUrl.add(contentUrl)
        val intent = Intent(activity, ActivityDetailContent::class.java)
        intent.action = "action_detail_article"
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.putExtra("argument_content_origin", "Baca Juga")
        intent.putStringArrayListExtra("argument_url", tempUrl)
        intent.putExtra("argument_position", 0)
        startActivity(intent)
    }

    /**
     * Returns true for every item, so any menu item reaching here counts as handled; only the
     * bookmark item has an effect.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.menu_item_bookmark) {
            presenterContentFeed.contentBookmarked()

            //firebase
            contentData?.let {
                // The analytics count is the presenter's persisted collection size adjusted by one
                // according to hasBookmarked as read after contentBookmarked(), e.g. size 10 with
                // hasBookmarked true sends 9 and "tap unbookmark", otherwise 11 and "tap
                // bookmark".
                val count = if (it.hasBookmarked == true) {
                    presenterContentFeed.collectionPersistance.size - 1
                } else {
                    presenterContentFeed.collectionPersistance.size + 1
                }

                val action =
                    if (it.hasBookmarked == true) "tap unbookmark" else "tap bookmark"

                firebaseAnalyticHelper.trackEventBookmark(
                    "bookmark",
                    action,
                    "detail artikel",
                    it.articleType,
                    it.id?.channelId,
                    null,
                    count,
                    it.screenName,
                    it.keyword
                )
            }
        }

        return true
    }

    /**
     * Opens the detail screen with the whole list so it can page between the articles. Five
     * parallel lists are built from the same collection in the same order, so index i in each
     * refers to the same article. A null collection sends empty lists and position -1.
     */
    fun onOtherRelatedContentSelected(
        collectionContentList: Collection<ModelItemFeed>?,
        content: ModelItemFeed?, origin: String?
    ) {

        val tempUrl = ArrayList<String?>()
        val tempTitle = ArrayList<String?>()
        val tempDate = ArrayList<String?>()
        val tempChannelName = ArrayList<String?>()
        val tempNewsId = ArrayList<Int>()

        val intent = Intent(activity, ActivityDetailContent::class.java)
        intent.action = "action_detail_article"
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

        collectionContentList?.let { collectionOther ->
            for (content in collectionOther) {
                tempUrl.add(content.url)
            }
        }

        collectionContentList?.let { collectionOther ->
            for (content in collectionOther) {
                tempTitle.add(content.title)
            }
        }

        collectionContentList?.let { collectionOther ->
            for (content in collectionOther) {
                // Each date entry joins publish time and reporter, e.g. publish "P" and reporter
                // "R" become "P, R"; a missing part appears as "null".
                tempDate.add("${content.date?.publish}, ${content.reporter}")
            }
        }

        collectionContentList?.let { collectionOther ->
            for (content in collectionOther) {
                tempChannelName.add(content.namakanal)
            }
        }

        collectionContentList?.let { collectionOther ->
            for (content in collectionOther) {
                // A missing id is sent as 0 so the integer list stays the same length as the
                // others.
                tempNewsId.add(content.id ?: 0)
            }
        }

        intent.putExtra("argument_content_origin", origin)
        intent.putStringArrayListExtra("argument_url", tempUrl)
        intent.putStringArrayListExtra("argument_title", tempTitle)
        intent.putStringArrayListExtra("argument_date", tempDate)
        intent.putStringArrayListExtra("argument_channel", tempChannelName)
        // indexOf picks the first equal URL, so duplicates resolve to the earliest one; no match
        // (including a null content) gives -1.
        intent.putExtra("argument_position", tempUrl.indexOf(content?.url))

        intent.putIntegerArrayListExtra("list_id", tempNewsId)

        startActivity(intent)

        //analytic tracker
        val action = "%s/%s/%s".format(
            content?.namakanal,
            content?.id, content?.title,
            origin
        )

        utilAnalyticTracker.setAction(
            "Detail Artikel",
            origin.orEmpty(),
            action
        )
    }

    /**
     * Pauses the HTML body on every pause; it is also paused in setUserVisibleHint when the page
     * is hidden.
     */
    override fun onPause() {
        super.onPause()
        baseBinding.contentHtml.pause()
    }

    /**
     * The menu is stored before menuPrepared is called, because showBookmarkIndicator finds the
     * bookmark item through this field and does nothing while it is null.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        this.menu = menu
        presenterContentFeed.menuPrepared()
    }

    /**
     * Opens market detail for a tapped quote. Only url is used for navigation; code goes to the
     * tracker.
     */
    override fun onQuoteSelected(
        url: String,
        code: String?,
        name: String?,
        categoryid: Int,
        position: Int?
    ) {

        utilAnalyticTracker.setAction(
            "Related market data",
            "Tap Item",
            code
        )

        val intent = Intent(context, ActivityMarketDetail::class.java)
        // The name extra comes from the URL's "name" query parameter, e.g. "...?name=ABC" gives
        // "ABC"; without that parameter it is null.
        val uri = Uri.parse(url)
        val queryName = uri.getQueryParameter("name")
        intent.putExtra("url", url)
        intent.putExtra("name", queryName)
        // The first placeholder is filled with an empty string, so the example above yields
        // "Watchlist//ABC".
        val action = "Watchlist/%s/%s".format("", queryName)
        intent.putExtra("analytic", action)
        startActivity(intent)
    }

    /**
     * Screen tracking depends on userVisible, while the initial ByteDance impressions depend on
     * isShown; the two are checked separately.
     */
    override fun onResume() {
        super.onResume()

        if (userVisible) {
            trackScreen()
        }

        // A null from isShown is treated as hidden, so the initial ByteDance impressions are
        // skipped.
        if (isShown != true) {
            return
        }


        // Each adapter is checked separately because adapterCollectionOther exists only after
        // showContentOther and adapterCollectionRelatedNew only after onViewCreated.
        if (this::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.startInitialByteDanceTracking()
        }

        if (this::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.startInitialByteDanceTracking()
        }
    }

    /**
     * Same navigation as onContentTaggingSelected but without any tracking.
     */
    override fun onSearchContentSelected(tagName: String) {
        val intent = Intent(activity, ActivityIndexTag::class.java)
        intent.action = "action_tagging"
        intent.putExtra("argument_tagging", tagName)
        startActivity(intent)
    }

    /**
     * Stays true until onDestroyView, not onStop, so setUserVisibleHint treats a stopped but
     * still-existing view as started.
     */
    override fun onStart() {
        super.onStart()
        started = true
    }

    /**
     * Three outcomes: investment disabled shows a toast; enabled and logged in opens the
     * investment screen for the stock; enabled but logged out first tells the presenter about the
     * landing page, then opens it. marketType is not used here.
     */
    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {

        if(presenterContentFeed.isInvestmentEnable){

            if (presenterContentFeed.isLogin) {
                requireContext().openMyInvestment(stock)
            } else {
                presenterContentFeed.setOpenLandingPage()

                requireContext().openLandingPage(stock)
            }

        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.investasiku_disable),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The Firebase action is always "tap topik 1" because the format argument is fixed; the topic
     * item, possibly null, is passed as the "topik item" extra.
     */
    override fun onTopikItemSelected(topik: ModelItemFeed?) {
        //firebase
        firebaseAnalyticHelper.trackEvent(
            "topik terkait",
            "tap topik %d".format(1),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )

        val intent = Intent(activity, ActivityTopikNewsList()::class.java)
        intent.putExtra("topik item", topik)
        startActivity(intent)
    }

    /**
     * Order matters: the HTML listener is set first, then setupRelatedAdapter attaches the
     * presenter, loads contentData and builds the related adapter, and only then can
     * setupRecommendation read contentData. super.onViewCreated is not called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //set up content listener
        setupContentListener()

        //set up related content
        setupRelatedAdapter()

        //setup recommendation
        setupRecommendation()
    }

    /**
     * Can arrive before the view exists, so the binding is only touched on the pause path, which
     * is guarded by started. Any call other than hiding a started page takes the else branch,
     * which queues or sends tag and "see all" impressions and tracks the screen once started.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Options (the bookmark item) are offered only while the page is visible to the user.
        setHasOptionsMenu(isVisibleToUser)
        userVisible = isVisibleToUser

        if (!isVisibleToUser && started) {
            baseBinding.contentHtml.pause()
        } else {

            sendShowTagByteDanceEvent()
            sendShowRecommendationSeeAll()


            if (started) {
                trackScreen()
            }
        }

        // Visible pages restart the adapters' initial impression tracking, and hidden pages have
        // their adapter visibility cleared.
        if (this::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.isVisible = isVisibleToUser
            if (isVisibleToUser) {
                adapterCollectionOther.startInitialByteDanceTracking()
            }
        }

        if (this::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.isVisible = isVisibleToUser
            if (isVisibleToUser) {
                adapterCollectionRelatedNew.startInitialByteDanceTracking()
            }
        }
    }

    /**
     * Switches between the filled and outlined star; a no-op before onPrepareOptionsMenu has
     * stored the menu.
     */
    override fun showBookmarkIndicator(indicator: Boolean) {
        val bookmarkItem =
            menu?.findItem(R.id.menu_item_bookmark)
        bookmarkItem?.setIcon(
            if (indicator) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp
        )
    }

    /**
     * The click listener is installed even when the button is hidden, and it captures the content
     * passed here rather than reading contentData.
     */
    override fun showCommentAction(showComment: Boolean, content: ModelContent) {
        baseBinding.comment.visibility = if (showComment) View.VISIBLE else View.GONE

        baseBinding.comment.setOnClickListener {
            val intent = Intent(activity, ActivityComment2018::class.java)
            intent.action = "action_comment"
            intent.putExtra("argument_content", content)
            intent.putExtra("argument_content_origin", "Feed")
            startActivity(intent)

            //firebase
            firebaseAnalyticHelper.trackEvent(
                "komentar",
                "tap komentar",
                "detail artikel",
                content.articleType,
                content.id?.channelId
            )
        }
    }

    /**
     * The base URL for relative links comes from remote config. The fullscreen callback keeps
     * isFullScreenVideoShown in step with the widget's custom view, which hideCustomView closes.
     */
    override fun showContentBody(content: String) {
        baseBinding.contentHtml.setContent(
            content,
            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
        )
        baseBinding.contentHtml.onShowHideCustomViewListener = { isFullScreen ->
            isFullScreenVideoShown = (
                isFullScreen
            )
        }
    }

    override fun showContentDate(date: String) {
        baseBinding.date.text = date
    }

    override fun showContentEditor(editornote: String) {
        baseBinding.viewContentEditorTextview.text = editornote
    }

    /**
     * Loads the story-size image. The tap opens the gallery for this single photo;
     * sendBundleToGallery runs before startActivity so its extras are on the intent when it
     * launches.
     */
    override fun showContentImageCover(photo: ModelImage, url: String) {
        UtilImage.loadImageWithoutPlaceholder(
            baseBinding.illustrationImage,
            photo.story,
            activity
        )
        baseBinding.illustrationImage.setOnClickListener {
            val intent = Intent(activity, ActivityPaginationGallery::class.java)
            intent.action = "action_photo_single"
            intent.putExtra("argument_position", 0)
            intent.putExtra("argument_title", photo.title)
            intent.putExtra("argument_photo", photo)
            intent.putExtra("argument_url", url)
            intent.putExtra("argument_content", contentData)
            sendBundleToGallery(intent)
            startActivity(intent)

            //analytic tracker
            utilAnalyticTracker.setAction(
                "Detail Artikel",
                "Zoom Image",
                url
            )

            //firebase
            firebaseAnalyticHelper.trackEvent(
                "photo",
                "tap fullscreen",
                "detail artikel",
                contentData?.articleType.toString(),
                contentData?.id?.channelId
            )
        }
    }

    /**
     * Builds a new "other" adapter every time it is called, fills it with the items after
     * ByteDance preparation, and shows the container. Taps open the detail pager over
     * collectionOther with origin "Baca Juga".
     */
    override fun showContentOther(collectionOther: Collection<ModelItemFeed>) {
        val collectionLayoutManager =
            LinearLayoutManager(activity)
        val split =
            ControllerDecorationLine(
                activity,
                R.drawable.sp_widget_devider_content
            )
        // In the tracking template, \$ produces a literal dollar sign, so ${{ nama kanal }} and
        // ${{ nomor urut }} are passed on as literal text instead of being treated as Kotlin
        // templates.
        adapterCollectionOther = AdapterCollectionRelatedNew(
            activity,
            "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxbacajuga\$##\${{ nomor urut }}"
        )
        adapterCollectionOther.parentArticle = contentData
        // Starts with the fragment's current isShown state; setUserVisibleHint updates it later.
        adapterCollectionOther.isVisible = isShown
        adapterCollectionOther.collectionRelatedList.addAll(
            prepareOtherCollectionForByteDanceTracking(
                collectionOther
            )
        )
        baseBinding.otherContainer.visibility = View.VISIBLE
        baseBinding.otherRecyclerview.addItemDecoration(split)
        baseBinding.otherRecyclerview.layoutManager = collectionLayoutManager
        baseBinding.otherRecyclerview.adapter = adapterCollectionOther
        baseBinding.otherRecyclerview.setNestedScrollingEnabled(false)
        adapterCollectionOther.interfaceContentCollection = object :
            InterfaceContentCollection {
            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(
                    collectionOther,
                    content,
                    "Baca Juga"
                )

                //firebase analytic
                val listTitle = collectionOther.map {
                    return@map it.url
                }
                // indexOf is 0-based and the tracker label is 1-based, e.g. the third item becomes
                // "tap artikel 3"; an item not found in the list gives 0.
                val indexTap = listTitle.indexOf(content.url) + 1

                firebaseAnalyticHelper.trackEvent(
                    "baca juga",
                    "tap artikel %d".format(indexTap),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            // The item's hasBookmarked flag is set directly so the row redraws with the new state;
            // the size check avoids notifying a position outside the list.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentFeed.otherContentBookmarked(content)
                content.hasBookmarked = true
                if (adapterCollectionOther.collectionRelatedList.size > position) {
                    adapterCollectionOther.notifyItemChanged(position)
                }
                Toast.makeText(
                    activity, R.string.CNBC_SIGN_SAVED_CONTENT,
                    Toast.LENGTH_SHORT
                ).show()

                sendBookmarkAnalytics(content, true)
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentFeed.otherContentBookmarked(content)
                content.hasBookmarked = false
                if (adapterCollectionOther.collectionRelatedList.size > position) {
                    adapterCollectionOther.notifyItemChanged(position)
                }
                Toast.makeText(
                    activity, R.string.CNBC_SIGN_UNSAVED_CONTENT,
                    Toast.LENGTH_SHORT
                ).show()

                sendBookmarkAnalytics(content, false)
            }

            override fun onRecommendationSeeAll() {

            }
        }
    }

    /**
     * Reuses the adapter built in setupRelatedAdapter, so it must not run before onViewCreated.
     * The items are appended after insertRelatedAds, which reads the ad unit fields set in
     * showMonetizeSpace; if this runs first, the inserted placeholders carry null ids.
     */
    override fun showContentRelated(collectionRelated: Collection<ModelItemFeed>) {
        val collectionLayoutManager =
            LinearLayoutManager(activity)
        val split =
            ControllerDecorationLine(
                activity,
                R.drawable.sp_widget_devider_content
            )
        adapterCollectionRelatedNew.isVisible = isShown
        // addAll appends, so a second call would add the articles and ads again after the first
        // set.
        adapterCollectionRelatedNew.collectionRelatedList
            .addAll(insertRelatedAds(collectionRelated))
        baseBinding.viewContentRelatedContainer.visibility = View.VISIBLE
        baseBinding.viewContentCollectionRelatedRecyclerview.addItemDecoration(split)
        baseBinding.viewContentCollectionRelatedRecyclerview.layoutManager = collectionLayoutManager
        baseBinding.viewContentCollectionRelatedRecyclerview.adapter = adapterCollectionRelatedNew
        baseBinding.viewContentCollectionRelatedRecyclerview.setNestedScrollingEnabled(false)
        adapterCollectionRelatedNew.interfaceContentCollection = object :
            InterfaceContentCollection {
            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(
                    collectionRelated,
                    content,
                    "Baca Juga"
                )

                //firebase analytic
                val listTitle = collectionRelated.map {
                    return@map it.url
                }
                val indexTap = listTitle.indexOf(content.url) + 1

                firebaseAnalyticHelper.trackEvent(
                    "artikel terkait",
                    "tap artikel %d".format(indexTap),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentFeed.otherContentBookmarked(content)
                content.hasBookmarked = true
                if (adapterCollectionRelatedNew.collectionRelatedList.size > position) {
                    adapterCollectionRelatedNew.notifyItemChanged(position)
                }
                Toast.makeText(
                    activity, R.string.CNBC_SIGN_SAVED_CONTENT,
                    Toast.LENGTH_SHORT
                ).show()

                //start analytic
                sendBookmarkAnalytics(content, true)
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentFeed.otherContentBookmarked(content)
                content.hasBookmarked = false
                if (adapterCollectionRelatedNew.collectionRelatedList.size > position) {
                    adapterCollectionRelatedNew.notifyItemChanged(position)
                }
                Toast.makeText(
                    activity, R.string.CNBC_SIGN_UNSAVED_CONTENT,
                    Toast.LENGTH_SHORT
                ).show()

                sendBookmarkAnalytics(content, false)
            }

            override fun onRecommendationSeeAll() {

            }
        }
    }

    /**
     * Shows the related market-data section and builds its adapter with this fragment as quote
     * listener, so a tapped row reaches onQuoteSelected.
     */
    override fun showContentRelatedMarketData(data: ModelQuote?) {
        baseBinding.related.viewContentSectionRelatedMarketDataLayout.visibility = View.VISIBLE

        baseBinding.related.viewContentSectionRelatedMarketDataSeeall.setOnClickListener {

            utilAnalyticTracker.setActionWithoutLabel(
                "Related market data",
                "Lihat data pasar lainnya"
            )

            val intent = Intent(activity, ActivityMarketData::class.java)
            startActivity(intent)
        }

        // String concatenation with a null turns a missing lastUpdate, or a null data, into "Last
        // updated :null".
        baseBinding.related.viewContentSectionRelatedMarketDataLastUpdate.text =
            "Last updated :" + data?.lastUpdate
        val itemLayoutManager =
            LinearLayoutManager(activity)
        adapterCollectionMarketData = AdapterCollectionMarketData(context, this)
        baseBinding.otherContainer.visibility = View.VISIBLE
        baseBinding.related.viewContentCollectionRelatedMarketDataRecyclerview.layoutManager =
            itemLayoutManager
        baseBinding.related.viewContentCollectionRelatedMarketDataRecyclerview.adapter =
            adapterCollectionMarketData
        baseBinding.related.viewContentCollectionRelatedMarketDataRecyclerview.setNestedScrollingEnabled(
            false
        )
        // The list is only replaced when the quote carries data; otherwise the new adapter stays
        // empty.
        data?.data?.let {
            adapterCollectionMarketData.collectionExchangeList = it
        }
    }

    /**
     * The code is passed straight to the presenter, which does the loading.
     */
    override fun showContentRelatedMarketDataCode(code: String) {
        presenterContentFeed.loadCode(code)
    }

    override fun showContentReporter(reporter: String) {
        baseBinding.reporter.text = reporter
    }

    /**
     * A blank subtitle hides the view; otherwise the trimmed text is set.
     */
    override fun showContentSubTitle(subTitle: String) {

        if(subTitle.isBlank()){
            baseBinding.subtitle.visibility = View.GONE
        } else {
            baseBinding.subtitle.text = subTitle.trim()
        }

    }

    /**
     * Queues one "show" impression per tag index, skipping any event already in
     * byteDanceTagTrackerEvents by equality, so a repeated call with the same tags adds nothing.
     * The tag view then gets this fragment as listener and the tag names.
     */
    override fun showContentTagging(collectionTagging: ArrayList<String>) {

        for (position in collectionTagging.indices) {
            val byteDanceEvent = DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
                position,
                contentData?.id?.channelName
            )

            if (!byteDanceTagTrackerEvents.contains(byteDanceEvent)) {
                byteDanceTagTrackerEvents.add(byteDanceEvent)
            }
        }

        baseBinding.viewContentCollectionTaggingTagview.addCollectionTaggingListener(this)
        baseBinding.viewContentCollectionTaggingTagview.addTagCollection(collectionTagging)
    }

    override fun showContentTitle(title: String) {
        baseBinding.title.text = title.trim()
    }

    /**
     * The container is visible only when a topic exists and isTopik is true; the click listener is
     * set even when hidden and passes the possibly null topic.
     */
    override fun showContentTopik(topik: ModelItemFeed?) {
        baseBinding.topic.viewContentTopicContainer.visibility =
            if (topik == null || !topik.isTopik) View.GONE else View.VISIBLE
        baseBinding.topic.viewContentTopicContainer.setOnClickListener { onTopikItemSelected(topik) }
        topik?.let {
            UtilImage.loadImageWithoutPlaceholder(
                baseBinding.topic.viewContentTopicImageview, topik.images?.cover,
                context
            )
            topik.title?.let { baseBinding.topic.viewContentTopicTitleTextview.text = it.trim() }
        }
    }

    /**
     * Holds the units from the latest showMonetizeSpace call; it is cleared before refilling so
     * units from earlier calls do not remain.
     */
    val monetizeList = ArrayList<ModelMonetize>()
    /**
     * Looks up each named ad unit, builds the sticky slots, and makes this fragment the related
     * adapter's ad listener so loaded native ads reach onContentAdLoaded. The fields set here
     * drive insertRelatedAds.
     */
    override fun showMonetizeSpace(monetizeUnit: Collection<ModelMonetize>) {

        this.monetizeList.clear()

        this.monetizeList.addAll(monetizeUnit)
        this.nativeAdsMonetize =
            UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")

        this.newsfeedMonetize = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")
        this.mrDetailMonetize = UtilMonetize.getMonetize(this.monetizeList, "mr_detail")
        this.premiumBillboardMonetize =
            UtilMonetize.getMonetize(this.monetizeList, "premium_billboard")

        val stickyBannerMonetize = UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")
        // Requires the host to be an ActivityDetailContent; the cast and !! throw if the activity
        // is of another type or is null.
        stickyBannerMonetize?.let { modelMonetize ->
            (activity as ActivityDetailContent?)!!.loadStickyBanner(
                modelMonetize
            )
        }

        //custom build for sticky ads
        //build for mr_detail
        val mrDetailMonetize = UtilMonetize.getMonetize(this.monetizeList, "mr_detail")
        // The local values repeat the same lookups as the fields above; each sticky slot is built
        // only when its unit exists.
        mrDetailMonetize?.let {
            FetcherStickyAd().buildSticky(
                requireActivity(),
                baseBinding.mrDetailContainer,
                mrDetailMonetize
            )
        }

        //build for premium_billboard
        val premiumBillboardMonetize =
            UtilMonetize.getMonetize(this.monetizeList, "premium_billboard")
        premiumBillboardMonetize?.let {
            FetcherStickyAd().buildSticky(
                requireActivity(),
                baseBinding.premiumBillboardContainer,
                premiumBillboardMonetize
            )
        }



        // Must be set before ads can load, otherwise the fetcher has no listener to hand results
        // to.
        adapterCollectionRelatedNew.interfaceContentAd = this


        //finalize related content
        pendingCollection?.let {
            val listRelatedAds =
                insertRelatedAds(it)
            adapterCollectionRelatedNew.collectionRelatedList.addAll(listRelatedAds)
        }

    }

    /**
     * A null or empty list hides the box. Otherwise the "see all" impression is queued once, the
     * adapter receives the new list and is fully refreshed, and the impression is sent at once
     * only if the page is already shown; otherwise setUserVisibleHint sends it later.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendation(response: ValueRecommendation) {

        if (response.data != null) {
            if (response.data!!.isNotEmpty()) {

                //bytedance
                val byteDanceEvent = DataRangersHelper.ByteDanceTrackerEvent(
                    "show",
                    "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                    0,
                    contentData?.id?.channelName,
                    null,
                    contentData?.id?.newsId?.toInt()
                )

                if (!byteDanceRecommendationSeeAllTrackerEvents.contains(byteDanceEvent)) {
                    byteDanceRecommendationSeeAllTrackerEvents.add(byteDanceEvent)
                }

                boxRecommendationAdapter.isVisible = isShown
                boxRecommendationAdapter.contents = response.data!!
                boxRecommendationAdapter.notifyDataSetChanged()

                if (isShown == true) {
                    sendShowRecommendationSeeAll()
                }


            } else {
                hideRecommendation()
            }
        } else {
            hideRecommendation()
        }

    }

    /**
     * Toast plus a "channel/newsId/title" label, e.g. channel "Market", id 12 and title "T" give
     * "Market/12/T"; missing parts appear as "null".
     */
    override fun showSuccessBookmarkMessage() {
        Toast.makeText(
            activity, R.string.CNBC_SIGN_SAVED_CONTENT,
            Toast.LENGTH_SHORT
        ).show()

        val action = "%s/%s/%s".format(
            contentData?.id?.channelName,
            contentData?.id?.newsId,
            contentData?.titles?.title
        )
        utilAnalyticTracker.setAction(
            "Bookmark",
            "Detail Artikel/Add Bookmark",
            action
        )
    }

    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(
            activity, R.string.CNBC_SIGN_UNSAVED_CONTENT,
            Toast.LENGTH_SHORT
        ).show()

        val action = "%s/%s/%s".format(
            contentData?.id?.channelName,
            contentData?.id?.newsId,
            contentData?.titles?.title
        )
        utilAnalyticTracker.setAction(
            "Bookmark",
            "Detail Artikel/Remove Bookmark",
            action
        )
    }

    /**
     * Copies the articles and inserts up to two native ad placeholders, each tagged with the index
     * it was inserted at. With native unit N set and 5 articles: the first ad goes in at 2 (size
     * 6), and since size > 4 a newsfeed ad goes in at 5, giving a0 a1 ad a2 a3 ad a4. With 3
     * articles and N set, only the first ad is added because size 4 is not > 4.
     */
    fun insertRelatedAds(collectionLatestList: Collection<Any>): Collection<Any> {
        val tempRelatedNewsList = ArrayList<Any>()
        tempRelatedNewsList.addAll(collectionLatestList)

        // The first slot needs more than two articles, and it is added even when nativeAdsMonetize
        // is null, in which case it has a null id and template.
        var temSize = tempRelatedNewsList.size
        if (temSize > 2) {
            //add native content ads
            try {
                val nativeContentAd = ModelAds.ModelAdsNative(
                    2, nativeAdsMonetize?.id,
                    nativeAdsMonetize?.template, null, false
                )
                tempRelatedNewsList.add(2, nativeContentAd)
            } catch (e: Exception) {
                //do nothing
            }
        }

        //add native recycleview ads after  native content
        if (nativeAdsMonetize?.id == null || nativeAdsMonetize?.id == "") {
            // When the native unit id is null or empty, the newsfeed slot moves up to index 4 and
            // needs only size > 3, e.g. 3 articles become a0 a1 ad a2 ad.
            if (tempRelatedNewsList.size > 3) {

                try {
                    val recycleViewAds = ModelAds.ModelAdsNative(
                        4, newsfeedMonetize?.id,
                        newsfeedMonetize?.template, null, false
                    )

                    try {
                        tempRelatedNewsList.add(4, recycleViewAds)
                    } catch (e: Exception) {
                        //do nothing
                    }
                } catch (e1: Exception) {
                    //do nothing
                }


            }
        } else {
            if (tempRelatedNewsList.size > 4) {

                try {
                    val recycleViewAds = ModelAds.ModelAdsNative(
                        5, newsfeedMonetize?.id,
                        newsfeedMonetize?.template, null, false
                    )

                    try {
                        tempRelatedNewsList.add(5, recycleViewAds)
                    } catch (e: java.lang.Exception) {
                        // do nothing
                    }


                } catch (e: Exception) {
                    //do nothing
                }


            }
        }

        // The ad-laden list is passed through the ByteDance preparation step before being
        // returned, so callers add the prepared result.
        return prepareRelatedCollectionForByteDanceTracking(tempRelatedNewsList)
    }

    /**
     * Label is "namakanal/id/title" of the item, with "null" for missing parts; the status
     * separates add from remove.
     */
    fun sendBookmarkAnalytics(content: ModelItemFeed?, isbookmark: Boolean) {

        val status = if (isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark"

        val action = "%s/%s/%s".format(
            content?.namakanal,
            content?.id, content?.title
        )

        utilAnalyticTracker.setAction(
            "Bookmark",
            status,
            action
        )
    }

    /**
     * Attaches the presenter before it is given content, so the presenter has a view when
     * viewCreated runs. contentData is read from the arguments here, and the related adapter is
     * created afterwards with the article as parent; callers that use adapterCollectionRelatedNew
     * depend on this method having run.
     */
    fun setupRelatedAdapter() {
        //set up content presenter

        presenterContentFeed.attachView(this)

        //get content from arguments
        contentData = arguments?.getParcelable("argument_content")

        // The presenter is only started when the arguments held content.
        contentData?.let {
            presenterContentFeed.viewCreated(it)
        }

        //set up collection related
        adapterCollectionRelatedNew = AdapterCollectionRelatedNew(
            activity,
            "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}"
        )
        adapterCollectionRelatedNew.parentArticle = contentData
    }

    /**
     * Makes this fragment receive link, tag and stock callbacks from the HTML widget.
     */
    fun setupContentListener() {
        baseBinding.contentHtml.contentListener = this
    }

    /**
     * Builds the screen name from the article and sends it. origin comes from the base class;
     * "Company Update" uses the focus name and adds that suffix, while other origins use channel
     * and sub-channel, e.g. "Market/Stocks/12/T". A "Push Notification" origin also logs the open
     * and reports the notification id to the presenter.
     */
    fun sendScreenAnalytics(content: ModelContent, id: String?) {

        val origin = origin

        //set up screen
        val screenDescription: String

        screenDescription = if (origin == "Company Update") {
            "%s/%s/%s/Company Update".format(
                content.focus?.name,
                content.id?.newsId,
                content.titles?.title
            )
        } else {
            "%s/%s/%s/%s".format(
                content.channelName,
                content.subChannelName,
                content.id?.newsId,
                content.titles?.title
            )
        }

        utilAnalyticTracker.setScreen(screenDescription)

        if (origin == "Push Notification") {
            val label = "%s".format(content.url)

            //analytic click
            utilAnalyticTracker.setAction(
                "Push Notification",
                "Open Click", label
            )

            //send app open from notification

            presenterContentFeed.appOpenFromNotification(id)
        }
    }

    /**
     * Does nothing without contentData. The notification id comes from the host activity's "id"
     * extra and is only used by sendScreenAnalytics for push-notification opens.
     */
    fun trackScreen() {
        contentData?.let {
            val pushNotificationId = activity?.intent?.getStringExtra("id")
            sendScreenAnalytics(it, pushNotificationId)

            //firebase
            firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0))
        }
    }

    companion object {
        const val CLASS_TAG = "Fragment Content Feed"

        /**
         * The only path shown that supplies "argument_content", which setupRelatedAdapter reads
         * back as contentData.
         */
        fun newInstance(content: ModelContent): FragmentContentFeed {
            val fragment = FragmentContentFeed()
            val arguments = Bundle()
            arguments.putParcelable("argument_content", content)
            fragment.arguments = arguments
            return fragment
        }
    }
}
