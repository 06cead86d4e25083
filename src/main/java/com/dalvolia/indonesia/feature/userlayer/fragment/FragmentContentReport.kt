/*
 * Shows one live-report article: the injected presenter pushes title, body, key moments, tags,
 * related and other lists, recommendations and ad settings into this view, which stores them on
 * adapters. The main RecyclerView holds the report adapter, and the related, other and
 * recommendation lists each get their own RecyclerView. Setup order matters: onAttach injects the
 * fields, then onViewCreated builds the main adapter, attaches the presenter with the argument
 * content, and builds the recommendation box. Ad slots are added to the related list using the ad
 * settings from showMonetizeSpace. The visibility hint, the started flag and the shown state
 * decide when screen views and impression events are sent.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterBoxDetailRecommendation
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelated
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionReport
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentMoment
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentReport
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.viewlayer.ViewContentReport
import com.dalvolia.indonesia.model.ModelEvent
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
import com.dalvolia.indonesia.utilities.UtilMonetize
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.openRecommendationIndex
import com.dalvolia.indonesia.utilities.extensions.recommendationDetailBoxToDetail
import com.google.android.gms.ads.admanager.AdManagerAdView

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the callback target for key-moment rows, banner ads and
 * native content ads.
 */
class FragmentContentReport : FragmentContentBase(), ViewContentReport, InterfaceContentMoment,
  FetcherBannerAd.BannerAdListener, FetcherContentAd.ContentAdListener {

  /**
   * Created in setupMainRecycler; every use is null-safe, so any presenter callback that arrives
   * before it exists is dropped.
   */
  private var adapterCollectionReport: AdapterCollectionReport? = null
  /**
   * Kept from onPrepareOptionsMenu so showBookmarkIndicator can change the icon; while null,
   * indicator updates do nothing.
   */
  private var menu: Menu? = null
  /**
   * Filled in onAttach through initializePresenter; touching it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var presenterContentReport: PresenterContentReport
  /**
   * Built in loadArgumentsAndRelated; showContentRelated and showMonetizeSpace use it without an
   * init check, so they depend on that call having run.
   */
  private lateinit var adapterCollectionRelatedNew: AdapterCollectionRelatedNew
  /**
   * Built in setupRecommendation, and showRecommendation uses it without a check.
   */
  private lateinit var boxRecommendationAdapter: AdapterBoxDetailRecommendation
  /**
   * Exists only after showContentOther runs, which is why onResume and setUserVisibleHint check
   * isInitialized first.
   */
  private lateinit var adapterCollectionOther: AdapterCollectionRelatedNew
  @Inject
  lateinit var utilAnalyticTracker: UtilAnalyticSender
  @Inject
  lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
  @Inject
  lateinit var repositoryRemoteConfig: RepositoryRemoteConfig

  /**
   * Local copy of the latest ad settings, cleared and refilled on each showMonetizeSpace call.
   */
  private var monetizeList: ArrayList<ModelMonetize> = ArrayList()
  /**
   * Only its id is read: a non-empty id moves the related-list ad slot from index 4 to index 5 in
   * insertNativeAds.
   */
  private var monetizeNativeAd: ModelMonetize? = null
  /**
   * Supplies the unit id and template for the placeholder that insertNativeAds adds.
   */
  private var monetizeNewsfeed: ModelMonetize? = null
  /**
   * Set in onStart and never cleared here, so setUserVisibleHint only sends a screen view once the
   * fragment has started; if visibility came first, onResume sends it.
   */
  private var started = false

  private var userVisible = false
  /**
   * When non-null at showMonetizeSpace time, these items get ad slots through insertNativeAds and
   * are appended to the related list.
   */
  private var pendingRelatedList: Collection<Any>? = null

  /**
   * The same instance is handed to the recommendation adapter in setupRecommendation.
   */
  var controllerRelativeTime: ControllerRelativeTime = ControllerRelativeTime()

  /**
   * Read from the fragment arguments in loadArgumentsAndRelated; every read is null-safe, and
   * analytics fields built with toString() become "null" when it is absent.
   */
  override var contentData: ModelContent? = null

  /**
   * Hides the whole recommendation block; showRecommendation calls this when the data is null or
   * empty.
   */
  override fun hideRecommendation() {
    requireView().findViewById<LinearLayout>(R.id.recommendation)!!.visibility = View.GONE
  }

  /**
   * Casts the host to ActivityBase, so any other host throws ClassCastException; if
   * componentActivity is null nothing is injected and later uses of the lateinit fields throw.
   */
  fun initializePresenter() {
    (activity as ActivityBase).componentActivity?.inject(this)
  }

  /**
   * Injection runs here because onAttach comes before onCreateView and onViewCreated, which need
   * the presenter.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializePresenter()
  }

  /**
   * Banner results are ignored in this fragment.
   */
  override fun onBannerAdLoaded(bannerAdsView: AdManagerAdView?, pos: Int?) {}

  /**
   * Opens the comment screen for the given article with the fixed origin "Live Report" and logs
   * the tap; a null content does nothing.
   */
  override fun onCommentSelected(content: ModelContent?) {
    if (content != null) {
      val intent = Intent(activity, ActivityComment2018::class.java)
      intent.action = "action_comment"
      intent.putExtra("argument_content", content)
      intent.putExtra("argument_content_origin", "Live Report")
      startActivity(intent)
      firebaseAnalyticHelper.trackEvent(
        gaEventLabel = "komentar",
        gaEventAction = "tap komentar",
        gaEventCategory = "detail artikel",
        originPage = content.articleType,
        originCanal = content.id?.channelId,
      )
    }
  }

  /**
   * Fills ad placeholders: every native placeholder whose adsPosition equals the given position
   * gets the ad and only that row is redrawn. For example, a placeholder added by insertNativeAds
   * at index 5 carries position 5, so an ad for position 5 refreshes row 5. If nothing matches,
   * nothing changes.
   */
  override fun onContentAdLoaded(contentAds: Any?, adsUnitId: String?, templateId: String?, adsPosition: Int?) {
    adapterCollectionRelatedNew.collectionRelatedList.forEachIndexed { index, any ->
      if (any is ModelAds.ModelAdsNative && any.adsPosition == adsPosition) {
        any.adsContent = contentAds
        adapterCollectionRelatedNew.notifyItemChanged(index)
      }
    }
  }

  /**
   * Sends the tag click event, opens the tag index for the keyword, and logs the tap to both
   * analytics trackers.
   */
  override fun onContentTaggingSelected(keyword: String, position: Int) {
    sendClickTagByteDanceEvent(keyword, position)
    val intent = Intent(activity, ActivityIndexTag::class.java)
    intent.action = "action_tagging"
    intent.putExtra("argument_tagging", keyword)
    startActivity(intent)
    utilAnalyticTracker.setAction("Detail Artikel", "Open Tag", keyword)
    firebaseAnalyticHelper.trackEvent(
      gaEventLabel = "article tag",
      gaEventAction = String.format("tap %s", keyword),
      gaEventCategory = "detail artikel",
      originPage = contentData?.articleType.toString(),
      originCanal = contentData?.id?.channelId,
      destination = keyword,
    )
  }

  /**
   * The menu only shows while setUserVisibleHint has called setHasOptionsMenu(true).
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_content, menu)
  }

  /**
   * articleType is set before the base onCreateView runs. The base's returned view is discarded,
   * and this fragment's own layout is inflated and returned.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    this.articleType = "Live Report"
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(LAYOUT_RESOURCE, container, false)
  }

  /**
   * Detaches the presenter before the view goes away, pairing with attachView in
   * loadArgumentsAndRelated.
   */
  override fun onDestroyView() {
    presenterContentReport.detachView()
    super.onDestroyView()
  }

  /**
   * A true isExpand is logged as "collapse", so isExpand = false gives the action "tap arrow
   * uncollapse".
   */
  override fun onExpandCollapseImportantMoment(isExpand: Boolean) {
    val status = if (isExpand) "collapse" else "uncollapse"
    firebaseAnalyticHelper.trackEvent(
      gaEventLabel = "live report",
      gaEventAction = String.format("tap arrow %s", status),
      gaEventCategory = "detail artikel",
      originCanal = contentData?.id?.channelId,
      originPage = contentData?.articleType.toString()
    )
  }

  /**
   * Logs the tap, finds the tapped moment by id in the report adapter's moment list, may change
   * the adapter's page so the row exists, then scrolls the outer NestedScrollView to that row. A
   * null moment compares against null ids.
   */
  override fun onImportantMomentSelected(position: Int?, moment: ModelEvent?) {
    firebaseAnalyticHelper.trackEvent(
      gaEventLabel = "live report",
      gaEventAction = "tap time stamp",
      gaEventCategory = "detail artikel",
      originCanal = contentData?.id?.channelId,
      originPage = contentData?.articleType.toString()
    )
    adapterCollectionReport?.collectionMomentList?.let { collectionMomentList ->
      for ((index, lst) in collectionMomentList.withIndex()) {
        if (lst.id == moment?.id) {
          // Example: with itemCount 6, index 5 fails the check (5 > 4), so currentPage becomes 5
          // and the whole list rebinds; index 3 passes and the page stays as it is.
          val result: Boolean = index >= 0 && index <= (adapterCollectionReport?.itemCount ?: 0) - 2
          if (!result) {
            adapterCollectionReport?.currentPage = index
            adapterCollectionReport?.notifyDataSetChanged()
          }
          try {
            // The +1 skips row 0, which holds the article header and body (see showContentBody).
            // getChildAt only sees attached rows, so a row that is not laid out gives null, the
            // exception is swallowed, and no scroll happens.
            val toPosition = requireView().findViewById<RecyclerView>(R.id.view_collection_recyclerview)!!.getChildAt(index + 1).y
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll)!!.smoothScrollTo(0, toPosition.toInt())
          } catch (ex: Exception) {
            // Empty Exception
          }
        }
      }
    }
    // Recorded whether or not a moment matched; an empty title is used when the moment is null.
    utilAnalyticTracker.setAction(
      "Live Report",
      "Key Event",
      moment?.title ?: ""
    )
  }

  /**
   * A null position falls back to page 0; the full rebind is needed because the page change
   * affects many rows.
   */
  override fun onMoreMomentSelected(position: Int?) {
    this.adapterCollectionReport?.currentPage = position ?: 0
    this.adapterCollectionReport?.notifyDataSetChanged()
    firebaseAnalyticHelper.trackEvent(
      gaEventLabel = "live report",
      gaEventAction = "tap more",
      gaEventCategory = "detail artikel",
      originCanal = contentData?.id?.channelId,
      originPage = contentData?.articleType.toString()
    )
  }

  /**
   * Every menu selection returns true and is consumed. For a bookmark tap the presenter toggles
   * the state, and the logged total is the persisted count ±1 depending on hasBookmarked. For
   * example, 10 saved items with hasBookmarked true logs 9, and with false logs 11.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.menu_item_bookmark) {
      presenterContentReport.contentBookmarked()

      contentData?.let {
        val values: Int = if (it.hasBookmarked == true) {
          presenterContentReport.collectionPersistance.size - 1
        } else {
          presenterContentReport.collectionPersistance.size + 1
        }

        firebaseAnalyticHelper.trackEventBookmark(
          gaEventLabel = "bookmark",
          gaEventAction = "tap unbookmark",
          gaEventCategory = "detail artikel",
          originPage = it.articleType,
          originCanal = it.id?.channelId,
          totalBookmark = values,
          article = it.screenName,
          tag = it.keyword
        )
      }
    }
    return true
  }

  /**
   * Bookmark and unbookmark both call the same presenter method, otherContentBookmarked; only the
   * toast and the analytics label differ. A null content skips the presenter but still shows the
   * toast and logs "null" fields.
   */
  override fun onOtherContentBookmarked(content: ModelItemFeed?, position: Int?) {
    content?.let(presenterContentReport::otherContentBookmarked)
    Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
    sendBookmarkAnalytics(content, true)
  }

  override fun onOtherContentUnBookmarked(content: ModelItemFeed?, position: Int?) {
    content?.let(presenterContentReport::otherContentBookmarked)
    Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
    sendBookmarkAnalytics(content, false)
  }

  /**
   * Builds five parallel lists from the collection in the same order: url, title, "publish,
   * reporter", channel, and id (null ids become 0). The detail screen gets the selected item's
   * index in the url list. For example, picking the second of three items sends position 1; a url
   * that is not found, or a null collection, sends -1. NO_HISTORY keeps the opened detail screen
   * off the back stack.
   */
  override fun onOtherRelatedContentSelected(
    collectionContentList: Collection<ModelItemFeed>?,
    content: ModelItemFeed?,
    origin: String
  ) {
    val urlList = ArrayList<String?>()
    val titleList = ArrayList<String?>()
    val dateList = ArrayList<String>()
    val channelList = ArrayList<String?>()
    val idList = ArrayList<Int>()
    val intent = Intent(activity, ActivityDetailContent::class.java)
    intent.action = "action_detail_article"
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    collectionContentList?.forEach { element ->
      urlList.add(element.url)
    }
    collectionContentList?.forEach { element ->
      titleList.add(element.title)
    }
    collectionContentList?.forEach { element ->
      dateList.add(element.date?.publish + ", " + element.reporter)
    }
    collectionContentList?.forEach { element ->
      channelList.add(element.namakanal)
    }
    collectionContentList?.forEach { element ->
      idList.add(element.id ?: 0)
    }
    intent.putExtra("argument_content_origin", origin)
    intent.putStringArrayListExtra("argument_url", urlList)
    intent.putStringArrayListExtra("argument_title", titleList)
    intent.putStringArrayListExtra("argument_date", dateList)
    intent.putStringArrayListExtra("argument_channel", channelList)
    intent.putExtra("argument_position", urlList.indexOf(content?.url))
    intent.putIntegerArrayListExtra("list_id", idList)
    startActivity(intent)
    // The analytics action joins channel, id and title with slashes.
    val action = String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title, origin)
    utilAnalyticTracker.setAction("Detail Artikel", origin.orEmpty(), action)
  }

  /**
   * Opens the gallery in single-photo mode at position 0 with the cover image, its path and the
   * whole article; sendBundleToGallery adds its extras to the same intent before it starts.
   */
  override fun onPhotoHeaderSelected(imageCover: ModelImage?, contentPath: String) {
    val intent = Intent(activity, ActivityPaginationGallery::class.java)
    intent.action = "action_photo_single"
    intent.putExtra("argument_position", 0)
    intent.putExtra("argument_title", imageCover?.title)
    intent.putExtra("argument_photo", imageCover)
    intent.putExtra("argument_url", contentPath)
    intent.putExtra("argument_content", contentData)
    sendBundleToGallery(intent)
    startActivity(intent)
    utilAnalyticTracker.setAction("Detail Artikel", "Zoom Image", contentPath)
    firebaseAnalyticHelper.trackEvent(
      gaEventLabel = "photo",
      gaEventAction = "tap fullscreen",
      gaEventCategory = "detail artikel",
      originPage = contentData?.articleType.toString(),
      originCanal = contentData?.id?.channelId,
    )
  }

  /**
   * The menu is stored first so that a showBookmarkIndicator call after menuPrepared finds the
   * bookmark item.
   */
  override fun onPrepareOptionsMenu(menu: Menu) {
    this.menu = menu
    presenterContentReport.menuPrepared()
  }

  /**
   * A screen view is sent here only if the fragment is already marked visible, which covers the
   * case where the hint arrived before the fragment started. Impression tracking restarts only for
   * adapters that exist.
   */
  override fun onResume() {
    super.onResume()
    if (userVisible) {
      trackScreenView()
    }

    if (isShown == true) {
      if (this::adapterCollectionOther.isInitialized) {
        adapterCollectionOther.startInitialByteDanceTracking()
      }
      if (this::adapterCollectionRelatedNew.isInitialized) {
        adapterCollectionRelatedNew.startInitialByteDanceTracking()
      }
    }
  }

  /**
   * Lets setUserVisibleHint know that a screen view can be sent right away.
   */
  override fun onStart() {
    super.onStart()
    started = true
  }

  /**
   * Topic taps are ignored in this fragment.
   */
  override fun onTopikItemSelected(content: ModelItemFeed?) {}

  /**
   * Order matters. The main adapter must exist before the presenter is attached, or its early
   * callbacks are dropped. loadArgumentsAndRelated sets contentData and the related adapter, and
   * setupRecommendation reads contentData for the channel name and news id.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupMainRecycler()
    loadArgumentsAndRelated()
    setupRecommendation()
  }

  /**
   * Copies the list and adds one native-ad placeholder. With a non-empty native ad id it goes at
   * index 5 when there are more than 4 items; otherwise it goes at index 4 when there are more
   * than 3. For example, 6 items with an id give 7 entries with the ad sixth, while 4 items
   * without an id get the ad appended last. The placeholder's adsPosition equals its index, which
   * is how onContentAdLoaded finds it.
   */
  private fun insertNativeAds(collectionLatestList: Collection<Any>): Collection<Any> {
    val collectionRelatedNewResult: ArrayList<Any> = ArrayList(collectionLatestList)
    if (monetizeNativeAd?.id != null && monetizeNativeAd?.id != "") {
      if (collectionRelatedNewResult.size > 4) {
        // The size check already keeps index 5 in range; the catch only guards against the add
        // itself failing.
        try {
          collectionRelatedNewResult.add(
            5,
            ModelAds.ModelAdsNative(5, monetizeNewsfeed?.id, monetizeNewsfeed?.template, null, false)
          )
        } catch (ex: Exception) {
          // the list stays without the ad slot
        }
      }
    } else {
      if (collectionRelatedNewResult.size > 3) {
        try {
          collectionRelatedNewResult.add(
            4,
            ModelAds.ModelAdsNative(4, monetizeNewsfeed?.id, monetizeNewsfeed?.template, null, false)
          )
        } catch (ex: Exception) {
          // the list stays without the ad slot
        }
      }
    }

    // The result, with the ad included, goes through the base class's tracking preparation before
    // it reaches the adapter.
    return prepareRelatedCollectionForByteDanceTracking(collectionRelatedNewResult)
  }

  /**
   * Logs bookmark changes from the article lists; missing feed fields appear as "null" in the
   * action string.
   */
  private fun sendBookmarkAnalytics(content: ModelItemFeed?, isbookmark: Boolean) {
    val labelStatus: String = if (isbookmark)
      "News Feed/Add Bookmark"
    else
      "News Feed/Remove Bookmark"

    val action = String.format("%s/%s/%s", content?.namakanal, content?.id, content?.title)

    utilAnalyticTracker.setAction("Bookmark", labelStatus, action)
  }

  /**
   * Builds the vertical main list and registers this fragment for key-moment callbacks; it must
   * run before any presenter output.
   */
  private fun setupMainRecycler() {
    val linearLayoutManager = LinearLayoutManager(activity)
    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    adapterCollectionReport = AdapterCollectionReport()
    adapterCollectionReport!!.interfaceContentMoment = this
    requireView().findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.layoutManager = linearLayoutManager
    requireView().findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.adapter = adapterCollectionReport
  }

  /**
   * The options menu appears only while the fragment is visible. When it becomes visible, pending
   * show events are sent, and a screen view is sent only if onStart has run. The list adapters'
   * visibility follows the hint, and they restart impression tracking on becoming visible.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    setHasOptionsMenu(isVisibleToUser)
    userVisible = isVisibleToUser
    if (isVisibleToUser) {
      sendShowTagByteDanceEvent()
      sendShowRecommendationSeeAll()
      if (started) {
        trackScreenView()
      }
    }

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
   * A filled star marks a bookmarked article and an outlined star an unbookmarked one.
   */
  override fun showBookmarkIndicator(bookmarkIndicator: Boolean) {
    val menuItemBookmark = menu?.findItem(R.id.menu_item_bookmark)
    menuItemBookmark?.setIcon(if (bookmarkIndicator) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
  }

  /**
   * These setters only store values on the report adapter; the views pick them up at the next
   * bind.
   */
  override fun showCommentAction(isVisible: Boolean, content: ModelContent) {
    adapterCollectionReport?.isShowCommentAction = isVisible
    adapterCollectionReport?.content = content
  }

  /**
   * The HTML base URL comes from remote config under the key "html_base_url_android". Only row 0
   * is refreshed, because the header row shows the body.
   */
  override fun showContentBody(contentBody: String) {
    adapterCollectionReport?.contentBaseUrl = repositoryRemoteConfig.getBaseUrl("html_base_url_android")
    adapterCollectionReport?.contentBody = contentBody
    adapterCollectionReport?.notifyItemChanged(0)
  }

  override fun showContentDate(contentDate: String) {
    adapterCollectionReport?.date = contentDate
  }

  override fun showContentEditor(contentEditor: String) {
    adapterCollectionReport?.editor = contentEditor
  }

  override fun showContentImageCover(contentImageCover: ModelImage, contentPath: String) {
    adapterCollectionReport?.imageCover = contentImageCover
    adapterCollectionReport?.contentPath = contentPath
  }

  /**
   * Each call builds a new adapter for the "other" list, fills it with tracked items, shows the
   * container, and turns off nested scrolling so the outer NestedScrollView does the scrolling.
   * Its callbacks set the item's bookmark flag before redrawing so the row shows the new state.
   */
  override fun showContentOther(collectionOtherList: Collection<ModelItemFeed>) {
    val linearLayoutManager = LinearLayoutManager(activity)
    val controllerDecorationLine = ControllerDecorationLine(activity, R.drawable.sp_widget_devider_content)
    adapterCollectionOther = AdapterCollectionRelatedNew(
        activity,
      "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxbacajuga\$##\${{ nomor urut }}"
      )
    adapterCollectionOther.parentArticle = contentData
    adapterCollectionOther.isVisible = isShown
    adapterCollectionOther.collectionRelatedList.addAll(prepareOtherCollectionForByteDanceTracking(collectionOtherList))
    requireView().findViewById<LinearLayout>(R.id.view_content_other_container)?.visibility = View.VISIBLE
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.addItemDecoration(controllerDecorationLine)

    requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.layoutManager = linearLayoutManager
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.adapter = adapterCollectionOther
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_other_recyclerview)?.isNestedScrollingEnabled = false
    adapterCollectionOther.interfaceContentCollection = object : InterfaceContentCollection {
      override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
        presenterContentReport.otherContentBookmarked(content)
        content.hasBookmarked = true
        // A row is redrawn only if the position is still inside the list, so a stale position from
        // the adapter does not trigger an out-of-range notify.
        if (adapterCollectionOther.collectionRelatedList.size > position) {
          adapterCollectionOther.notifyItemChanged(position)
        }
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
        sendBookmarkAnalytics(content, true)
      }

      // The tap is logged with a 1-based position: the third item gives "tap artikel 3", and an
      // unmatched url gives index -1, which logs "tap artikel 0".
      override fun onContentSelected(content: ModelItemFeed) {
        onOtherRelatedContentSelected(collectionOtherList, content, "Baca Juga")

        val idx = collectionOtherList.map { it.url }.indexOf(content.url)

        firebaseAnalyticHelper.trackEvent(
          gaEventLabel = "baca juga",
          gaEventAction = String.format("tap artikel %d", idx + 1),
          gaEventCategory = "detail artikel",
          originPage = contentData?.articleType.toString(),
          originCanal = contentData?.id?.channelId,
          destination = contentData?.titles?.title,
        )
      }

      // Uses the same presenter method as bookmarking; only the flag, the toast and the analytics
      // direction change.
      override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
        presenterContentReport.otherContentBookmarked(content)
        content.hasBookmarked = false
        if (adapterCollectionOther.collectionRelatedList.size > position) {
          adapterCollectionOther.notifyItemChanged(position)
        }
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
        sendBookmarkAnalytics(content, false)
      }

      override fun onRecommendationSeeAll() {}
    }
  }

  /**
   * Reuses the related adapter from loadArgumentsAndRelated and appends the items with the ad slot
   * added. The ad index depends on whether showMonetizeSpace has already set the native ad
   * settings. The callbacks work like those in showContentOther.
   */
  override fun showContentRelated(collectionRelatedList: Collection<ModelItemFeed>) {
    val linearLayoutManager = LinearLayoutManager(activity)
    val controllerDecorationLine = ControllerDecorationLine(activity, R.drawable.sp_widget_devider_content)
    adapterCollectionRelatedNew.isVisible = isShown
    adapterCollectionRelatedNew.collectionRelatedList.addAll(insertNativeAds(collectionRelatedList))
    requireView().findViewById<LinearLayout>(R.id.view_content_related_container)?.visibility = View.VISIBLE
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.addItemDecoration(controllerDecorationLine)
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.layoutManager = linearLayoutManager
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.adapter = adapterCollectionRelatedNew
    requireView().findViewById<RecyclerView>(R.id.view_content_collection_related_recyclerview)?.isNestedScrollingEnabled = false
    adapterCollectionRelatedNew.interfaceContentCollection = object : InterfaceContentCollection {
      override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
        presenterContentReport.otherContentBookmarked(content)
        content.hasBookmarked = true
        if (adapterCollectionRelatedNew.collectionRelatedList.size > position) {
          adapterCollectionRelatedNew.notifyItemChanged(position)
        }
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
        sendBookmarkAnalytics(content, true)
      }

      // Opens the detail screen with the full related list as its pages.
      override fun onContentSelected(content: ModelItemFeed) {
        onOtherRelatedContentSelected(collectionRelatedList, content, "Baca Juga")

        val idx = collectionRelatedList.map { it.url }.indexOf(content.url)

        firebaseAnalyticHelper.trackEvent(
          gaEventLabel = "artikel terkait",
          gaEventAction = String.format("tap artikel %d", idx + 1),
          gaEventCategory = "detail artikel",
          originPage = contentData?.articleType.toString(),
          originCanal = contentData?.id?.channelId,
          destination = contentData?.titles?.title,
        )
      }

      // Clears the flag and redraws, the reverse of the bookmark path above.
      override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
        presenterContentReport.otherContentBookmarked(content)
        content.hasBookmarked = false
        if (adapterCollectionRelatedNew.collectionRelatedList.size > position) {
          adapterCollectionRelatedNew.notifyItemChanged(position)
        }
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
        sendBookmarkAnalytics(content, false)
      }

      override fun onRecommendationSeeAll() {}
    }
  }

  /**
   * Market data is ignored in this fragment.
   */
  override fun showContentRelatedMarketData(contentMarketData: ModelQuote?) {}
  override fun showContentRelatedMarketDataCode(code: String) {}
  override fun showContentReporter(contentReporter: String) {
    adapterCollectionReport?.reporter = contentReporter
  }

  /**
   * Title and subtitle are trimmed before they are stored on the adapter.
   */
  override fun showContentSubTitle(contentSubTitle: String) {
    adapterCollectionReport?.subTitle = contentSubTitle.trim()
  }

  /**
   * Queues one "show" tag event per tag position, 0 to size - 1, with the article's channel name,
   * skipping events already in the list. For example, 3 tags queue positions 0, 1 and 2, and a
   * second identical call queues nothing new. The tags are then appended to the adapter.
   */
  override fun showContentTagging(collectionTaggingList: ArrayList<String>) {
    val size = collectionTaggingList.size
    val pStr = contentData?.id?.channelName
    for (n in 0 until size) {
      val posNum = n
      val evtTgBd: DataRangersHelper.ByteDanceTrackerEvent = DataRangersHelper.ByteDanceTrackerEvent(
        "show",
        "cnbcindonesia\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
        posNum,
        pStr,
      )
      // Duplicate checks use the event's equals, so events with the same action, template,
      // position and channel count as one.
      if (!byteDanceTagTrackerEvents.contains(evtTgBd)) {
        byteDanceTagTrackerEvents.add(evtTgBd)
      }

    }
    adapterCollectionReport?.collectionContentTagging?.addAll(collectionTaggingList)
  }

  override fun showContentTitle(contentTitle: String) {
    adapterCollectionReport?.title = contentTitle.trim()
  }

  /**
   * Topic headers are not shown in this fragment.
   */
  override fun showContentTopik(content: ModelItemFeed?) {}
  override fun showLiveUpdateIndicator(isLiveUpdate: Boolean) {
    adapterCollectionReport?.isLiveUpdate = isLiveUpdate
  }

  /**
   * Events are appended rather than replacing earlier ones, and row 0 is refreshed because it
   * shows them.
   */
  override fun showMomentEvent(collectionEventList: ArrayList<ModelEvent>) {
    adapterCollectionReport?.collectionEventList?.addAll(collectionEventList)
    adapterCollectionReport?.notifyItemChanged(0)
  }

  /**
   * Appended without a notify; the report adapter's next bind reads them.
   */
  override fun showMomentReport(collectionReportList: ArrayList<ModelEvent>) {
    adapterCollectionReport?.collectionMomentList?.addAll(collectionReportList)
  }

  /**
   * Replaces the stored ad settings and picks the native, newsfeed and sticky entries by name. If
   * showContentRelated ran before this, monetizeNativeAd was still null and its ad slot used the
   * index-4 rule.
   */
  override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
    this.monetizeList.clear()
    this.monetizeList.addAll(monetizeList)
    monetizeNativeAd = UtilMonetize.getMonetize(this.monetizeList, "Native Ads 1")
    monetizeNewsfeed = UtilMonetize.getMonetize(this.monetizeList, "newsfeed2")

    // Any non-empty settings list registers this fragment as the related adapter's ad listener, so
    // loaded native ads reach onContentAdLoaded.
    val monetizeCollapsing = monetizeList.firstOrNull()
    monetizeCollapsing?.let {
      adapterCollectionRelatedNew.interfaceContentAd = this
    }

    // When a sticky banner config exists, the host must be ActivityDetailContent; any other host
    // throws ClassCastException here.
    UtilMonetize.getMonetize(this.monetizeList, "StickyBanner")?.let { config ->
      (activity as ActivityDetailContent).loadStickyBanner(config)
    }

    this.pendingRelatedList?.let {
      adapterCollectionRelatedNew.collectionRelatedList.addAll(insertNativeAds(it))
    }
  }

  /**
   * Null or empty data hides the block. Otherwise it queues one "see all" show event for position
   * 0 (skipped if already queued), replaces the adapter contents and redraws them all. If the
   * fragment is already shown, the events go out at once; otherwise setUserVisibleHint sends them
   * later.
   */
  @SuppressLint("NotifyDataSetChanged")
  override fun showRecommendation(recommendation: ValueRecommendation) {
    val data = recommendation.data
    if (data != null) {
      if (data.isNotEmpty()) {
        val posNum = 0
        val pStr = contentData?.id?.channelName
        val pLng = contentData?.id?.newsId?.toInt()

        val evtRsBd: DataRangersHelper.ByteDanceTrackerEvent = DataRangersHelper.ByteDanceTrackerEvent(
          "show",
          "cnbcindonesia\$##\$lihatsemua\$##\$detailarticle",
          posNum,
          pStr,
          null,
          pLng
        )
        if (!byteDanceRecommendationSeeAllTrackerEvents.contains(evtRsBd)) {
          byteDanceRecommendationSeeAllTrackerEvents.add(evtRsBd)
        }
        boxRecommendationAdapter.isVisible = isShown
        boxRecommendationAdapter.contents = data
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
   * Shows the saved toast and logs an "Add Bookmark" action built from channel name, news id and
   * title.
   */
  override fun showSuccessBookmarkMessage() {
    Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()

    val action = String.format("%s/%s/%s", contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title)
    utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Add Bookmark", action)
  }

  /**
   * Same as the saved path, with the unsaved toast and "Remove Bookmark".
   */
  override fun showSuccessUnbookmarkMessage() {
    Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()

    val action = String.format("%s/%s/%s", contentData?.id?.channelName, contentData?.id?.newsId, contentData?.titles?.title)
    utilAnalyticTracker.setAction("Bookmark", "Detail Artikel/Remove Bookmark", action)
  }

  /**
   * Attaches the presenter before anything else so its callbacks have a view. The related adapter
   * is created before viewCreated because presenter output such as showContentRelated or
   * showMonetizeSpace uses it without a check. With no content in the arguments the presenter is
   * never started and the lists stay empty.
   */
  private fun loadArgumentsAndRelated() {
    presenterContentReport.attachView(this)

    val contentImmutable: ModelContent? = arguments?.getParcelable("argument_content")
    contentData = contentImmutable
    adapterCollectionRelatedNew = AdapterCollectionRelatedNew(activity, "cnbcindonesia\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}")
    adapterCollectionRelatedNew.parentArticle = contentData
    contentData?.let {
      presenterContentReport.viewCreated(it)
    }
  }

  /**
   * Chooses the screen name by origin: "Company Update" uses focus name, id and title. "Push
   * Notification" only logs an open click, reports the notification id to the presenter and
   * returns without setting a screen. Any other origin uses channel, subchannel, id, title and the
   * origin itself.
   */
  private fun sendScreenName(content: ModelContent, id: String?) {
    val action: String = if (origin == "Company Update") {
      String.format("%s/%s/%s/Company Update", content.focus?.name, content.id?.newsId, content.titles?.title)
    } else if (origin == "Push Notification") {
      utilAnalyticTracker.setAction("Push Notification", "Open Click", String.format("%s/Live Report", content.url))
      presenterContentReport.appOpenFromNotification(id)
      return
    } else {
      String.format(
        "%s/%s/%s/%s/Live Report/%s", content.channelName, content.subChannelName,
        content.id?.newsId, content.titles?.title, origin
      )
    }

    utilAnalyticTracker.setScreen(action)
  }

  /**
   * Does nothing until contentData is set. Otherwise it sends the screen name with the host
   * intent's "id" extra, and a screen-detail event built with an empty identifier fallback and 0
   * as the last argument.
   */
  private fun trackScreenView() {
    val contentImmutable: ModelContent? = contentData
    if (contentImmutable != null) {
      sendScreenName(contentImmutable, activity?.intent?.getStringExtra("id"))
      firebaseAnalyticHelper.trackScreenDetail(contentImmutable.toArticle(contentImmutable.identifier ?: "", contentImmutable.wpType, 0))
    }
  }

  /**
   * Handles a "see all" tap: asks the presenter to open all recommendations, logs to both
   * trackers, sends one click event at position 0 with the article's channel name and news id,
   * then opens the recommendation index.
   */
  private fun onSeeAllRecommendationClicked(view: View) {
    presenterContentReport.openAllRecommendation()
    utilAnalyticTracker.setAction("Rekomendasi", "Lihat Semua", "Detail Artikel")
    firebaseAnalyticHelper.trackEvent(
      gaEventLabel = "rekomendasi",
      gaEventAction = "tap lihat semua",
      gaEventCategory = "detail artikel",
      originPage = contentData?.articleType.toString(),
      originCanal = contentData?.id?.channelId,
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

  /**
   * Runs after loadArgumentsAndRelated, so contentData is already set. A missing parent channel
   * name reaches the adapter as the string "null" through toString(). The "see all" row is wired
   * to onSeeAllRecommendationClicked.
   */
  private fun setupRecommendation() {
    boxRecommendationAdapter = AdapterBoxDetailRecommendation(
      contentData?.id?.channelParentName.toString(),
      contentData?.id?.newsId?.toInt()
    )

    requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = boxRecommendationAdapter
    }

    requireView().findViewById<LinearLayout>(R.id.see_all)!!.setOnClickListener(::onSeeAllRecommendationClicked)

    boxRecommendationAdapter.listener = object : ItemRecommendationListener {
      // Opens the detail screen over all current recommendation contents at the tapped index, and
      // logs the index as 1-based.
      override fun onClick(positon: Int, content: DataRecommendation) {
        requireContext().recommendationDetailBoxToDetail(boxRecommendationAdapter.contents, positon)
        firebaseAnalyticHelper.trackEvent(
          gaEventLabel = "rekomendasi",
          gaEventAction = String.format("tap artikel %d", positon + 1),
          gaEventCategory = "detail artikel",
          originPage = contentData?.articleType.toString(),
          originCanal = contentData?.id?.channelId,
          destination = contentData?.titles?.title,
        )
      }

      override fun onShow(positon: Int, content: DataRecommendation) {

      }

      // Bookmark and unbookmark both turn the recommendation into a feed item and call the same
      // presenter method.
      override fun onBookmark(content: DataRecommendation) {
        presenterContentReport.otherContentBookmarked(content.toModelItemFeed())
      }

      override fun onUnBookmark(content: DataRecommendation) {
        presenterContentReport.otherContentBookmarked(content.toModelItemFeed())
      }
    }

    // Shares the fragment's relative-time controller with the recommendation adapter.
    boxRecommendationAdapter.controllerRelativeTime = controllerRelativeTime
  }

  companion object {
    const val LAYOUT_RESOURCE = R.layout.fragment_content_report
    const val CLASS_TAG = "Fragment Content Report"

    /**
     * Stores the content under "argument_content", the key that loadArgumentsAndRelated reads
     * back.
     */
    fun newInstance(content: ModelContent): FragmentContentReport {
      return FragmentContentReport().apply {
        arguments = Bundle().apply {
          putParcelable("argument_content", content)
        }
      }
    }
  }
}
