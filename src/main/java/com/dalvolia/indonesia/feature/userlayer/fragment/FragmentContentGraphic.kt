/*
 * Renders one infographic article inside a paging detail screen, acting as the view half of
 * PresenterContentGraphic and as the listener for HTML body, tag, ad and market-quote events.
 * Setup runs in order: onAttach injects dependencies, onViewCreated attaches the presenter, reads
 * the ModelContent argument and builds the related adapter, and the presenter then calls the show
 * methods to fill each section. Related lists are padded with native ad slots whose unit ids come
 * from the monetize list saved earlier, and fetched ads are later written into the matching slots.
 * Page visibility, start state and resume all gate screen tracking, options menus and impression
 * events sent through DataRangersHelper.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentGraphic
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentGraphic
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

import android.widget.ImageView
import android.widget.TextView

class FragmentContentGraphic: FragmentContentBase(), ViewContentGraphic, WidgetContentHtml.ContentListener, FetcherBannerAd.BannerAdListener, WidgetTagView.CollectionTaggingListener, FetcherContentAd.ContentAdListener,
    InterfaceQuoteSelected {
    /**
     * Each of these getters runs findViewById again on every access, so nothing is cached across
     * view recreation. The nullable ones quietly do nothing once the view is gone, while the
     * requireView ones throw IllegalStateException if used before onCreateView or after
     * onDestroyView.
     */
    private val see_all: View get() = requireView().findViewById(R.id.see_all)!!
    private val view_content_main_widgetcontenthtml: WidgetContentHtml? get() = view?.findViewById(R.id.view_content_main_widgetcontenthtml)
    private val view_content_action_comment_textview: TextView? get() = view?.findViewById(R.id.view_content_action_comment_textview)
    private val view_content_date_textview: TextView? get() = view?.findViewById(R.id.view_content_date_textview)
    private val view_content_editor_textview: TextView? get() = view?.findViewById(R.id.view_content_editor_textview)
    private val view_content_ilustration_imageview: ImageView? get() = view?.findViewById(R.id.view_content_ilustration_imageview)
    private val view_content_other_container: View? get() = view?.findViewById(R.id.view_content_other_container)
    private val view_content_collection_other_recyclerview: RecyclerView? get() = view?.findViewById(R.id.view_content_collection_other_recyclerview)
    private val view_content_related_container: View? get() = view?.findViewById(R.id.view_content_related_container)
    private val view_content_collection_related_recyclerview: RecyclerView? get() = view?.findViewById(R.id.view_content_collection_related_recyclerview)
    private val view_content_section_related_market_data_layout: View? get() = view?.findViewById(R.id.view_content_section_related_market_data_layout)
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
    private val view_monetize_mr_detail_container: ViewGroup get() = requireView().findViewById(R.id.view_monetize_mr_detail_container)!!
    private val view_monetize_premi_billboard_container: ViewGroup get() = requireView().findViewById(R.id.view_monetize_premi_billboard_container)!!
    private val recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)!!
    private val recommendation: View get() = requireView().findViewById(R.id.recommendation)!!

    /**
     * The key written in newInstance must match the one read in loadContentArguments, or
     * contentData stays null and the presenter is never started.
     */
    companion object {
        const val CLASS_TAG = "Fragment Content Graphic"
        const val LAYOUT_RESOURCE = R.layout.fragment_content_graphic

        fun newInstance(content: ModelContent): FragmentContentGraphic {
            val fragment = FragmentContentGraphic()
            val arguments = Bundle()
            arguments.putParcelable("argument_content", content)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Captured in onPrepareOptionsMenu; stays null until then, which makes showBookmarkIndicator a
     * no-op.
     */
    private var optionsMenu : Menu? = null
    /**
     * Created in loadContentArguments before the presenter starts, because showContentRelated,
     * showMonetizeSpace and onContentAdLoaded all use it without an initialization check.
     */
    private lateinit var adapterCollectionRelatedNew: AdapterCollectionRelatedNew
    @Inject lateinit var presenterContentGraphic : PresenterContentGraphic
    /**
     * Only created when the presenter calls showContentOther, so every other use first checks
     * isInitialized.
     */
    private lateinit var adapterCollectionOther: AdapterCollectionRelatedNew
    private lateinit var adapterCollectionMarketData: AdapterCollectionMarketData

    @Inject lateinit var repositoryRemoteConfig: RepositoryRemoteConfig

    /**
     * Kept so that addNativeAds, which may run after showMonetizeSpace, can stamp unit ids and
     * templates onto the slots it inserts.
     */
    private var nativeAdMonetize : ModelMonetize? = null
    private var newsfeedMonetize : ModelMonetize? = null
    /**
     * Read only by showMonetizeSpace; while it is null the append there throws and is swallowed.
     */
    private var pendingRelatedContent: Collection<Any>? = null

    @Inject lateinit var utilAnalyticTracker: UtilAnalyticSender


    private lateinit var boxRecommendationAdapter: AdapterBoxDetailRecommendation

    //Override Property
    override var contentData: ModelContent? = null

    /**
     * Set in onStart and not cleared anywhere in this class, so after the first start, visibility
     * changes send screen tracking right away.
     */
    private var isStarted: Boolean = false
    /**
     * Mirrors the last value passed to setUserVisibleHint; onResume uses it to avoid tracking a
     * page that is off screen.
     */
    private var isVisibleToUser : Boolean = false

    /**
     * Private copy of the last monetize list, replaced as a whole on each showMonetizeSpace call.
     */
    private var monetizeList : ArrayList<ModelMonetize> = ArrayList<ModelMonetize>()

    /**
     * Also handed to the recommendation adapter, so both share one relative-time formatter.
     */
    var controllerRelativeTime : ControllerRelativeTime = ControllerRelativeTime()


    /**
     * Marks the fragment as started so a later setUserVisibleHint(true) can send screen tracking
     * immediately instead of waiting for onResume.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun hideRecommendation() {
        recommendation.visibility = View.GONE
    }

    /**
     * Runs at the end of onViewCreated and builds the recommendation box with the article's parent
     * channel name and news id. A missing channel name becomes the text "null" through toString,
     * and a missing id is passed as null.
     */
    private fun setupRecommendationBox() {
        boxRecommendationAdapter = AdapterBoxDetailRecommendation(
            contentData?.id?.channelParentName.toString(),
            contentData?.id?.newsId?.toInt())

        // The adapter starts empty; showRecommendation fills it later and calls
        // notifyDataSetChanged.
        recyclerview.apply {
            layoutManager =  LinearLayoutManager(requireContext())
            adapter = boxRecommendationAdapter
        }

        // One tap on see all asks the presenter to open all recommendations, reports the tap to
        // three analytics sinks and then opens the recommendation index screen.
        see_all.setOnClickListener {
            presenterContentGraphic.openAllRecommendation()
            utilAnalyticTracker.setAction(
                "Rekomendasi",
                "Lihat Semua",
                "Detail Artikel"
            )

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
                "cnbcindonesia$##\$lihatsemua$##\$detailarticle",
                0,
                contentData?.id?.channelName,
                null,
                contentData?.id?.newsId?.toInt()
            ))

            requireContext().openRecommendationIndex()
        }


        // Bookmark and unbookmark both call the same presenter method with the converted item; the
        // presenter, not this listener, decides which way to toggle.
        boxRecommendationAdapter.listener = object :ItemRecommendationListener{
            override fun onClick(positon: Int, content: DataRecommendation) {
                // Passes the adapter's whole contents and the tapped index so the detail screen
                // can page through the same list.
                requireContext().recommendationDetailBoxToDetail(boxRecommendationAdapter.contents, positon)

                // The label is 1-based: a tap at index 0 is sent as "tap artikel 1".
                firebaseAnalyticHelper.trackEvent(
                    "rekomendasi",
                    String.format("tap artikel %d", positon+1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title)
            }

            override fun onShow(positon: Int, content: DataRecommendation) {
            }

            override fun onBookmark(content: DataRecommendation) {
                presenterContentGraphic.otherContentBookmarked(content.toModelItemFeed())
            }

            override fun onUnBookmark(content: DataRecommendation) {
                presenterContentGraphic.otherContentBookmarked(content.toModelItemFeed())
            }

        }

        // Assigned after the listener so both shared pieces are in place before any rows bind.
        boxRecommendationAdapter.controllerRelativeTime = controllerRelativeTime
    }


    /**
     * Injection depends on the host being an ActivityBase with a component; any other host skips
     * it and the lateinit fields stay unset.
     */
    fun initializePresenter() {
        (activity as? ActivityBase)?.componentActivity?.inject(this)
    }

    /**
     * Injection happens here, before onCreateView and onViewCreated, which both rely on the
     * injected presenter and helpers.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializePresenter()
    }

    /**
     * Banner callbacks are accepted but left without any effect here.
     */
    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {

    }

    /**
     * Walks the related list and fills every native slot whose adsPosition equals the reported
     * position. Only those rows are redrawn, so other items keep their bound state.
     */
    override fun onContentAdLoaded(contentAds: Any?, adsUnitId: String?, templateId: String?, adsPosition: Int?) {
        val existCollection = adapterCollectionRelatedNew.collectionRelatedList

        // withIndex supplies the adapter index that notifyItemChanged needs; a slot not found
        // leaves the list untouched.
        for ((i,data) in existCollection.withIndex()){
            if(data is ModelAds.ModelAdsNative){
                if (data.adsPosition == adsPosition){
                    data.adsContent = contentAds
                    adapterCollectionRelatedNew.notifyItemChanged(i)
                }
            }
        }

    }

    /**
     * Sends the tag click event first, then opens the tag index screen for the chosen tag and logs
     * the tap to both analytics helpers.
     */
    override fun onContentTaggingSelected(selectedItem: String, position: Int) {
        sendClickTagByteDanceEvent(selectedItem, position)

        //Open Tag
        val ABT : Intent = Intent(activity, ActivityIndexTag::class.java)
        ABT.action = "action_tagging"
        ABT.putExtra("argument_tagging", selectedItem)

        //Start Activity
        startActivity(ABT)

        //Add Analytic
        utilAnalyticTracker.setAction("Detail Artikel", "Open Tag", selectedItem )
        firebaseAnalyticHelper.trackEvent(
            "article tag",
            String.format("tap %s", selectedItem),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId,
            selectedItem)
    }

    /**
     * Options are only shown while the page is visible, because setUserVisibleHint toggles
     * setHasOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        //Add Menu Image
        inflater.inflate(R.menu.menu_content, menu)
    }

    /**
     * The base onCreateView result is ignored; this layout is inflated without attaching it, and
     * the fragment manager adds it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        //Draw View
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    /**
     * Detaching the presenter before the views are torn down keeps later presenter callbacks from
     * touching a destroyed view.
     */
    override fun onDestroyView() {
        presenterContentGraphic.detachView()
        super.onDestroyView()
    }

    /**
     * Needs a context, so a fragment that is already detached ignores external links.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        context?.let { UtilWebview.showNewInAppBrowser(activity, contentUrl, it) }
    }

    /**
     * An internal link from the article body opens as a one-item list at position 0, with origin
     * "Baca Juga".
     */
    override fun onInternalContentSelected(contentUrl: String) {
        //Declaring Variable
        val contentList : ArrayList<String> = ArrayList<String>()

        val ADC : Intent = Intent(activity, ActivityDetailContent::class.java)
        ADC.action = "action_detail_article"
        // FLAG_ACTIVITY_NO_HISTORY keeps the opened article off the back stack once the user
        // leaves it.
        ADC.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        contentList.add(contentUrl)

        //Load Information
        ADC.putExtra("argument_content_origin", "Baca Juga")
        ADC.putStringArrayListExtra("argument_url", contentList)
        ADC.putExtra("argument_position", 0)

        startActivity(ADC)
    }

    /**
     * Always returns true, so every menu item is reported as consumed here, not only the bookmark
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_bookmark -> {
                // The presenter toggles the bookmark first; the analytics call then reads
                // hasBookmarked and the presenter's collection size as they stand after that call.
                presenterContentGraphic.contentBookmarked()
                contentData?.let {
                    // The count sent is the saved collection size adjusted by one: with 3 saved
                    // items and hasBookmarked true it sends 2, otherwise 4.
                    firebaseAnalyticHelper.trackEventBookmark(
                        "bookmark"
                        ,"tap unbookmark"
                        ,"detail artikel"
                        ,it.articleType
                        ,it.id?.channelId
                        ,null
                        ,if (it.hasBookmarked == true) presenterContentGraphic.collectionPersistance.size - 1 else presenterContentGraphic.collectionPersistance.size + 1
                        ,it.screenName
                        ,it.keyword)
                }
            }
        }
        return true
    }

    /**
     * Builds five parallel lists from the same collection so that index i in each one describes
     * the same article, and passes them to the detail screen with the tapped article's index. A
     * null collection gives empty lists and position -1.
     */
    private fun onOtherRelatedContentSelected(collectionContentList: Collection<ModelItemFeed>?, content: ModelItemFeed?, origin: String?) {
        //Declaring Variable
        val contentList : ArrayList<String?> = ArrayList<String?>()
        val contentTitleList : ArrayList<String?> = ArrayList<String?>()
        val contentDateList : ArrayList<String?> = ArrayList<String?>()
        val contentChannelList : ArrayList<String?> = ArrayList<String?>()
        val contentIdList : ArrayList<Int?> = ArrayList<Int?>()

        val newsFeed : Intent = Intent(activity, ActivityDetailContent::class.java)
        newsFeed.action = "action_detail_article"
        newsFeed.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

        //Build Content List Friendly
        if (collectionContentList != null) {
            // Each loop below walks the collection in the same order, which keeps the parallel
            // lists aligned.
            for (data in collectionContentList) with(contentList){
                add(data.url)
            }
        }

        if (collectionContentList != null) {
            for (data in collectionContentList) with(contentTitleList) {
                add(data.title)
            }
        }

        if (collectionContentList != null) {
            for (data in collectionContentList) with(contentDateList) {
                // String concatenation on a nullable publish date produces the text "null": a
                // missing date with reporter Ana gives "null, Ana".
                add(data.date?.publish + ", " + data.reporter)
            }
        }

        if ( collectionContentList != null ){
            for (data in collectionContentList) with(contentChannelList) {
                add(data.namakanal)
            }
        }

        if( collectionContentList != null ){
            for (data in collectionContentList) with(contentIdList) {
                // Missing ids are stored as 0 so the integer list keeps the same length as the
                // others.
                add(data.id ?: 0)
            }
        }

        //Load Information
        newsFeed.putExtra("argument_content_origin", origin)
        // Every list is passed in, even those with null entries, so the receiving screen gets one
        // entry per article.
        newsFeed.putStringArrayListExtra("argument_url", contentList)
        newsFeed.putStringArrayListExtra("argument_title", contentTitleList)
        newsFeed.putStringArrayListExtra("argument_date", contentDateList)
        newsFeed.putStringArrayListExtra("argument_channel", contentChannelList)
        // indexOf returns the first matching URL, or -1 when the tapped article or its URL is not
        // in the list.
        newsFeed.putExtra("argument_position", contentList.indexOf(content?.url))
        newsFeed.putIntegerArrayListExtra("list_id", contentIdList)

        // Analytics are sent after the activity has been started, so a failure in tracking does
        // not stop navigation.
        startActivity(newsFeed)

        //Add Analytic
        val action = String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title, origin)
        // A null origin is sent as an empty string.
        utilAnalyticTracker.setAction("Detail Artikel", origin.orEmpty(), action)
    }

    /**
     * Pauses the HTML body widget; the !! throws if the view is already gone when the fragment
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        //Pause Content HTML
        view_content_main_widgetcontenthtml!!.pause()
    }

    /**
     * The menu is stored before menuPrepared so that showBookmarkIndicator has a menu to update
     * whenever it is called afterwards.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu
        presenterContentGraphic.menuPrepared()
    }

    /**
     * Opens the market detail screen for a tapped quote, reading the display name from the URL's
     * "name" query parameter; the other parameters are not used.
     */
    override fun onQuoteSelected(url: String, exchangeCode: String?, category: String?, categoryid: Int, position: Int?) {
        val intentTo = Intent(context, ActivityMarketDetail::class.java)
        val uri = Uri.parse(url)
        // Null when the URL has no name parameter, and that null is then passed in both extras.
        val name = uri.getQueryParameter("name")
        intentTo.putExtra("url", url)
        intentTo.putExtra("name", name)
        // The middle segment is always empty: a name of ABC gives "Watchlist//ABC".
        intentTo.putExtra("analytic", String.format("Watchlist/%s/%s", "", name))
        startActivity(intentTo)

    }

    /**
     * Screen tracking is only sent while the page is visible; impression tracking also needs the
     * inherited isShown flag to be true.
     */
    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) sendScreenTracking()
        if (isShown != true) return
        // Each adapter is checked because either section may never have been shown for this
        // article.
        if (this::adapterCollectionOther.isInitialized) adapterCollectionOther.startInitialByteDanceTracking()
        if (this::adapterCollectionRelatedNew.isInitialized) adapterCollectionRelatedNew.startInitialByteDanceTracking()
    }

    /**
     * Opens the tag index for a search tag from the body; unlike onContentTaggingSelected it sends
     * no tag click event and no Firebase event.
     */
    override fun onSearchContentSelected(selectedTag: String) {
        //Open Tag
        val ABT : Intent = Intent(activity, ActivityIndexTag::class.java)
        ABT.action = "action_tagging"
        ABT.putExtra("argument_tagging", selectedTag)

        //Start Activity
        startActivity(ABT)

        //Add Analytic
        utilAnalyticTracker.setAction("Detail Artikel", "Open Tag", selectedTag)
    }

    /**
     * The trailing else belongs to the outer check: with investment disabled a toast is shown;
     * with it enabled, a logged-in user goes to the investment screen and others are sent to the
     * landing page after the presenter records it.
     */
    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {
        if (presenterContentGraphic.isInvestmentEnable)
            if(presenterContentGraphic.isLogin){
                requireContext().openMyInvestment(stock)
            }else{
                presenterContentGraphic.setOpenLandingPage()
                requireContext().openLandingPage(stock)
            }
        else
            Toast.makeText(requireContext(),getString(R.string.investasiku_disable), Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs the topic tap with a fixed label of "tap topik 1", then opens the topic news list with
     * the tapped item as an extra.
     */
    override fun onTopikItemSelected(mItem: ModelItemFeed?) {
        firebaseAnalyticHelper.trackEvent(
            "topik terkait",
            String.format("tap topik %d", 1),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )
        ActivityTopikNewsList()
        val topikIndex = Intent(activity, ActivityTopikNewsList::class.java)
        topikIndex.putExtra("topik item",mItem)
        startActivity(topikIndex)
    }

    /**
     * Order matters: the body listener is bound first, then the arguments and presenter are set
     * up, and the recommendation box is built last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Bind View
        bindContentListener()

        //Load Argument
        loadContentArguments()

        setupRecommendationBox()
    }

    /**
     * Driven by the pager to report whether this page is on screen. Hiding pauses the body and
     * switches off the menu. Showing sends pending tag and see-all impressions and, once started,
     * screen tracking.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        setHasOptionsMenu(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // The widget is nullable here because the pager may call this before the view exists.
        if (!isVisibleToUser) {
            view_content_main_widgetcontenthtml?.pause()
        }else{
            //byteDance
            sendShowTagByteDanceEvent()
            sendShowRecommendationSeeAll()
            //end byteDance
            if (isStarted){
                // Before onStart this is skipped, and onResume sends the screen view once the page
                // becomes active.
                sendScreenTracking()
            }
        }

        // Each adapter's visibility flag follows the page, and initial impression tracking
        // restarts whenever the page comes back into view.
        if (this::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.isVisible = isVisibleToUser
            if (isVisibleToUser) adapterCollectionOther.startInitialByteDanceTracking()
        }
        if (this::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.isVisible = isVisibleToUser
            if (isVisibleToUser) adapterCollectionRelatedNew.startInitialByteDanceTracking()
        }
    }

    /**
     * Filled star when bookmarked, outline star otherwise; does nothing until onPrepareOptionsMenu
     * has stored the menu.
     */
    override fun showBookmarkIndicator(isBookmarked: Boolean) {
        optionsMenu?.findItem(R.id.menu_item_bookmark)?.setIcon(if (isBookmarked) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
    }

    /**
     * Shows or hides the comment action, but the click listener is set in both cases. The opened
     * comment screen receives the full article and the fixed origin "Infografis".
     */
    override fun showCommentAction(isCommentable: Boolean, content: ModelContent) {
        view_content_action_comment_textview?.visibility = if(isCommentable) View.VISIBLE else View.GONE
        view_content_action_comment_textview?.setOnClickListener {
            val ACD : Intent = Intent(activity, ActivityComment2018::class.java)
            ACD.action = "action_comment"
            ACD.putExtra("argument_content", content)
            ACD.putExtra("argument_content_origin", "Infografis")
            startActivity(ACD)
            firebaseAnalyticHelper.trackEvent(
                "komentar"
                ,"tap komentar"
                ,"detail artikel"
                ,content.articleType
                ,content.id?.channelId
            )
        }
    }

    /**
     * The base URL comes from remote config under "html_base_url_android" and lets relative links
     * in the body resolve.
     */
    override fun showContentBody(contentBody: String) {
        view_content_main_widgetcontenthtml?.setContent(contentBody, repositoryRemoteConfig.getBaseUrl("html_base_url_android"))
    }

    override fun showContentDate(contentDate: String) {
        view_content_date_textview?.text = contentDate
    }

    override fun showContentEditor(contentEditor: String) {
        view_content_editor_textview?.text= contentEditor
    }

    /**
     * Loads the story image into the illustration view, and a tap opens it alone in the gallery at
     * position 0 along with the article id and path.
     */
    override fun showContentImageGraphic(contentImageGraphic: ModelImage, contentPath: String) {
        view_content_ilustration_imageview?.let {
            UtilImage.loadImageCenterWithoutPlaceholder(it, contentImageGraphic.story, activity)
        }
        view_content_ilustration_imageview?.setOnClickListener{
            //Open Single Image
            val PGA : Intent = Intent(activity, ActivityPaginationGallery::class.java)
            PGA.action = "action_photo_single"

            PGA.putExtra("argument_position", 0)
            PGA.putExtra("argument_title", contentImageGraphic.title)
            // The cast makes putExtra use its Parcelable overload.
            PGA.putExtra("argument_photo", contentImageGraphic as Parcelable)
            PGA.putExtra("argument_url", contentPath)
            PGA.putExtra("id", contentData?.id)
            // Extra bundle data is added by the base class before the activity starts.
            sendBundleToGallery(PGA)

            startActivity(PGA)

            //Add Analytic
            utilAnalyticTracker.setAction( "Detail Artikel", "Zoom Image", contentPath)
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
     * Builds the read-also section with a new adapter each call, filled with items the base class
     * prepares for impression tracking. The click handler works on the original
     * collectionOtherList, not on the prepared adapter list.
     */
    override fun showContentOther(collectionOtherList: Collection<ModelItemFeed>) {
        //Related Section
        val RMR : RecyclerView.LayoutManager = LinearLayoutManager(activity)
        val ICD : ControllerDecorationLine = ControllerDecorationLine( activity, R.drawable.sp_widget_devider_content)

        // The second argument is an impression tracking template passed through unchanged; the
        // adapter fills in its placeholders.
        adapterCollectionOther = AdapterCollectionRelatedNew(
            activity,
            "cnbcindonesia$##\${{ nama kanal }}$##\$boxbacajuga$##\${{ nomor urut }}"
        )
        adapterCollectionOther.parentArticle = contentData

        // Starts with the base class's current shown state so impressions are not sent for an
        // off-screen page.
        adapterCollectionOther.isVisible = isShown
        adapterCollectionOther.collectionRelatedList.addAll(prepareOtherCollectionForByteDanceTracking(collectionOtherList))
        view_content_other_container?.visibility = View.VISIBLE
        view_content_collection_other_recyclerview?.addItemDecoration(ICD)
        view_content_collection_other_recyclerview?.layoutManager = RMR
        view_content_collection_other_recyclerview?.adapter = adapterCollectionOther
        view_content_collection_other_recyclerview?.isNestedScrollingEnabled = false
        // onRecommendationSeeAll is part of the interface but does nothing for this section.
        adapterCollectionOther.interfaceContentCollection = object : InterfaceContentCollection {
            override fun onRecommendationSeeAll() {
                //this implementation function is not applicable for this object method
            }

            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionOtherList, content, "Baca Juga")

                // Position is found by URL within the original collection: the third article is
                // reported as "tap artikel 3", and an unknown URL gives -1, reported as "tap
                // artikel 0".
                val contentUrlList = ArrayList<String?>(collectionOtherList.size)
                for (data in collectionOtherList) {
                    contentUrlList.add(data.url)
                }
                val position = contentUrlList.indexOf(content.url)

                firebaseAnalyticHelper.trackEvent(
                    "baca juga",
                    String.format("tap artikel %d", position+1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title)
            }

            // Sets the item's bookmark flag directly and redraws its row only when position is
            // inside the adapter list, which keeps an out-of-range index from reaching
            // notifyItemChanged.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentGraphic.otherContentBookmarked(content)
                content.hasBookmarked = true
                if(adapterCollectionOther.collectionRelatedList.size > position) adapterCollectionOther.notifyItemChanged(position)
               Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytic(content, true)
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentGraphic.otherContentBookmarked(content)
                content.hasBookmarked = false
                if(adapterCollectionOther.collectionRelatedList.size > position) adapterCollectionOther.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytic(content, false)
            }

        }
    }

    /**
     * Fills the related section using the adapter created in loadContentArguments, appending to
     * whatever it already holds. Native ad slots are inserted first, so the unit ids depend on
     * showMonetizeSpace having run already.
     */
    override fun showContentRelated(collectionRelatedList: Collection<ModelItemFeed>) {
        val RMR: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        val i: ControllerDecorationLine = ControllerDecorationLine(
            activity,
            R.drawable.sp_widget_devider_content
        )
        // isShown comes from the base class; its current value decides whether the adapter may
        // send impressions right away.
        adapterCollectionRelatedNew.isVisible = isShown
        // addNativeAds both inserts the ad slots and prepares the list for tracking before it
        // reaches the adapter.
        adapterCollectionRelatedNew.collectionRelatedList.addAll(addNativeAds(collectionRelatedList))
        view_content_related_container?.visibility = View.VISIBLE
        view_content_collection_related_recyclerview?.addItemDecoration(i)
        view_content_collection_related_recyclerview?.layoutManager = RMR
        view_content_collection_related_recyclerview?.adapter = adapterCollectionRelatedNew
        view_content_collection_related_recyclerview?.isNestedScrollingEnabled = false
        // Same callbacks as the read-also section, except that taps are labelled "artikel terkait"
        // in Firebase.
        adapterCollectionRelatedNew.interfaceContentCollection = object :
            InterfaceContentCollection {
            override fun onRecommendationSeeAll() {
                //this implementation function is not applicable for this object method
            }

            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionRelatedList, content, "Baca Juga")

                val contentUrlList = ArrayList<String?>(collectionRelatedList.size)
                for (data in collectionRelatedList) {
                    contentUrlList.add(data.url)
                }
                // Example: the tapped URL at index 0 of collectionRelatedList is sent as "tap
                // artikel 1".
                val position = contentUrlList.indexOf(content.url)

                firebaseAnalyticHelper.trackEvent(
                    "artikel terkait",
                    String.format("tap artikel %d", position+1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title)
            }

            // The adapter's list may contain ad slots, so the position from the adapter and the
            // size check refer to that padded list.
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentGraphic.otherContentBookmarked(content)
                content.hasBookmarked = true
                if(adapterCollectionRelatedNew.collectionRelatedList.size > position) adapterCollectionRelatedNew.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

                trackBookmarkAnalytic(content, true)
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentGraphic.otherContentBookmarked(content)
                content.hasBookmarked = false
                if(adapterCollectionRelatedNew.collectionRelatedList.size > position) adapterCollectionRelatedNew.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
                trackBookmarkAnalytic(content, false)
            }
        }
    }

    /**
     * Shows the market data section with a see-all link and last-update text, then hands the quote
     * rows to a new adapter that reports taps back through onQuoteSelected.
     */
    override fun showContentRelatedMarketData(contentMarketData: ModelQuote?) {
        view_content_section_related_market_data_layout?.visibility = View.VISIBLE

        //Setup Button
        view_content_section_related_market_data_seeall?.setOnClickListener {
            startActivity(Intent(activity, ActivityMarketData::class.java))
        }

        // A null quote produces the text "Last updated :null".
        view_content_section_related_market_data_last_update.text = "Last updated :${contentMarketData?.lastUpdate}"

        //Related Section
        val RMR : RecyclerView.LayoutManager = LinearLayoutManager(activity)
        // Passing this as the second argument routes quote taps to this fragment's
        // InterfaceQuoteSelected methods.
        adapterCollectionMarketData = AdapterCollectionMarketData(context,this)

        view_content_other_container?.visibility = View.VISIBLE
        view_content_collection_related_market_data_recyclerview?.layoutManager = RMR
        view_content_collection_related_market_data_recyclerview?.adapter = adapterCollectionMarketData
        view_content_collection_related_market_data_recyclerview?.isNestedScrollingEnabled = false

        // Throws NullPointerException when the quote or its data is null, after the section has
        // already been made visible.
        adapterCollectionMarketData.collectionExchangeList = contentMarketData?.data!!
    }

    /**
     * Only forwards the code to the presenter, which is expected to load the quote and call
     * showContentRelatedMarketData.
     */
    override fun showContentRelatedMarketDataCode(code: String) {
        presenterContentGraphic.loadCode(code)
    }

    override fun showContentReporter(contentReporter: String) {
        view_content_reporter_textview?.text = contentReporter
    }

    /**
     * A blank subtitle hides its view; otherwise the view is not made visible again here, only
     * given the trimmed text.
     */
    override fun showContentSubTitle(contentSubtitle: String) {
        if(contentSubtitle.isBlank()){
            view_content_subtitle_textview?.visibility = View.GONE
        }else{
            view_content_subtitle_textview?.text = contentSubtitle.trim()

        }

    }

    /**
     * Records one show event per tag index and then gives the tags to the tag widget, with this
     * fragment registered to receive tag clicks.
     */
    override fun showContentTagging(contentTaggingList: ArrayList<String>) {
        // The index is zero-based, so the first tag is tracked with no = 0.
        contentTaggingList.forEachIndexed { index: Int, s: String ->
            val tracker = DataRangersHelper.ByteDanceTrackerEvent(
                eventName = "show",
                spm = "cnbcindonesia$##\${{ nama kanal }}$##\$newstag$##\${{ nomor urut }}",
                channelName = contentData?.id?.channelName,
                no = index
            )
            // contains relies on the event's equality, so calling this twice with the same tags
            // does not queue duplicates.
            if (!byteDanceTagTrackerEvents.contains(tracker))byteDanceTagTrackerEvents.add(tracker)
        }
        view_content_collection_tagging_tagview?.addCollectionTaggingListener(this)
        view_content_collection_tagging_tagview?.addTagCollection(contentTaggingList)
    }

    override fun showContentTitle(contentTitle: String) {
        view_content_title_textview?.text = contentTitle.trim()
    }

    /**
     * Shows the topic box only when the model says it is a topic, and wires its click and cover
     * image.
     */
    override fun showContentTopik(mModel: ModelItemFeed?) {
        // A null model or null isTopik makes !! throw, and the catch hides the container, so
        // missing data means no topic box.
        try {
            if (mModel?.isTopik!!){
                view_content_topic_container.visibility  = View.VISIBLE
            }else{
                view_content_topic_container.visibility  = View.GONE
            }
        }catch (e: Exception){
            view_content_topic_container.visibility  = View.GONE
        }
        // The click listener is set even when the container is hidden, and it passes the possibly
        // null model on.
        view_content_topic_container.setOnClickListener {
            onTopikItemSelected(mModel)
        }
        // Image and title are skipped for a null model; a null title leaves the previous text in
        // place.
        mModel?.also {
            UtilImage.loadImageWithoutPlaceholder(view_content_topic_imageview, mModel.images?.cover, context)
            val title = mModel.title
            if (title != null) {
                view_content_topic_title_textview?.text = title.trim()
            }
        }
    }

    /**
     * Stores the monetize list and looks up named placements in it. It saves the native and
     * newsfeed units for later ad slots, builds sticky ads in two containers and asks the host
     * activity to load the sticky banner.
     */
    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        this.monetizeList.clear()
        this.monetizeList.addAll(monetizeList)
        // getMonetize returns null when no placement has that name; addNativeAds then builds slots
        // with null ids and templates.
        nativeAdMonetize = UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")
        newsfeedMonetize = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")

        // firstOrNull only checks that the list is not empty; the related adapter gets this
        // fragment as its content ad listener whenever any placement exists.
        val nativeAdsMonetize = monetizeList.firstOrNull()

        nativeAdsMonetize?.also {
            adapterCollectionRelatedNew.interfaceContentAd = this
        }

        // billboard mr detail
        UtilMonetize.getMonetize(this.monetizeList, "mr_detail")?.also {
            // A fresh FetcherStickyAd is made for each placement, and each fills its own
            // container.
            val ad = FetcherStickyAd()
            ad.buildSticky(requireActivity(), view_monetize_mr_detail_container, it)
        }

        // billboard premium
        UtilMonetize.getMonetize(this.monetizeList, "premium_billboard")?.also {
            val ad = FetcherStickyAd()
            ad.buildSticky(requireActivity(), view_monetize_premi_billboard_container, it)
        }

        //load sticky banner
        UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")?.also {
            (activity as ActivityDetailContent).loadStickyBanner(it)
        }
        // When pendingRelatedContent is null the !! throws and the empty catch leaves the related
        // list unchanged.
        try {
            adapterCollectionRelatedNew.collectionRelatedList.addAll(addNativeAds(pendingRelatedContent!!))
        }catch (e:Exception){

        }


    }

    /**
     * Replaces the recommendation box contents, or hides the box when the data is null or empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendation(recommendation: ValueRecommendation) {
        // The elvis branch covers a null data field; an empty list is handled inside.
        recommendation.data?.let {
            if (it.isEmpty()) hideRecommendation()
            else {

                val event = DataRangersHelper.ByteDanceTrackerEvent(
                    "show",
                    "cnbcindonesia$##\$lihatsemua$##\$detailarticle",
                    0,
                    contentData?.id?.channelName,
                    null,
                    contentData?.id?.newsId?.toInt()
                )

                // The see-all impression is queued once per distinct event, so repeated calls do
                // not add duplicates.
                if (!byteDanceRecommendationSeeAllTrackerEvents.contains(event)) byteDanceRecommendationSeeAllTrackerEvents.add(event)

                // The adapter visibility follows isShown so its own impression tracking respects
                // whether the page is on screen.
                boxRecommendationAdapter.isVisible = isShown
                boxRecommendationAdapter.contents = it
                // The whole list is replaced, so a full refresh is used instead of item
                // notifications.
                boxRecommendationAdapter.notifyDataSetChanged()

                // When the page is already on screen the queued see-all event is sent now;
                // otherwise setUserVisibleHint sends it later.
                if (isShown == true) sendShowRecommendationSeeAll()
            }
        } ?: hideRecommendation()
    }

    /**
     * Confirms a bookmark of this article and logs it as "channel/newsId/title"; missing parts
     * print as "null".
     */
    override fun showSuccessBookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

        //On Track
        val action = String.format("%s/%s/%s", contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title)
        // The category is "Bookmark", and the action string tells adding and removing apart.
        utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Add Bookmark", action)
    }

    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()

        //On Track
        val action = String.format("%s/%s/%s", contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title)
        utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Remove Bookmark", action)
    }

    // Inserts native ad slots: one at position 2, then one at 5 when the first ad has an id, else at 4
    private fun addNativeAds(contentRelatedList: Collection<Any>): Collection<Any> {
        // Copies the related items into a mutable list and inserts ad slots, then returns the
        // result prepared for tracking. The first slot uses the native unit and the second uses
        // the newsfeed unit. Five articles with a native id give seven rows, with ads at indexes 2
        // and 5.
        val processedList = mutableListOf<Any>()

        // Copying keeps the caller's collection unchanged while slots are inserted.
        for (data in contentRelatedList) {
            processedList.add(data)
        }
        val listSize = processedList.size
        // Two or fewer items get no ads at all; with three items the first slot goes in at index
        // 2, just before the last article.
        if (listSize > 2) {
            // Any exception from building the slot is turned into null, and then no first slot is
            // added.
            val spec = try {
                ModelAds.ModelAdsNative(2, nativeAdMonetize?.id ,nativeAdMonetize?.template, null, false)
            } catch (e: Exception) {
                null
            }
            spec?.let {
                try {
                    processedList.add(2, it)
                } catch (e: Exception) {
                }
            }
        }

        // The second slot's index depends on whether the native unit has an id.
        val nativeAdsId = nativeAdMonetize?.id
        if (nativeAdsId.isNullOrEmpty() || nativeAdMonetize?.id == ""){
            // Without a native id, four or more rows are needed: three articles plus one slot give
            // four rows, and the second slot goes at index 4, the end.
            if (processedList.size <= 3){
                return prepareRelatedCollectionForByteDanceTracking(processedList)
            }
            // A failure while building the second slot returns the list with only the first slot.
            val thread = try {
                ModelAds.ModelAdsNative(4, newsfeedMonetize?.id ,newsfeedMonetize?.template, null, false)
            }catch (e: Exception){
                return prepareRelatedCollectionForByteDanceTracking(processedList)
            }
            thread.let {
                try {
                    processedList.add(4,it)
                }catch (e: Exception){
                }
            }
        }else{
            // With a native id, at least five rows are needed, so three articles plus one slot
            // stop here with a single ad.
            if (processedList.size <= 4){
                return prepareRelatedCollectionForByteDanceTracking(processedList)
            }
            // Index 5 leaves two articles between the slots when the first slot sits at index 2.
            val thread = try {
                ModelAds.ModelAdsNative(5, newsfeedMonetize?.id ,newsfeedMonetize?.template, null, false)
            }catch (e: Exception){
                return prepareRelatedCollectionForByteDanceTracking(processedList)
            }
            thread.let {
                try {
                    processedList.add(5,it)
                }catch (e: Exception){
                }
            }
        }



        // All paths end in the base class's preparation step, so the adapter always receives
        // tracking-ready items.
        return prepareRelatedCollectionForByteDanceTracking(processedList)
    }


    /**
     * Logs a related-item bookmark change as "channel/id/title" under the newsfeed add or remove
     * action chosen by isbookmark.
     */
    private fun trackBookmarkAnalytic(content: ModelItemFeed?, isbookmark: Boolean) {
        // Missing fields print as "null", so an item without an id is logged with "null" in the
        // middle.
        val action = String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title)
        val event = if(isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark"

        //On Track
        utilAnalyticTracker.setAction("Bookmark", event, action)
    }

    /**
     * Attaches the presenter, reads the article and creates the related adapter before the
     * presenter is started with the article. Without an article the presenter is never started and
     * no content is shown.
     */
    private fun loadContentArguments(){
        //Bind View
        presenterContentGraphic.attachView(this)

        //Declare Content Data
        contentData = arguments?.getParcelable("argument_content")

        // byteDance
        adapterCollectionRelatedNew = AdapterCollectionRelatedNew(
            activity,
            "cnbcindonesia$##\${{ nama kanal }}$##\$boxartikelterkait$##\${{ nomor urut }}"
        )
        // The adapter needs the parent article so its tracking can refer to it.
        adapterCollectionRelatedNew.parentArticle = contentData

        //Create View
        contentData?.also {
            // Called last, after the adapter exists, because this may lead to show callbacks that
            // use it.
            presenterContentGraphic.viewCreated(it)
        }

    }

    /**
     * Routes body events such as link, tag, search and stock taps from the HTML widget to this
     * fragment.
     */
    private fun bindContentListener() {
        view_content_main_widgetcontenthtml?.contentListener = this
    }

    /**
     * Builds the screen name from the inherited origin and reports it, with extra push-open
     * handling.
     */
    private fun trackScreenView(content: ModelContent, src: String?) {
        // A "Company Update" origin uses the focus name and a fixed suffix; any other origin uses
        // "channel/subchannel/newsId/title".
        val screenTrack: String = if (origin == "Company Update") {
            String.format("%s/%s/%s/Company Update", content.focus?.name, content.id?.newsId, content.titles?.title)
        } else {
            String.format("%s/%s/%s/%s", content.channelName, content.subChannelName,
                content.id?.newsId, content.titles?.title)
        }

        //On Track
        utilAnalyticTracker.setScreen(screenTrack)

        // Only push notification opens log the opened URL and pass the source id to the presenter.
        if (origin == "Push Notification") {
            val action = String.format("%s", content.url)
            utilAnalyticTracker.setAction( "Push Notification", "Open Click", action )
            presenterContentGraphic.appOpenFromNotification(src)
        }
    }

    /**
     * Sends the screen view to both trackers; it does nothing until contentData has been loaded.
     */
    private fun sendScreenTracking(){
        contentData?.also {
            // The source id is read from the host activity's intent, not from this fragment's
            // arguments.
            val screenSrc = activity?.intent?.getStringExtra("id")
            trackScreenView(it, screenSrc)
            // A missing identifier is passed as an empty string, and the last argument is always
            // 0.
            firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0))
        }
    }
}
