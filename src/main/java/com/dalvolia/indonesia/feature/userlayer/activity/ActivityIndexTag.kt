/*
 * Shows a paged list of articles for one tag, which comes from the launching intent. onCreate
 * reads the tag, injects dependencies and attaches itself to the presenter. It then wires the
 * RecyclerView with a scroll controller and an adapter, and asks the presenter for the first page.
 * The presenter answers through the view callbacks: showCollectionFeed appends articles and stores
 * paging metadata, and the show*LoadData methods set the adapter's footer status. onLoadMore asks
 * for the next page from that metadata, while swipe-to-refresh clears everything and starts again
 * from the tag.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionIndex
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.ActivityIndexBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionTagging
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilString
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import javax.inject.Inject
import kotlin.jvm.JvmField

class ActivityIndexTag : ActivityBase(), ViewCollectionTagging,
  ControllerScroll.PageListener, SwipeRefreshLayout.OnRefreshListener,
  InterfaceContentCollection {

  companion object {
    const val CLASS_TAG = "Activity Index"
  }

  private lateinit var binding: ActivityIndexBinding
  private lateinit var controllerScroll: ControllerScroll
  private lateinit var adapterIndex: AdapterCollectionIndex

  /**
   * Stays null unless the intent action is "action_tagging". While it is null, no data is ever
   * requested and the default title is kept.
   */
  private var tagging: String? = null
  /**
   * Paging state from the last page that loaded. It is null before the first page and after a
   * refresh, and onLoadMore does nothing while it is null.
   */
  private var collectionMetadata: ModelMetadata? = null

  @Inject
  lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

  @Inject
  lateinit var presenterIndexTag: PresenterIndexTag

  @Inject
  @JvmField
  var utilAnalyticTracker: UtilAnalyticSender? = null

  /**
   * The event label is channel/id/title. With a null article, each part is formatted as the text
   * "null".
   */
  private fun trackBookmarkAction(article: Article?, isBookmarked: Boolean) {
    utilAnalyticTracker?.setAction(
      "Bookmark",
      if (isBookmarked) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark",
      String.format("%s/%s/%s", article?.namaKanal, article?.newsId, article?.title)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityIndexBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Only this action carries a tag, so any other action leaves tagging null.
    when (intent?.action) {
      "action_tagging" -> {
        tagging = intent.getStringExtra("argument_tagging")
      }
    }

    // Injection must run before the next line. If componentActivity is null, nothing is injected
    // and the lateinit presenter access throws.
    componentActivity?.inject(this)
    presenterIndexTag.attachView(this)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setDisplayShowTitleEnabled(true)
      setHomeButtonEnabled(true)
      tagging?.let { title = UtilString.toTitleCase(it) }
    }

    val layoutManager = LinearLayoutManager(baseContext)
    val decorationLine =
      ControllerDecorationLine(baseContext, R.drawable.bg_decoration_line_gray)
    // This activity is handed to the scroll controller as its page listener.
    controllerScroll = ControllerScroll(layoutManager, this)
    layoutManager.orientation = LinearLayoutManager.VERTICAL

    adapterIndex = AdapterCollectionIndex()
    adapterIndex.interfaceContentCollection = this

    binding.swiperefreshlayout.setOnRefreshListener(this)
    binding.recyclerview.addOnScrollListener(controllerScroll)
    binding.recyclerview.addItemDecoration(decorationLine)
    binding.recyclerview.layoutManager = layoutManager
    binding.recyclerview.adapter = adapterIndex
    // Requests the first page, or nothing if no tag was supplied.
    tagging?.let { presenterIndexTag.viewCreated(it) }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The Up button closes the screen, and the call still falls through to the superclass.
      android.R.id.home -> finish()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    // Detaches before the superclass teardown, so the presenter has no view to call afterwards.
    presenterIndexTag.detachView()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onLoadMore() {
    val metadata: ModelMetadata? = collectionMetadata
    // Example: page 2 of 5 requests page 3, while page 5 of 5 requests nothing.
    if (metadata != null && (metadata.page < metadata.totalPage)) {
      // The increment changes the stored metadata object in place. A second call before the
      // response arrives therefore asks for the page after that.
      presenterIndexTag.getNewsList(++metadata.page)
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onRefresh() {
    // Clearing this blocks onLoadMore until the first page arrives again.
    collectionMetadata = null
    controllerScroll.resetLoadmore()
    adapterIndex.relativeTime.setCurrentTimeMillis()
    adapterIndex.collectionContentList.clear()
    adapterIndex.notifyDataSetChanged()
    tagging?.let { presenterIndexTag.viewCreated(it) }
    // The spinner is hidden at once, not when the reload finishes.
    binding.swiperefreshlayout.isRefreshing = false
  }

  // presenter method
  override fun showLoadingProcess() {
    // The adapter interprets the footer status code. Only the last row, taken as the footer, is
    // rebound.
    adapterIndex.footerStatusCode = -2L
    adapterIndex.notifyItemChanged(adapterIndex.itemCount - 1)
  }

  override fun showSuccessLoadData() {
    adapterIndex.footerStatusCode = -6L
    adapterIndex.notifyItemChanged(adapterIndex.itemCount - 1)
  }

  override fun showFailedLoadData(status: Long) {
    // Passes the presenter's status code to the footer unchanged.
    adapterIndex.footerStatusCode = status
    adapterIndex.notifyItemChanged(adapterIndex.itemCount - 1)
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun showCollectionFeed(
    collectionTaggingList: List<Article>?, metadata: ModelMetadata?
  ) {
    // A null list leaves both the rows and the previous metadata untouched.
    if (collectionTaggingList != null) {
      adapterIndex.collectionContentList.addAll(collectionTaggingList)
      adapterIndex.notifyDataSetChanged()
      // Metadata is replaced only together with new rows, so paging continues from this page.
      collectionMetadata = metadata
    }
  }

  override fun onContentLoad(collection: ModelItemCollection) {
    super.onContentLoad(collection)
  }

  override fun onContentSelected(
    content: Article,
    isUsingDarkTheme: Boolean,
    collectionType: Int?
  ) {
    // Parallel lists in adapter order, with null values turned into empty strings. They are passed
    // to the detail screen together with the chosen article.
    val urlList = ArrayList(
      adapterIndex.collectionContentList.map { it.url ?: "" }
    )
    val titleList = ArrayList(
      adapterIndex.collectionContentList.map { it.title ?: "" }
    )
    // Articles without a URL open nothing, but the analytics event below is still sent.
    content.url?.let {
      toArticleDetail(
        content,
        isUsingDarkTheme,
        urlList, titleList,
        action = "action_detail_article"
      )
    }
    // The position is the 1-based index of the first row with the same URL. For example, the third
    // row gives "tap artikel 3". A null URL gives 0, and a null tag formats as "tag null".
    firebaseAnalyticHelper.trackEvent(
      String.format("tag %s", tagging),
      String.format("tap artikel %d", urlList.indexOf(content.url) + 1),
      "index tag",
      String.format("index tag %s", tagging),
      content.idKanal.toString(),
      content.title
    )
  }

  override fun onContentBookmarked(
    content: Article,
    position: Int,
    boxType: Long?
  ) {
    // The bookmark flag is set locally and the row is rebound right after the presenter call,
    // without waiting for a result.
    presenterIndexTag.bookmark(content)
    content.isBookmark = true
    adapterIndex.notifyItemChanged(position)
    Toast.makeText(baseContext, R.string.message_bookmark_added, Toast.LENGTH_SHORT).show()
    trackBookmarkAction(content, isBookmarked = true)
  }

  override fun onContentUnBookmarked(content: Article, position: Int) {
    // Mirrors the bookmark path: the flag is cleared locally and the row redrawn at once.
    presenterIndexTag.unBookmark(content)
    content.isBookmark = false
    adapterIndex.notifyItemChanged(position)
    Toast.makeText(baseContext, R.string.message_bookmark_removed, Toast.LENGTH_SHORT).show()
    trackBookmarkAction(content, isBookmarked = false)
  }

  override fun onContentShared(content: Article, boxType: Long?) {
    shareArticle(content)
  }

  override fun onRelatedStockClicked(stock: String) {
    // The stock code is turned into a quote URL before the market detail screen opens.
    toMarketDetail(stock.getQuoteURL())
  }

  //region content collection
  override fun onChannelBoxLoad() {
    super.onChannelBoxLoad()
  }

  override fun onPopularTagsLoad(popularTags: PopularTags) {
    super.onPopularTagsLoad(popularTags)
  }

  override fun onMarketFlashLoad(marketFlashModel: ModelMarketflash) {
    super.onMarketFlashLoad(marketFlashModel)
  }

  override fun onCollectionContentSelected(
    selected: Article?,
    statusCode: Long?,
    trackerCode: Int
  ) {
    super.onCollectionContentSelected(selected, statusCode, trackerCode)
  }

  override fun onCollectionContentShowed(
    showed: ModelItemFeed?, statusCode: Long?, trackerCode: Int
  ) {
    super.onCollectionContentShowed(showed, statusCode, trackerCode)
  }

  override fun onRecommendationSeeAll() {
    // no action here
  }

  /**
   * Reads and writes go straight through to the interface's default property.
   */
  override var absoluteTimeID: String?
      get() = super.absoluteTimeID
      set(value) {
          super.absoluteTimeID = value
      }


  override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
    // no action here
  }

  override fun onSeeAllClickedWithContent(program: ArticleList) {
    // no action here
  }

  override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
    // nothing to do here
  }

  override fun onClickChannelBoxContent(
    contentChannelBox: ModelContentChannelBox,
    article: Article,
    position: Int
  ) {
    super.onClickChannelBoxContent(contentChannelBox, article, position)
  }

  override fun onClickShowMoreChannelBox(
    contentChannelBox: ModelContentChannelBox, content: ArrayList<Article>?
  ) {
    super.onClickShowMoreChannelBox(contentChannelBox, content)
  }

  override fun onClickShowMoreChannelBoxTracker(contentChannelBox: ModelContentChannelBox) {
    super.onClickShowMoreChannelBoxTracker(contentChannelBox)
  }
  //endregion
}
