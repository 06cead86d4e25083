/*
 * Hosts the home feed's latest-news list: a RecyclerView backed by AdapterCollectionLatest whose
 * collectionLatestList holds mixed items (articles, ads, boxes, watchlist, vertical video, market
 * flash), plus a market flash popup and a draggable breaking-news box. Data flows one way:
 * presenter callbacks through the view interface call showCollectionLatest, updateContentBox and
 * the other show/update methods, which mutate the adapter list in place and notify only the
 * changed rows. User events from the adapter, holders and dialogs come back through the listener
 * interfaces and turn into analytics events, navigation or presenter requests. Paging state
 * (metadata, currentPage, isLoading) is shared between onLoadMore, onRefresh and the load-status
 * callbacks. The presenter must be attached in onViewCreated before any request, and detached in
 * onDestroyView before the binding is cleared.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import app.presenter.tasks.SwitchRunnable
import app.profile.handlers.CollectionLatestAction

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterMarketDataItem
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.databinding.FragmentCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.AlloBoxListener
import com.dalvolia.indonesia.feature.interfacelayer.CNBC2InterfaceWatchlist
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.feature.interfacelayer.WatchlistDialogListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.dialog.CNBC2DialogMarketFlash
import com.dalvolia.indonesia.feature.viewlayer.ViewLatest
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderHeadlineNav
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketFlash
import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.BreakingNews
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.DraggableViewHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.WatchlistDialogHelper
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toChannelContentList
import com.dalvolia.indonesia.utilities.extensions.toIndexContent
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketFlash
import com.dalvolia.indonesia.utilities.extensions.toMarketSearch
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import com.dalvolia.indonesia.utilities.extensions.toTopicContentList
import com.dalvolia.indonesia.utilities.extensions.toVideoVertical
import com.dalvolia.indonesia.utilities.extensions.toWatchlist
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.model.getScreenName
import com.dalvolia.indonesia.utilities.extensions.model.codeName
import com.dalvolia.indonesia.utilities.extensions.model.categoryName
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.util.ArrayList

import javax.inject.Inject

/**
 * Implements the presenter's view contract and every adapter and holder listener itself, so the
 * adapter can be wired with plain this references in onViewCreated.
 */
