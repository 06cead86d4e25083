/*
 * Shows one opinion article and wires up everything around it. The fragment injects its
 * dependencies, attaches itself to PresenterContentOpinion and passes it the ModelContent from its
 * arguments. The ViewContentOpinion show* overrides then fill each part of the screen: title, HTML
 * body, author, cover, tags, related and other lists, market data, recommendations and ad spaces.
 * Taps from the HTML widget, tag view, columnist list, quote list and list adapters come back
 * through the listener interfaces, and most of them open another activity and send analytics to
 * UtilAnalyticSender, FirebaseAnalyticHelper and DataRangersHelper tracker events. Order matters:
 * initializeContent must run before any show* method that touches adapterCollectionRelatedNew, and
 * setupRecommendationBox must run before showRecommendation. Visibility from setUserVisibleHint,
 * together with onStart and onResume, decides when screen analytics and list impression tracking
 * fire and which page owns the options menu.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterBoxDetailRecommendation
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionColumnist
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionMarketData
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentOpinion
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentOpinion
import com.dalvolia.indonesia.injector.component.ComponentActivity
import com.dalvolia.indonesia.model.ModelColumnist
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
 * Acts as the presenter's view and as listener for the HTML content widget, banner and native ads,
 * columnist list, tag view and market quotes, so callbacks from all of those parts arrive on this
 * fragment.
 */
