/*
 * Shows one article that is split into several HTML pages, with a numbered pager, back and forward
 * buttons, a teaser for the next page, market quotes, tags, a recommendation box, and "other" and
 * "related" article lists with native ad slots. The fragment is the ViewContentMultipage for
 * PresenterContentMultipage: onViewCreated attaches it, reads the article from the arguments and
 * passes it to the presenter, and the show* overrides receive the data that fills each section.
 * Page state lives in currentPage (one-based), the three parallel page lists and totalPage, all of
 * which showContentMultiple sets. onIndicatorSelected is the central renderer for a page and its
 * pager window, and it needs adapterMultipageIndicator, which showContentMultiple creates first.
 * Lifecycle callbacks and setUserVisibleHint decide when screen and impression tracking fire, and
 * many clicks also send analytics events before opening another activity.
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterBoxDetailRecommendation
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketData
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMultipageIndicator
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceIndicatorSelected
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentMultipage
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentMultipage
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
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

import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.widget.WidgetVectorableText

/**
 * Besides being the presenter's view, the fragment is the listener for the HTML widget's link and
 * stock callbacks, for banner and native content ads, for tag taps, for the pager indicator
 * adapter and for market quote rows.
 */
class FragmentContentMultipage : FragmentContentBase(), ViewContentMultipage,
        WidgetContentHtml.ContentListener,
        FetcherBannerAd.BannerAdListener,
        WidgetTagView.CollectionTaggingListener,
        InterfaceIndicatorSelected,
        FetcherContentAd.ContentAdListener,
        InterfaceQuoteSelected {
    /**
     * Each property below runs findViewById on every access and caches nothing. The `view?` ones
     * give null once the view is gone, so calls through them do nothing. The `requireView()...!!`
     * ones throw when there is no view, so those views may only be touched between onCreateView
     * and onDestroyView.
     */
    private val view_content_main_widgetcontenthtml: WidgetContentHtml? get() = view?.findViewById(R.id.view_content_main_widgetcontenthtml)
    private val see_all: View get() = requireView().findViewById(R.id.see_all)!!
    private val image_container: View get() = requireView().findViewById(R.id.image_container)!!
    private val view_multiplepage_first_page: TextView get() = requireView().findViewById(R.id.view_multiplepage_first_page)!!
    private val view_multiplepage_sneak_layout: View? get() = view?.findViewById(R.id.view_multiplepage_sneak_layout)
    private val view_content_section_related_market_data_layout: View? get() = view?.findViewById(R.id.view_content_section_related_market_data_layout)
    private val view_multiplepage_next_page_textview: TextView? get() = view?.findViewById(R.id.view_multiplepage_next_page_textview)
    private val view_multiplepage_dot_first_page: TextView get() = requireView().findViewById(R.id.view_multiplepage_dot_first_page)!!
    private val view_multiplepage_last_page: TextView get() = requireView().findViewById(R.id.view_multiplepage_last_page)!!
    private val view_multiplepage_dot_last_page: TextView get() = requireView().findViewById(R.id.view_multiplepage_dot_last_page)!!
    private val view_content_ilustration_imageview: ImageView? get() = view?.findViewById(R.id.view_content_ilustration_imageview)
    private val view_content_page_number_textview: TextView? get() = view?.findViewById(R.id.view_content_page_number_textview)
    private val view_multiplepage_indicator_textview: TextView? get() = view?.findViewById(R.id.view_multiplepage_indicator_textview)
    private val view_content_page_title_textview: TextView? get() = view?.findViewById(R.id.view_content_page_title_textview)
    private val view_multiplepage_action_backward_textview: WidgetVectorableText? get() = view?.findViewById(R.id.view_multiplepage_action_backward_textview)
    private val view_multiplepage_action_forward_textview: WidgetVectorableText? get() = view?.findViewById(R.id.view_multiplepage_action_forward_textview)
    private val content_scrollview: NestedScrollView get() = requireView().findViewById(R.id.content_scrollview)!!
    private val view_content_action_comment_textview: TextView? get() = view?.findViewById(R.id.view_content_action_comment_textview)
    private val view_content_date_textview: TextView? get() = view?.findViewById(R.id.view_content_date_textview)
    private val view_content_editor_textview: TextView? get() = view?.findViewById(R.id.view_content_editor_textview)
    private val view_multiplepage_recyclerview: RecyclerView? get() = view?.findViewById(R.id.view_multiplepage_recyclerview)
    private val view_content_other_container: View? get() = view?.findViewById(R.id.view_content_other_container)
    private val view_content_collection_other_recyclerview: RecyclerView? get() = view?.findViewById(R.id.view_content_collection_other_recyclerview)
    private val view_content_related_container: View? get() = view?.findViewById(R.id.view_content_related_container)
    private val view_content_collection_related_recyclerview: RecyclerView? get() = view?.findViewById(R.id.view_content_collection_related_recyclerview)
    private val view_content_section_related_market_data_seeall: View? get() = view?.findViewById(R.id.view_content_section_related_market_data_seeall)
    private val view_content_section_related_market_data_last_update: TextView get() = requireView().findViewById(R.id.view_content_section_related_market_data_last_update)!!
    private val view_content_collection_related_market_data_recyclerview: RecyclerView? get() = view?.findViewById(R.id.view_content_collection_related_market_data_recyclerview)
    private val view_content_reporter_textview: TextView? get() = view?.findViewById(R.id.view_content_reporter_textview)
    private val view_content_subtitle_textview: TextView? get() = view?.findViewById(R.id.view_content_subtitle_textview)
    private val view_content_collection_tagging_tagview: WidgetTagView? get() = view?.findViewById(R.id.view_content_collection_tagging_tagview)
    private val view_content_title_textview: TextView? get() = view?.findViewById(R.id.view_content_title_textview)
    private val view_content_topic_container: View get() = requireView().findViewById(R.id.view_content_topic_container)!!
    private val view_content_topic_imageview: ImageView get() = requireView().findViewById(R.id.view_content_topic_imageview)!!
    private val view_content_topic_title_textview: TextView? get() = view?.findViewById(R.id.view_content_topic_title_textview)
    private val recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)!!
    private val recommendation: View get() = requireView().findViewById(R.id.recommendation)!!


    /**
     * The article parceled under "argument_content" by newInstance. It stays null when the
     * argument is missing, and in that case the presenter never receives viewCreated.
     */
    override var contentData: ModelContent? = null
    /**
     * One-based number of the page on screen; contentPages is indexed with currentPage - 1. It is
     * 0 until showContentMultiple's first onIndicatorSelected call sets it to 1.
     */
    override var currentPage: Int = 0

    /**
     * Assigned in setupRecommendation. showRecommendation and the see-all click depend on it, so
     * recommendation data must not arrive before onViewCreated has run setupRecommendation.
     */
    private lateinit var boxRecommendationAdapter: AdapterBoxDetailRecommendation
    /**
     * A single instance that is handed to the recommendation adapter, so the box formats relative
     * times through this controller.
     */
    var controllerRelativeTime: ControllerRelativeTime = ControllerRelativeTime()

    /**
     * The injected fields are filled by initializePresenter during onAttach. Reading any of them
     * before that throws the lateinit error.
     */
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
    @Inject
    lateinit var presenterContentMultipage: PresenterContentMultipage
    @Inject
    lateinit var repositoryRemoteConfig: RepositoryRemoteConfig
    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender
    /**
     * isStarted tells setUserVisibleHint whether onStart has already run. isVisibleToUser tells
     * onResume whether the page is the visible one. Article tracking fires from whichever of the
     * two callbacks comes second.
     */
    private var isStarted: Boolean = false
    private var isVisibleToUser: Boolean = false
    /**
     * Kept from onPrepareOptionsMenu so that showBookmarkIndicator can swap the bookmark icon
     * later. It is null before the menu is prepared.
     */
    private var optionsMenu: Menu? = null
    private lateinit var adapterCollectionMarketData: AdapterCollectionMarketData
    /**
     * Replaced as a whole on each showMonetizeSpace call; UtilMonetize looks up the ad slots by
     * name from this list.
     */
    private var monetizeList = ArrayList<ModelMonetize>()
    /**
     * Parallel lists set together in showContentMultiple: element i of each belongs to page i + 1.
     * For example, page 3 uses contentPages[2], contentPageTitles[2] and contentPageImages[2].
     */
    private var contentPages = ArrayList<String>()
    private var contentPageTitles = ArrayList<String>()
    private var contentPageImages = ArrayList<String>()
    /**
     * Page count reported with the pages. It drives the indicator window, the last-page button and
     * the rule that the next-page teaser is hidden on the last page.
     */
    private var totalPage = 0
    /**
     * Makes trackPageScreen skip its first call, which is the initial render of page 1, so only
     * later page changes report a page screen.
     */
    private var isFirstScreen = true
    /**
     * Ad slot definitions read in showMonetizeSpace. insertAdsIntoList copies their id and
     * template into the placeholders, so related items added before showMonetizeSpace get
     * placeholders with null ids.
     */
    private var nativeAdsMonetize: ModelMonetize? = null
    private var newsfeedMonetize: ModelMonetize? = null
    /**
     * When it holds a list, showMonetizeSpace expands it with ad placeholders and appends it to
     * the related adapter.
     */
    private var pendingRelatedList: Collection<Any>? = null
    /**
     * True only when the last showContentRelatedMarketData call had non-empty quote data.
     * onIndicatorSelected shows the market data section on the last page only when this is set.
     */
    private var hasMarketData = false

    /**
     * Created in showContentMultiple, so onIndicatorSelected must not run before that method.
     */
    private lateinit var adapterMultipageIndicator: AdapterCollectionMultipageIndicator
    /**
     * The related adapter is built in initContentArguments, while the "other" adapter only exists
     * after showContentOther. That is why onResume and setUserVisibleHint check isInitialized
     * before touching either one.
     */
    private lateinit var adapterCollectionRelatedNew: AdapterCollectionRelatedNew
    private lateinit var adapterCollectionOther: AdapterCollectionRelatedNew

    /**
     * Registers this fragment with the HTML widget so that its callbacks reach the ContentListener
     * overrides here. If the widget is absent from the layout, nothing is registered.
     */
    private fun setHtmlContentListener() {
        view_content_main_widgetcontenthtml?.contentListener = this
    }

    /**
     * The order matters: the view is attached and the related adapter exists before the presenter
     * is told about the article, so any show* callback it triggers finds both in place.
     */
    private fun initContentArguments() {

        presenterContentMultipage.attachView(this)

        contentData = arguments?.getParcelable("argument_content")

        // The second argument is a tracking label template passed through unchanged to the
        // adapter. The same kind of adapter is built with a different template in
        // showContentOther.
        adapterCollectionRelatedNew = AdapterCollectionRelatedNew(activity,
            "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}")

        adapterCollectionRelatedNew.parentArticle = contentData

        // Without an article argument, the presenter is never started for this fragment.
        contentData?.let {
            presenterContentMultipage.viewCreated(it)
        }
    }

    /**
     * The first call only clears isFirstScreen and reports nothing. Later calls send a screen path
     * that ends with the one-based page. For example, positionPage 2 on an article gives
     * "channel/subchannel/newsId/title/3".
     */
    private fun trackPageScreen(positionPage: Int) {
        if (isFirstScreen) {
            isFirstScreen = false

        } else {
            contentData?.let {
                utilAnalyticTracker.setScreen(String.format("%s/%s/%s/%s/%d",
                    it.id?.channelName,
                    it.id?.subChannelName,
                    it.id?.newsId,
                    it.titles?.title,
                    positionPage + 1))
            }
        }
    }

    /**
     * Sends the article-open screen path. When origin is "Push Notification", it also sends an
     * open-click action and passes contentPushID to the presenter.
     */
    fun trackArticleOpen(content: ModelContent, contentPushID: String?) {
        // origin comes from FragmentContentBase. The "Company Update" path uses the focus name in
        // place of the channel and subchannel, and it ends with the fixed "Company Update"
        // segment.
        if (origin.equals("Company Update")) {
            utilAnalyticTracker.setScreen(String.format("%s/%s/%s/Company Update",
                content.focus?.name,
                content.id?.newsId,
                content.titles?.title))
        } else {
            utilAnalyticTracker.setScreen(String.format("%s/%s/%s/%s",
                content.channelName,
                content.subChannelName,
                content.id?.newsId,
                content.titles?.title))
        }
        if (origin == "Push Notification") {
            utilAnalyticTracker.setAction("Push Notification",
                "Open Click",
                String.format("%s", content.url))

            presenterContentMultipage.appOpenFromNotification(contentPushID)
        }
    }

    /**
     * Called from onResume and setUserVisibleHint once the fragment is both started and visible.
     * The host intent's "id" extra is used as the push id, and the Firebase screen detail carries
     * the current page.
     */
    private fun trackArticleDetail() {
        contentData?.let {
            trackArticleOpen(it, activity?.intent?.getStringExtra("id"))
            firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0), currentPage)
        }
    }

    /**
     * Sets up the recommendation box.
     */
    private fun setupRecommendation() {

        // The channel id becomes the text "null" when the parent channel name is missing. The
        // article id is null when newsId is missing.
        val id_channel = contentData?.id?.channelParentName.toString()
        val id_artikel = contentData?.id?.newsId?.toInt()

        boxRecommendationAdapter = AdapterBoxDetailRecommendation(id_channel, id_artikel)

        recyclerview.layoutManager = LinearLayoutManager(requireContext())
        recyclerview.adapter = boxRecommendationAdapter

        // A see-all tap tells the presenter, sends three analytics events (legacy action,
        // Firebase, DataRangersHelper) and then opens the recommendation index.
        see_all.setOnClickListener {

            //click suggestion user see all
            presenterContentMultipage.openAllRecommendation()
            utilAnalyticTracker.setAction("Rekomendasi", "Lihat Semua", "Detail Artikel")

            firebaseAnalyticHelper.trackEvent(
                "rekomendasi",
                "tap lihat semua",
                "detail artikel",
                contentData?.articleType.toString(),
                contentData?.id?.channelId
            )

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

        // Row callbacks from the recommendation box. Only onClick navigates, and onShow does
        // nothing.
        boxRecommendationAdapter.listener = object : ItemRecommendationListener {
            override fun onClick(positon: Int, content: DataRecommendation) {
                // Opens the detail screen with the adapter's whole contents list and the tapped
                // index, so the user can move through the recommendations from there.
                requireContext().recommendationDetailBoxToDetail(
                    boxRecommendationAdapter.contents,
                    positon
                )

                // The event label is one-based: positon 0 is reported as "tap artikel 1".
                firebaseAnalyticHelper.trackEvent(
                    "rekomendasi",
                    String.format(
                        "tap artikel %d",
                        positon + 1
                    ),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            override fun onShow(positon: Int, content: DataRecommendation) {
            }

            // Bookmark and unbookmark both call the same presenter method with the converted feed
            // item.
            override fun onBookmark(content: DataRecommendation) {
                presenterContentMultipage.otherContentBookmarked(content.toModelItemFeed())
            }

            override fun onUnBookmark(content: DataRecommendation) {
                presenterContentMultipage.otherContentBookmarked(content.toModelItemFeed())
            }
        }

        boxRecommendationAdapter.controllerRelativeTime = controllerRelativeTime
    }

    /**
     * Hides the cover image block. image_container uses requireView, so the view must exist when
     * this is called.
     */
    override fun hideImageCover() {
        image_container.visibility = View.GONE
    }

    /**
     * Hides the recommendation section; showRecommendation also calls it when the data is null or
     * empty.
     */
    override fun hideRecommendation() {
        recommendation.visibility = View.GONE
    }

    fun initializePresenter() {
        (activity as ActivityBase).componentActivity?.inject(this)
    }

    /**
     * Injection runs here, before any view callback, so the presenter and helpers are ready when
     * onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializePresenter()
    }

    /**
     * Banner results are ignored in this fragment; the sticky banner is handed to the host
     * activity in showMonetizeSpace.
     */
    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {

    }

    /**
     * Matches a loaded native ad to its placeholder by adsPosition, which is 2, 4 or 5 as set by
     * insertAdsIntoList. It stores the ad in the placeholder and refreshes only that row;
     * placeholders at other positions are left alone.
     */
    override fun onContentAdLoaded(
            contentAds: Any?,
            adsUnitId: String?,
            templateId: String?,
            adsPosition: Int?
    ) {

        adapterCollectionRelatedNew.collectionRelatedList.forEachIndexed { index, `object` ->
            val n = `object` as? ModelAds.ModelAdsNative

            if (n != null && n.adsPosition == adsPosition) {
                n.adsContent = contentAds
                adapterCollectionRelatedNew.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sends the tag click event, opens the tag index for the keyword, and then records the tap in
     * the legacy and Firebase trackers.
     */
    override fun onContentTaggingSelected(keyword: String, position: Int) {
        sendClickTagByteDanceEvent(keyword, position)
        Intent(activity, ActivityIndexTag::class.java).apply {
            action = "action_tagging"
            putExtra("argument_tagging", keyword)
            startActivity(this)
        }

        utilAnalyticTracker.setAction(
            "Detail Artikel",
            "Open Tag",
            keyword
        )

        firebaseAnalyticHelper.trackEvent(
            "article tag",
            String.format("tap %s", keyword),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId,
            keyword
        )
    }

    /**
     * This menu only appears while setHasOptionsMenu is true, and setUserVisibleHint sets that
     * only for the visible page.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu)
    }

    /**
     * The base class's onCreateView result is discarded, and this fragment's own layout is
     * inflated without attaching it to the container.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    /**
     * The presenter is detached before the view is torn down, so it stops calling into views that
     * are about to go away.
     */
    override fun onDestroyView() {
        presenterContentMultipage.detachView()
        super.onDestroyView()
    }

    /**
     * External links open in the in-app browser; nothing happens once the fragment has no context.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        context?.let {
            UtilWebview.showNewInAppBrowser(activity, contentUrl, it)
        }
    }

    /**
     * Shows the selected page and updates the page indicator and tracking.
     */
    override fun onIndicatorSelected(
            currentPosition: Int,
            analyticPosition: String,
            trackByFirebase: Boolean,
            doAnalytic: Boolean
    ) {

        // The Firebase event uses the one-based page: currentPosition 2 gives "tap halaman 3".
        if (trackByFirebase) {
            firebaseAnalyticHelper.trackEvent(
                "multiple page",
                String.format("tap halaman %d", currentPosition + 1),
                "detail artikel",
                contentData?.articleType.toString(),
                contentData?.id?.channelId
            )
        }

        // doAnalytic sends a screen detail with the one-based page, which matches what
        // trackArticleDetail sends through currentPage.
        if (doAnalytic) {
            contentData?.let {
                firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0), currentPosition + 1)
            }
        }

        // The legacy page action is sent only when the caller passes "1", as the first-page and
        // last-page buttons do. The sneak teaser and the initial render pass "0".
        if (analyticPosition == "1") {
            utilAnalyticTracker.setAction(
                "Detail Artikel",
                "Page",
                "${currentPosition + 1}"
            )
        }

        // Both indicator lists are emptied before one branch below refills them. The two lists
        // must stay the same length because each number pairs with a "1" (selected) or "0" flag.
        adapterMultipageIndicator.collectionNumber.clear()
        adapterMultipageIndicator.collectionNumberSelected.clear()
        adapterMultipageIndicator.notifyDataSetChanged()

        // Converts the zero-based position into the one-based currentPage. Every later step in
        // this method reads currentPage.
        currentPage = currentPosition + 1

        trackView()

        // The fixed first-page button looks selected (white on blue) only on page 1; on every
        // other page it is drawn as an outlined circle.
        if (currentPosition != 0) {
            view_multiplepage_first_page.setTextColor(ContextCompat.getColor(requireContext(), R.color.CNBC_COLOR_PRIMARY))
            view_multiplepage_first_page.setBackgroundResource(R.drawable.background_circle_white_with_blue_stroke)
        } else {
            view_multiplepage_first_page.setTextColor(ContextCompat.getColor(requireContext(), R.color.CNBC_COLOR_TEXT_WHITE))
            view_multiplepage_first_page.setBackgroundResource(R.drawable.background_circle_blue)
        }

        // The next-page teaser shows on every page except the last. The market data section
        // appears only on the last page and only when hasMarketData is set.
        if (currentPage != totalPage) {
            view_multiplepage_sneak_layout?.visibility = View.VISIBLE

            if (hasMarketData) {
                view_content_section_related_market_data_layout?.visibility = View.GONE
            } else {
                view_content_section_related_market_data_layout?.visibility = View.GONE
            }

            view_multiplepage_next_page_textview?.text = contentPageTitles.getOrNull(currentPage + 2)
        } else {

            view_multiplepage_sneak_layout?.visibility = View.GONE

            if (hasMarketData) {
                view_content_section_related_market_data_layout?.visibility = View.VISIBLE
            } else {
                view_content_section_related_market_data_layout?.visibility = View.GONE
            }
        }

        // Six pages or fewer: all numbers are listed and the fixed first and last buttons and
        // their dots are hidden. With totalPage 4 on page 2, the numbers are 1,2,3,4 and the flags
        // are 0,1,0,0.
        if (totalPage <= 6) {

            for (i in 1..totalPage) {
                adapterMultipageIndicator.collectionNumber.add(i)
                if (currentPage == i) {
                    adapterMultipageIndicator.collectionNumberSelected.add("1")
                } else {
                    adapterMultipageIndicator.collectionNumberSelected.add("0")
                }
            }
            adapterMultipageIndicator.notifyDataSetChanged()

            view_multiplepage_first_page.visibility = View.GONE
            view_multiplepage_dot_first_page.visibility = View.GONE
            view_multiplepage_last_page.visibility = View.GONE
            view_multiplepage_dot_last_page.visibility = View.GONE

        } else if (currentPage - 1 <= 2) {

            // More than six pages and currentPage 1 to 3: the window is 2,3,4, between the first
            // button and a dotted last button. With totalPage 10 on page 3, page 3 is flagged. On
            // page 1 nothing in the window is flagged, and the first button carries the highlight
            // instead.
            for (i in 2..4) {
                adapterMultipageIndicator.collectionNumber.add(i)
                if (currentPage == i) {
                    adapterMultipageIndicator.collectionNumberSelected.add("1")
                } else {
                    adapterMultipageIndicator.collectionNumberSelected.add("0")
                }
            }

            view_multiplepage_first_page.visibility = View.VISIBLE
            view_multiplepage_dot_first_page.visibility = View.GONE
            view_multiplepage_last_page.visibility = View.VISIBLE
            view_multiplepage_dot_last_page.visibility = View.VISIBLE

        } else if (currentPage >= 3 && totalPage - currentPage >= 3) {
            // Middle pages, at least three from the end: a window of three centred on the current
            // page, with dots on both sides. With totalPage 10 on page 5, the window is 4,5,6.
            for (i in currentPage - 1..currentPage + 1) {
                adapterMultipageIndicator.collectionNumber.add(i)
                if (currentPage == i) {
                    adapterMultipageIndicator.collectionNumberSelected.add("1")
                } else {
                    adapterMultipageIndicator.collectionNumberSelected.add("0")
                }
            }

            view_multiplepage_first_page.visibility = View.VISIBLE
            view_multiplepage_dot_first_page.visibility = View.VISIBLE
            view_multiplepage_last_page.visibility = View.VISIBLE
            view_multiplepage_dot_last_page.visibility = View.VISIBLE

        } else if (totalPage - currentPage <= 2) {

            // Within two pages of the end: the window is totalPage-3 to totalPage-1, with a dot
            // only after the first button. With totalPage 10 on page 9, the window is 7,8,9. On
            // page 10 nothing in the window is flagged.
            for (i in totalPage - 3..totalPage - 1) {
                adapterMultipageIndicator.collectionNumber.add(i)
                if (currentPage == i) {
                    adapterMultipageIndicator.collectionNumberSelected.add("1")
                } else {
                    adapterMultipageIndicator.collectionNumberSelected.add("0")
                }

                view_multiplepage_first_page.visibility = View.VISIBLE
                view_multiplepage_dot_first_page.visibility = View.VISIBLE
                view_multiplepage_last_page.visibility = View.VISIBLE
                view_multiplepage_dot_last_page.visibility = View.GONE

            }
        }

        // Loads the body of the current page from its zero-based index. getOrNull passes null
        // instead of throwing when the list is shorter than the page number. The base URL comes
        // from remote config.
        view_content_main_widgetcontenthtml?.setContent(
            contentPages.getOrNull(currentPage - 1),
            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
        )

        if (currentPage != totalPage) {
            view_multiplepage_sneak_layout?.visibility = View.VISIBLE

            if (hasMarketData) {
                view_content_section_related_market_data_layout?.visibility = View.GONE
            } else {
                view_content_section_related_market_data_layout?.visibility = View.GONE
            }
        } else {

            view_multiplepage_sneak_layout?.visibility = View.GONE

            if (hasMarketData) {
                view_content_section_related_market_data_layout?.visibility = View.VISIBLE
            } else {
                view_content_section_related_market_data_layout?.visibility = View.GONE
            }
        }

        // contentPageTitles[currentPage] is the title of the next page, because the list is
        // zero-based. On the last page there is no such element and the teaser text becomes null.
        view_multiplepage_next_page_textview?.text = contentPageTitles.getOrNull(currentPage)
        // Reports the page through trackPageScreen, which skips its very first call (the initial
        // page 1 render).
        trackPageScreen(currentPage - 1)
        UtilImage.loadImageWithoutPlaceholder(
            view_content_ilustration_imageview,
            contentPageImages.getOrNull(currentPage - 1),
            context)
        // The indicator text fills the CNBC_TITLE_MULTI_COUNT string resource with the current
        // page and the total, in that order.
        view_content_page_number_textview?.text = "${currentPage}"
        view_multiplepage_indicator_textview?.text = String.format(
            getString(R.string.CNBC_TITLE_MULTI_COUNT), currentPage, totalPage
        )
        view_content_page_title_textview?.text = contentPageTitles.getOrNull(currentPage - 1)
        // The page title is hidden when it is blank or missing for this page.
        with(view_content_page_title_textview) {
            this?.visibility =
                    if (contentPageTitles.getOrElse(currentPage - 1) { "" }.isNotBlank()) View.VISIBLE else View.GONE
        }

        // The back button is invisible on page 1 and the forward button on the last page.
        // INVISIBLE keeps their space, so the layout does not shift.
        view_multiplepage_action_backward_textview?.visibility =
                if (currentPage - 1 != 0) View.VISIBLE else View.INVISIBLE
        view_multiplepage_action_forward_textview?.visibility =
                if (currentPage - 1 != totalPage - 1) View.VISIBLE else View.INVISIBLE

        // Each page change starts at the top of the scroll view.
        content_scrollview.scrollTo(0, 0)
    }

    /**
     * An in-article link opens the detail screen as a one-item list at position 0 with origin
     * "Baca Juga". FLAG_ACTIVITY_NO_HISTORY keeps that screen off the back stack once the user
     * leaves it.
     */
    override fun onInternalContentSelected(contentUrl: String) {

        val contentURLs = ArrayList<String>()
        Intent(activity, ActivityDetailContent::class.java).apply {
            action = "action_detail_article"
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            contentURLs.add(contentUrl)
            putExtra("argument_content_origin", "Baca Juga")
            putStringArrayListExtra("argument_url", contentURLs)
            putExtra("argument_position", 0)
            startActivity(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the bookmark item is handled here, but the method returns true for every item, so
        // none reach the default handling.
        when (item.itemId) {
            R.id.menu_item_bookmark -> {

                presenterContentMultipage.contentBookmarked()
                contentData?.let {
                    // The count sent is the presenter's saved-list size adjusted by one based on
                    // hasBookmarked, read after contentBookmarked(). For example, 10 saved items
                    // and hasBookmarked true give 9; hasBookmarked false gives 11.
                    firebaseAnalyticHelper.trackEventBookmark(
                        "bookmark",
                        "tap unbookmark",
                        "detail artikel",
                        it.articleType,
                        it.id?.channelId,
                        null,
                        if (it.hasBookmarked == true) presenterContentMultipage.collectionPersistance.size - 1 else presenterContentMultipage.collectionPersistance.size + 1,
                        it.screenName,
                        it.keyword
                    )
                }
            }
        }
        return true
    }

    /**
     * Opens the detail screen for a tapped list item, passing the whole list so that the next
     * screen can page through it, and then records the tap.
     */
    fun onOtherRelatedContentSelected(
            collectionContentList: Collection<ModelItemFeed>?,
            content: ModelItemFeed?,
            origin: String
    ) {

        // Five parallel lists built from the collection in the same iteration order, so index i in
        // each list describes the same item.
        val contentUrlList = ArrayList<String?>()
        val contentTitleList = ArrayList<String?>()
        val contentDateList = ArrayList<String>()
        val contentKanalParentList = ArrayList<String?>()
        val list_id = ArrayList<Int>()

        Intent(activity, ActivityDetailContent::class.java).apply {
            action = "action_detail_article"
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            collectionContentList?.forEach { item ->
                contentUrlList.add(item.url)
            }
            collectionContentList?.forEach { item ->
                contentTitleList.add(item.title)
            }
            // Each date entry joins the publish date and reporter, for example "2 hari lalu,
            // Name". A missing part is printed as "null".
            collectionContentList?.forEach { item ->
                contentDateList.add("${item.date?.publish}, ${item.reporter}")
            }
            collectionContentList?.forEach { item ->
                contentKanalParentList.add(item.namakanal)
            }

            // A missing id is stored as 0 so that the integer list stays aligned with the others.
            collectionContentList?.forEach { item ->
                list_id.add(item.id ?: 0)
            }

            putExtra("argument_content_origin", origin)
            putStringArrayListExtra("argument_url", contentUrlList)
            putStringArrayListExtra("argument_title", contentTitleList)
            putStringArrayListExtra("argument_date", contentDateList)
            putStringArrayListExtra("argument_channel", contentKanalParentList)
            // The start position is the tapped item's URL in contentUrlList. It is -1 when content
            // is null or its URL is not in the collection.
            putExtra(
                "argument_position",
                contentUrlList.indexOf(content?.url)
            )
            putIntegerArrayListExtra("list_id", list_id)
            startActivity(this)
        }

        utilAnalyticTracker.setAction(
            "Detail Artikel",
            origin.orEmpty(), String.format(
                "%s/%s/%s",
                content?.namakanal,
                content?.id,
                content?.title, origin
            )
        )
    }

    /**
     * Pauses the HTML widget. The `!!` relies on the widget being in the layout whenever the
     * fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        view_content_main_widgetcontenthtml!!.pause()
    }

    /**
     * Keeps the menu for showBookmarkIndicator and then notifies the presenter that the menu is
     * ready.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu
        presenterContentMultipage.menuPrepared()
    }

    /**
     * Only url is used. Its "name" query parameter becomes both the name extra and the end of the
     * analytic label. For "...?name=ABC", the label is "Watchlist/" followed by an empty segment
     * and then "/ABC".
     */
    override fun onQuoteSelected(
            url: String,
            code: String?,
            name: String?,
            categoryid: Int,
            position: Int?
    ) {
        val intent = Intent(context, ActivityMarketDetail::class.java)
        val uri = Uri.parse(url)
        val queryName = uri.getQueryParameter("name")

        intent.putExtra("url", url)
        intent.putExtra("name", queryName)
        intent.putExtra("analytic", String.format("Watchlist/%s/%s", "", queryName))
        startActivity(intent)
    }

    /**
     * Article tracking fires here only when setUserVisibleHint has already marked this page
     * visible, which covers the case where visibility came before resume.
     */
    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) {
            trackArticleDetail()
        }

        // List impression tracking restarts only when the base class reports the fragment as
        // shown, and only for adapters that have been built.
        if (isShown != true) return
        if (::adapterCollectionOther.isInitialized) adapterCollectionOther.startInitialByteDanceTracking()
        if (::adapterCollectionRelatedNew.isInitialized) adapterCollectionRelatedNew.startInitialByteDanceTracking()
    }

    /**
     * A search-word link opens the same tag index as a tag tap, but without any tracking.
     */
    override fun onSearchContentSelected(keyword: String) {
        Intent(activity, ActivityIndexTag::class.java).apply {
            action = "action_tagging"
            putExtra("argument_tagging", keyword)
            startActivity(this)
        }
    }

    /**
     * Marks the fragment as started, so that a later setUserVisibleHint(true) can track the
     * article straight away.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    /**
     * There are three outcomes. When investment is disabled, a toast is shown. When the user is
     * logged in, the investment screen opens for the stock. Otherwise, the presenter is told to
     * open the landing page and the landing page opens with the stock.
     */
    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {
        if (presenterContentMultipage.isInvestmentEnable) {
            if (presenterContentMultipage.isLogin) {
                requireContext().openMyInvestment(stock)
            } else {
                presenterContentMultipage.setOpenLandingPage()
                requireContext().openLandingPage(stock)
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.investasiku_disable), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The Firebase label is always "tap topik 1". The tapped topic item, which may be null, is
     * passed to the topic list screen under "topik item".
     */
    override fun onTopikItemSelected(content: ModelItemFeed?) {

        firebaseAnalyticHelper.trackEvent(
            "topik terkait",
            String.format("tap topik %d", 1),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )

        val currentActivity = activity
        ActivityTopikNewsList()
        startActivity(
            Intent(
                currentActivity,
                ActivityTopikNewsList::class.java
            ).apply {
                this.putExtra("topik item", content)
            }
        )
    }

    /**
     * The order matters: the widget listener is set first, then the presenter is attached and
     * started, then the recommendation box is built. showRecommendation needs
     * boxRecommendationAdapter, so recommendation data must only arrive after this method returns.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHtmlContentListener()
        initContentArguments()
        setupRecommendation()
    }

    /**
     * The pager's visibility hint controls the options menu, pauses the HTML widget when the page
     * is hidden, and, when the page is shown, sends queued impression events and tracks the
     * article if the fragment has already started.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only the visible page contributes the bookmark menu, so only one page's menu handlers
        // run at a time.
        setHasOptionsMenu(isVisibleToUser)

        this.isVisibleToUser = isVisibleToUser

        if (!isVisibleToUser) {
            view_content_main_widgetcontenthtml?.pause()
        } else {
            sendShowTagByteDanceEvent()
            sendShowRecommendationSeeAll()

            if (isStarted) {
                trackArticleDetail()
            }
        }

        /**
         * Bytedance
         */
        if (::adapterCollectionOther.isInitialized) {
            // The adapters' isVisible follows the hint, so their impression tracking only counts
            // rows while this page is on screen.
            adapterCollectionOther.isVisible = isVisibleToUser
            if (isVisibleToUser) adapterCollectionOther.startInitialByteDanceTracking()
        }

        if (::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.isVisible = isVisibleToUser
            if (isVisibleToUser)
                adapterCollectionRelatedNew.startInitialByteDanceTracking()
        }
    }

    /**
     * Swaps between the filled and outlined star. It does nothing until onPrepareOptionsMenu has
     * stored the menu.
     */
    override fun showBookmarkIndicator(bookmarkIndicator: Boolean) {
        optionsMenu?.findItem(R.id.menu_item_bookmark)?.setIcon(if (bookmarkIndicator) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
    }

    /**
     * The flag sets only the visibility. The click listener is attached either way and opens
     * comments for the given content with origin "Multiple Page".
     */
    override fun showCommentAction(
            commentActionViewValue: Boolean,
            content: ModelContent
    ) {
        view_content_action_comment_textview?.visibility =
                if (commentActionViewValue) View.VISIBLE else View.GONE
        view_content_action_comment_textview?.setOnClickListener {

            utilAnalyticTracker.setAction("Detail Artikel",
                "Komentar", content.titles?.title.toString())

            Intent(activity, ActivityComment2018::class.java).apply {
                action = "action_comment"
                putExtra("argument_content", content)
                putExtra("argument_content_origin", "Multiple Page")
                startActivity(this)
            }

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
     * The body text is not shown here; page bodies arrive through showContentMultiple.
     */
    override fun showContentBody(
            contentBody: String
    ) {
    }

    override fun showContentDate(contentDate: String) {
        view_content_date_textview?.text = contentDate
    }

    override fun showContentEditor(contentEditor: String) {
        view_content_editor_textview?.text = contentEditor
    }

    /**
     * Shows the first cover image, or nothing when the list is empty. Tapping it opens the gallery
     * with the whole image list, the current page and the article.
     */
    override fun showContentImageCover(
            contentImageCover: ArrayList<ModelImage>,
            contentPath: String
    ) {
        val image = contentImageCover.firstOrNull()
        if (view_content_ilustration_imageview != null) {
            UtilImage.loadImageWithoutPlaceholder(view_content_ilustration_imageview, image?.story, activity)
        }
        view_content_ilustration_imageview?.setOnClickListener {
            Intent(activity, ActivityPaginationGallery::class.java).apply {
                action = "action_photo_multi"
                putExtra("argument_position", currentPage)
                putExtra("argument_title", image?.title)
                putExtra("argument_photo", contentImageCover)
                putExtra("argument_url", contentPath)
                putExtra("argument_content", contentData)
                // Extras from the base class's sendBundleToGallery are added to the same intent
                // before the activity starts.
                sendBundleToGallery(this)
                startActivity(this)
            }

            utilAnalyticTracker.setAction(
                "Detail Artikel",
                "Zoom Image",
                contentPath
            )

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
     * Stores the pages and wires up the pager controls. It creates adapterMultipageIndicator,
     * which onIndicatorSelected needs, and then renders page 1 through onIndicatorSelected.
     */
    override fun showContentMultiple(
            pages: ArrayList<String>,
            titles: ArrayList<String>,
            images: ArrayList<String>,
            totalPage: Int) {

        // Both button listeners share the same body and branch on which view was clicked. They use
        // the method parameters (pages, titles, images, totalPage) rather than the stored fields,
        // and they leave the numbered indicator and the teaser untouched.
        view_multiplepage_action_backward_textview?.setOnClickListener(View.OnClickListener { view ->
            when (view) {
                view_multiplepage_action_backward_textview -> {

                    // The prefix decrement changes currentPage before the index is computed. From
                    // page 3, currentPage becomes 2 and pages[1] is loaded. Nothing happens on
                    // page 1.
                    if (currentPage > 1) {
                        view_content_main_widgetcontenthtml?.setContent(
                            pages.getOrNull(
                                --currentPage - 1
                            ),
                            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
                        )
                    }
                }
                view_multiplepage_action_forward_textview -> {

                    // From page 3 of 5, currentPage becomes 4 and pages[3] is loaded. Once
                    // currentPage reaches pages.size, taps do nothing.
                    if (currentPage < pages.size) {
                        view_content_main_widgetcontenthtml?.setContent(
                            pages.getOrNull(
                                ++currentPage - 1
                            ),
                            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
                        )
                    }
                }
            }

            // Whether or not the page changed, the page screen is tracked, the illustration,
            // number, counter and title are refreshed, and the view scrolls to the top.
            trackPageScreen(currentPage - 1)
            UtilImage.loadImageWithoutPlaceholder(
                view_content_ilustration_imageview,
                images.getOrNull(currentPage - 1),
                context
            )
            view_content_page_number_textview?.text = "${currentPage}"
            view_multiplepage_indicator_textview?.text = String.format(
                getString(R.string.CNBC_TITLE_MULTI_COUNT), currentPage, totalPage
            )
            view_content_page_title_textview?.text = titles.getOrNull(currentPage - 1)
            with(view_content_page_title_textview) {
                this?.visibility =
                        if (titles.getOrElse(currentPage - 1) { "" }.isNotBlank()) View.VISIBLE else View.GONE
            }

            // Here the back button is shown unless on page 1, and the forward button unless
            // currentPage equals the totalPage parameter.
            view_multiplepage_action_backward_textview?.visibility =
                    if (currentPage != 1) View.VISIBLE else View.INVISIBLE
            view_multiplepage_action_forward_textview?.visibility =
                    if (currentPage != totalPage) View.VISIBLE else View.INVISIBLE

            content_scrollview.scrollTo(0, 0)
        })
        // Same body as the backward listener; the `when` sends this button's clicks to the forward
        // branch.
        view_multiplepage_action_forward_textview?.setOnClickListener(View.OnClickListener { view ->
            when (view) {
                view_multiplepage_action_backward_textview -> {

                    if (currentPage > 1) {
                        view_content_main_widgetcontenthtml?.setContent(
                            pages.getOrNull(
                                --currentPage - 1
                            ),
                            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
                        )
                    }
                }
                view_multiplepage_action_forward_textview -> {

                    if (currentPage < pages.size) {
                        view_content_main_widgetcontenthtml?.setContent(
                            pages.getOrNull(
                                ++currentPage - 1
                            ),
                            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
                        )
                    }
                }
            }

            trackPageScreen(currentPage - 1)
            UtilImage.loadImageWithoutPlaceholder(
                view_content_ilustration_imageview,
                images.getOrNull(currentPage - 1),
                context
            )
            view_content_page_number_textview?.text = "${currentPage}"
            view_multiplepage_indicator_textview?.text = String.format(
                getString(R.string.CNBC_TITLE_MULTI_COUNT), currentPage, totalPage
            )
            view_content_page_title_textview?.text = titles.getOrNull(currentPage - 1)
            with(view_content_page_title_textview) {
                this?.visibility =
                        if (titles.getOrElse(currentPage - 1) { "" }.isNotBlank()) View.VISIBLE else View.GONE
            }

            view_multiplepage_action_backward_textview?.visibility =
                    if (currentPage != 1) View.VISIBLE else View.INVISIBLE
            view_multiplepage_action_forward_textview?.visibility =
                    if (currentPage != totalPage) View.VISIBLE else View.INVISIBLE

            content_scrollview.scrollTo(0, 0)
        })

        // Loads pages[currentPage] with the current value of currentPage. onIndicatorSelected(0,
        // ...) at the end sets the content for page 1 again.
        view_content_main_widgetcontenthtml?.setContent(
            pages.getOrNull(currentPage),
            repositoryRemoteConfig.getBaseUrl("html_base_url_android")
        )

        // The numbered page indicator scrolls horizontally; the adapter is given this fragment as
        // its InterfaceIndicatorSelected.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        adapterMultipageIndicator =
            AdapterCollectionMultipageIndicator(context, this@FragmentContentMultipage)
        view_multiplepage_recyclerview?.layoutManager = linearLayoutManager
        view_multiplepage_recyclerview?.adapter = adapterMultipageIndicator

        // The stored fields are what onIndicatorSelected reads, so they must be set before the
        // render at the end of this method.
        contentPages = pages
        contentPageTitles = titles
        contentPageImages = images
        this.totalPage = totalPage

        view_multiplepage_sneak_layout?.setOnClickListener {
            // The action label uses the page being left, and the title of the next page because
            // the list is zero-based. On page 2, the label is "Halaman Berikutnya 2" with the
            // third page's title.
            utilAnalyticTracker.setAction("Detail Artikel",
                "Halaman Berikutnya $currentPage",
                contentPageTitles.getOrNull(currentPage))

            firebaseAnalyticHelper.trackEvent(
                "multiple page",
                "tap baca halaman berikutnya",
                "detail artikel",
                contentData?.articleType.toString(),
                contentData?.id?.channelId
            )

            // Passing the one-based currentPage as a zero-based position moves forward one page:
            // from page 3, onIndicatorSelected sets currentPage to 4.
            onIndicatorSelected(currentPage, "0", false, true)

        }

        // The last button shows the total page count and the first button shows "1";
        // onIndicatorSelected shows them only when there are more than six pages.
        view_multiplepage_last_page.text = this.totalPage.toString()
        view_multiplepage_first_page.text = "1"

        view_multiplepage_first_page.setOnClickListener {
            view_multiplepage_first_page.setTextColor(ContextCompat.getColor(requireContext(), R.color.CNBC_COLOR_TEXT_WHITE))
            view_multiplepage_first_page.setBackgroundResource(R.drawable.background_circle_blue)

            view_multiplepage_last_page.setTextColor(ContextCompat.getColor(requireContext(), R.color.CNBC_COLOR_PRIMARY))
            view_multiplepage_last_page.setBackgroundResource(R.drawable.background_circle_white_with_blue_stroke)

            // Jumps to page 1 with the Firebase event, the screen detail and the legacy page
            // action all sent.
            onIndicatorSelected(0, "1", true, true)
        }

        view_multiplepage_last_page.setOnClickListener {
            view_multiplepage_last_page.setTextColor(ContextCompat.getColor(requireContext(), R.color.CNBC_COLOR_TEXT_WHITE))
            view_multiplepage_last_page.setBackgroundResource(R.drawable.background_circle_blue)

            view_multiplepage_first_page.setTextColor(ContextCompat.getColor(requireContext(), R.color.CNBC_COLOR_PRIMARY))
            view_multiplepage_first_page.setBackgroundResource(R.drawable.background_circle_white_with_blue_stroke)

            // Jumps to the last page: position totalPage - 1 makes currentPage equal totalPage.
            onIndicatorSelected(totalPage - 1, "1", true, true)
        }

        // Initial render of page 1 with no Firebase event, no screen detail and no page action.
        // trackPageScreen skips it as its first call.
        onIndicatorSelected(0, "0", false, false)
    }

    /**
     * Builds a new "other articles" adapter on each call and fills it with the prepared items. It
     * also makes the container visible and wires the row callbacks for selection and bookmarking.
     */
    override fun showContentOther(collectionOtherList: Collection<ModelItemFeed>) {

        val layoutManager = LinearLayoutManager(activity)

        val controllerDecorationLine =
            ControllerDecorationLine(activity, R.drawable.sp_widget_devider_content)

        adapterCollectionOther = AdapterCollectionRelatedNew(
            activity, "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxbacajuga\$##\${{ nomor urut }}"
        )
        adapterCollectionOther.parentArticle = contentData
        // Starts impression counting only if the base class already reports the fragment as shown;
        // setUserVisibleHint updates the value later.
        adapterCollectionOther.isVisible = isShown
        adapterCollectionOther.collectionRelatedList.addAll(prepareOtherCollectionForByteDanceTracking(collectionOtherList))
        view_content_other_container?.visibility = View.VISIBLE
        view_content_collection_other_recyclerview?.addItemDecoration(controllerDecorationLine)
        view_content_collection_other_recyclerview?.layoutManager = layoutManager
        view_content_collection_other_recyclerview?.adapter = adapterCollectionOther
        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView
        // instead of scrolling on its own.
        view_content_collection_other_recyclerview?.isNestedScrollingEnabled = false
        adapterCollectionOther.interfaceContentCollection = object : InterfaceContentCollection {
            override fun onRecommendationSeeAll() {
            }

            // Marks the item locally and refreshes its row; the size check skips the refresh when
            // the position is past the end of the list.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentMultipage.otherContentBookmarked(content)
                content.hasBookmarked = true

                if (adapterCollectionOther.collectionRelatedList.size > position)
                    adapterCollectionOther.notifyItemChanged(position)

                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT)
                    .show()

                trackBookmarkAction(content, true)
            }

            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionOtherList, content, "Baca Juga")

                val urlList = collectionOtherList.map { it.url }
                // The reported index is the item's place among the passed articles. A URL that is
                // not found gives -1, which is sent as "tap artikel 0".
                val index = urlList.indexOf(content.url)

                firebaseAnalyticHelper.trackEvent(
                    "baca juga",
                    String.format("tap artikel %d", index + 1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentMultipage.otherContentBookmarked(content)
                content.hasBookmarked = false

                if (adapterCollectionOther.collectionRelatedList.size > position)
                    adapterCollectionOther.notifyItemChanged(position)

                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT)
                    .show()

                trackBookmarkAction(content, false)
            }
        }
    }

    /**
     * Appends to the adapter built in initContentArguments, so a second call adds the items again
     * rather than replacing them.
     */
    override fun showContentRelated(collectionRelatedList: Collection<ModelItemFeed>) {

        val layoutManager = LinearLayoutManager(activity)

        val controllerDecorationLine =
            ControllerDecorationLine(activity, R.drawable.sp_widget_devider_content)

        adapterCollectionRelatedNew.isVisible = isShown
        // The items are merged with native ad placeholders, which use whatever ad slots
        // showMonetizeSpace has stored so far.
        adapterCollectionRelatedNew.collectionRelatedList.addAll(insertAdsIntoList(collectionRelatedList))
        view_content_related_container?.visibility = View.VISIBLE
        view_content_collection_related_recyclerview?.addItemDecoration(controllerDecorationLine)
        view_content_collection_related_recyclerview?.layoutManager = layoutManager
        view_content_collection_related_recyclerview?.adapter = adapterCollectionRelatedNew
        view_content_collection_related_recyclerview?.isNestedScrollingEnabled = false
        adapterCollectionRelatedNew.interfaceContentCollection = object :
            InterfaceContentCollection {
            override fun onRecommendationSeeAll() {
            }

            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentMultipage.otherContentBookmarked(content)
                content.hasBookmarked = true

                if (adapterCollectionRelatedNew.collectionRelatedList.size > position)
                    adapterCollectionRelatedNew.notifyItemChanged(position)

                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT)
                    .show()
                trackBookmarkAction(content, true)
            }

            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionRelatedList, content, "Baca Juga")

                // The index comes from the list without ads, so it counts articles only, not
                // adapter rows that include ad placeholders.
                val urlList = collectionRelatedList.map { it.url }
                val index = urlList.indexOf(content.url)

                firebaseAnalyticHelper.trackEvent(
                    "artikel terkait",
                    String.format("tap artikel %d", index + 1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentMultipage.otherContentBookmarked(content)
                content.hasBookmarked = false

                if (adapterCollectionRelatedNew.collectionRelatedList.size > position)
                    adapterCollectionRelatedNew.notifyItemChanged(position)

                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT)
                    .show()

                trackBookmarkAction(content, false)
            }
        }

    }

    /**
     * Fills the market quote list and records whether there is any data. onIndicatorSelected uses
     * that to show the section only on the last page.
     */
    override fun showContentRelatedMarketData(contentMarketData: ModelQuote?) {

        // hasMarketData is true only for a non-null, non-empty data list; a null contentMarketData
        // gives false.
        hasMarketData = contentMarketData?.data.isNullOrEmpty().not()

        view_content_section_related_market_data_seeall?.setOnClickListener {
            startActivity(Intent(activity, ActivityMarketData::class.java))
        }

        // The label is built from lastUpdate as it is, so a missing value is shown as "null".
        view_content_section_related_market_data_last_update.text =
            "Last updated :${contentMarketData?.lastUpdate}"

        val linearLayoutManager = LinearLayoutManager(activity)

        // The adapter receives this fragment as its InterfaceQuoteSelected, so a row tap arrives
        // in onQuoteSelected.
        adapterCollectionMarketData = AdapterCollectionMarketData(context, this)

        view_content_other_container?.visibility = View.VISIBLE
        view_content_collection_related_market_data_recyclerview?.layoutManager = linearLayoutManager
        view_content_collection_related_market_data_recyclerview?.adapter = adapterCollectionMarketData
        view_content_collection_related_market_data_recyclerview?.isNestedScrollingEnabled = false

        // When data is null, the new adapter is left with its default exchange list.
        contentMarketData?.data?.let {
            adapterCollectionMarketData.collectionExchangeList = it
        }
    }

    /**
     * The presenter loads quotes for the code, and their results can then reach
     * showContentRelatedMarketData.
     */
    override fun showContentRelatedMarketDataCode(code: String) {
        presenterContentMultipage.loadCode(code)
    }

    override fun showContentReporter(contentReporter: String) {
        view_content_reporter_textview?.text = contentReporter
    }

    /**
     * A blank subtitle hides the view. Otherwise the trimmed text is set without changing
     * visibility, so the layout's visibility applies.
     */
    override fun showContentSubTitle(contentSubtitle: String) {
        if (contentSubtitle.isBlank()) {
            view_content_subtitle_textview?.visibility = View.GONE
        } else {
            view_content_subtitle_textview?.text = contentSubtitle.trim()
        }
    }

    /**
     * Queues one "show" event per tag index into byteDanceTagTrackerEvents, skipping any the list
     * already contains, and then hands the tags to the tag view.
     */
    override fun showContentTagging(collectionTaggingList: ArrayList<String>) {
        for (i in 0 until collectionTaggingList.size) {
            val byteDanceTagEvent = DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
                i,
                contentData?.id?.channelName
            )
            if (!byteDanceTagTrackerEvents.contains(byteDanceTagEvent))
                byteDanceTagTrackerEvents.add(byteDanceTagEvent)
        }

        // The tag view reports taps to onContentTaggingSelected.
        view_content_collection_tagging_tagview?.addCollectionTaggingListener(this)
        view_content_collection_tagging_tagview?.addTagCollection(collectionTaggingList)
    }

    override fun showContentTitle(contentTitle: String) {
        view_content_title_textview?.text = contentTitle.trim()
    }

    /**
     * The topic block is visible only when the item is flagged as a topic; a null item hides it.
     * Its click passes the item, possibly null, to onTopikItemSelected.
     */
    override fun showContentTopik(content: ModelItemFeed?) {
        val isTopik = if (content?.isTopik == true) View.VISIBLE else View.GONE

        view_content_topic_container.visibility = isTopik
        view_content_topic_container.setOnClickListener {
            onTopikItemSelected(content)

        }

        content?.let {
            UtilImage.loadImageWithoutPlaceholder(
                view_content_topic_imageview,
                it.images?.cover,
                context
            )

            it.title?.let { title ->
                view_content_topic_title_textview?.text = title.trim()
            }
        }
    }

    /**
     * Stores the ad slot list and picks out the native and newsfeed slots used for related-list
     * placeholders. It also hands the sticky banner slot to the host.
     */
    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        this.monetizeList.clear()
        this.monetizeList.addAll(monetizeList)

        nativeAdsMonetize = UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")
        newsfeedMonetize = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")

        // The related adapter reports native ad loads to onContentAdLoaded only when at least one
        // slot arrived.
        if (monetizeList.firstOrNull() != null) adapterCollectionRelatedNew.interfaceContentAd =
            this

        // Requires the host to be an ActivityDetailContent whenever a "StickyBanner" slot exists,
        // because the cast throws otherwise.
        val bannerMonetize = UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")
        bannerMonetize?.let {
            (activity as ActivityDetailContent).loadStickyBanner(it)
        }

        pendingRelatedList?.let { adapterCollectionRelatedNew.collectionRelatedList.addAll(insertAdsIntoList(it)) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendation(recommendation: ValueRecommendation) {

        val data = recommendation.data
        // Null or empty data hides the section. Otherwise a see-all "show" event is queued once,
        // sent right away if the fragment is shown, and the box is filled.
        if (data.isNullOrEmpty()) hideRecommendation()
        else {
            val byteDanceTagEvent = DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                0,
                contentData?.id?.channelName,
                null,
                contentData?.id?.newsId?.toInt()
            )
            if (!byteDanceRecommendationSeeAllTrackerEvents.contains(byteDanceTagEvent)) {
                byteDanceRecommendationSeeAllTrackerEvents.add(byteDanceTagEvent)
            }
            if (isShown == true) {
                sendShowRecommendationSeeAll()
            }

            // The box counts impressions only if the fragment is shown at this moment.
            boxRecommendationAdapter.isVisible = isShown
            boxRecommendationAdapter.contents = data

            //refresh recyclerview
            boxRecommendationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Confirms a bookmark with a toast and a legacy action whose label is "channel/newsId/title".
     */
    override fun showSuccessBookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

        utilAnalyticTracker.setAction("Bookmark",
            "Detail Artikel/Add Bookmark", String.format(
                "%s/%s/%s",
                contentData?.id?.channelName,
                contentData?.id?.newsId,
                contentData?.titles?.title
            )
        )
    }

    /**
     * Mirrors showSuccessBookmarkMessage with the unsaved toast and the "Remove Bookmark" action.
     */
    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()

        utilAnalyticTracker.setAction("Bookmark",
            "Detail Artikel/Remove Bookmark", String.format(
                "%s/%s/%s",
                contentData?.id?.channelName,
                contentData?.id?.newsId,
                contentData?.titles?.title
            )
        )
    }

    /**
     * Inserts native ad placeholders into the related list.
     */
    private fun insertAdsIntoList(collectionLatestList: Collection<Any>): Collection<Any> {

        // Copies the input into a mutable list so that placeholders can be inserted without
        // touching the caller's collection.
        val latestListWithAds = ArrayList<Any>()
        collectionLatestList.forEach {
            latestListWithAds.add(it)
        }

        // With more than two items, a placeholder for the native slot goes at index 2. Its id and
        // template are null if showMonetizeSpace has not set the slot yet.
        if (latestListWithAds.size > 2) {
            try {
                latestListWithAds.add(
                    2, ModelAds.ModelAdsNative(
                        2,
                        nativeAdsMonetize?.id, nativeAdsMonetize?.template, null, false
                    )
                )
            } catch (exception: Exception) {

            }
        }

        try {
            // The second placeholder uses the newsfeed slot. Its index depends on whether the
            // native slot has a non-empty id, and it is only added when the list is long enough
            // that the index is within range.
            if (nativeAdsMonetize?.id != null && nativeAdsMonetize?.id != "") {
                // With a native id: 5 articles become 6 after the first insert, so a placeholder
                // goes at 5, giving [a0,a1,ad,a2,a3,ad,a4].
                if (latestListWithAds.size > 4) {
                    latestListWithAds.add(
                        5, ModelAds.ModelAdsNative(
                            5,
                            newsfeedMonetize?.id, newsfeedMonetize?.template, null, false
                        )
                    )
                }
            } else {
                // Without a native id, it goes at 4: 5 articles give [a0,a1,ad,a2,ad,a3,a4]. With
                // 3 articles it lands at the end: [a0,a1,ad,a2,ad].
                if (latestListWithAds.size > 3) {
                    latestListWithAds.add(
                        4, ModelAds.ModelAdsNative(
                            4,
                            newsfeedMonetize?.id, newsfeedMonetize?.template, null, false
                        )
                    )
                }
            }
        } catch (exception: Exception) {

        }

        // The list with ads goes through the base class's related-tracking preparation, and that
        // result is what the adapters receive.
        return prepareRelatedCollectionForByteDanceTracking(latestListWithAds)
    }

    /**
     * Sends the legacy bookmark action for a feed item, with the label "parentkanal/id/title";
     * missing fields are printed as "null".
     */
    private fun trackBookmarkAction(content: ModelItemFeed?, isbookmark: Boolean) {

        val action = if (isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark"

        utilAnalyticTracker.setAction(
            "Bookmark",
            action,
            String.format(
                "%s/%s/%s",
                content?.parentkanal,
                content?.id,
                content?.title
            )
        )
    }

    /**
     * LAYOUT_RESOURCE is the layout that onCreateView inflates.
     */
    companion object {
        const val CLASS_TAG = "Fragment Content Page"

        const val LAYOUT_RESOURCE =
            R.layout.fragment_content_page

        /**
         * Builds the fragment with the article under "argument_content", the key that
         * initContentArguments reads back.
         */
        fun newInstance(content: ModelContent): FragmentContentMultipage {
            return FragmentContentMultipage().apply {
                arguments = Bundle().apply {
                    putParcelable("argument_content", content)
                }
            }
        }
    }
}
