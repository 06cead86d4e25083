/*
 * Shows one photo article and wires its views, links, ads and analytics around
 * PresenterContentPhoto. In onViewCreated the fragment reads the ModelContent from its arguments,
 * attaches itself to the presenter and starts it. The presenter then calls the show* methods to
 * fill the title, HTML body, cover image, tags, topic, related lists, market data, recommendations
 * and ad slots. Taps on these views start other activities and send events to the Firebase helper,
 * UtilAnalyticSender and DataRangersHelper. The fields contentData, relatedAdapter,
 * nativeAdMonetize and newsfeedAdMonetize are shared between these callbacks, so they must be set
 * before the methods that read them. Screen analytics only fire once both the visibility hint and
 * onStart have been seen.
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
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterBoxDetailRecommendation
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketData
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentPhoto
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentPhoto
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd
import com.dalvolia.indonesia.monetize.model.ModelAds.ModelAdsNative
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
import com.dalvolia.indonesia.widget.WidgetVectorableText
import com.google.android.gms.ads.admanager.AdManagerAdView

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the listener for the HTML body widget, banner and native
 * ads, tag chips and market quotes, so every callback below comes from one of these sources.
 */
class FragmentContentPhoto : FragmentContentBase(),
    ViewContentPhoto,
    WidgetContentHtml.ContentListener,
    FetcherBannerAd.BannerAdListener, WidgetTagView.CollectionTaggingListener,
    FetcherContentAd.ContentAdListener, InterfaceQuoteSelected {

    companion object {
        const val CLASS_TAG = "Fragment Content Video"
        val LAYOUT_RESOURCE = R.layout.fragment_content_photo

        /**
         * Puts the content under "argument_content", the same key that
         * initializeContentAndPresenter reads back. If the keys differ, contentData stays null and
         * the presenter is never started.
         */
        fun newInstance(content: ModelContent): FragmentContentPhoto {
            val fragmentContentPhoto = FragmentContentPhoto()

            val argument = Bundle()
            argument.putParcelable("argument_content", content)
            fragmentContentPhoto.arguments = argument

            return fragmentContentPhoto
        }
    }

    /**
     * The injected fields are filled by initializePresenter from onAttach. Touching any of them
     * before attach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
    @Inject
    lateinit var presenterContentPhoto: PresenterContentPhoto
    @Inject
    lateinit var repositoryRemoteConfig: RepositoryRemoteConfig
    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * Created only in showContentOther, so code that may run earlier checks
     * ::otherAdapter.isInitialized first.
     */
    private lateinit var otherAdapter: AdapterCollectionRelatedNew
    /**
     * Created in initializeContentAndPresenter before the presenter is started.
     * showContentRelated, showMonetizeSpace and onContentAdLoaded use it without a check and
     * depend on that order.
     */
    private lateinit var relatedAdapter: AdapterCollectionRelatedNew
    /**
     * Built in setupRecommendationBox, which runs after initializeContentAndPresenter.
     * showRecommendation needs it to exist.
     */
    private lateinit var recommendationAdapter: AdapterBoxDetailRecommendation
    /**
     * Replaced with a new adapter on every showContentRelatedMarketData call.
     */
    private lateinit var marketDataAdapter: AdapterCollectionMarketData

    /**
     * Filled from the fragment arguments. It stays null when no content was passed, and then every
     * ?. chain below yields null in analytics strings.
     */
    override var contentData: ModelContent? = null
    /**
     * Captured in onPrepareOptionsMenu. Until then showBookmarkIndicator has no menu and does
     * nothing.
     */
    private var optionsMenu: Menu? = null
    /**
     * Only ever set, to true, in onStart. setUserVisibleHint uses it to avoid sending screen
     * analytics before the fragment has started.
     */
    private var isStarted = false
    /**
     * Mirrors the last value passed to setUserVisibleHint. onResume reads it to decide whether to
     * send screen analytics.
     */
    private var isVisibleToUser = false
    private var pendingRelatedList: Collection<Any>? = null

    /**
     * Holds the latest ad configuration from showMonetizeSpace. The list is cleared and refilled
     * rather than replaced.
     */
    private var monetizeList = ArrayList<ModelMonetize>()
    /**
     * Its id decides where buildCollectionWithAds places the native ad slot: index 5 when the id
     * is set and non-empty, index 4 otherwise.
     */
    private var nativeAdMonetize: ModelMonetize? = null
    /**
     * Supplies the ad unit id and template for the native slot that buildCollectionWithAds inserts
     * into the related list.
     */
    private var newsfeedAdMonetize: ModelMonetize? = null
    /**
     * Shared with recommendationAdapter, so both use the same relative-time formatter instance.
     */
    var controllerRelativeTime = ControllerRelativeTime()

    /**
     * Both requireView and the !! throw if the view is gone or the layout lacks the recommendation
     * container.
     */
    override fun hideRecommendation() {
        requireView().findViewById<LinearLayout>(R.id.recommendation)!!.visibility = View.GONE
    }

    /**
     * Reads contentData, so it must run after initializeContentAndPresenter. A null channel name
     * becomes the text "null" through toString, and a null newsId becomes a null Int.
     */
    private fun setupRecommendationBox() {
        recommendationAdapter = AdapterBoxDetailRecommendation(
            this.contentData?.id?.channelParentName.toString(),
            this.contentData?.id?.newsId?.toInt()
        )

        // The layout needs R.id.recyclerview and R.id.see_all. Each !! throws if either view is
        // missing.
        val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        recyclerView!!.adapter = recommendationAdapter

        // One tap notifies the presenter, sends three analytics events and then opens the
        // recommendation index screen.
        this.requireView().findViewById<LinearLayout>(R.id.see_all)!!.setOnClickListener {
            presenterContentPhoto.openAllRecommendation()
            utilAnalyticTracker.setAction("Rekomendasi", "Lihat Semua", "Detail Artikel")
            firebaseAnalyticHelper.trackEvent(
                    "rekomendasi",
                    "tap lihat semua",
                    "detail artikel",
                    this.contentData?.articleType.toString(),
                    this.contentData?.id?.channelId,
            )

            // This "click" event uses the same spm and values as the "show" event registered in
            // showRecommendation. Only the event name differs.
            DataRangersHelper.sendByteDanceTracker(DataRangersHelper.ByteDanceTrackerEvent(
                    "click",
                    "cnbcindonesia$##\$lihatsemua$##\$detailarticle",
                    0,
                    this.contentData?.id?.channelName,
                    null,
                    this.contentData?.id?.newsId?.toInt()))
            requireContext().openRecommendationIndex()
        }

        recommendationAdapter.listener = object : ItemRecommendationListener {

            // Opens the detail screen with the adapter's whole contents list and the tapped
            // position. The analytics label is 1-based, so position 0 is sent as "tap artikel 1".
            override fun onClick(positon: Int, content: DataRecommendation) {
                requireContext().recommendationDetailBoxToDetail(
                    recommendationAdapter.contents,
                    positon
                )
                firebaseAnalyticHelper.trackEvent(
                        "rekomendasi",
                        String.format("tap artikel %d", positon + 1),
                        "detail artikel",
                        this@FragmentContentPhoto.contentData?.articleType.toString(),
                        this@FragmentContentPhoto.contentData?.id?.channelId,
                        destination = this@FragmentContentPhoto.contentData?.titles?.title
                )

            }

            override fun onShow(positon: Int, content: DataRecommendation) {
            }

            // Bookmark and unbookmark both call the same presenter method with the converted feed
            // item. Which of the two happens is decided there, not here.
            override fun onBookmark(content: DataRecommendation) {
                presenterContentPhoto.otherContentBookmarked(content.toModelItemFeed())
            }

            override fun onUnBookmark(content: DataRecommendation) {
                presenterContentPhoto.otherContentBookmarked(content.toModelItemFeed())
            }
        }

        recommendationAdapter.controllerRelativeTime = controllerRelativeTime
    }

    /**
     * Casts the host to ActivityBase, which throws ClassCastException for any other host. If
     * componentActivity is null, nothing is injected.
     */
    fun initializePresenter() {
        (this.activity as ActivityBase).componentActivity?.inject(this)
    }

    /**
     * Injection happens here so the presenter and helpers exist before onViewCreated and the menu
     * callbacks use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializePresenter()
    }

    /**
     * Banner ads need no handling in this fragment, so the callback is left empty.
     */
    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {
        // NO OP
    }

    /**
     * Finds every native ad row whose adsPosition equals the loaded ad's position, stores the ad
     * content on it and refreshes that row. For example, the slot built by buildCollectionWithAds
     * with adsPosition 5 is updated when adsPosition is 5. When nothing matches, nothing changes.
     */
    override fun onContentAdLoaded(
            contentAds: Any?,
            adsUnitId: String?,
            templateId: String?,
            adsPosition: Int?
    ) {
        for ((index, element) in relatedAdapter.collectionRelatedList.withIndex()) {
            if (element is ModelAdsNative && element.adsPosition == adsPosition) {
                element.adsContent = contentAds
                relatedAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sends the tag click event first, then opens the tag index for the keyword, then logs a
     * Firebase event with the keyword as destination.
     */
    override fun onContentTaggingSelected(keyword: String, i: Int) {
        this.sendClickTagByteDanceEvent(keyword, i)
        val taggingIntent = Intent(this.activity, ActivityIndexTag::class.java)
        taggingIntent.action = "action_tagging"
        taggingIntent.putExtra("argument_tagging", keyword)
        startActivity(taggingIntent)
        firebaseAnalyticHelper.trackEvent("article tag", String.format("tap %s", keyword), "detail artikel" , this.contentData?.articleType.toString(), this.contentData?.id?.channelId, destination = keyword)
    }

    /**
     * Android calls this only while setHasOptionsMenu(true) is set, which setUserVisibleHint does
     * while the page is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu)
    }

    /**
     * Inflates without attaching, because the container adds the returned view itself.
     */
    override fun onCreateView(
                    layoutInflater: LayoutInflater,
                    viewGroup: ViewGroup?,
                    savedInstanceState: Bundle?
            ): View? {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState)
        return layoutInflater.inflate(LAYOUT_RESOURCE, viewGroup, false)
    }

    /**
     * Undoes the attachView in initializeContentAndPresenter. The show* methods call requireView,
     * which throws once the view has been destroyed.
     */
    override fun onDestroyView() {
        this.presenterContentPhoto.detachView()
        super.onDestroyView()
    }

    /**
     * Opens the URL in the in-app browser only when the fragment still has a context.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        context?.let { UtilWebview.showNewInAppBrowser(this.activity, contentUrl, it) }
    }

    /**
     * Opens the linked article as a one-item list at position 0 with origin "Baca Juga".
     * FLAG_ACTIVITY_NO_HISTORY keeps that screen out of the back stack once the user leaves it.
     */
    override fun onInternalContentSelected(contentUrl: String) {
        val urlListIntent = ArrayList<String>()
        val embedIntent = Intent(this.activity, ActivityDetailContent::class.java)
        embedIntent.action = "action_detail_article"
        embedIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        urlListIntent.add(contentUrl)
        embedIntent.putExtra("argument_content_origin", "Baca Juga")
        embedIntent.putStringArrayListExtra("argument_url", urlListIntent)
        embedIntent.putExtra("argument_position", 0)
        startActivity(embedIntent)
    }

    /**
     * Always returns true, so every menu item counts as handled here, not only the bookmark item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_item_bookmark) {
            this.presenterContentPhoto.contentBookmarked()
            val content = contentData
            if (content != null) {
                // Estimates the bookmark total after the toggle from the stored collection size:
                // minus one when the content reads as bookmarked, plus one otherwise. For example,
                // 3 stored items with hasBookmarked true gives 2.
                val totalbook = if (content.hasBookmarked == true) presenterContentPhoto.collectionPersistance.size-1 else presenterContentPhoto.collectionPersistance.size+1
                firebaseAnalyticHelper.trackEventBookmark("bookmark","tap unbookmark", "detail artikel", content.articleType,content.id?.channelId, totalBookmark = totalbook,article = content.screenName, tag = content.keyword)
            }
        }
        return true
    }

    /**
     * Builds parallel lists from the same collection so that index i in the URL, title, date,
     * channel and id lists describes the same article. A null collection sends empty lists.
     */
    private fun onOtherRelatedContentSelected(
        collectionContentList: Collection<ModelItemFeed>?,
        content: ModelItemFeed?,
        origin: String
    ) {
        val urlListIntent = ArrayList<String?>()
        val titleListIntent = ArrayList<String?>()
        val parsingDate = ArrayList<String>()
        val parsingchannel = ArrayList<String?>()
        val parsingId = ArrayList<Int>()
        val embedIntent = Intent(this.activity, ActivityDetailContent::class.java)
        embedIntent.action = "action_detail_article"
        embedIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        //Ambil list url
        collectionContentList?.forEach { item -> urlListIntent.add(item.url) }
        // Ambil list Title
        collectionContentList?.forEach { item -> titleListIntent.add(item.title) }
        // Each date entry is "publish, reporter". Missing parts appear as the text "null", for
        // example "null, null".
        collectionContentList?.forEach { item ->
            parsingDate.add("${item.date?.publish}, ${item.reporter}")
        }

        collectionContentList?.forEach { item ->
            parsingchannel.add(item.namakanal)
        }
        // A missing id is sent as 0 so that the Int list keeps the same length as the other lists.
        collectionContentList?.forEach { item ->
            parsingId.add(item.id ?: 0)
        }

        embedIntent.putExtra("argument_content_origin", origin)
        embedIntent.putStringArrayListExtra("argument_url", urlListIntent)
        embedIntent.putStringArrayListExtra("argument_title", titleListIntent)
        embedIntent.putStringArrayListExtra("argument_date", parsingDate)
        embedIntent.putStringArrayListExtra("argument_channel", parsingchannel)
        // Uses the first item whose URL equals the selected one. When there is no match, or the
        // content is null, indexOf returns -1.
        embedIntent.putExtra("argument_position", urlListIntent.indexOf(content?.url))
        embedIntent.putIntegerArrayListExtra("list_id", parsingId)
        startActivity(embedIntent)
        utilAnalyticTracker.setAction("Detail Artikel", origin.orEmpty(), String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title) )
    }

    override fun onPause() {
        super.onPause()
        // requireView and !! throw if this is reached without a view or without the HTML widget in
        // the layout.
        this.requireView().findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)!!.pause()
    }

    /**
     * Keeps the menu so showBookmarkIndicator can update the bookmark icon once the presenter is
     * told the menu is ready.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        this.optionsMenu = menu
        this.presenterContentPhoto.menuPrepared()
    }

    /**
     * Only the url is used. The "name" query parameter becomes the name extra, so a url ending in
     * "?name=ABC" gives the analytic label "Watchlist//ABC". A missing parameter gives null and
     * "Watchlist//null".
     */
    override fun onQuoteSelected(url: String, code: String?, name: String?, categoryid: Int, position: Int?) {
        val marketDetailIntent = Intent(this.context, ActivityMarketDetail::class.java)
        val parsedUri = Uri.parse(url)
        val settlementCode = parsedUri.getQueryParameter("name")
        marketDetailIntent.putExtra("url", url)
        marketDetailIntent.putExtra("name", settlementCode)
        marketDetailIntent.putExtra("analytic", String.format("Watchlist/%s/%s", "", settlementCode))
        this.startActivity(marketDetailIntent)
    }

    /**
     * Screen analytics follow the last visibility hint. The list tracking restarts only when
     * isShown is true, and each adapter is checked first because either may not exist yet.
     */
    override fun onResume() {
        super.onResume()
        if (this.isVisibleToUser) {
            this.sendScreenDetailAnalytics()
        }
        if (this.isShown != true) {
            return
        }
        if (::otherAdapter.isInitialized) {
            otherAdapter.startInitialByteDanceTracking()
        }
        if (::relatedAdapter.isInitialized) {
            relatedAdapter.startInitialByteDanceTracking()
        }
    }

    /**
     * Same tag navigation as onContentTaggingSelected, but it sends only the UtilAnalyticSender
     * action and no click tracker event.
     */
    override fun onSearchContentSelected(keyword: String) {
        val taggingIntent = Intent(this.activity, ActivityIndexTag::class.java)
        taggingIntent.action = "action_tagging"
        taggingIntent.putExtra("argument_tagging", keyword)
        startActivity(taggingIntent)
        utilAnalyticTracker.setAction("Detail Artikel", "Open Tag", keyword)
    }

    override fun onStart() {
        super.onStart()
        // Marks the fragment as started, which unlocks screen analytics in setUserVisibleHint.
        this.isStarted = true
    }

    /**
     * Has three outcomes. When investment is disabled, a toast is shown. When the user is logged
     * in, the investment screen opens for the stock. Otherwise the presenter records the landing
     * page and the landing page opens with the stock. marketType is not used.
     */
    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {
        if (presenterContentPhoto.isInvestmentEnable) {
            if (presenterContentPhoto.isLogin) {
                requireContext().openMyInvestment(stock)
            } else {
                presenterContentPhoto.setOpenLandingPage()
                requireContext().openLandingPage(stock)
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.investasiku_disable), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTopikItemSelected(content: ModelItemFeed?) {

        // The analytics label is always "tap topik 1", because only one topic item is shown.
        firebaseAnalyticHelper.trackEvent(
                "topik terkait",
                String.format("tap topik %d", 1),
                "detail artikel",
                this@FragmentContentPhoto.contentData?.articleType.toString(),
                this@FragmentContentPhoto.contentData?.id?.channelId
        )

        val activit = activity
        val intent = Intent(activit, ActivityTopikNewsList()::class.java)
        intent.putExtra("topik item", content)
        startActivity(intent)
    }

    /**
     * The order matters. The HTML listener is set first. Then contentData, relatedAdapter and the
     * presenter are set up. Last, the recommendation box is built, and it reads contentData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setContentHtmlListener()
        initializeContentAndPresenter()
        setupRecommendationBox()
    }

    /**
     * Turns the options menu on or off with visibility. When the page becomes visible, it sends
     * the pending tag and see-all show events, and screen analytics too if onStart has already
     * run. onResume covers the case where the hint arrives first.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.setHasOptionsMenu(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser

        if (!isVisibleToUser) {
            // Uses ?. because the hint can arrive before the view exists.
            this.view?.findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)
                ?.pause()
        } else {
            sendShowTagByteDanceEvent()
            sendShowRecommendationSeeAll()
            if (this.isStarted) {
                this.sendScreenDetailAnalytics()
            }
        }

        // The adapters take the new visibility and restart their initial tracking only when the
        // page becomes visible.
        if (::otherAdapter.isInitialized) {
            otherAdapter.isVisible = isVisibleToUser
            if (isVisibleToUser) {
                otherAdapter.startInitialByteDanceTracking()
            }
        }
        if (::relatedAdapter.isInitialized) {
            relatedAdapter.isVisible = isVisibleToUser
            if (isVisibleToUser) {
                relatedAdapter.startInitialByteDanceTracking()
            }
        }
    }

    /**
     * Switches between the filled and outlined star icons. It does nothing while optionsMenu is
     * null or the menu has no bookmark item.
     */
    override fun showBookmarkIndicator(bookmarkIndicator: Boolean) {
        this.optionsMenu?.findItem(R.id.menu_item_bookmark)?.let {
            it.setIcon(if (bookmarkIndicator) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
        }
    }

    /**
     * The click listener is installed even when the action is hidden. The comment screen receives
     * the content with origin "Foto".
     */
    override fun showCommentAction(isVisible: Boolean, content: ModelContent) {
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_action_comment_textview)?.visibility = if (isVisible) VISIBLE else GONE
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_action_comment_textview)?.setOnClickListener {
            val commentIntent = Intent(this.activity, ActivityComment2018::class.java)
            commentIntent.action = "action_comment"
            commentIntent.putExtra("argument_content", content)
            commentIntent.putExtra("argument_content_origin", "Foto")
            startActivity(commentIntent)
            firebaseAnalyticHelper.trackEvent("komentar", "tap komentar", "detail artikel" , content.articleType,content.id?.channelId)
        }
    }

    override fun showContentBody(contentBody: String) {
        // The HTML body is loaded against a base URL taken from remote config under
        // "html_base_url_android".
        this.requireView().findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)?.setContent(contentBody, repositoryRemoteConfig.getBaseUrl("html_base_url_android"))
    }

    override fun showContentDate(contentDate: String) {
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_date_textview)?.text = contentDate
    }

    override fun showContentEditor(contentEditor: String) {
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_editor_textview)?.text = contentEditor
    }

    /**
     * The cover shows the story image of the first ModelImage. For an empty list, null is passed
     * to the image loader.
     */
    override fun showContentImageCover(contentImageCover: ArrayList<ModelImage>, imageTitle: String, contentPath: String) {
        this.requireView().findViewById<AppCompatImageView>(R.id.view_content_ilustration_imageview)?.let { it ->
            UtilImage.loadImageWithoutPlaceholder(it, contentImageCover.firstOrNull()?.story, activity)
        }
        // A tap opens the gallery at position 0 with the full image list, the title, the content
        // path and the current content.
        this.requireView().findViewById<ImageView>(R.id.view_content_ilustration_imageview)?.setOnClickListener {
            val galleryIntent = Intent(this.activity, ActivityPaginationGallery::class.java)
            galleryIntent.action = "action_photo_multi"
            galleryIntent.putExtra("argument_position", 0)
            galleryIntent.putExtra("argument_title", imageTitle)
            galleryIntent.putExtra("argument_url", contentPath)
            galleryIntent.putExtra("argument_photo", contentImageCover)
            galleryIntent.putExtra("argument_content", contentData)

            // Runs before startActivity so that anything it adds to the intent reaches the
            // gallery.
            sendBundleToGallery(galleryIntent)

            startActivity(galleryIntent)

            utilAnalyticTracker.setAction("Detail Artikel", "Zoom Image", contentPath)
            firebaseAnalyticHelper.trackEvent("photo", "tap fullscreen", "detail artikel" , this.contentData?.articleType.toString(), this.contentData?.id?.channelId)

        }
    }

    /**
     * Builds a new adapter on every call. The list is prepared for click tracking and gets no ad
     * slot, unlike the related list.
     */
    override fun showContentOther(b: Collection<ModelItemFeed>) {
        val layoutManagerOther = LinearLayoutManager(this.activity)
        val decoration = ControllerDecorationLine(this.activity, R.drawable.sp_widget_devider_content)
        otherAdapter = AdapterCollectionRelatedNew(this.activity, "cnbcindonesia$##\${{ nama kanal }}$##\$boxbacajuga$##\${{ nomor urut }}")
        otherAdapter.parentArticle = this.contentData
        // The adapter starts with the fragment's current shown state. setUserVisibleHint updates
        // it later.
        otherAdapter.isVisible = this.isShown
        otherAdapter.collectionRelatedList.addAll(prepareOtherCollectionForByteDanceTracking(b))
        this.requireView().findViewById<LinearLayout>(R.id.view_content_other_container)?.visibility = VISIBLE
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.addItemDecoration(decoration)
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.layoutManager = layoutManagerOther
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.adapter = otherAdapter
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.isNestedScrollingEnabled = false
        otherAdapter.interfaceContentCollection = object : InterfaceContentCollection {
            // Flips the item's bookmark flag locally, tells the presenter, and refreshes the row
            // only when position is still inside the adapter list.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentPhoto.otherContentBookmarked(content)
                content.hasBookmarked = true
                if(otherAdapter.collectionRelatedList.size > position){
                    otherAdapter.notifyItemChanged(position)
                }
                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytics(content, true)
            }

            override fun onContentSelected(content: ModelItemFeed) {
                // Passes the original list b to the detail screen. The analytics number is the
                // 1-based index of the URL in b, so the second article is sent as "tap artikel 2".
                this@FragmentContentPhoto.onOtherRelatedContentSelected(b, content, "Baca Juga")
                val index: Int = b.map { it.url }.indexOf(content.url)
                firebaseAnalyticHelper.trackEvent(
                    "baca juga",
                    String.format("tap artikel %d", index + 1),
                    "detail artikel",
                    this@FragmentContentPhoto.contentData?.articleType.toString(),
                    this@FragmentContentPhoto.contentData?.id?.channelId,
                    destination = this@FragmentContentPhoto.contentData?.titles?.title
                )

            }

            // Mirrors onContentBookmarked with the flag cleared and the unsaved toast.
            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentPhoto.otherContentBookmarked(content)
                content.hasBookmarked = false
                if(otherAdapter.collectionRelatedList.size > position){
                    otherAdapter.notifyItemChanged(position)
                }
                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytics(content, false)
            }

            override fun onRecommendationSeeAll() {

            }
        }
    }

    /**
     * Requires relatedAdapter from initializeContentAndPresenter. addAll appends, so each call
     * adds rows after any already present.
     */
    override fun showContentRelated(b: Collection<ModelItemFeed>) {
        val layoutManagerRelated = LinearLayoutManager(this.activity)
        val decoration = ControllerDecorationLine(this.activity, R.drawable.sp_widget_devider_content)

        relatedAdapter.isVisible = this.isShown
        // The ad slot is inserted here, so adapter positions after the slot are one higher than
        // indices in b. For example, the row at adapter position 6 is b index 5.
        relatedAdapter.collectionRelatedList.addAll(buildCollectionWithAds(b))

        this.requireView().findViewById<LinearLayout>(R.id.view_content_related_container)?.visibility =
            VISIBLE
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)
            ?.addItemDecoration(decoration)
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)
            ?.layoutManager = layoutManagerRelated
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)
            ?.adapter = relatedAdapter
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)
            ?.isNestedScrollingEnabled = false
        relatedAdapter.interfaceContentCollection = object : InterfaceContentCollection {
            // Same bookmark handling as the other list, but the adapter positions here also count
            // the ad slot.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentPhoto.otherContentBookmarked(content)
                content.hasBookmarked = true
                if(relatedAdapter.collectionRelatedList.size > position){
                    relatedAdapter.notifyItemChanged(position)
                }
                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytics(content, true)
            }

            override fun onContentSelected(content: ModelItemFeed) {
                // The detail screen gets origin "Baca Juga" as in the other list, while the
                // Firebase category here is "artikel terkait". The index comes from b, so it
                // ignores the ad slot.
                this@FragmentContentPhoto.onOtherRelatedContentSelected(b, content, "Baca Juga")
                val index: Int = b.map { it.url }.indexOf(content.url)
                firebaseAnalyticHelper.trackEvent(
                    "artikel terkait",
                    String.format("tap artikel %d", index + 1),
                    "detail artikel",
                    this@FragmentContentPhoto.contentData?.articleType.toString(),
                    this@FragmentContentPhoto.contentData?.id?.channelId,
                    destination = this@FragmentContentPhoto.contentData?.titles?.title
                )

            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentPhoto.otherContentBookmarked(content)
                content.hasBookmarked = false
                if(relatedAdapter.collectionRelatedList.size > position){
                    relatedAdapter.notifyItemChanged(position)
                }
                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytics(content, false)
            }

            override fun onRecommendationSeeAll() {
                // NO OP
            }
        }
    }

    /**
     * Shows the market section and also makes view_content_other_container visible. A null quote
     * shows "Last updated :null".
     */
    override fun showContentRelatedMarketData(contentMarketData: ModelQuote?) {
        this.requireView().findViewById<LinearLayout>(R.id.view_content_section_related_market_data_layout)?.visibility =
            VISIBLE
        this.requireView().findViewById<LinearLayout>(R.id.view_content_section_related_market_data_seeall)?.setOnClickListener {
            val marketDataIntent = Intent(this.activity, ActivityMarketData::class.java)
            startActivity(marketDataIntent)
        }
        // !! throws if the last-update text view is missing from the layout.
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_section_related_market_data_last_update)!!.text =
            "Last updated :${contentMarketData?.lastUpdate}"

        val layoutManagerRelated = LinearLayoutManager(this.activity)

        marketDataAdapter = AdapterCollectionMarketData(context, this)

        this.requireView().findViewById<LinearLayout>(R.id.view_content_other_container)?.visibility =
            VISIBLE
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_market_data_recyclerview)?.layoutManager =
            layoutManagerRelated
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_market_data_recyclerview)?.adapter =
            marketDataAdapter
        this.requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_market_data_recyclerview)?.isNestedScrollingEnabled =
            false
        val marketDataList = contentMarketData?.data
        // !! throws when the quote or its data is null, after the section has already been made
        // visible.
        marketDataAdapter.collectionExchangeList = marketDataList!!
    }

    /**
     * Only forwards the code to the presenter. Nothing is shown here.
     */
    override fun showContentRelatedMarketDataCode(code: String) {
        presenterContentPhoto.loadCode(code)
    }

    override fun showContentReporter(contentReporter: String) {
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_reporter_textview)?.text = contentReporter
    }

    /**
     * A blank subtitle hides the view. A non-blank one is trimmed and shown, but the visibility is
     * not set back, so a view hidden earlier stays hidden.
     */
    override fun showContentSubTitle(contentSubtitle: String) {
        if (contentSubtitle.isBlank()) {
            this.requireView().findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.visibility =
                GONE
        } else {
            this.requireView().findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.text = contentSubtitle.trim()
        }
    }

    override fun showContentTagging(collectionTaggingList: ArrayList<String>) {
        // Registers one "show" event per tag index. contains is checked first so that an equal
        // event already in the list is not added twice. The events are sent later by
        // sendShowTagByteDanceEvent.
        for (i in 0 until collectionTaggingList.size)
        {
            val byteDanceEvent = DataRangersHelper.ByteDanceTrackerEvent(
                    eventName = "show",
                    spm = "cnbcindonesia$##\${{ nama kanal }}$##\$newstag$##\${{ nomor urut }}",
                    no = i,
                    channelName = this.contentData?.id?.channelName)

            if (!this.byteDanceTagTrackerEvents.contains(byteDanceEvent))
            {
                this.byteDanceTagTrackerEvents.add(byteDanceEvent)
            }
        }

        // Registers the listener before adding the tags, so taps on the new chips reach
        // onContentTaggingSelected.
        this.requireView().findViewById<WidgetTagView>(R.id.view_content_collection_tagging_tagview)
            ?.addCollectionTaggingListener(this)
        this.requireView().findViewById<WidgetTagView>(R.id.view_content_collection_tagging_tagview)
            ?.addTagCollection(collectionTaggingList)
    }

    override fun showContentTitle(contentTitle: String) {
        this.requireView().findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.text = contentTitle.trim()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendation(recommendation: ValueRecommendation) {
        recommendation.data?.run {
            if (isNotEmpty()) {
                val byteDanceEvent = DataRangersHelper.ByteDanceTrackerEvent(
                        "show",
                        "cnbcindonesia$##\$lihatsemua$##\$detailarticle",
                        0,
                        this@FragmentContentPhoto.contentData?.id?.channelName,
                        null,
                        this@FragmentContentPhoto.contentData?.id?.newsId?.toInt())
                if (!this@FragmentContentPhoto.byteDanceRecommendationSeeAllTrackerEvents.contains(byteDanceEvent)) {
                    this@FragmentContentPhoto.byteDanceRecommendationSeeAllTrackerEvents.add(byteDanceEvent)
                }

                if (this@FragmentContentPhoto.isShown == true) {
                    this@FragmentContentPhoto.sendShowRecommendationSeeAll()
                }

                recommendationAdapter.isVisible = this@FragmentContentPhoto.isShown
                // The adapter keeps the list itself, and notifyDataSetChanged redraws every row.
                recommendationAdapter.contents = this
                recommendationAdapter.notifyDataSetChanged()
            } else {
                hideRecommendation()
            }
        } ?: kotlin.run { hideRecommendation() }
    }

    override fun showContentTopik(content: ModelItemFeed?) {
        // The topic container is visible only when isTopik is true. If anything in the check
        // throws, the catch hides the container instead.
        try {
            if (content?.isTopik == true) requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.visibility = VISIBLE
            else requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.visibility = GONE
        }catch (e: Exception){
            requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.visibility = GONE
        }

        // The click listener is set even when the container is hidden or content is null, and
        // onTopikItemSelected receives the same possibly null item.
        requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.setOnClickListener {
            onTopikItemSelected(content)
        }
        // The cover image and trimmed title are filled only for a non-null item. A null title
        // leaves the text unchanged.
        if(content != null){
            UtilImage.loadImageWithoutPlaceholder(this@FragmentContentPhoto.requireView().findViewById(R.id.view_content_topic_imageview), content.images?.cover, this@FragmentContentPhoto.context)
            content.title?.let {
                this@FragmentContentPhoto.requireView().findViewById<AppCompatTextView>(R.id.view_content_topic_title_textview)?.text = it.trim()
            }
        }
    }

    /**
     * The configuration is looked up by slot name: "Native Ads 1", "newsfeed2", "StickyBanner",
     * "mr_detail" and "premium_billboard". Each slot whose entry is missing is skipped.
     */
    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        this.monetizeList.clear()
        this.monetizeList.addAll(monetizeList)
        // These two fields feed buildCollectionWithAds. Related lists built before this call use
        // the index-4 rule and null ad ids.
        nativeAdMonetize = UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")
        newsfeedAdMonetize = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")

        // The related adapter gets this fragment as ad listener only when the list is non-empty,
        // and that is how onContentAdLoaded is reached.
        monetizeList.firstOrNull()?.let {
            relatedAdapter.interfaceContentAd = this
        }

        //StickyBanner
        UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")?.let {
            (activity as ActivityDetailContent).loadStickyBanner(it)
        }

        // MR DETAIL
        UtilMonetize.getMonetize(this.monetizeList, "mr_detail")?.let {
            // A new FetcherStickyAd fills each container. The !! throws if the container is
            // missing from the layout.
            FetcherStickyAd().buildSticky(
                    requireActivity(),
                    this.requireView()
                        .findViewById<LinearLayout>(R.id.view_monetize_mr_detail_container)!!,
                    it
            )
        }

        // PREMIUM BILLBOARD
        UtilMonetize.getMonetize(this.monetizeList, "premium_billboard")?.let {
            FetcherStickyAd().buildSticky(
                    requireActivity(),
                    this.requireView()
                        .findViewById<LinearLayout>(R.id.view_monetize_premi_billboard_container)!!,
                    it
            )
        }

        try {
            this.relatedAdapter.collectionRelatedList
                    .addAll(buildCollectionWithAds(pendingRelatedList!!))
        }catch (e : Exception){
        }

    }

    /**
     * Formats the count into the string resource, which is expected to take one integer argument.
     */
    override fun showPhotoCount(photoCount: Int) {
        this.requireView().findViewById<WidgetVectorableText>(R.id.view_content_illustration_count_imagebutton)?.let {
            it.text = String.format(
                getString(R.string.CNBC_TITLE_PHOTO_COUNT),
                photoCount
            )
        }
    }

    /**
     * Shows the saved toast and logs channel, news id and title as "channel/id/title". Missing
     * values show as "null".
     */
    override fun showSuccessBookmarkMessage() {
        Toast.makeText(this.activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
        utilAnalyticTracker.setAction(
            "Bookmark",
            "Detail Artikel/Add Bookmark",
            String.format(
                "%s/%s/%s",
                contentData?.id?.channelName,
                contentData?.id?.newsId,
                contentData?.titles?.title
            )
        )
    }

    /**
     * Same as showSuccessBookmarkMessage, with the unsaved toast and the Remove Bookmark label.
     */
    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(this.activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT)
                .show()
        utilAnalyticTracker.setAction(
            "Bookmark",
            "Detail Artikel/Remove Bookmark",
            String.format(
                "%s/%s/%s",
                contentData?.id?.channelName,
                contentData?.id?.newsId,
                contentData?.titles?.title
            )
        )
    }

    // Inserts a native ad slot into the related list (position 5 when a native ad id is set, else 4)
    private fun buildCollectionWithAds(collectionLatestList: Collection<Any>): Collection<Any> {
        // Copies the input, so the caller's collection is left unchanged.
        val collectionZoneList = ArrayList<Any>(collectionLatestList)

        // The id must be neither null nor empty to choose index 5.
        if (nativeAdMonetize?.id != null && nativeAdMonetize?.id != ""){

            // More than 4 items means at least 5, so index 5 is valid. With 5 items the slot goes
            // at the end. With 6 items it goes before the last one.
            if (collectionLatestList.size > 4) {
                try {
                    collectionZoneList.add(
                        5,
                        ModelAdsNative(
                            5, newsfeedAdMonetize?.id,  newsfeedAdMonetize?.template,
                            null, false
                        )
                    )
                } catch (e: Exception) {

                }
            }
        }else{
            // More than 3 items means at least 4, so index 4 is valid. Shorter lists get no ad
            // slot.
            if (collectionLatestList.size > 3) {
                try {
                    collectionZoneList.add(
                            4,
                            ModelAdsNative(
                                    4, newsfeedAdMonetize?.id,  newsfeedAdMonetize?.template,
                                    null, false
                            )
                    )
                } catch (e: Exception) {

                }
            }
        }
        // The whole list, ad slot included, is passed on for click tracking preparation.
        return prepareRelatedCollectionForByteDanceTracking(collectionZoneList)
    }

    /**
     * Uses the "News Feed" labels and the feed item's channel, id and title, unlike
     * showSuccessBookmarkMessage, which uses the article's own values.
     */
    private fun trackBookmarkAnalytics(content: ModelItemFeed?, isbookmark: Boolean) {
        utilAnalyticTracker.setAction(
            "Bookmark",
            if (isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark",
            String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title)
        )
    }

    private fun initializeContentAndPresenter() {
        // Attaches before viewCreated so that callbacks the presenter makes while starting reach
        // this view.
        this.presenterContentPhoto.attachView(this)
        val argument = arguments
        @Suppress("DEPRECATION")
        this.contentData = argument?.getParcelable<ModelContent>("argument_content") as ModelContent?
        relatedAdapter = AdapterCollectionRelatedNew(this.activity, "cnbcindonesia$##\${{ nama kanal }}$##\$boxartikelterkait$##\${{ nomor urut }}")
        relatedAdapter.parentArticle
        // Without content the presenter is never started.
        if (this.contentData != null) {
            this.presenterContentPhoto.viewCreated(this.contentData!!)
        }
    }

    private fun setContentHtmlListener() {
        // Makes this fragment receive the body's link, search and stock callbacks, such as
        // onInternalContentSelected and onStockBuy.
        this.requireView().findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)?.contentListener = this
    }

    /**
     * The screen name depends on origin. "Company Update" uses the focus name, and anything else
     * uses channel and sub-channel. For "Push Notification", it also logs the open and passes s to
     * the presenter.
     */
    private fun trackScreenView(content: ModelContent, s: String?) {
        if (origin == "Company Update") {
            utilAnalyticTracker.setScreen(String.format("%s/%s/%s/Company Update", content.focus?.name, content.id?.newsId, content.titles?.title))
        } else {
            utilAnalyticTracker.setScreen(String.format("%s/%s/%s/%s", content.channelName, content.subChannelName, content.id?.newsId, content.titles?.title))
        }
        if (origin == "Push Notification") {
            utilAnalyticTracker.setAction("Push Notification", "Open Click", String.format("%s", content.url))
            presenterContentPhoto.appOpenFromNotification(s)
        }
    }

    /**
     * Does nothing without content. The intent's "id" extra is passed as the notification
     * argument, and a null identifier is replaced before the Firebase article is built.
     */
    private fun sendScreenDetailAnalytics() {
        val content = this.contentData
        if (content != null) {
            this.trackScreenView(content, this.activity?.intent?.getStringExtra("id"))
            firebaseAnalyticHelper.trackScreenDetail(content.toArticle(content.identifier ?: "", content.wpType, 0))
        }
    }

}
