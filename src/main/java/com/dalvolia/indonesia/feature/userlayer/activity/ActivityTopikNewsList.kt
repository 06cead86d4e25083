/*
 * Shows a paged, filterable list of articles for one topic, passed in through the launching
 * intent, and opens the detail screen when an article is tapped. Lifecycle and menu events call
 * into an injected presenter, which reports back through the view callbacks that fill the adapter
 * and set its footer status. Paging state sits in metadata: a scroll controller calls onLoadMore
 * near the end of the list, and refresh or a filter change clears metadata, the adapter list and
 * the scroll controller, then requests page 1 again. Bookmarks, filters, screens and taps are also
 * sent to two analytics helpers.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionTopik
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.ActivityTopikNewslistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList
import com.dalvolia.indonesia.feature.viewlayer.ViewTopikList
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.model.listing.ModelListingTopik
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the callback target for the adapter, the scroll controller
 * and swipe-to-refresh.
 */
class ActivityTopikNewsList : ActivityBase(), ViewTopikList,ControllerScroll.PageListener,
    SwipeRefreshLayout.OnRefreshListener, InterfaceContentCollection  {

    /**
     * Paging state from the most recent showResult; it is null after a reset until the next page
     * arrives, so onLoadMore does nothing during that gap.
     */
    internal var metadata: ModelMetadata? = null

    private var menu: Menu? = null

    /**
     * The active filter, read by every page request and by the analytics labels.
     */
    internal var newsType : TopikNewsType = TopikNewsType.TERBARU

    internal lateinit var adapterCollectionTopik: AdapterCollectionTopik

    internal lateinit var controllerScroll: ControllerScroll

    var itemTopik : Article? = null

    @Inject
    lateinit var presenterTopikList: PresenterTopikList

    @Inject
    @JvmField
    var utilAnalyticTracker : UtilAnalyticSender? = null

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Set by trackScreen and passed to the detail screen; onResume runs after onCreate, so it is
     * set before any article can be tapped.
     */
    var screenName: String? = null

    private lateinit var binding: ActivityTopikNewslistBinding

    /**
     * Toolbar initializer
     * Will set basic toolbar settings, including title
     */
    private fun setupToolbar(){

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Topik"
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.toolbar.setTitleTextAppearance(this,R.style.TopikTitleTextView)

    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(baseContext)

        val dividerItemDecoration = ControllerDecorationLine(baseContext, R.drawable.sp_widget_devider_content)

        // The scroll controller drives onLoadMore through the same layout manager the RecyclerView
        // uses.
        controllerScroll = ControllerScroll(layoutManager,this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapterCollectionTopik = AdapterCollectionTopik(baseContext)

        binding.swiperefreshlayout.setOnRefreshListener(this)
        binding.recyclerview.addItemDecoration(dividerItemDecoration, 0)
        binding.recyclerview.addOnScrollListener(controllerScroll)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapterCollectionTopik
        adapterCollectionTopik.interfaceContentCollection = this
        // The adapter gets the topic article and the filter here, so itemTopik must already be
        // read from the intent.
        adapterCollectionTopik.itemTopik = itemTopik
        adapterCollectionTopik.newsType = newsType

    }

    private fun trackSectionClick(section : String) {

        // Labels passed here come from onOptionsItemSelected, e.g. "tap foto" for the photo
        // filter.
        firebaseAnalyticHelper.trackEvent(
                "section",section,"topik", "wptopik","2"
        )

    }

    fun initializePresenter() {
        // Injection has to run before any use of presenterTopikList, which is lateinit.
        componentActivity?.inject(this)
        presenterTopikList.attachView(this)

    }

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        presenterTopikList.bookmark(content)
        // The article is marked locally right after the presenter call, and only its row is
        // redrawn.
        content.isBookmark = true
        adapterCollectionTopik.notifyItemChanged(position)
        Toast.makeText(baseContext, R.string.CNBC_SIGN_SAVED_CONTENT,Toast.LENGTH_SHORT).show()
        trackBookmarkAction(content,true)
    }

    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {

        // Five lists are built in parallel over the adapter's items, so the same index points to
        // the same article in each list and matches argument_position.
        val titlelist : ArrayList<String?> = ArrayList()
        val urllist : ArrayList<String?> = ArrayList()
        val datelist : ArrayList<String?> = ArrayList()
        val listnamachanel : ArrayList<String?> = ArrayList()
        val listId : ArrayList<Int> = ArrayList()
        val intent = Intent(baseContext,ActivityDetailContent::class.java)

        adapterCollectionTopik.collectionResultList.forEach {
            urllist.add(it.url)
        }

        adapterCollectionTopik.collectionResultList.forEach {
            titlelist.add(it.title)
        }

        adapterCollectionTopik.collectionResultList.forEach {
            datelist.add(it.publish +", "+ it.reporter)
        }

        adapterCollectionTopik.collectionResultList.forEach {
            listnamachanel.add(it.namaKanal)
        }

        adapterCollectionTopik.collectionResultList.forEach {
            // Articles without an id are sent as 0 so the id list keeps the same length as the
            // others.
            listId.add(it.newsId?:0)
        }

        val formatString = "artikel %s"
        val formatStringClick = "tap artikel %d"
        val value = String.format(formatString, newsType.eventName.lowercase())
        // The position is the index of the first article with the same URL. If the tapped article
        // is third, indexOf returns 2 and the label becomes "tap artikel 3".
        val click = String.format(formatStringClick, urllist.indexOf(content.url) +1)
        // The event name uses the lowercased filter, e.g. "artikel video".
        firebaseAnalyticHelper.trackEvent(value,click,"topik", "wptopik","2",titlelist[urllist.indexOf(content.url)])

        intent.action = "action_detail_article"
        intent.putExtra("argument_analytic_lefthand",screenName)
        intent.putStringArrayListExtra("argument_url",  urllist)
        intent.putStringArrayListExtra("argument_title",  titlelist)
        intent.putStringArrayListExtra("argument_date",  datelist)
        intent.putStringArrayListExtra("argument_channel",  listnamachanel)
        intent.putExtra("argument_position",  urllist.indexOf(content.url))
        intent.putIntegerArrayListExtra("list_id", listId)
        startActivity(intent)
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        presenterTopikList.unBookmark(content)
        content.isBookmark = false
        adapterCollectionTopik.notifyItemChanged(position)
        Toast.makeText(baseContext, R.string.CNBC_SIGN_UNSAVED_CONTENT,Toast.LENGTH_SHORT).show()
        trackBookmarkAction(content,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTopikNewslistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, itemTopik stays null and the analytics labels show "null" in
        // its place.
        val extraItemTopik: Article? =  intent?.getParcelableExtra("topik item")
        extraItemTopik?.let { itemTopik = it }

        // Order matters: inject, build the adapter with the topic and filter, set up the toolbar,
        // then request page 1.
        initializePresenter()
        setupRecyclerView()
        setupToolbar()
        loadInitialData()
        presenterTopikList.viewCreated(this)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.menu_topik_news_list,menu)
        return true
    }


    override fun onDestroy() {
        // The view is detached before super.onDestroy so the presenter stops calling back into
        // this screen once it is destroyed.
        presenterTopikList.detachView()
        super.onDestroy()
    }

    /**
     * The next page comes from metadata. For example, with page 2 of 5 stored, page 3 is requested
     * and metadata.page becomes 3 in place. A null metadata means no page has loaded since the last
     * reset, so nothing is requested.
     */
    override fun onLoadMore() {
        if (metadata != null && (metadata!!.page < metadata!!.totalPage)) {
            presenterTopikList.getNewsListNew(++metadata!!.page, newsType)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // This first when does the reload, so the tracking below already sees the new newsType.
        when (item.itemId){

            android.R.id.home -> onBackPressed()
            R.id.terbaru -> reloadNewData(TopikNewsType.TERBARU)
            R.id.foto -> reloadNewData(TopikNewsType.FOTO)
            R.id.infografis -> reloadNewData(TopikNewsType.INFOGRAFIS)
            R.id.video -> reloadNewData(TopikNewsType.VIDEO)

        }

        when(item.itemId){

            // Only the four filter items are tracked; the home item only navigates back. Every
            // item returns true, including ones not listed.
            R.id.terbaru,
            R.id.video,
            R.id.infografis,
            R.id.foto -> {

                trackFilterAction()
                trackScreen()
                val category = String.format("tap %s", newsType.eventName.lowercase())
                trackSectionClick(category)

            }

        }

        return true
    }

    override fun onRecommendationSeeAll() {
        //Do nothing
    }

    override fun onSeeAllClickedWithContent(program: ArticleList) {}

    override fun onSeeAllClicked(sectionType: Long, contents: ArrayList<Article>?) {}

    override fun onContentShowed(position: Int, content: Article, sectionType: Long?) {}

    override fun onContentShared(content: Article, sectionType: Long?) {
        shareArticle(content)
    }

    override fun onRelatedStockClicked(stock: String) {
        toMarketDetail(stock.getQuoteURL())
    }

    override fun onRefresh() {
        // The clearing is posted to the RecyclerView queue and runs after the page-1 request below
        // has been started.
        binding.recyclerview.post {
            metadata = null
            controllerScroll.resetLoadmore()
            adapterCollectionTopik.collectionResultList.clear()
            adapterCollectionTopik.relativeTime = ControllerRelativeTime()
            adapterCollectionTopik.notifyDataSetChanged()
        }
        presenterTopikList.getNewsListNew(1,newsType)
        // The spinner is hidden right away instead of waiting for the result; showResult enables
        // swipe again.
        binding.swiperefreshlayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun reloadNewData(type: TopikNewsType){
        // newsType changes at once, before the posted reset, so the request below already uses the
        // new filter.
        this.newsType = type
        binding.recyclerview.post {
            metadata = null
            controllerScroll.resetLoadmore()
            adapterCollectionTopik.newsType = newsType
            adapterCollectionTopik.collectionResultList.clear()
            adapterCollectionTopik.relativeTime = ControllerRelativeTime()
            adapterCollectionTopik.notifyDataSetChanged()
        }
        presenterTopikList.getNewsListNew(1,newsType)
        binding.swiperefreshlayout.isRefreshing = false
    }

    override fun showEmptyResult() {
        binding.recyclerview.post {
            // The -18 footer status comes with an emptied list, so only the footer is left.
            adapterCollectionTopik.footerStatusCode = -18L
            adapterCollectionTopik.collectionResultList.clear()
            adapterCollectionTopik.notifyDataSetChanged()
        }
    }

    override fun showFailedLoadData(errorCode : Long) {

        // Code -5 with nothing loaded shows the empty state instead. Any other code, or -5 while
        // items are already shown, only updates the footer status.
        if (errorCode == -5L){
            if (adapterCollectionTopik.collectionResultList.size == 0){
                showEmptyResult()
                return
            }
        }

        binding.recyclerview.post {
            adapterCollectionTopik.footerStatusCode = errorCode
            // The footer is the adapter's last position, so only that row is redrawn.
            adapterCollectionTopik.notifyItemChanged(adapterCollectionTopik.itemCount -1)
        }
    }

    override fun showLoadingProcess() {
        binding.recyclerview.post {
            adapterCollectionTopik.footerStatusCode = -2L
            adapterCollectionTopik.notifyItemChanged(adapterCollectionTopik.itemCount - 1)
        }
    }

    override fun showResult(resultList: Collection<Article>?, metadata: ModelMetadata?, article: ModelListingTopik?) {
        this.metadata = metadata
        binding.swiperefreshlayout.isEnabled = true
        // Inserted positions are offset by 2 from list indices. With 10 items shown and 10 more
        // arriving, rows 12 through 21 are reported as inserted.
        val positionStart = adapterCollectionTopik.collectionResultList.size
        resultList?.let { adapterCollectionTopik.collectionResultList.addAll(it) }
        adapterCollectionTopik.notifyItemRangeInserted(positionStart + 2, adapterCollectionTopik.collectionResultList.size - positionStart)
    }

    override fun showSuccessLoadData() {
        // Unlike the other status setters, this one runs at once instead of posting to the
        // RecyclerView.
        adapterCollectionTopik.footerStatusCode = -6L
        adapterCollectionTopik.notifyItemChanged(adapterCollectionTopik.itemCount - 1)
    }

    private fun trackBookmarkAction(content: Article?, isbookmark: Boolean) {
        utilAnalyticTracker?.setAction(
            "Bookmark",
            if (isbookmark) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark",
            String.format("%s/%s/%s",content?.namaKanal,content?.newsId,content?.title)
        )
    }

    private fun loadInitialData() {
        // The presenter gets the topic article before the first request, so that request uses it.
        presenterTopikList.topikItem = itemTopik
        presenterTopikList.getNewsListNew(1, newsType)
    }

    private fun trackFilterAction() {

        val titleAnalytic = newsType.eventName

        utilAnalyticTracker?.setAction("List Artikel Topik","Filter", "Topik/${itemTopik?.title}/$titleAnalytic")

    }

    private fun trackScreen() {

        val titleAnalytic = newsType.eventName
        // Stored without the filter suffix, while the setScreen call below adds "/<eventName>".
        screenName = "Topik/${itemTopik?.title}"
        utilAnalyticTracker?.setScreen("$screenName/$titleAnalytic")
        firebaseAnalyticHelper.trackScreenView("Topik/${itemTopik?.title}")

    }

    /**
     * The four filters in the options menu; eventName is both the analytics label and, lowercased,
     * part of the event names.
     */
    enum class TopikNewsType {
        TERBARU, FOTO, VIDEO, INFOGRAFIS;

        val eventName: String
            get() = when (this) {
                FOTO -> "Foto"
                TERBARU -> "Terbaru"
                VIDEO -> "Video"
                INFOGRAFIS -> "Infografis"
            }
    }

    companion object {
        const val CLASS_TAG = "Activity Topik List"

    }

}