class FragmentCollectionLatest :
	FragmentBase(),
	ViewLatest,
	ControllerScroll.PageListener,
	SwipeRefreshLayout.OnRefreshListener,
	InterfaceHomeCollection,
	FetcherContentAd.ContentAdListener,
	InterfaceMarketflashSelected,
	FetcherBannerAd.BannerAdListener,
	CNBC2AdapterMarketDataItem.Listener,
	CNBC2HolderMarketFlash.Listener,
	CNBC2HolderHeadlineNav.Listener,
	CNBC2InterfaceWatchlist {

	/**
	 * Nullable so it can be released in onDestroyView; it is non-null only between onCreateView
	 * and onDestroyView, and every access dereferences it with !!.
	 */
	private var binding: FragmentCollectionBinding? = null

	/**
	 * Built in onViewCreated with the list's layout manager and this as its page listener, so
	 * scrolling near the end calls onLoadMore; onRefresh resets it.
	 */
	private lateinit var controllerScroll: ControllerScroll
	/**
	 * Created in onViewCreated; onPause and onResume check isInitialized before touching it
	 * because they can run without a view.
	 */
	internal lateinit var adapterCollectionLatest: AdapterCollectionLatest
	/////////////////////////////////
	////inject
	/////////////////////////////////
	@Inject
	lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
	@Inject
	lateinit var repositoryRemoteConfig: RepositoryRemoteConfig
	@Inject
	lateinit var analyticEventHelper: AnalyticEventHelper
	/////////////////////////////////
	////listener
	/////////////////////////////////
	private var onSeeAllStockListener: OnSeeAllStockListenerFragLatest? = null
	/**
	 * Paging data from the last delivered page; null means no page has arrived yet, so onLoadMore
	 * does nothing until showCollectionLatest stores one.
	 */
	private var metadata: ModelMetadata? = null
	/**
	 * Starts from NewRelativeTime.initCustomAbsoluteTime() and is handed back to
	 * NewRelativeTime.setAbsoluteTime on each pull-to-refresh.
	 */
	private var absoluteTimeId: String?= NewRelativeTime.initCustomAbsoluteTime()
	/**
	 * Holds a quote whose add action needed a login first; onResume consumes it once to open the
	 * watchlist dialog.
	 */
	private var pendingWatchlistQuote: ModelRoomQuote? = null

	/////////////////////////////////
	////private var
	/////////////////////////////////
	private var isLoading: Boolean= true
	/**
	 * One-based page counter; reset to 1 on refresh and advanced only by onLoadMore.
	 */
	private var currentPage: Int= 1
	/**
	 * Lazy so the same dialog instance is reused each time onViewCreated adds it to the child
	 * fragment manager.
	 */
	private val marketFlashDialog by lazy { CNBC2DialogMarketFlash() }

	@Inject
	lateinit var presenterCollectionLatest: PresenterCollectionLatest

	@Inject
	lateinit var utilAnalyticTracker: UtilAnalyticSender

	/**
	 * Exposes absoluteTimeId through the view interface; reads and writes go straight to the
	 * private field.
	 */
	override var absoluteTimeID: String?
		get() = absoluteTimeId
		set(value) {
			absoluteTimeId = value
		}

	/**
	 * Logs the tap with the content title, then opens the url as a new detail screen with origin
	 * "article_content"; with no context, nothing opens.
	 */
	override fun onArticleClicked(
		content: ModelContentLite,
		url: String
	) {

		firebaseAnalyticHelper.trackEvent(
			"on this day",
			"tap artikel card",
			"home",
			"wp",
			"2",
			content.title
		)

		context?.toNewDetail(
			url,
			origin = "article_content"
		)
	}
	override fun onAttach(context: Context) {
		super.onAttach(context)
		(activity as ActivityBase)
			.componentActivity
			?.inject(this)
	}

	/////////////////////////////////
	//override
	/////////////////////////////////
	override fun onBannerAdLoaded(
		bannerAdsView: AdManagerAdView?,
		pos: Int?
	) {

		// Banner slots are matched by list index equal to pos, unlike native ads, which match by
		// their own adsPosition field; a null pos never matches.
		adapterCollectionLatest.collectionLatestList.forEachIndexed { index, any ->

			if (any is ModelAds.ModelAdsBanner && index == pos) {

				any.adsView = bannerAdsView

				adapterCollectionLatest.notifyItemChanged(
					index
				)
			}
		}
	}

	/**
	 * The adapter calls this when a dynamic channel box needs data; the result comes back through
	 * updateContentBoxDinamis.
	 */
	override fun onChannelBoxLoad() {

		presenterCollectionLatest.getChannelBoxDinamis()
	}

	/**
	 * Only records analytics; the label carries the tapped position and the box's idPosition.
	 */
	override fun onClickChannelBoxContent(
		data: ModelContentChannelBox,
		content: Article,
		position: Int
	) {
		firebaseAnalyticHelper.trackEvent(
			"tap artikel ${position}",
			"cb dinamis ${data.idPosition}",
			"wp",
			"wp",
			"2",
			content.title
		)
	}

	/**
	 * A null headerTitle becomes an empty title and null content an empty list, so toIndexContent
	 * never receives null.
	 */
	override fun onClickShowMoreChannelBox(
		data: ModelContentChannelBox,
		content: ArrayList<Article>?
	) {
		requireContext().toIndexContent(
			data.headerTitle ?: "",
			content ?: arrayListOf()
		)
	}

	override fun onClickShowMoreChannelBoxTracker(
		data: ModelContentChannelBox
	) {
		// The label is ctaUrl unless it is blank, then headerTitle or "". A null ctaUrl makes
		// isBlank() == true false, so null itself is passed as the label.
		firebaseAnalyticHelper.trackEvent(
			"tap lihat semua",
			"cb dinamis ${data.idPosition}",
			"wp",
			"wp",
			"2",
			if (data.ctaUrl?.isBlank() == true) data.headerTitle ?: "" else data.ctaUrl
		)
	}

	/**
	 * Sends a generic action for every selection, plus a dedicated event when typeContent is -21L
	 * or -24L and content is present.
	 */
	override fun onCollectionContentSelected(
		content: Article?,
		typeContent: Long?,
		position: Int
	) {
		// Resolves the box's title string from its type; it is formatted into both action strings,
		// e.g. "wp_home/<title>" and "Open Click/<title>", with position 3 giving "Position:3".
		val title = getText(TypeContent(typeContent, null).buildTitleResource())

		utilAnalyticTracker.setAction(
			"wp_home/%s".format(title),
			"Open Click/%s".format(title),
			"Position:%d".format(position)
		)
		if (typeContent == -21L && content != null) {
			analyticEventHelper.sendBeritaUtamaClickEvent(
				content,
				position = position
			)
		}

		if (typeContent == -24L && content != null) {
			analyticEventHelper.sendAnalisisClickEvent(
				content,
				position = position
			)
		}
	}

	override fun onCollectionContentShowed(
		feed: ModelItemFeed?,
		l: Long?,
		i: Int
	) {
		// Explicitly uses the default body that InterfaceHomeCollection provides, adding nothing.
		super<InterfaceHomeCollection>.onCollectionContentShowed(feed, l, i)
	}

	override fun onContentAdLoaded(
		contentAds: Any?,
		adsUnitId: String?,
		templateId: String?,
		adsPosition: Int?
	) {

		// Every native-ad slot whose adsPosition matches receives the loaded ad, and each such row
		// is redrawn.
		adapterCollectionLatest.collectionLatestList.forEachIndexed { index, any ->

			if (any is ModelAds.ModelAdsNative && any.adsPosition == adsPosition) {

				any.adsContent = contentAds

				adapterCollectionLatest.notifyItemChanged(
					index
				)
			}
		}
	}

	/**
	 * Persists through the presenter, flips the article's flag so the rebound row shows the new
	 * state, confirms with a toast and sends analytics.
	 */
	override fun onContentBookmarked(
		content: Article,
		position: Int,
		boxType: Long?
	) {
		presenterCollectionLatest.bookmark(
			content
		)

		content.bookmark = true

		// A negative position skips the row refresh but still bookmarks and reports.
		if (position >= 0) {
			adapterCollectionLatest.notifyItemChanged(
				position
			)
		}

		Toast.makeText(
			activity,
			R.string.article_bookmarked_message,
			Toast.LENGTH_SHORT
		).show()

		sendBookmarkAnalytics(
			article = content,
			isBookmark = true
		)
	}

	/**
	 * Content boxes ask for their data lazily; -20L selects the market-info request, any other
	 * typeCollection the latest-box request, and both answer through the update callbacks.
	 */
	override fun onContentLoad(
		article: ModelItemCollection
	) {
		if (article.typeCollection == -20L) {

			presenterCollectionLatest.getMarketInfo(
				article
			)
		} else {

			presenterCollectionLatest.getLatestBoxArticle(
				article
			)
		}
	}

	override fun onContentSelected(
		content: Article,
		isUsingDarkTheme: Boolean,
		collectionType: Int?
	) {
		// Articles flagged as topics open a topic listing instead of the article pager.
		if (content.isTopik == true) {
			requireContext().toTopicContentList(
				content
			)
		} else {
			// Urls of every Article currently in the list, nulls included, in list order; used
			// only to position the tap for analytics.
			val url =
				adapterCollectionLatest.collectionLatestList
					.filterIsInstance<Article>()
					.map { it.url }

			// A match with the first article's url is reported as headline 1; any other tap
			// reports the url's index in this list, e.g. the third article gives "tap artikel 2".
			if (url.firstOrNull() == content.url) {
				firebaseAnalyticHelper.trackEvent(
					"headline",
					"tap headline 1",
					"home",
					"wp",
					"2",
					content.title
				)
			} else {
				firebaseAnalyticHelper.trackEvent(
					"nhl",
					"tap artikel ${url.indexOf(content.url)}",
					"home",
					"wp",
					"2",
					content.title
				)
			}

			// Urls and titles are collected separately, each dropping null or empty entries, and
			// passed to the detail screen as the swipeable article set.
			val urlList =
				adapterCollectionLatest.collectionLatestList
					.filterIsInstance<Article>()
					.map {
						it.url.orEmpty()
					}.filter {
						it.isNotEmpty()
					}

			val titleList =
				adapterCollectionLatest.collectionLatestList
					.filterIsInstance<Article>()
					.map {
						it.title.orEmpty()
					}.filter {
						it.isNotEmpty()
					}

			// Navigation happens only when the tapped article has a url.
			content.url?.let {

				requireContext().toArticleDetail(
					content,
					isUsingDarkTheme,
					ArrayList(urlList),
					ArrayList(titleList),
					"",
					action = "action_detail_article"
				)
			}
		}
	}

	/**
	 * Logs the share with the article's screen name before opening the system share for it;
	 * nothing is shared without a context.
	 */
	override fun onContentShared(
		content: Article,
		boxType: Long?
	) {
		firebaseAnalyticHelper.trackEventShare(
			"share",
			"tap share",
			"home",
			"wp",
			content.getScreenName(),
			"2"
		)

		context?.shareArticle(
			content
		)
	}

	/**
	 * Only -21L boxes report impressions; other types are ignored.
	 */
	override fun onContentShowed(
		position: Int,
		content: Article,
		typeContent: Long?
	) {
		if (typeContent == -21L) {
			analyticEventHelper.sendBeritaUtamaShowEvent(
				content,
				position = position
			)
		}
	}

	/**
	 * Mirror of onContentBookmarked: remove through the presenter, clear the flag, redraw a
	 * non-negative position, toast and report.
	 */
	override fun onContentUnBookmarked(
		content: Article,
		position: Int
	) {
		presenterCollectionLatest.unBookmark(
			content
		)

		content.bookmark = false

		if (position >= 0) {

			adapterCollectionLatest.notifyItemChanged(
				position
			)
		}

		Toast.makeText(
			activity,
			R.string.article_unbookmarked_message,
			Toast.LENGTH_SHORT
		).show()

		sendBookmarkAnalytics(
			article = content,
			isBookmark = false
		)
	}
	/**
	 * Inflates without attaching to the container, as fragments require; the root is returned and
	 * the binding is kept for later callbacks.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentCollectionBinding.inflate(
			inflater,
			container,
			false
		)

		return binding!!.root
	}

	/**
	 * Sends the highlight-box click event, then opens the channel only when the presenter has a
	 * cuapCuanChannel.
	 */
	override fun onCuapCuanClicked() {
		val title = getString(R.string.cuapcuan)

		analyticEventHelper.sendHighlightBoxClickEvent(title)
		presenterCollectionLatest.cuapCuanChannel?.let {
			requireContext().toChannelContentList(it)
		}
	}

	/**
	 * Stops pending presenter work and detaches the view before clearing the binding, since the
	 * view callbacks dereference binding with !!.
	 */
	override fun onDestroyView() {

		presenterCollectionLatest.cancelJob()
		presenterCollectionLatest.detachView()

		binding = null

		// Drops the adapter's queued initial tracking events so a recreated view starts tracking
		// afresh.
		adapterCollectionLatest.initialByteDanceEvents.clear()

		super.onDestroyView()
	}

	/**
	 * Logged-in users go to their investments; others are sent to bottom navigation item 3 of
	 * ActivityPaginationHome, which this cast assumes as host.
	 */
	override fun onInvestNow() {
		if (presenterCollectionLatest.isLogin()) {
			requireContext().openMyInvestment()
		} else {
			(activity as ActivityPaginationHome).onBottomNavigationSelected(3)
		}

		utilAnalyticTracker.setAction(
			"Investasiku",
			"Click Investasi Sekarang",
			"WP %s".format("Market Data")
		)

		firebaseAnalyticHelper.trackEvent(
			"home market data",
			"tap investasi sekarang",
			"my investment",
			"wp",
			"2"
		)
	}

	/**
	 * Called by ControllerScroll. Example: total 30, totalPage 3, currentPage 1 makes currentPage
	 * 2 and requests page 2 with the stored lastdate; once currentPage equals 3 the footer gets
	 * status -17L; a currentPage above totalPage gets -5L; total below 1 does nothing.
	 */
	override fun onLoadMore() {
		// check metadata is set
		metadata?.let {
			// check metadata is valid
			if (it.total < 1) return

			//increment counter currentPage
			if (currentPage < it.totalPage) {
				currentPage++

				presenterCollectionLatest
					.getNewsfeed(
						it.lastdate,
						page = currentPage
					)
			} else {
				// reach max page
				if(currentPage == it.totalPage) {
					showFailedLoadData(-17L)
				} else  {
					showFailedLoadData(-5L)
				}
			}
		}
	}

	override fun onLoginClick() {
		requireContext().openLogin()
	}

	/**
	 * The host is cast safely here, so a host that is not ActivityPaginationHome only gets the
	 * analytics event.
	 */
	override fun onMarketDataClicked() {
		val title = getString(R.string.home_market_data_title)

		analyticEventHelper.sendHighlightBoxClickEvent(title)
		(activity as? ActivityPaginationHome)?.toMarketData()
	}

	/**
	 * Used by the holder; unlike onMarketFlashSelected it sends no analytics and silently does
	 * nothing without a context.
	 */
	override fun onMarketFlashClicked(
		marketFlash: ModelMarketflash?
	) {
		context?.toMarketFlash(
			marketFlash
		)
	}

	/**
	 * Lazy load request from a market flash slot; the presenter replies through
	 * updateContentOnThisDay or updateOnThisDay.
	 */
	override fun onMarketFlashLoad(
		data: ModelMarketflash
	) {
		presenterCollectionLatest.getMarketFlash(
			data = data
		)
	}

	/**
	 * The analytics label is one-based, so position 0 reports "Channel Box 1".
	 */
	override fun onMarketFlashSelected(
		marketFlash: ModelMarketflash?,
		position: Int
	) {
		utilAnalyticTracker.setAction(
			"Market Flash",
			"Channel Box ${position + 1}",
			"WP"
		)

		firebaseAnalyticHelper.trackEvent(
			"market flash",
			"tap artikel card",
			"home",
			"wp",
			"2"
		)

		requireContext().toMarketFlash(
			marketFlash
		)
	}
	override fun onPause() {
		super.onPause()
		// Visibility is turned off only after loading has finished; onResume turns it back on
		// under the same condition.
		if (this::adapterCollectionLatest.isInitialized &&
			!isLoading)
			adapterCollectionLatest.isVisible = false

	}

	/**
	 * Assumes the parent fragment is FragmentHomeFeed and delegates the screen change to it.
	 */
	override fun onRecommendationSeeAll() {
		firebaseAnalyticHelper.trackEvent(
			"rekomendasi",
			"tap lihat semua",
			"home",
			"wp",
			"2"
		)

		(parentFragment as FragmentHomeFeed).openRecommendation()
	}

	/**
	 * Resets all paging and box state before asking for page 1 again: counter, metadata, scroll
	 * controller, channel box position and loaded flag, then bookmarks and Allo info are
	 * refreshed.
	 */
	override fun onRefresh() {
		presenterCollectionLatest.clearPosition()
		currentPage = 1

		adapterCollectionLatest.isVisible = true
		metadata = null

		// Without this the controller would keep its load-more state from the old list and could
		// stop calling onLoadMore.
		controllerScroll.resetLoadmore()

		NewRelativeTime.setAbsoluteTime(absoluteTimeId)

		presenterCollectionLatest.channelBoxPosition = 1
		presenterCollectionLatest.isChannelBoxLoaded = false

		adapterCollectionLatest.isRefreshed = true
		presenterCollectionLatest.updateBookmarkList()
		presenterCollectionLatest.getAlloInfo()
		// Cancels any in-flight request so an older page cannot arrive after the fresh page 1.
		presenterCollectionLatest.cancelJob()

		// A null lastdate and page 1 restart the feed; showCollectionLatest then clears the list
		// because metadata.page is 1.
		presenterCollectionLatest.getNewsfeed(null, page = 1, true)

		// The swipe spinner is hidden right away; further loading feedback goes through the
		// load-status callbacks.
		binding!!.viewCollectionSwiperefreshlayout.isRefreshing = false

		presenterCollectionLatest.connectWebSocket()

		utilAnalyticTracker.setAction(
			"Open_Kanal",
			"Pull To Refresh ",
			"%s".format("Home")
		)
	}

	/**
	 * The stock code is turned into a quote url by getQuoteURL before opening market detail.
	 */
	override fun onRelatedStockClicked(
		stock: String
	) {
		requireContext().toMarketDetail(
			stock.getQuoteURL()
		)
	}

	/**
	 * Same pattern as onCuapCuanClicked, using the presenter's researchChannel.
	 */
	override fun onResearchClicked() {
		val title = getString(R.string.research)

		analyticEventHelper.sendHighlightBoxClickEvent(title)
		presenterCollectionLatest.researchChannel?.let {
			requireContext().toChannelContentList(it)
		}
	}

	/**
	 * Refreshes Allo info and the market flash indicator, restarts visibility and tracking when
	 * data is loaded, logs the screen, and reconnects the websocket when the presenter is
	 * injected.
	 */
	override fun onResume() {
		super.onResume()
		presenterCollectionLatest.getAlloInfo()
		presenterCollectionLatest.refreshMarketFlashIndicator()
		// A quote saved before the login flow opens the watchlist dialog once and is cleared; the
		// let block yields Unit, so getWatchlist runs only when no quote is pending.
		pendingWatchlistQuote?.let { quote ->
			presenterCollectionLatest.showWatchlistDialog(quote)
			pendingWatchlistQuote = null
		} ?: presenterCollectionLatest.getWatchlist()
		if (this::adapterCollectionLatest.isInitialized && !isLoading) {
			adapterCollectionLatest.isVisible = true
			adapterCollectionLatest.startInitialByteDanceTracking()
		}

		utilAnalyticTracker.setScreen(
			"wp_home/Home"
		)

		firebaseAnalyticHelper.trackScreenView(
			"Home/Latest"
		)
		if (this::presenterCollectionLatest.isInitialized) {
			presenterCollectionLatest.reConnectWebSocket()
		}

	}

	/**
	 * -14L, -1L and -3L open the presenter's channel for that type, -22L opens recommendations,
	 * -24L opens an index titled by its type resource; any other type does nothing.
	 */
	override fun onSeeAllClicked(
		typeContent: Long,
		content: ArrayList<Article>?
	) {
		when (typeContent) {
			-14L,
			-1L,
			-3L -> {
				requireContext().toChannelContentList(
					presenterCollectionLatest
						.getChannel(
							typeContent
						)
				)
			}

			-22L -> onRecommendationSeeAll()

			-24L -> {
				requireContext().toIndexContent(
					TypeContent(typeContent, null)
						.buildTitleResource()
						.let(::getString),
					content
						?: arrayListOf()
				)

				analyticEventHelper.sendAnalisisShowMore()
			}
		}
	}

	/**
	 * Required by the interface; this screen ignores it.
	 */
	override fun onSeeAllClickedWithContent(
		program: ArticleList
	) {
	}

	/**
	 * Wires everything before the presenter starts loading: attach view, build the scroll
	 * controller, adapter and its listeners, then call viewCreated.
	 */
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		presenterCollectionLatest.attachView(this)

		val layoutManager = LinearLayoutManager(activity)

		// Created before the orientation is set; both refer to the same manager that is later
		// given to the RecyclerView.
		controllerScroll = ControllerScroll(layoutManager, this)

		layoutManager.orientation = RecyclerView.VERTICAL

		adapterCollectionLatest = AdapterCollectionLatest()

		adapterCollectionLatest.alloBoxListener = this.alloBoxListener
		adapterCollectionLatest.verticalVideoListener = this.verticalVideoListener
		// The Allo banner listener is a CollectionLatestAction built from this fragment and 0; the
		// investment banner only forwards to onInvestNow.
		adapterCollectionLatest.alloBannerListener = CollectionLatestAction(this, 0)
		adapterCollectionLatest.investmentBannerListener = { onInvestNow() }
		metadata = null

		adapterCollectionLatest.interfaceHomeCollection = this
		adapterCollectionLatest.interfaceMarketflashSelected = this
		binding!!.viewCollectionSwiperefreshlayout.setOnRefreshListener(this)
		binding!!.viewCollectionRecyclerview.addOnScrollListener(controllerScroll)

		binding!!.viewCollectionRecyclerview.layoutManager = layoutManager

		binding!!.viewCollectionRecyclerview.adapter = adapterCollectionLatest
		adapterCollectionLatest.cnbc2MarketDataListener = this
		adapterCollectionLatest.cnbc2MarketFlashListener = this
		adapterCollectionLatest.cnbc2HeadlineNavListener = this
		adapterCollectionLatest.cnbc2InterfaceWatchlist = this

		// Runs after the adapter is set on the RecyclerView, so data it delivers lands in a
		// connected adapter.
		presenterCollectionLatest.viewCreated()

		adapterCollectionLatest.interfaceBannerAd = this
		adapterCollectionLatest.interfaceContentAd = this

		//marketflash popup
		marketFlashDialog.interfaceMarketflashSelected = this

		// The market flash popup is embedded as a child fragment in containerPopupMarketflash,
		// replacing any earlier instance there.
		childFragmentManager
			.beginTransaction()
			.replace(
				binding!!.containerPopupMarketflash.id,
				marketFlashDialog
			).commit()

		binding!!.viewCollectionActionScrollTopFab.visibility = View.GONE
	}

	/**
	 * Opens market search scoped to the given category id.
	 */
	override fun onWatchlistAddSymbolClicked(
		idCategory: String
	) {
		requireContext().toMarketSearch(
			idCategory
		)
	}

	/**
	 * Adding requires a login: logged-in users get the watchlist picker, others have the quote
	 * stored and are sent to login. Removing goes straight to the presenter.
	 */
	override fun onWatchlistItemAddedOrRemoved(
		data: ModelRoomQuote,
		watchlist: ModelWatchlistContentData?,
		isAddAction: Boolean,
		changeWatchlistStatus: (Boolean) -> Unit,
	) {
		if (isAddAction) {
			if (presenterCollectionLatest.isLogin()) {
				presenterCollectionLatest.showWatchlistDialog(data)
			} else {
				// Consumed by onResume after the user returns from login.
				pendingWatchlistQuote = data
				requireContext().openLogin()
			}
		} else {
			presenterCollectionLatest.removeQuote(data, watchlist)
			// Counts the items left after removal, e.g. 5 children report 4; a null watchlist or
			// child list reports 0.
			val totalWatchlist = watchlist?.child?.size?.minus(1) ?: 0
			analyticEventHelper.sendClickDeleteFromWatchListEvent(
				totalWatchlist,
				data.codeName,
				data.categoryName
			)
		}

		// Only removals by logged-in users flip the row state back and show a toast; add
		// confirmations come from elsewhere.
		if (presenterCollectionLatest.isLogin() && !isAddAction) {
			changeWatchlistStatus(false)
			onWatchlistItemAddedOrRemovedMessage(
				code = data.name.toString(),
				isAddAction = false,
				watchlist = watchlist?.nameKategori ?: "watchlist"
			)
		}
	}

	override fun onWatchlistItemAddedOrRemovedMessage(
		code: String,
		isAddAction: Boolean,
		watchlist: String,
	) {
		// Builds the message from its parts, e.g. code "X" and watchlist "W" give "X Added to W"
		// or "X Removed from W".
		Toast
			.makeText(
				activity
				,
				if (isAddAction) "$code Added to $watchlist" else "$code Removed from $watchlist"
				,

				Toast.LENGTH_SHORT
			).show()
	}

	// on 'lihat semua' button clicked
	override fun onWatchlistShowMoreClicked() {
		// Logged before opening the full watchlist screen.
		firebaseAnalyticHelper.trackEvent(
			"watchlist",
			"tap lihat semua",
			"home",
			"wp",
			"2"
		)
		requireContext().toWatchlist()
	}

	// on item stock inside collection clicked
	override fun onWatchlistStockSelected(
		url: String,
		code: String?,
		name: String?,
		categoryId: Int
	) {
		// Records the stock code, which may be null, then opens the detail url as given.
		analyticEventHelper.sendClickWatchlistStockEvent(code)
		requireContext().toMarketDetail(url)
	}

	/**
	 * Connection changes need no reaction in this screen.
	 */
	override fun onWebSocketConnectionChanged(isConnected: Boolean) {
		// do nothing
	}

	override fun sendAnalyticsInfoWatchlist() {
		firebaseAnalyticHelper.trackEvent(
			"watchlist",
			"tap info",
			"home",
			"wp",
			"2"
		)
	}

	/**
	 * Stores the listener on onSeeAllStockListener, replacing any earlier one.
	 */
	fun setOnClickSeeAllStockListenerFragLatest(value: OnSeeAllStockListenerFragLatest) {
		this.onSeeAllStockListener = value
	}

	override fun showAlloBox(
		alloResponse: AlloResponse
	) {
		// Every AlloResponse placeholder in the list is replaced by the new response and redrawn;
		// with none present nothing changes.
		adapterCollectionLatest.collectionLatestList.forEachIndexed { index, any ->

			if (any is AlloResponse) {

				adapterCollectionLatest.collectionLatestList[index] = alloResponse

				adapterCollectionLatest.notifyItemChanged(
					index
				)
			}
		}
	}

	/**
	 * Page 1 replaces the list and redraws everything; later pages are appended and announced as a
	 * range insert.
	 */
	@SuppressLint("NotifyDataSetChanged")
	override fun showCollectionLatest(
		collectionLatestList: Collection<Any>,
		metadata: ModelMetadata
	) {

		if (metadata.page == 1) {

			adapterCollectionLatest.clear()
		}
		// The adapter is marked visible only when the fragment is currently resumed.
		adapterCollectionLatest.isVisible = isResumed
		// Captured before appending so the range starts at the first new row, e.g. 20 existing
		// items and 10 new give notifyItemRangeInserted(20, 10).
		val insertStart = adapterCollectionLatest.collectionLatestList.size
		adapterCollectionLatest.collectionLatestList.addAll(
			collectionLatestList
		)

		if (metadata.page == 1) {

			adapterCollectionLatest.notifyDataSetChanged()
		} else {

			adapterCollectionLatest.notifyItemRangeInserted(
				insertStart,
				collectionLatestList.size
			)
		}

		// Stored last, so onLoadMore reads totalPage and lastdate from the page just shown.
		this.metadata = metadata
	}

	/**
	 * Shows the picker with the fragment's shared watchlistDialogListener, whose callbacks finish
	 * the add.
	 */
	override fun showDialogWatchlist(
		watchlist: List<ModelWatchlistContentData>,
		code: ModelRoomQuote
	) {
		WatchlistDialogHelper.showDialogWatchlist(
			context = requireContext(),
			watchlist = watchlist,
			code = code,
			listener = watchlistDialogListener
		)
	}

	/**
	 * The footer is the adapter's last row; setting its status and redrawing only that row
	 * switches what it shows.
	 */
	override fun showFailedLoadData(
		status: Long
	) {
		adapterCollectionLatest.footerStatusCode = status
		adapterCollectionLatest.notifyItemChanged(adapterCollectionLatest.itemCount - 1)

		//hilangkan popup kalau ada
		marketFlashDialog.hide()

	}

	/**
	 * isLoading gates the visibility toggles in onPause and onResume until showSuccessLoadData
	 * clears it.
	 */
	override fun showLoadingProcess() {

		isLoading = true

		// The loading footer is posted to the RecyclerView queue instead of being set inline.
		binding!!.viewCollectionRecyclerview.post(SwitchRunnable(this, 6))

		//hilangkan popup kalau ada
		marketFlashDialog.hide()
	}

	override fun showMarketFlashPopup(
		data: ModelMarketflash
	) {
		// The host activity keeps the shown flag, so the popup appears at most once per activity
		// even if the fragment is recreated.
		val activityPagination = activity as? ActivityPaginationHome

		// do nothing if activity is null or popup already shown before
		if (activityPagination == null || activityPagination.marketFlashPopupShowed) return

		// showAndAutoHide data then set popup showed to true
		marketFlashDialog.showAndAutoHide(data)
		// Set after showing so later presenter calls return early.
		activityPagination.marketFlashPopupShowed = true
	}

	/**
	 * Ends the loading state and puts -6L into the footer row.
	 */
	override fun showSuccessLoadData() {

		isLoading = false

		adapterCollectionLatest.footerStatusCode = -6L
		adapterCollectionLatest.notifyItemChanged(adapterCollectionLatest.itemCount - 1)
	}

	/**
	 * Replaces the row at position only when it exists, e.g. position 5 in a 5-item list is
	 * ignored.
	 */
	override fun showWatchlistBox(
		content: ModelCNBC2Watchlist,
		position: Int,
	) {
		if (adapterCollectionLatest.collectionLatestList.size > position) {
			adapterCollectionLatest.collectionLatestList[position] = content
			adapterCollectionLatest.notifyItemChanged(position)
		}
	}

	/**
	 * Only scrolls while the presenter reports the view attached, so binding is expected to be
	 * set.
	 */
	fun toTop() {
		if (presenterCollectionLatest.isViewAttach()) {
			binding!!
				.viewCollectionRecyclerview
				.smoothScrollToPosition(0)
		}
	}

	/**
	 * The reported total comes from the presenter's current bookmarkUrl count.
	 */
	override fun trackBookmark(
		isBookmark: Boolean,
		content: Article
	) {
		val condition = if (isBookmark) {
			"tap bookmark"
		} else {
			"tap unbookmark"
		}

		firebaseAnalyticHelper.trackEventBookmark(
			"bookmark",
			condition,
			"home",
			"wp",
			"2",
			totalBookmark = presenterCollectionLatest.bookmarkUrl.size,
			article = content.getScreenName()
		)
	}

	/**
	 * The box's own position field picks the row; a null position or one past the end is ignored.
	 */
	override fun updateContentBox(
		content: ModelItemCollection
	) {
		content.position?.toInt()?.let { position ->
			if (adapterCollectionLatest.collectionLatestList.size > position) {
				adapterCollectionLatest.collectionLatestList[position] = content
				adapterCollectionLatest.notifyItemChanged(position)
			}
		}
	}

	/**
	 * Clears the loading state of every dynamic channel box. Example: list boxes 1, 2, 3 and
	 * content for 1 and 3 put the new content into 1 and 3, while box 2 keeps its old data with
	 * loading false.
	 */
	override fun updateContentBoxDinamis(
		content: List<ModelContentChannelBox>?
	) {
		// Alias for the adapter's live list; assignments through it change the adapter's data
		// directly.
		val config = adapterCollectionLatest.collectionLatestList

		if (!content.isNullOrEmpty()) {
			val contentIds = content.map { it.idPosition }

			// Each returned box replaces the first list box with the same idPosition; boxes
			// without a slot are dropped.
			content
				.forEach { contentBox ->
					val index = config.indexOfFirst {
						it is ModelContentChannelBox &&
								it.idPosition == contentBox.idPosition
					}

					if (index != -1) {
						config[index] = contentBox.copy(loading = false)
						adapterCollectionLatest.notifyItemChanged(index)
					}
				}

			// Boxes that got no content are still copied with loading false so they stop showing
			// progress.
			config.forEachIndexed { index, any ->
				if (any is ModelContentChannelBox) {
					if (any.idPosition !in contentIds) {
						config[index] = any.copy(loading = false)
						adapterCollectionLatest.notifyItemChanged(index)
					}
				}
			}
		} else {
			// Null or empty content stops the loading state of all boxes, leaving their data as
			// is.
			config.forEachIndexed { index, any ->
				if (any is ModelContentChannelBox) {
					config[index] = any.copy(loading = false)
					adapterCollectionLatest.notifyItemChanged(index)
				}
			}
		}
	}

	/**
	 * Same bounds rule as updateContentBox; a null content does nothing.
	 */
	override fun updateContentOnThisDay(
		content: ModelMarketflash?
	) {
		if (content != null) {
			content.position?.toInt()?.let { position ->
				if (adapterCollectionLatest.collectionLatestList.size > position) {
					adapterCollectionLatest.collectionLatestList[position] = content
					adapterCollectionLatest.notifyItemChanged(position)
				}
			}
		}
	}

	/**
	 * Shows the floating breaking-news box when status is "on" and source is not empty, styled by
	 * layout: "breaking news", "custom layout", or anything else including a missing layout;
	 * otherwise the box is set invisible through DraggableViewHelper.
	 */
	override fun updateDataWebsocket(data: BreakingNews) {
		val status = data.status
		val source = data.source
		val title = data.title
		var titleHex = data.titleColor
		// A missing layout is treated as "live streaming", so it takes the default styling.
		val layout = data.layout?.lowercase() ?: "live streaming"

		if (status == "on" && !source.isNullOrEmpty()) {

			// Get indicator view
			val indicator = binding!!.includeFloatingBox.breakingNewsIndicator
			val blinkAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_animation)
			// "breaking news" gets its own indicator color; every other layout uses the wires
			// color.
			val indicatorColorRes = if (layout == "breaking news")
				R.color.breaking_news_indicator
			else
				R.color.breaking_news_indicator_wires

			val indicatorColor = ContextCompat.getColor(requireContext(), indicatorColorRes)
			indicator.background.setTint(indicatorColor)
			indicator.startAnimation(blinkAnimation)

			// Set top text based on layout
			val topTextValue = if (layout == "breaking news") "breaking news".uppercase() else getString(R.string.breaking_news)
			binding!!.includeFloatingBox.breakingNewsText.text = topTextValue

			binding!!.includeFloatingBox.breakingNewsTitle.text = title
			// Only custom layouts keep their own title color; all others force white. A custom
			// layout with no titleColor leaves the text colors unchanged.
			if (layout != "custom layout") {
				titleHex = "#FFFFFF"
			}

			// toColorInt throws IllegalArgumentException for a string it cannot parse as a color.
			titleHex?.let {
				binding!!.includeFloatingBox.breakingNewsTitle.setTextColor(it.toColorInt())
				binding!!.includeFloatingBox.breakingNewsText.setTextColor(it.toColorInt())
			}

			// Get Container And ImageView
			val draggableView = binding!!.includeFloatingBox.draggableView
			val breakingContainerBg = binding!!.includeFloatingBox.imgBreakingBg
			val radius = resources.getDimension(R.dimen.radius)
			val imageUrl = data.bgImage
			val backgroundType = data.bgOption
			val backgroundColor = data.bgColor
			// Custom layouts pick image or color; any bgOption other than "image" takes the color
			// path.
			if (data.layout?.lowercase() == "custom layout") {
				if (backgroundType == "image") {
					breakingContainerBg.visibility = View.VISIBLE
					if (imageUrl != null) {
						UtilImage.loadImageBreakingNews(breakingContainerBg, imageUrl, radius)
					}
				} else {
					breakingContainerBg.visibility = View.GONE
					// A missing bgColor falls back to this fixed color string.
					val colorString = backgroundColor ?: "#295D97"
					// Set rounded background with color using GradientDrawable
					val gradient = GradientDrawable()
					gradient.shape = GradientDrawable.RECTANGLE
					gradient.setColor(colorString.toColorInt())
					// Only the top corners are rounded; the bottom corners stay square.
					gradient.cornerRadii = floatArrayOf(
						radius, radius, // top-left
						radius, radius, // top-right
						0f, 0f, // bottom-left
						0f, 0f // bottom-right
					)
					draggableView.background = gradient
				}
			} else {
				// Non-custom layouts always show a bundled drawable: one for "breaking news", the
				// live-stream one for the rest.
				breakingContainerBg.visibility = View.VISIBLE
				val resLayout = if (data.layout?.lowercase() == "breaking news") R.drawable.bg_breaking_news else R.drawable.bg_breaking_news_live_stream
				UtilImage.loadImageBreakingNews(
					breakingContainerBg,
					resLayout,
					radius
				)
			}

			// The logo is hidden only for custom layouts.
			if (layout == "custom layout") {
				binding!!.includeFloatingBox.imgLogo.visibility = View.GONE
			} else {
				binding!!.includeFloatingBox.imgLogo.visibility = View.VISIBLE
			}

			// Tapping the box opens the source as a detail page with origin "market_flash".
			binding!!.includeFloatingBox.draggableContainer.setOnClickListener {
				requireContext().toNewDetail(source.toString(), origin = "market_flash")
			}

			val draggableContainer = binding!!.includeFloatingBox.draggableContainer
			val expandableView = binding!!.containerPopupMarketflash

			// The popup container is passed along as the expandable view of the draggable box.
			DraggableViewHelper.makeDraggable(draggableContainer, expandableView, isVisible = true)

		} else {
			val draggableContainer = binding!!.includeFloatingBox.draggableContainer
			val expandableView = binding!!.containerPopupMarketflash

			DraggableViewHelper.makeDraggable(draggableContainer, expandableView, isVisible = false)
		}
	}

	/**
	 * Forwards the indicator state to the host's icon; a host of another type ignores it.
	 */
	override fun updateMarketFlashIndicator(value: Boolean) {

		val activityPagination = activity as? ActivityPaginationHome

		activityPagination?.updateMarketFlashIcon(value)
	}

	/**
	 * Updates the market flash item already at position in place and redraws it; rows of other
	 * types are left alone.
	 */
	override fun updateOnThisDay(
		content: ModelContentLite,
		position: Int
	) {
		val config = adapterCollectionLatest.collectionLatestList[position]
		if (config is ModelMarketflash) {
			config.content = content
			adapterCollectionLatest.notifyItemChanged(position)
		}
	}

	/**
	 * Replaces the row only when it exists and already holds a ModelVerticalVideo, so a shifted
	 * list cannot overwrite another item.
	 */
	override fun updateVerticalVideo(
		data: ModelVerticalVideo,
		position: Int
	) {
		if (adapterCollectionLatest.collectionLatestList.size > position) {
			val item = adapterCollectionLatest.collectionLatestList[position]
			if (item is ModelVerticalVideo) {
				adapterCollectionLatest.collectionLatestList[position] = data
				adapterCollectionLatest.notifyItemChanged(position)
			}
		}
	}

	/**
	 * Shared by showDialogWatchlist; its callbacks finish adding a quote chosen in the dialog.
	 */
	private val watchlistDialogListener =
		object : WatchlistDialogListener {
			// The no-argument overload only logs analytics; the two-argument one does the actual
			// insert.
			override fun onCreateWatchlist() {
				utilAnalyticTracker.setAction(
					"Watchlist",
					"Create Watchlist",
					"Landing page"
				)
			}

			override fun onCreateWatchlist(
				code: String,
				watchlistName: String,
			) {
				presenterCollectionLatest.insertQuoteToNewWatchlist(
					code,
					watchlistName
				)
			}

			override fun onClose() {
				utilAnalyticTracker.setAction(
					"Watchlist",
					"Batal",
					"Landing page"
				)
			}

			// Quotes without a code are ignored. The event reports the size after adding, e.g. 3
			// existing children report 4.
			override fun onSelected(code: ModelRoomQuote, selected: ModelWatchlistContentData) {
				if (code.code != null) {
					presenterCollectionLatest.insertQuote(code.code!!, selected)
					val totalCode = selected.child?.size ?: 0
					analyticEventHelper.sendClickAddToWatchListHomeEvent(
						totalCode + 1,
						code.codeName,
						code.categoryName
					)
				}
			}
		}

	/**
	 * Passed to the adapter in onViewCreated; every branch assumes the host is
	 * ActivityPaginationHome.
	 */
	private val alloBoxListener =
		object : AlloBoxListener {
			// Balance requires a login and opens the popup with true.
			override fun balance() {
				if (!presenterCollectionLatest.isLogin()) {
					requireContext().openLogin()
				} else {
					(activity as ActivityPaginationHome).showAlloPopup(true)
				}
			}

			// Coupon opens the popup with false without checking login, unlike point.
			override fun coupon() {
				(activity as ActivityPaginationHome).showAlloPopup(false)
			}

			override fun point() {
				if (!presenterCollectionLatest.isLogin()) {
					requireContext().openLogin()
				} else {
					(activity as ActivityPaginationHome).showAlloPopup(false)
				}
			}
		}

	/**
	 * The adapter asks for vertical video data here; the presenter answers through
	 * updateVerticalVideo.
	 */
	private val verticalVideoListener =
		object : VerticalVideoListener {
			override fun onBindVerticalVideo() {
				presenterCollectionLatest.getVerticalVideo()
			}

			// Opens the player at the tapped index; the event uses that item's lowercased title,
			// which may be null.
			override fun onClickItemVideo(
				items: List<Article>,
				position: Int,
			) {
				requireContext().toVideoVertical(items, position)
				analyticEventHelper.sendEventVerticalVideo(
					items[position].title?.lowercase(),
					"klik thumbnail video",
					"wp"
				)
			}

			// Opens ActivityIndex for the full video list, then logs the tap.
			override fun onClickMoreVideo() {
				startActivity(Intent(requireContext(), ActivityIndex::class.java))
				analyticEventHelper.sendEventVerticalVideo(
					"video vertikal",
					"klik more videos",
					"wp"
				)
			}
		}

	/**
	 * A single-method interface, so callers can pass a lambda to
	 * setOnClickSeeAllStockListenerFragLatest.
	 */
	fun interface OnSeeAllStockListenerFragLatest {

		fun onClickSeeAllStockListenerFragLatest(position: String)
	}

	private fun sendBookmarkAnalytics(
		article: Article?,
		isBookmark: Boolean
	) {
		// Null article fields are formatted as the text "null", e.g. a null article gives
		// "null/null/null".
		utilAnalyticTracker.setAction(
			"Bookmark",
			if (isBookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark",
			"%s/%s/%s".format(
				article?.namaKanal,
				article?.newsId,
				article?.title
			)
		)
	}

	/**
	 * CLASS_TAG is a fixed name for this fragment.
	 */
	companion object {

		const val CLASS_TAG = "Fragment Article Latest"
	}
}
