/*
 * Shows one channel's article feed as a paged RecyclerView whose single mixed list holds articles,
 * ads, channel boxes and recommendation boxes. The channel arrives as a Parcelable argument
 * through newInstance and is read in onCreate, and onViewCreated wires the adapter, scroll
 * controller and refresh listener before asking the presenter for the first data. Presenter
 * callbacks then append pages, replace placeholder rows in place by index and update the footer
 * row. Scrolling and pull-to-refresh drive paging through currentPage and metadata, while adapter
 * callbacks handle navigation, bookmarking and analytics events.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.databinding.FragmentCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionFeed
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.content.Pilar
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.openRecommendationIndex
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toColumnistDetail
import com.dalvolia.indonesia.utilities.extensions.toIndexContent
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.toTopicContentList
import com.google.android.gms.ads.admanager.AdManagerAdView
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the listener for the scroll controller, swipe refresh,
 * adapter clicks and ad fetchers; every one of these is routed to this same instance, and the
 * adapter-side hooks are assigned in onViewCreated.
 */
class FragmentCollectionFeed : FragmentBase(),
    ViewCollectionFeed,
    ControllerScroll.PageListener,
    SwipeRefreshLayout.OnRefreshListener,
    AdapterCollectionContent.CollectionContentListener,
    InterfaceContentCollection,
    FetcherContentAd.ContentAdListener,
    InterfaceColumnistCollection, FetcherBannerAd.BannerAdListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! use below assumes the view
     * exists when it runs.
     */
    internal var collectionBinding: FragmentCollectionBinding? = null
    /**
     * Created in onViewCreated; onRefresh resets it, so a refresh can only come after the view has
     * been set up.
     */
    private lateinit var controllerScroll: ControllerScroll
    /**
     * Built in onViewCreated; onResume is the only place that checks isInitialized, and all other
     * uses assume the view was created.
     */
    internal lateinit var adapterCollectionFeed: AdapterCollectionContent
    /**
     * Paging data from the most recent page; null means no page has arrived yet, which makes
     * onLoadMore return early.
     */
    private var metadata: ModelMetadata? = null
    /**
     * One-based page counter; it is raised before the next page is requested and set back to 1 on
     * refresh.
     */
    private var currentPage = 1
    /**
     * Starts true, so onResume does not start the adapter's initial tracking until
     * showSuccessLoadData has cleared it.
     */
    private var isLoading = true

    /**
     * Filled from the arguments in onCreate; it stays null if the argument is missing or is not a
     * ModelChannel.
     */
    internal var channel: ModelChannel? = null
    /**
     * Seeded from NewRelativeTime.initCustomAbsoluteTime() and passed back to
     * NewRelativeTime.setAbsoluteTime on every refresh.
     */
    private var absoluteTimeId: String? = NewRelativeTime.initCustomAbsoluteTime()

    /**
     * Exposes the private absoluteTimeId field as a read-write overridden property.
     */
    override var absoluteTimeID: String?
        get() = absoluteTimeId
        set(value) {
            this.absoluteTimeId = value
        }

    /**
     * True only for a main channel (positive id) whose name is not "Opini"; it decides whether the
     * first article is tracked as a headline in onContentSelected, and it needs the adapter to be
     * initialised.
     */
    val isUsingHeadline get() = adapterCollectionFeed.isMainChannel && channel?.name != "Opini"

    /**
     * The injected fields are filled by the inject call at the end of onCreate, which only runs
     * when the host is an ActivityBase.
     */
    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    @Inject
    lateinit var interstitialAd: FetcherInterstitialAd

    @Inject
    lateinit var presenterCollectionFeed: PresenterCollectionFeed

    /**
     * Builds the label as "channel/newsId/title"; for example channel "News", id "123" and title
     * "Rates" give "News/123/Rates", and a null article gives "null/null/null".
     */
    fun trackBookmarkAction(article: Article?, isAdded: Boolean) {
        val actionName = if (isAdded) "News Feed/Add Bookmark"
        else "News Feed/Remove Bookmark"

        val newActionNameFormat = "%s/%s/%s".format(article?.namaKanal, article?.newsId, article?.title)

        utilAnalyticTracker.setAction("Bookmark", actionName, newActionNameFormat)
    }

    /**
     * Sends the position exactly as given, so callers decide whether it is zero- or one-based; the
     * category and origin become "null" when channel is null.
     */
    fun trackArticleTap(articlePos: Int, articleData: Article) {
        val articleValue: String = "tap artikel %s".format(articlePos)
        val articleIndexValue = channel?.name.toString()

        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "nhl",
            gaEventAction = articleValue,
            gaEventCategory = articleIndexValue,
            originPage = "wpkanal",
            originCanal = channel?.id.toString(),
            destination = articleData.title
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(channel: ModelChannel) =
            FragmentCollectionFeed().apply {
                arguments = Bundle().apply {
                    putParcelable("argument_channel", channel)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 and above use the typed getParcelable; older versions read an untyped
            // Parcelable and keep it only if it is a ModelChannel, so a wrong type gives null
            // rather than an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                channel = it.getParcelable("argument_channel", ModelChannel::class.java)
            } else {
                @Suppress("DEPRECATION")
                val mChannel = it.getParcelable<Parcelable>("argument_channel")
                channel = if (mChannel is ModelChannel) mChannel else null
            }
        }
        (activity as? ActivityBase)?.componentActivity?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root for the framework
        // to attach.
        collectionBinding = FragmentCollectionBinding.inflate(inflater, container, false)
        return collectionBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is attached before presenter.viewCreated below, so the presenter has a view
        // when it starts loading.
        presenterCollectionFeed.attachView(this)

        // The same layout manager is given to both the scroll controller and the RecyclerView, so
        // paging decisions read the list's real scroll position.
        val layoutManager = LinearLayoutManager(activity)
        controllerScroll = ControllerScroll(
            layoutManager,
            this
        )
        layoutManager.orientation = RecyclerView.VERTICAL
        // The channel type falls back to 1 when channel is null.
        adapterCollectionFeed = AdapterCollectionContent(
            activity,
            channel?.type ?: 1,
            channel
        )
        // Cleared so that a recreated view cannot page using metadata left over from an earlier
        // view of this fragment instance.
        metadata = null
        adapterCollectionFeed.listener = this
        adapterCollectionFeed.interfaceContentCollection = this
        adapterCollectionFeed.interfaceColumnistCollection = this

        // Main channel means a positive id; for example id 5 gives true, while id 0, a negative id
        // or a null channel gives false.
        adapterCollectionFeed.isMainChannel = if ((channel?.id ?: 0) > 0) {
            true
        } else {
            false
        }

        collectionBinding!!.viewCollectionSwiperefreshlayout.setOnRefreshListener(this)
        collectionBinding!!.viewCollectionRecyclerview.addOnScrollListener(controllerScroll)
        collectionBinding!!.viewCollectionRecyclerview.layoutManager = layoutManager
        collectionBinding!!.viewCollectionRecyclerview.adapter = adapterCollectionFeed
        // The floating button smooth-scrolls the list back to the first row.
        collectionBinding!!.viewCollectionActionScrollTopFab.setOnClickListener {
            collectionBinding!!.viewCollectionRecyclerview.smoothScrollToPosition(
                0
            )
        }

        // Initial data is requested only when a channel is present; with a null channel the list
        // stays empty.
        channel?.also {
            presenterCollectionFeed.viewCreated(
                it,
                it.endPoint
            )
        }
        // Ad fetch results come back through onBannerAdLoaded and onContentAdLoaded.
        adapterCollectionFeed.interfaceBannerAd = this
        adapterCollectionFeed.interfaceContentAd = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached and the adapter's initial tracking events are cleared before
        // the binding is dropped, so no callback finds a view that has been released.
        presenterCollectionFeed.detachView()
        adapterCollectionFeed.initialByteDanceEvents.clear()
        collectionBinding = null
    }

    override fun onResume() {
        super.onResume()

        // Sends a screen view named "WP " followed by the channel name, but only when the name is
        // non-null.
        channel?.name?.also {
            firebaseAnalyticHelper.trackScreenView("WP %s".format(it))
        }
        // A parent of "Other" or a single space reports just the name; any other parent, including
        // null, reports "parent/name", for example "News/Economy" or "null/Economy".
        when (channel?.parent) {
            "Other" -> {
                channel?.also {
                    utilAnalyticTracker.setScreen("%s".format(it.name))
                }
            }

            " " -> {
                channel?.also {
                    utilAnalyticTracker.setScreen("%s".format(it.name))
                }
            }

            else -> {
                channel?.also {
                    utilAnalyticTracker.setScreen("%s/%s".format(it.parent, it.name))
                }
            }
        }

        // Initial tracking restarts on resume only after a page has finished loading.
        if (::adapterCollectionFeed.isInitialized && !isLoading) adapterCollectionFeed.startInitialByteDanceTracking()

        // An interstitial is requested on every resume while the fragment is attached to an
        // activity.
        activity?.also { interstitialAd.requestInterstitialAd(it) }
    }

    /**
     * Appends a page to the end of the list; with 20 rows already present and 10 new ones, this
     * notifies an insert of 10 rows at index 20, and the stored metadata becomes this page's.
     */
    override fun showCollectionFeed(
        collectionFeedList: Collection<Any>,
        metadata: ModelMetadata
    ) {
        adapterCollectionFeed.isVisible = true
        val lastIndex = adapterCollectionFeed.collectionContentList.size
        adapterCollectionFeed.collectionContentList.addAll(collectionFeedList)

        adapterCollectionFeed.notifyItemRangeInserted(
            lastIndex,
            collectionFeedList.size
        )

        this.metadata = metadata
    }

    /**
     * Fills in only the banner placeholder sitting at exactly index pos; a null pos, or a
     * non-banner row at that index, leaves the list unchanged.
     */
    override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {
        val contents = adapterCollectionFeed.collectionContentList

        contents.forEachIndexed { index: Int, any: Any ->
            if (any is ModelAds.ModelAdsBanner) {
                if (pos != null && index == pos) {
                    any.adsView = bannerAdsView
                    adapterCollectionFeed.notifyItemChanged(index)

                }
            }
        }
    }

    /**
     * Makes two passes over the boxes. First, for each returned box, the first list box with the
     * same idPosition is replaced by a copy with loading false. Second, boxes whose idPosition was
     * not returned keep their own data but stop loading. For example, list boxes 1, 2 and 3 with
     * results for 1 and 3 replace boxes 1 and 3 and stop box 2. A null or empty result stops every
     * box from loading.
     */
    override fun updateContentBoxDinamis(content: List<ModelContentChannelBox>?) {
        val collectionList = adapterCollectionFeed.collectionContentList

        if (content != null && content.isNotEmpty()) {
            val uniquePositions = content.map { it.idPosition }

            content.forEach {
                val targetIndex = collectionList.indexOfFirst { data ->
                    data is ModelContentChannelBox && data.idPosition == it.idPosition
                }

                // When no list row has this idPosition the returned box is dropped.
                if (targetIndex != -1) {
                    collectionList[targetIndex] = it.copy(loading = false)

                    adapterCollectionFeed.notifyItemChanged(targetIndex)
                }
            }

            // List boxes sharing a returned idPosition after the first match are skipped here,
            // because their idPosition is in uniquePositions.
            collectionList.forEachIndexed { index, data ->
                if (data is ModelContentChannelBox) {
                    if (!uniquePositions.contains(data.idPosition)) {
                        collectionList[index] = data.copy(loading = false)
                        adapterCollectionFeed.notifyItemChanged(index)
                    }
                }
            }
        } else {
            collectionList.forEachIndexed { index, data ->
                if (data is ModelContentChannelBox) {
                    collectionList[index] = data.copy(loading = false)
                    adapterCollectionFeed.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Posted to the RecyclerView so that the footer update runs after the current scroll callback
     * or layout pass; onLoadMore calls this from the scroll listener. The last row holds the
     * footer status.
     */
    override fun showFailedLoadData(status: Long) {
        collectionBinding!!.viewCollectionRecyclerview.post {
            adapterCollectionFeed.footerStatusCode = status
            adapterCollectionFeed.notifyItemChanged(adapterCollectionFeed.itemCount - 1)
        }
    }

    /**
     * Redraws the footer row without changing its status code.
     */
    override fun showLoadingProcess() {
        isLoading = true

        collectionBinding!!.viewCollectionRecyclerview.post {
            adapterCollectionFeed.notifyItemChanged(adapterCollectionFeed.itemCount - 1)
        }
    }

    override fun showSuccessLoadData() {
        isLoading = false

        // The footer status is set and redrawn directly, not posted.
        adapterCollectionFeed.footerStatusCode = -6L
        adapterCollectionFeed.notifyItemChanged(adapterCollectionFeed.itemCount - 1)
    }

    override fun onChannelBoxLoad() {
        // Passes the adapter's request for dynamic channel boxes to the presenter.
        presenterCollectionFeed.getChannelBoxDinamis()

    }

    override fun onCollectionContentSelected(
        content: Article?,
        typeContent: Long?,
        position: Int,
    ) {
        super.onCollectionContentSelected(
            content,
            typeContent,
            position
        )
        // -22 marks content of the recommendation box
        if (typeContent == -22L && content != null) {
            // The recommendation click event is sent only when the content is non-null, after the
            // interface's default handling has run.
            analyticEventHelper.sendRecommendationBoxClickEvent(content, position, channel)
        }
    }

    /**
     * This and the three load callbacks below only delegate to the interface defaults; behaviour
     * specific to this fragment would go here.
     */
    override fun onCollectionContentShowed(
        content: ModelItemFeed?,
        typeContent: Long?,
        position: Int,
    ) {
        super.onCollectionContentShowed(
            content,
            typeContent,
            position
        )
    }

    override fun onContentLoad(collection: ModelItemCollection) {
        super.onContentLoad(collection)
    }

    override fun onMarketFlashLoad(marketflash: ModelMarketflash) {
        super.onMarketFlashLoad(marketflash)
    }

    override fun onPopularTagsLoad(tags: PopularTags) {
        super.onPopularTagsLoad(tags)
    }

    @SuppressLint("DefaultLocale")
    override fun onContentSelected(
        content: Article,
        isUsingDarkTheme: Boolean,
        collectionType: Int?
    ) {
        // In the Topics channel, a tap opens the topic list and reports the one-based position
        // among Article rows matched by newsId; an article that is not found reports 0, because
        // indexOf returns -1.
        if (channel?.name == "Topics") {
            requireContext().toTopicContentList(content)

            val articles = adapterCollectionFeed.collectionContentList.filterIsInstance<Article>().map {
                it.newsId
            }

            val indexValue = articles.indexOf(content.newsId).plus(1)

            firebaseAnalyticHelper.trackEvent(
                gaEventLabel = "index",
                gaEventAction = "tap topik %d".format(indexValue),
                gaEventCategory = "topik",
                originPage = "wptopik",
                originCanal = "2"
            )

        } else {
            // The host ActivityChannelDetail's theme flag takes priority over the parameter.
            val isDarkMode =
                (activity as? ActivityChannelDetail)?.usingDarkTheme ?: isUsingDarkTheme
            // The URL and title lists come from Article rows only, each with empty values filtered
            // out, and both are handed to the detail screen.
            val urls = adapterCollectionFeed.collectionContentList.filterIsInstance<Article>()
                .map { it.url ?: "" }.filter { it.isNotEmpty() }
            val titles = adapterCollectionFeed.collectionContentList.filterIsInstance<Article>()
                .map { it.title ?: "" }.filter { it.isNotEmpty() }
            // This is the index within the URL list; it is -1 when the URL is null or absent.
            val indexContent = urls.indexOf(content.url)
            // In headline mode, index 0 sends a headline event and index 2 reports "tap artikel
            // 2", since the headline occupies 0, while -1 sends nothing; otherwise the index is
            // shifted to one-based, so 0 reports 1 and -1 reports 0.
            if (isUsingHeadline) {
                if (indexContent == 0) {
                    firebaseAnalyticHelper.trackEvent(
                        gaEventLabel = "headline",
                        gaEventAction = "tap headline %s".format(1),
                        gaEventCategory = channel?.name.toString(),
                        originPage = "wpkanal",
                        originCanal = channel?.id.toString(),
                        destination = content.title
                    )
                } else if (indexContent > 0) {
                    trackArticleTap(indexContent, content)
                }
            } else trackArticleTap(indexContent.plus(1), content)

            // Navigation happens only when the tapped article has a URL.
            content.url?.let {
                requireContext().toArticleDetail(
                    content,
                    isDarkMode,
                    ArrayList(urls),
                    ArrayList(titles),
                    "",
                    action = "action_detail_article"
                )
            }
        }
    }

    /**
     * Matches native ad rows by their adsPosition field rather than by list index, so every row
     * with that value is updated, and a null adsPosition matches rows whose adsPosition is null.
     */
    override fun onContentAdLoaded(
        contentAds: Any?,
        adsUnitId: String?,
        templateId: String?,
        adsPosition: Int?
    ) {
        val contents = adapterCollectionFeed.collectionContentList

        contents.forEachIndexed { index: Int, any: Any ->
            if (any is ModelAds.ModelAdsNative && any.adsPosition == adsPosition) {
                any.adsContent = contentAds
                adapterCollectionFeed.notifyItemChanged(index)
            }
        }
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
    }

    override fun onSeeAllClickedWithContent(program: ArticleList) {
    }

    override fun onClickShowMoreChannelBoxTracker(data: ModelContentChannelBox) {
        val modulValue = "cb dinamis %s".format(data.idPosition)
        // A blank ctaUrl falls back to the header title (or "" when that is null); a null ctaUrl
        // makes isBlank() null, so the else branch sends null as the destination.
        val urlValue = when (data.ctaUrl?.isBlank()) {
            true -> data.headerTitle ?: ""
            else -> data.ctaUrl
        }

        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "tap lihat semua",
            gaEventAction = modulValue,
            gaEventCategory = "wp",
            originPage = "wp",
            originCanal = "2",
            destination = urlValue
        )
    }

    override fun onClickChannelBoxContent(data: ModelContentChannelBox, content: Article, position: Int) {

        // The category and origin come from the host activity's channel, not from this fragment's
        // channel field.
        val indexValue = (activity as ActivityChannelDetail).channel?.name ?: ""

        val modulValue = "cb dinamis %s".format(data.idPosition)
        // The position is sent exactly as the adapter gives it.
        val posValue = "tap artikel %s".format(position)

        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = posValue,
            gaEventAction = modulValue,
            gaEventCategory = indexValue,
            originPage = (activity as ActivityChannelDetail).channel?.name ?: "",
            originCanal = (activity as ActivityChannelDetail).channel?.id.toString(),
            destination = content.title
        )
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * notifyDataSetChanged is used because the whole list is cleared at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {

        // The order matters here: paging state, the scroll controller and the adapter are reset
        // before page 1 is requested with a null last date, so the new page is appended to an
        // empty list at index 0.
        NewRelativeTime.setAbsoluteTime(absoluteTimeID)
        presenterCollectionFeed.clearPosition()
        adapterCollectionFeed.isVisible = true
        metadata = null
        currentPage = 1
        controllerScroll.resetLoadmore()
        adapterCollectionFeed.clear()
        adapterCollectionFeed.notifyDataSetChanged()

        presenterCollectionFeed.updateBookmarkUrl()

        presenterCollectionFeed.getNewsList(null, currentPage)
        presenterCollectionFeed.channelBoxPosition = 1

        // The spinner is hidden as soon as the request is issued, not when data arrives.
        collectionBinding!!.viewCollectionSwiperefreshlayout.isRefreshing = false

        // Uses the same parent rule as onResume to build the label.
        val actionName = when (channel?.parent) {
            " ", "Other" -> "%s".format(channel?.name)
            else -> {
                "%s/%s".format(channel?.parent, channel?.name)
            }
        }
        utilAnalyticTracker.setAction("Open_Kanal", "Pull To Refresh ", actionName)
    }

    override fun onLoadMore() {
        // The local copy lets the null check smart-cast the value.
        val metadata = metadata

        if (metadata == null || metadata.total < 1) {
            return
        }

        // For example, with totalPage 3, page 2 requests page 3 using the last date from the
        // metadata; being on page 3 sets footer status -17, and a page number past the total sets
        // -5.
        if (currentPage < metadata.totalPage) {

            currentPage += 1
            presenterCollectionFeed.getNewsList(metadata.lastdate, currentPage)
        } else if (currentPage == metadata.totalPage) {
            showFailedLoadData(-17L)
        } else {
            showFailedLoadData(-5L)
        }
    }

    /**
     * A null columnist skips navigation, but both analytics calls still run and record "null" as
     * the name.
     */
    override fun onColumnistSelected(columnist: ModelColumnist?) {
        columnist?.also {
            requireContext().toColumnistDetail(it)
        }
        utilAnalyticTracker.setAction(
            "News List Opini",
            "Open Click",
            "Profil Kolumnis/%s".format(columnist?.name)
        )
        val valueName = "tap %s".format(columnist?.name)

        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "opinion maker list",
            gaEventAction = valueName,
            gaEventCategory = "opini",
            originPage = "wpkanal",
            originCanal = channel?.id.toString(),
            destination = columnist?.name
        )
    }

    override fun onColumnistMoreSelected() {
        // Opens the columnist list screen with the action "action_columnist".
        val intent = Intent(activity, ActivityCollectionColumnist::class.java)
        intent.action = "action_columnist"
        startActivity(intent)
        utilAnalyticTracker.setAction("News List Opini", "Open Click", "Kolumnis Lainnya")

        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "opinion maker list",
            gaEventAction = "tap lainnya",
            gaEventCategory = "opini",
            originPage = "wpkanal",
            originCanal = channel?.id.toString(),
        )
    }

    /**
     * Replaces the placeholder at that list index in place; an index outside the list is ignored.
     */
    override fun showRecommendationBox(recommendation: ValueRecommendation, position: Int) {
        if (adapterCollectionFeed.collectionContentList.size > position) {
            adapterCollectionFeed.collectionContentList[position] = recommendation

            adapterCollectionFeed.notifyItemChanged(position)
        }
    }

    /**
     * The event is sent first, then the presenter is told, then the recommendation index opens.
     */
    override fun onRecommendationSeeAll() {
        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "artikel rekomendasi",
            gaEventAction = "tap lihat semua",
            gaEventCategory = channel?.name.toString(),
            originPage = "wpkanal",
            originCanal = channel?.id.toString()
        )

        presenterCollectionFeed.openAllRecommendation()
        requireContext().openRecommendationIndex()
    }

    override fun onRelatedStockClicked(stock: String) {
        // The stock code is turned into a quote URL before the market detail screen opens.
        requireContext().toMarketDetail(stock.getQuoteURL())
    }

    /**
     * The presenter's bookmark is called for both adding and removing; the local flag is set to
     * match and the row at position is redrawn, so position must be the row's adapter index.
     */
    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        presenterCollectionFeed.bookmark(content)
        content.bookmark = true
        adapterCollectionFeed.notifyItemChanged(position)
        Toast.makeText(
            activity,
            R.string.toast_article_saved,
            Toast.LENGTH_SHORT
        ).show()

        trackBookmarkAction(content, true)
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        presenterCollectionFeed.bookmark(content)
        content.bookmark = false
        adapterCollectionFeed.notifyItemChanged(position)
        Toast.makeText(
            activity,
            R.string.toast_article_unsaved,
            Toast.LENGTH_SHORT
        ).show()

        trackBookmarkAction(content, false)
    }

    /**
     * Only recommendation-box content (type -22) sends a show event; other types are ignored here.
     */
    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
        if (typeContent == -22L) {
            analyticEventHelper.sendRecommendationBoxShowEvent(
                content = content,
                position = position,
                channel = channel
            )
        }
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        // Nothing happens when the fragment has no context.
        context?.shareArticle(content)
    }

    override fun onClickFinancialTools() {
        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "box kalkulator",
            gaEventAction = "tap financial tools",
            gaEventCategory = "my money",
            originPage = "wp",
            originCanal = "2"
        )
    }

    override fun onClickItem(data: Pilar, position: Int) {
        // The action combines the position and the item title, for example "tap 2 " followed by
        // the title.
        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "section",
            gaEventAction = "tap $position ${data.title}",
            gaEventCategory = "my money",
            originPage = "wp",
            originCanal = "2"
        )
    }

    /**
     * Opens the index screen with the box's header title, or "", and its articles, or an empty
     * list when they are null.
     */
    override fun onClickShowMoreChannelBox(data: ModelContentChannelBox, content: ArrayList<Article>?) {
        requireContext().toIndexContent(data.headerTitle ?: "", content ?: arrayListOf())
    }
}