class FragmentContentOpinion : FragmentContentBase(), ViewContentOpinion,
        WidgetContentHtml.ContentListener,
        FetcherBannerAd.BannerAdListener, InterfaceColumnistCollection,
        WidgetTagView.CollectionTaggingListener,
        FetcherContentAd.ContentAdListener, InterfaceQuoteSelected {



    /**
     * Field-injected in initializePresenter; the analytics calls below use it, so it must not be
     * read before onAttach has run.
     */
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Held from onPrepareOptionsMenu so showBookmarkIndicator can change the star icon later;
     * while it is still null, the indicator call does nothing.
     */
    private var menu: Menu? = null
    /**
     * Article shown by this page, read from the "argument_content" argument in initializeContent;
     * it also becomes parentArticle of both related adapters and feeds the analytics fields.
     */
    override var contentData: ModelContent? = null
        set(contentData) {
            field = contentData
        }

    /**
     * Related-articles adapter created in initializeContent; showContentRelated, showMonetizeSpace
     * and onContentAdLoaded use it without a check, while onResume and setUserVisibleHint first
     * check isInitialized.
     */
    private lateinit var adapterCollectionRelatedNew: AdapterCollectionRelatedNew

    @Inject
    lateinit var presenterContentOpinion: PresenterContentOpinion
    /**
     * Other-articles adapter, replaced each time showContentOther runs; it does not exist before
     * then, hence the isInitialized checks.
     */
    private lateinit var adapterCollectionOther: AdapterCollectionRelatedNew
    private lateinit var adapterCollectionMarketData: AdapterCollectionMarketData

    @Inject
    lateinit var repositoryRemoteConfig: RepositoryRemoteConfig

    /**
     * Space named "Native Ads 1"; in insertNativeAds its id decides whether the second ad slot
     * goes to index 5 or index 4.
     */
    private var nativeAdsMonetize: ModelMonetize? = null
    /**
     * Space named "newsfeed2"; it supplies the unit and template of the second native ad slot.
     */
    private var newsfeedMonetize: ModelMonetize? = null
    private var adsSourceList: Collection<Any>? = null

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * Set in onStart; setUserVisibleHint uses it so that screen tracking triggered by a visibility
     * change waits until the fragment has started.
     */
    private var isStarted = false
    /**
     * Last value received by setUserVisibleHint; onResume tracks the screen only when this page is
     * the visible one.
     */
    private var isVisibleToUser = false
    /**
     * This fragment's own copy of the latest spaces from showMonetizeSpace, cleared and refilled
     * on each call so lookups by name only see the current set.
     */
    private var monetizeList: ArrayList<ModelMonetize> = ArrayList()

    // recommendation adapter
    private lateinit var boxRecommendationAdapter: AdapterBoxDetailRecommendation
    /**
     * Handed to boxRecommendationAdapter in setupRecommendationBox, so the recommendation box
     * formats its times through this instance.
     */
    var controllerRelativeTime = ControllerRelativeTime()

    /**
     * Injects this fragment through the host's ComponentActivity. The host must be an ActivityBase
     * or the cast throws, and a null component leaves every injected lateinit field unset.
     */
    fun initializePresenter() {
        val activityBase: ActivityBase = getActivity() as ActivityBase
        val componentContent: ComponentActivity? = activityBase.componentActivity
        componentContent?.inject(this)
    }

    /**
     * Injection runs here first so the injected fields exist before any view callback;
     * onViewCreated repeats the injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializePresenter()
    }

    /**
     * Banner results are ignored here; native ad results come through onContentAdLoaded instead.
     */
    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {
    }

    /**
     * Hides the whole recommendation section; requireView and the !! throw if there is no view or
     * no R.id.recommendation layout.
     */
    override fun hideRecommendation() {
        requireView().findViewById<LinearLayout>(R.id.recommendation)!!.visibility = View.GONE
    }

    /**
     * Opens the columnist collection and reports the tap to both trackers. When contentData is
     * null, the article type is sent as the text "null" because toString on a null value yields
     * that word.
     */
    override fun onColumnistMoreSelected() {
        val intent = Intent(activity, ActivityCollectionColumnist::class.java)
        intent.action = "action_columnist"
        startActivity(intent)
        utilAnalyticTracker.setAction("Detail Artikel", "Open Click", "Kolumnis Lainnya")
        firebaseAnalyticHelper.trackEvent(
            "opinion maker list",
            "tap lainnya",
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )
    }

    /**
     * Opens the chosen columnist's profile. A null columnist makes the labels read "null", since
     * String.format prints a null argument as that word.
     */
    override fun onColumnistSelected(columnist: ModelColumnist?) {
        val intent = Intent(activity, ActivityDetailColumnist::class.java)
        intent.action = "action_columnist"
        intent.putExtra("argument_columnist", columnist)
        startActivity(intent)
        utilAnalyticTracker.setAction("Detail Artikel", "Open Click", String.format("Profil Kolumnis/%s", columnist?.name))
        firebaseAnalyticHelper.trackEvent(
            "opinion maker list",
            String.format("tap %s", columnist?.name),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId,
            columnist?.name
        )
    }

    /**
     * Puts a loaded native ad into every native slot of the related list whose adsPosition
     * matches, and redraws only those rows. The slot positions are the indexes set in
     * insertNativeAds (2, then 4 or 5), so an ad loaded for position 5 fills only the slot
     * inserted at index 5.
     */
    override fun onContentAdLoaded(contentAds: Any?, adsUnitId: String?, templateId: String?, adsPosition: Int?) {
        adapterCollectionRelatedNew.collectionRelatedList.forEachIndexed { index, item ->
            if (item is ModelAds.ModelAdsNative && item.adsPosition == adsPosition) {
                item.adsContent = contentAds
                adapterCollectionRelatedNew.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sends the tag click tracker event first with the widget's click count, then opens the tag
     * index for the keyword and logs the tap to both trackers.
     */
    override fun onContentTaggingSelected(keyword: String, clickCount: Int) {
        // byte dance
        sendClickTagByteDanceEvent(keyword, clickCount)
        val intent = Intent(activity, ActivityIndexTag::class.java)
        intent.action = "action_tagging"
        intent.putExtra("argument_tagging", keyword)
        startActivity(intent)
        utilAnalyticTracker.setAction("Detail Artikel", "Open Tag", keyword)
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
     * Inflates menu_content; setUserVisibleHint enables this only for the visible page, through
     * setHasOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu);
    }

    /**
     * The base onCreateView runs only for its side effects; its return value is replaced by this
     * fragment's own layout, inflated without attaching because the framework adds it to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    /**
     * Detaches from the presenter before the view goes away; the show* methods call requireView,
     * which throws once there is no view.
     */
    override fun onDestroyView() {
        presenterContentOpinion.detachView()
        super.onDestroyView()
    }

    /**
     * Opens the link in the in-app browser only while a context exists; otherwise the tap is
     * dropped.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        if (context != null) {
            UtilWebview.showNewInAppBrowser(activity, contentUrl, context!!)
        }
    }

    /**
     * Opens a single internal article with a one-entry URL list at position 0.
     * FLAG_ACTIVITY_NO_HISTORY keeps that detail screen out of the back stack once the user leaves
     * it, and assigning flags replaces any flags set earlier.
     */
    override fun onInternalContentSelected(contentUrl: String) {
        val listPathUrl: ArrayList<String> = ArrayList()
        val intent = Intent(activity, ActivityDetailContent::class.java)
        intent.action = "action_detail_article"
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        listPathUrl.add(contentUrl)
        intent.putExtra("argument_content_origin", "Baca Juga")
        intent.putStringArrayListExtra("argument_url", listPathUrl)
        intent.putExtra("argument_position", 0)
        startActivity(intent)
    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only the bookmark
     * item does any work.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_bookmark -> {
                presenterContentOpinion.contentBookmarked()
                contentData?.let {
                    // The bookmark count sent with the event is the persisted collection size plus
                    // or minus one, read after contentBookmarked has been called: with 4 saved
                    // items and hasBookmarked true it sends 3, otherwise 5.
                    val bookmarkCount: Int =
                        if (it.hasBookmarked == true)
                            presenterContentOpinion.collectionPersistance.size - 1
                        else
                            presenterContentOpinion.collectionPersistance.size + 1
                    firebaseAnalyticHelper.trackEventBookmark(
                        "bookmark",
                        "tap unbookmark",
                        "detail artikel",
                        it.articleType,
                        it.id?.channelId,
                        null,
                        bookmarkCount,
                        it.screenName,
                        it.keyword
                    )
                }
            }
        }
        return true
    }

    /**
     * Opens ActivityDetailContent over the whole list so the detail screen can page through it.
     * Five parallel lists (URL, title, "publish, reporter" line, channel name, id) keep the same
     * order, and the start position is the index of the tapped item's URL: tapping the third of
     * four items gives 2, and a URL not found gives -1.
     */
    fun onOtherRelatedContentSelected(collectionContentList: Collection<ModelItemFeed>?, content: ModelItemFeed?, origin: String?) {
        val listPathUrl: ArrayList<String?> = ArrayList()
        val listPathTitle: ArrayList<String?> = ArrayList()
        val listPathDate: ArrayList<String> = ArrayList()
        val listPathChannel: ArrayList<String?> = ArrayList()
        val listId: ArrayList<Int> = ArrayList()

        val intent = Intent(activity, ActivityDetailContent::class.java)
        intent.action = "action_detail_article"
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        collectionContentList?.forEach { news -> listPathUrl.add(news.url) }
        collectionContentList?.forEach { listPathTitle.add(it.title) }
        // String concatenation writes a null publish date or a null reporter as the text "null".
        collectionContentList?.forEach { listPathDate.add(it.date?.publish + ", " + it.reporter) }
        collectionContentList?.forEach { listPathChannel.add(it.namakanal) }
        // Missing ids become 0, so the id list keeps one entry per item and stays aligned with the
        // others.
        collectionContentList?.forEach { listId.add(it.id ?: 0) }
        intent.putExtra("argument_content_origin", origin)
        intent.putStringArrayListExtra("argument_url", listPathUrl)
        intent.putStringArrayListExtra("argument_title", listPathTitle)
        intent.putStringArrayListExtra("argument_date", listPathDate)
        intent.putStringArrayListExtra("argument_channel", listPathChannel)
        // indexOf compares URLs with equals; a null content looks up null and matches the first
        // item whose URL is null, if there is one.
        intent.putExtra("argument_position", listPathUrl.indexOf(content?.url))
        intent.putIntegerArrayListExtra("list_id", listId)
        startActivity(intent)
        // The format has three placeholders, so the fourth argument, origin, does not appear in
        // the label; origin.orEmpty() only fills the action text.
        utilAnalyticTracker.setAction("Detail Artikel", origin.orEmpty(), String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title, origin))
    }

    /**
     * Pauses the HTML widget whenever the fragment pauses, provided the widget is in the layout.
     */
    override fun onPause() {
        super.onPause()
        // on pausing content
        requireView().findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)?.pause()
    }

    /**
     * Stores the menu before calling the presenter, so a showBookmarkIndicator call made from
     * there can already find the bookmark item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        this.menu = menu
        presenterContentOpinion.menuPrepared()
    }

    /**
     * Opens the market detail for the tapped quote, passing the URL and its "name" query
     * parameter; Uri.getQueryParameter returns null when that parameter is absent.
     */
    override fun onQuoteSelected(url: String, code: String?, name: String?, categoryid: Int, position: Int?) {
        val uri = Uri.parse(url)
        val namecode = uri.getQueryParameter("name")
        val intent = Intent(context, ActivityMarketDetail::class.java)
        intent.putExtra("url", url)
        intent.putExtra("name", namecode)
        intent.putExtra("analytic", String.format("Watchlist/%s/%s", "", namecode))
        startActivity(intent)
    }

    /**
     * Tracks the screen when the page comes back while already visible. Impression tracking of
     * both article lists restarts only when isShown is true and the adapter has been created.
     */
    override fun onResume() {
        super.onResume()
        // on resume content
        if (isVisibleToUser) trackContentScreen()

        if (isShown != true) return

        // recommend adapter byte dance
        if (this::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.startInitialByteDanceTracking()
        }
        if (this::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.startInitialByteDanceTracking()
        }
    }

    /**
     * A search from the HTML widget opens the same tag index as a tag tap, but sends no analytics.
     */
    override fun onSearchContentSelected(keyword: String) {
        val intent = Intent(activity, ActivityIndexTag::class.java)
        intent.action = "action_tagging"
        intent.putExtra("argument_tagging", keyword)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    /**
     * With investment enabled, a logged-in user goes straight to the investment screen for the
     * stock; otherwise the presenter records the landing-page open before the landing page opens.
     * With investment disabled, only a toast is shown.
     */
    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {
        if (presenterContentOpinion.isInvestmentEnable) {
            if (presenterContentOpinion.isLogin) {
                requireContext().openMyInvestment(stock)
            } else {
                presenterContentOpinion.setOpenLandingPage()
                requireContext().openLandingPage(stock)
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.investasiku_disable), Toast.LENGTH_SHORT).show()
        }
    }

    // Button topik / binding data do opening topikbox
    override fun onTopikItemSelected(content: ModelItemFeed?) {
        // The Firebase event always reports "tap topik 1" together with the article type and
        // channel of contentData.
        firebaseAnalyticHelper.trackEvent(
            "topik terkait", String.format("tap topik %d", 1),
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )
        activity
        ActivityTopikNewsList()
        // Passes the topic item, which may be null, to the topic list under the extra key "topik
        // item".
        val intent = Intent(activity, ActivityTopikNewsList::class.java)
        intent.putExtra("topik item", content)
        startActivity(intent)
    }

    /**
     * Order matters here. The widget listener needs the view, injection must come before
     * initializeContent, and initializeContent sets contentData, which setupRecommendationBox
     * reads for its channel name and article id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindContentListener()

        initializePresenter()

        initializeContent()

        setupRecommendationBox()
    }

    /**
     * Only the visible page owns the options menu. Hiding the page pauses the HTML widget; showing
     * it sends the queued tag and see-all show events. Both list adapters receive the new
     * visibility and, when visible, restart their impression tracking.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser

        setHasOptionsMenu(isVisibleToUser)
        if (isVisibleToUser.not()) {
            view
                ?.findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)
                ?.pause()
        } else {
            // RECOMENDATION BYTE DANCE
            sendShowTagByteDanceEvent()
            sendShowRecommendationSeeAll()
            // Screen tracking waits until onStart has run; when visibility arrives first, onResume
            // does the tracking instead.
            if (isStarted) {
                this.trackContentScreen()
            }
        }
        if (this::adapterCollectionOther.isInitialized) {
            adapterCollectionOther.apply {
                isVisible = isVisibleToUser
                if (isVisibleToUser) startInitialByteDanceTracking()
            }
        }
        if (this::adapterCollectionRelatedNew.isInitialized) {
            adapterCollectionRelatedNew.apply {
                isVisible = isVisibleToUser
                if (isVisibleToUser) startInitialByteDanceTracking()
            }
        }
    }

    override fun showBookmarkIndicator(isBookmarked: Boolean) {
        val item: MenuItem? = menu?.findItem(R.id.menu_item_bookmark)
        item?.setIcon(if (isBookmarked) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
    }

    //untuk tampilin logo count komen
    override fun showCommentAction(isVisible: Boolean, content: ModelContent) {
        // Visibility follows isVisible, but the click listener is set either way and opens
        // comments for the given content.
        requireView().findViewById<AppCompatTextView>(R.id.view_content_action_comment_textview)?.visibility = if (isVisible) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.view_content_action_comment_textview)?.setOnClickListener { view -> onCommentClicked(content, view) }
    }

    /**
     * Opens comments with the content and the origin "Opini", then logs the tap to Firebase with
     * the content's own type and channel.
     */
    private fun onCommentClicked(content: ModelContent, view: View) {
        val intent = Intent(activity, ActivityComment2018::class.java)
        intent.action = "action_comment"
        intent.putExtra("argument_content", content)
        intent.putExtra("argument_content_origin", "Opini")
        startActivity(intent)
        firebaseAnalyticHelper.trackEvent(
            "komentar",
            "tap komentar",
            "detail artikel",
            content.articleType,
            content.id?.channelId
        )
    }

    /**
     * Fills the author line through the columnist-name format string, loads the avatar with a
     * circle placeholder, and makes the columnist block open that columnist's profile.
     */
    override fun showContentAuthor(contentAuthor: ModelColumnist) {

        if (requireView().findViewById<AppCompatTextView>(R.id.view_content_authtor_textview) != null)
            requireView()
                .findViewById<AppCompatTextView>(R.id.view_content_authtor_textview)
                ?.text = String.format(
                    getString(R.string.CNBC_TITLE_COLUMNIST_NAME),
                    contentAuthor.name
                )

        requireView()
            .findViewById<AppCompatImageView>(R.id.view_avatar_columnist_imageview)
            ?.let {
                UtilImage.loadImageWithCirclePlaceholder(
                    it,
                    contentAuthor.image,
                    activity, R.drawable.ic_account_circle_black_24dp
                )
            }

        requireView()
            .findViewById<LinearLayout>(R.id.view_content_columnist_container)
            ?.setOnClickListener { v -> onColumnistClicked(contentAuthor, v) }
    }

    /**
     * Unlike onColumnistSelected, this path opens the profile without sending any analytics.
     */
    private fun onColumnistClicked(contentAuthor: ModelColumnist, view: View) {
        val intent = Intent(activity, ActivityDetailColumnist::class.java)
        intent.action = "action_columnist"
        intent.putExtra("argument_columnist", contentAuthor)
        startActivity(intent)
    }

    /**
     * Hands the article HTML to the content widget, together with the base URL stored in remote
     * config under "html_base_url_android".
     */
    override fun showContentBody(contentBody: String) {
        // content body Init , load html

        requireView().findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)?.run {
            setContent(contentBody, repositoryRemoteConfig.getBaseUrl("html_base_url_android"))
        }
    }

    /**
     * Builds a horizontal columnist list with padding decoration and this fragment as its click
     * listener. The adapter is new on each call; items are added after it is attached and then
     * fully refreshed.
     */
    override fun showContentColumnist(collectionColumnist: Collection<ModelColumnist>) {
        val itemDecoration = ControllerDecorationLinear(activity, R.dimen.CNBC_PADDING_DEXTAR)
        val layoutManager = LinearLayoutManager(activity)
        val adapterCollectionColumnist = AdapterCollectionColumnist(activity, true)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        adapterCollectionColumnist.interfaceColumnistCollection = this

        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_columnist_recyclerview)?.addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_columnist_recyclerview)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_columnist_recyclerview)?.adapter = adapterCollectionColumnist

        adapterCollectionColumnist.collectionColumistList.addAll(collectionColumnist)
        adapterCollectionColumnist.notifyDataSetChanged()
    }

    override fun showContentDate(contentDate: String) {
        // content date Init
        requireView().findViewById<AppCompatTextView>(R.id.view_content_date_textview)?.text = contentDate
    }

    override fun showContentEditor(contentEditor: String) {
        // content editor
        requireView().findViewById<AppCompatTextView>(R.id.view_content_editor_textview)?.text = contentEditor
    }

    /**
     * The cover loads only when the image has a story value, but the click listener is set in
     * every case, so a tap still opens the gallery.
     */
    override fun showContentImageCover(contentImageCover: ModelImage, contentPath: String) {
        // content image cover Init, on showing image galery

        contentImageCover.story?.run {
            requireView().findViewById<AppCompatImageView>(R.id.view_content_ilustration_imageview)?.let {
                UtilImage.loadImageCenterWithoutPlaceholder(
                        it, this, activity
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.view_content_ilustration_imageview)?.setOnClickListener { v -> onCoverImageClicked(contentImageCover, contentPath, v) }
    }

    /**
     * Opens the gallery in single-photo mode at position 0 with the cover, the article path and
     * the content. sendBundleToGallery runs before startActivity, so anything it adds to the
     * intent goes along.
     */
    private fun onCoverImageClicked(contentImageCover: ModelImage, contentPath: String, view: View) {
        val intent = Intent(activity, ActivityPaginationGallery::class.java)
        intent.action = "action_photo_single"
        intent.putExtra("argument_position", 0)
        intent.putExtra("argument_title", contentImageCover.title)
        intent.putExtra("argument_photo", contentImageCover)
        intent.putExtra("argument_url", contentPath)
        intent.putExtra("argument_content", contentData)
        sendBundleToGallery(intent)
        startActivity(intent)
        utilAnalyticTracker.setAction("Detail Artikel", "Zoom Image", contentPath)
        firebaseAnalyticHelper.trackEvent(
            "photo",
            "tap fullscreen",
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )
    }

    /**
     * Builds the other-articles box with a new adapter and a tracking template string. Items pass
     * through prepareOtherCollectionForByteDanceTracking, and the adapter starts with the page's
     * current isShown value.
     */
    override fun showContentOther(collectionOtherList: Collection<ModelItemFeed>) {
        val mLayoutManager = LinearLayoutManager(activity)
        val itemDecoration = ControllerDecorationLine(activity, R.drawable.sp_widget_devider_content)

        //coll recommend byte dance
        adapterCollectionOther = AdapterCollectionRelatedNew(
                activity,
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxbacajuga\$##\${{ nomor urut }}"
        )
        adapterCollectionOther.parentArticle = contentData
        adapterCollectionOther.isVisible = isShown
        adapterCollectionOther.collectionRelatedList.addAll(prepareOtherCollectionForByteDanceTracking(collectionOtherList))

        requireView().findViewById<LinearLayout>(R.id.view_content_other_container)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.adapter = adapterCollectionOther
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.isNestedScrollingEnabled = false
        // Bookmark and unbookmark both call otherContentBookmarked, then set the local flag to the
        // new state. The row is redrawn only if the position still fits inside the list, and a
        // toast and bookmark analytics follow.
        adapterCollectionOther.interfaceContentCollection = object : InterfaceContentCollection {
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentOpinion.otherContentBookmarked(content)
                content.hasBookmarked = true
                // on update other
                if (adapterCollectionOther.collectionRelatedList.size > position)
                    adapterCollectionOther.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
                sendBookmarkAnalytics(content, true)
            }

            override fun onRecommendationSeeAll() {
                // not used
            }

            // Opens the detail pager over the whole other list, then reports a 1-based position:
            // the third item sends "tap artikel 3", and an item whose URL is not found sends "tap
            // artikel 0".
            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionOtherList, content, "Baca Juga")

                val newsUrls = collectionOtherList.map { it.url }
                val position = newsUrls.indexOf(content.url)

                firebaseAnalyticHelper.trackEvent(
                    "baca juga", String.format("tap artikel %d", position + 1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentOpinion.otherContentBookmarked(content)
                content.hasBookmarked = false
                // on update other
                if (adapterCollectionOther.collectionRelatedList.size > position)
                    adapterCollectionOther.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
                sendBookmarkAnalytics(content, false)
            }
        }
    }

    /**
     * Fills the related list created in initializeContent, so this must run after it. Native ad
     * slots are inserted, and adapter visibility is set from isShown before the rows are bound.
     */
    override fun showContentRelated(collectionRelatedList: Collection<ModelItemFeed>) {
        val mLayoutManager = LinearLayoutManager(activity)
        val itemDecoration = ControllerDecorationLine(activity, R.drawable.sp_widget_devider_content)
        adapterCollectionRelatedNew.isVisible = isShown
        adapterCollectionRelatedNew.collectionRelatedList.addAll(insertNativeAds(collectionRelatedList))

        requireView().findViewById<LinearLayout>(R.id.view_content_related_container)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.adapter = adapterCollectionRelatedNew
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.isNestedScrollingEnabled = false

        adapterCollectionRelatedNew.interfaceContentCollection = object : InterfaceContentCollection {
            override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentOpinion.otherContentBookmarked(content)
                content.hasBookmarked = true
                // on update other
                if (adapterCollectionRelatedNew.collectionRelatedList.size > position)
                    adapterCollectionRelatedNew.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
                sendBookmarkAnalytics(content, true)
            }

            // The pager receives the original collection without ad slots, so the position is
            // looked up there rather than in the adapter list. For example, the item drawn just
            // after the ad at index 2 is reported as article 3.
            override fun onContentSelected(content: ModelItemFeed) {
                onOtherRelatedContentSelected(collectionRelatedList, content, "Baca Juga")
                val newsUrls = collectionRelatedList.map { it.url }
                val position = newsUrls.indexOf(content.url)

                firebaseAnalyticHelper.trackEvent(
                    "artikel terkait", String.format("tap artikel %d", position + 1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )
            }

            override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                presenterContentOpinion.otherContentBookmarked(content)
                content.hasBookmarked = false
                // on update other
                if (adapterCollectionRelatedNew.collectionRelatedList.size > position)
                    adapterCollectionRelatedNew.notifyItemChanged(position)
                Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
                sendBookmarkAnalytics(content, false)
            }

            override fun onRecommendationSeeAll() {
                // not used
            }
        }
    }

    /**
     * Shows the market data section, its see-all link and the other container, then binds the
     * quote list. contentMarketData and its data must both be non-null, or the !! calls throw.
     */
    override fun showContentRelatedMarketData(contentMarketData: ModelQuote?) {
        requireView().findViewById<LinearLayout>(R.id.view_content_section_related_market_data_layout)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.view_content_section_related_market_data_seeall)?.setOnClickListener { v -> onMarketDataClicked(v) }
        requireView().findViewById<AppCompatTextView>(R.id.view_content_section_related_market_data_last_update)!!.text = "Last updated :${contentMarketData?.lastUpdate}"

        val layoutManager = LinearLayoutManager(activity)
        adapterCollectionMarketData = AdapterCollectionMarketData(context, this)

        requireView().findViewById<LinearLayout>(R.id.view_content_other_container)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_market_data_recyclerview)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_market_data_recyclerview)?.adapter = adapterCollectionMarketData
        requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_market_data_recyclerview)?.isNestedScrollingEnabled = false

        adapterCollectionMarketData.collectionExchangeList = contentMarketData!!.data!!
    }

    private fun onMarketDataClicked(view: View) {
        startActivity(Intent(activity, ActivityMarketData::class.java))
    }

    override fun showContentRelatedMarketDataCode(code: String) {
        presenterContentOpinion.loadCode(code)
    }

    override fun showContentReporter(contentReporter: String) {
    }

    /**
     * A blank subtitle hides the view and returns. Otherwise the trimmed text is set, and the
     * view's visibility is left as it was.
     */
    override fun showContentSubTitle(contentSubTitle: String) {
        if (contentSubTitle.isBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.visibility = View.GONE
            return
        }

        requireView().findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.text = contentSubTitle.trim()
    }

    /**
     * Queues one "show" tracker event per tag index, counting from 0, into
     * byteDanceTagTrackerEvents. contains, and so the event's equals, skips events already queued,
     * so repeated calls do not queue a tag twice; setUserVisibleHint calls
     * sendShowTagByteDanceEvent when the page becomes visible.
     */
    override fun showContentTagging(collectionTaggingList: ArrayList<String>) {
        for (i in 0 until collectionTaggingList.size) {
            val byteDanceEvent = DataRangersHelper.ByteDanceTrackerEvent(
                    "show",
                    "cnbcindonesia\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
                    i,
                    contentData?.id?.channelName
            )
            if (byteDanceTagTrackerEvents.contains(byteDanceEvent).not())
                byteDanceTagTrackerEvents.add(byteDanceEvent)
        }

        requireView().findViewById<WidgetTagView>(R.id.view_content_collection_tagging_tagview)?.addCollectionTaggingListener(this)
        requireView().findViewById<WidgetTagView>(R.id.view_content_collection_tagging_tagview)?.addTagCollection(collectionTaggingList)
    }

    override fun showContentTitle(contentTitle: String) {
        requireView().findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.text = contentTitle.trim()
    }

    /**
     * A null content or a null isTopik makes the !! throw, and the catch turns that into a hidden
     * topic box; only isTopik true shows it. The click listener is set in every case, and the
     * image and title are bound only for non-null content.
     */
    override fun showContentTopik(content: ModelItemFeed?) {
        try {
            if (content?.isTopik!!) {
                requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.visibility = View.GONE
            }
        }catch (e: Exception){
            requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.view_content_topic_container)!!.setOnClickListener { view ->
            onTopikClicked(content, view)
        }

        content?.let {
            UtilImage.loadImageWithoutPlaceholder(requireView().findViewById<AppCompatImageView>(R.id.view_content_topic_imageview), content.images?.cover, context)
            content.title?.let {
                requireView().findViewById<AppCompatTextView>(R.id.view_content_topic_title_textview)?.text = it.trim()
            }
        }
    }

    private fun onTopikClicked(content: ModelItemFeed?, view: View) {
        onTopikItemSelected(content)
    }


    /**
     * Replaces the stored spaces and picks entries by name; when a name is missing the lookup
     * yields null and that part of the setup is skipped.
     */
    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        this.monetizeList.clear()
        this.monetizeList.addAll(monetizeList)
        nativeAdsMonetize = UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")
        newsfeedMonetize = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")

        // Registers this fragment as the related adapter's content-ad listener only when at least
        // one space arrived, so loaded content ads can reach onContentAdLoaded.
        monetizeList.firstOrNull()?.let {
            adapterCollectionRelatedNew.interfaceContentAd = this
        }

        val stickyAdsMonetize = UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")
        // The sticky banner is loaded by the host, which must be an ActivityDetailContent or the
        // cast throws.
        stickyAdsMonetize?.let { stickyMonetize ->
            val parentActivity = getActivity() as ActivityDetailContent
            parentActivity.loadStickyBanner(stickyMonetize)
        }

        // mr_detail sticky ad
        UtilMonetize.getMonetize(this.monetizeList, "mr_detail")?.run {
            val ad = FetcherStickyAd()
            val activity = activity
            val layout = requireView().findViewById<LinearLayout>(R.id.view_monetize_mr_detail_container)
            ad.buildSticky(
                    requireActivity(),
                    layout!!,
                    this
            )
        }
        // premium billboard sticky ad
        UtilMonetize.getMonetize(this.monetizeList, "premium_billboard")?.run {
            val ad = FetcherStickyAd()
            val activity = activity
            val layout = requireView().findViewById<LinearLayout>(R.id.view_monetize_premi_billboard_container)
            ad.buildSticky(
                    requireActivity(),
                    layout!!,
                    this
            )
        }

        // Any exception raised while adding ad slots, including a null adsSourceList hitting the
        // !!, is caught and dropped, and the ad setup above stays in place.
        try {
            adapterCollectionRelatedNew.collectionRelatedList.addAll(
                    insertNativeAds(
                            adsSourceList!!
                    )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Null or empty data hides the box and returns. Otherwise one see-all "show" event is queued
     * once and sent right away if the page is shown; setUserVisibleHint calls
     * sendShowRecommendationSeeAll when the page later becomes visible. boxRecommendationAdapter
     * must already exist from setupRecommendationBox.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showRecommendation(recommendationValue: ValueRecommendation) {
        if (recommendationValue.data.isNullOrEmpty()) {
            hideRecommendation()
            return
        }

        val byteDanceEvent = DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                0,
                channelName = contentData?.id?.channelName,
                articleId = contentData?.id?.newsId?.toInt()
        )

        if (!byteDanceRecommendationSeeAllTrackerEvents.contains(byteDanceEvent)) {
            byteDanceRecommendationSeeAllTrackerEvents.add(byteDanceEvent)
        }

        if (isShown == true) {
            sendShowRecommendationSeeAll()
        }

        boxRecommendationAdapter.isVisible = isShown
        boxRecommendationAdapter.contents = recommendationValue.data
        boxRecommendationAdapter.notifyDataSetChanged()
    }

    /**
     * Confirms the save and logs it with the current article's channel, news id and title.
     */
    override fun showSuccessBookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
        utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Add Bookmark", String.format("%s/%s/%s", contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title))
    }

    /**
     * Confirms the removal and logs it with the same channel, news id and title label as a save.
     */
    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
        utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Remove Bookmark", String.format("%s/%s/%s", contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title))
    }


    // inserts native ad slots into the related list
    private fun insertNativeAds(collectionLatestList: Collection<Any>): Collection<Any> {
        val listArticle: ArrayList<Any> = arrayListOf()
        collectionLatestList.forEach { article -> listArticle.add(article) }
        var adsModel: ModelAds.ModelAdsNative

        if (listArticle.size > 2) {
            try {
                adsModel = ModelAds.ModelAdsNative(
                        adsPosition = 2,
                        adsUnit = nativeAdsMonetize?.id,
                        templateId = nativeAdsMonetize?.template,
                        adsContent = null,
                        isLoaded = false
                )
                listArticle.add(2, adsModel)
            } catch (e: Exception) {
            }
        }

        // Example with articles a0..a4 and a native id: [a0,a1,ad,a2,a3,ad,a4]; without a native
        // id: [a0,a1,ad,a2,ad,a3,a4]. With 3 articles and a native id only the first slot fits,
        // since the list holds 4 entries; without one, the second slot lands at the end, at index
        // 4. Two or fewer articles get no slots.
        if (nativeAdsMonetize?.id != null && nativeAdsMonetize?.id != "") {
            if (listArticle.size > 4) {
                try {
                    adsModel = ModelAds.ModelAdsNative(
                            adsPosition = 5,
                            adsUnit = newsfeedMonetize?.id,
                            templateId = newsfeedMonetize?.template,
                            adsContent = null,
                            isLoaded = false
                    )
                    listArticle.add(5, adsModel)
                } catch (e: Exception) {
                }
            }
        } else if (listArticle.size > 3) {
            try {
                adsModel = ModelAds.ModelAdsNative(
                        adsPosition = 4,
                        adsUnit = newsfeedMonetize?.id,
                        templateId = newsfeedMonetize?.template,
                        adsContent = null,
                        isLoaded = false
                )
                listArticle.add(4, adsModel)
            } catch (e: Exception) {
            }
        }

        // The result passes through prepareRelatedCollectionForByteDanceTracking, so callers
        // receive that prepared form rather than listArticle itself.
        return prepareRelatedCollectionForByteDanceTracking(listArticle)
    }

    /**
     * The label is the channel, id and title of the tapped list item, not of the page's article.
     */
    private fun sendBookmarkAnalytics(content: ModelItemFeed?, isbookmark: Boolean) {
        // bookmark listener current screen
        val bookmark: String = if (isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark"
        utilAnalyticTracker.setAction("Bookmark", bookmark, String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title))
    }

    /**
     * Attaches the view first, then reads the argument and builds the related adapter with its
     * tracking template before the presenter receives the content. When the argument is missing,
     * viewCreated is never called.
     */
    private fun initializeContent() {
        presenterContentOpinion.attachView(this)
        contentData = arguments?.getParcelable("argument_content")
        adapterCollectionRelatedNew = AdapterCollectionRelatedNew(
                activity,
                "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}"
        )
        adapterCollectionRelatedNew.parentArticle = contentData

        contentData?.let { presenterContentOpinion.viewCreated(it) }
    }

    /**
     * Makes this fragment the HTML widget's content listener; it needs the view, so it runs from
     * onViewCreated.
     */
    private fun bindContentListener() {
        requireView()
                .findViewById<WidgetContentHtml>(R.id.view_content_main_widgetcontenthtml)
                ?.contentListener = this
    }

    /**
     * Builds the recommendation adapter from contentData's channel parent name and article id, so
     * contentData must already be set; a null name is passed as the text "null". The RecyclerView
     * and the see-all container are required by the !! calls.
     */
    private fun setupRecommendationBox() {
        // setup box recommend

        boxRecommendationAdapter = AdapterBoxDetailRecommendation(
                this.contentData?.id?.channelParentName.toString(),
                this.contentData?.id?.newsId?.toInt()
        )

        requireView().apply {
            findViewById<RecyclerView>(R.id.recyclerview)!!.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = boxRecommendationAdapter
            }
        }

        requireView().findViewById<LinearLayout>(R.id.see_all)!!.setOnClickListener {
            onSeeAllRecommendationClicked(it)
        }

        // Bookmark and unbookmark both pass the converted item to otherContentBookmarked. A click
        // opens the detail pager over all box contents at the clicked position and logs that
        // position 1-based.
        boxRecommendationAdapter.listener = object : ItemRecommendationListener {
            override fun onClick(positon: Int, content: DataRecommendation) {
                requireContext().recommendationDetailBoxToDetail(boxRecommendationAdapter.contents, positon)
                firebaseAnalyticHelper.trackEvent(
                    "rekomendasi",
                    String.format("tap artikel %d", positon + 1),
                    "detail artikel",
                    contentData?.articleType.toString(),
                    contentData?.id?.channelId,
                    contentData?.titles?.title
                )

            }

            override fun onShow(positon: Int, content: DataRecommendation) {
            }

            override fun onUnBookmark(content: DataRecommendation) {
                presenterContentOpinion.otherContentBookmarked(content.toModelItemFeed())
            }

            override fun onBookmark(content: DataRecommendation) {
                presenterContentOpinion.otherContentBookmarked(content.toModelItemFeed())
            }
        }

        boxRecommendationAdapter.controllerRelativeTime = controllerRelativeTime
    }

    /**
     * Runs in this order: the presenter is told, both trackers log the tap, a "click" tracker
     * event with position 0 is sent immediately, and then the recommendation index opens.
     */
    private fun onSeeAllRecommendationClicked(view: View) {
        presenterContentOpinion.openAllRecommendation()
        utilAnalyticTracker.setAction(
            "Rekomendasi",
            "Lihat Semua",
            "Detail Artikel"
        )
        // firebase analytic click button on content
        firebaseAnalyticHelper.trackEvent(
            "rekomendasi",
            "tap lihat semua",
            "detail artikel",
            contentData?.articleType.toString(),
            contentData?.id?.channelId
        )
        // sendByteDanceTracker
        DataRangersHelper.sendByteDanceTracker(
            event = DataRangersHelper.ByteDanceTrackerEvent(
                eventName = "click",
                spm = "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
                no = 0,
                channelName = contentData?.id?.channelName,
                articleId = contentData?.id?.newsId?.toInt()
            )
        )
        requireContext().openRecommendationIndex()
    }

    // sends the screen analytics of the shown content
    private fun sendScreenAnalytics(content: ModelContent, pushNotification: String?) {
        val screen: String
        if (origin == "Company Update") {
            screen = String.format("%s/%s/%s/Company Update", content.focus?.name, content.id?.newsId, content.titles?.title)
        } else {
            screen = String.format("%s/%s/%s/%s", content.channelName, content.subChannelName, content.id?.newsId, content.titles?.title)
        }
        utilAnalyticTracker.setScreen(screen)

        if (origin == "Push Notification") {
            val label = String.format("%s", content.url)
            utilAnalyticTracker.setAction("Push Notification", "Open Click", label)
            presenterContentOpinion.appOpenFromNotification(pushNotification)
        }
    }

    // firebase on open screen detail
    private fun trackContentScreen() {
        this.contentData?.let {
            val pushNotificationScreen = activity?.intent?.getStringExtra("id")
            sendScreenAnalytics(it, pushNotificationScreen)
            this.firebaseAnalyticHelper.trackScreenDetail(it.toArticle(it.identifier ?: "", it.wpType, 0))
        }
    }

    companion object {

        const val CLASS_TAG = "Fragment Content Opinion"

        const val LAYOUT_RESOURCE = R.layout.fragment_content_opinion

        /**
         * Stores the content under "argument_content", the key that initializeContent reads back.
         */
        fun newInstance(content: ModelContent): FragmentContentOpinion {
            val contentTitleFragment = FragmentContentOpinion()
            val argument = Bundle()
            argument.putParcelable("argument_content", content)
            contentTitleFragment.arguments = argument
            return contentTitleFragment
        }
    }
}
