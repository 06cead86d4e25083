/*
 * Shows one columnist's profile header and article list, and routes taps on that list to article
 * pages, market quotes, sharing, bookmarks and outside links, logging analytics events along the
 * way. onCreate reads the columnist from the launching intent, injects dependencies, attaches this
 * view to PresenterColumnist and wires the RecyclerView to ControllerScroll and
 * AdapterCollectionColumn. If a username is present, it asks the presenter to load. The presenter
 * answers through the ViewColumnist callbacks, each of which posts its adapter change onto the
 * RecyclerView's queue. The presenter stays attached until onDestroy.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.dispatch.IntentParcelableHelper

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionColumn
import com.dalvolia.indonesia.controller.ControllerScroll
import com.dalvolia.indonesia.databinding.ActivityColumnistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistBiography
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist
import com.dalvolia.indonesia.feature.viewlayer.ViewColumnist
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail

import javax.inject.Inject

import kotlin.jvm.JvmField

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@StabilityInferred(parameters = 0)
class ActivityDetailColumnist : ActivityBase(), ViewColumnist, ControllerScroll.PageListener, SwipeRefreshLayout.OnRefreshListener, InterfaceContentCollection, InterfaceColumnistBiography {
    /**
     * Assigned in onCreate before any view callback can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityColumnistBinding
    lateinit var controllerScroll: ControllerScroll
    lateinit var adapterCollectionColumn: AdapterCollectionColumn
    /**
     * Stays null when the intent action is not "action_columnist" or the extra is absent, and then
     * no load is started.
     */
    private var columnist: ModelColumnist? = null

    @Inject
    lateinit var presenterColumnist: PresenterColumnist

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Nullable injected field, so every tracker call below uses ?. and is skipped while it is
     * null.
     */
    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    /**
     * These overrides pass each call through to the inherited implementation unchanged.
     */
    override fun onPopularTagsLoad(tags: PopularTags) {
        super.onPopularTagsLoad(tags)
    }

    override fun onMarketFlashLoad(marketflash: ModelMarketflash) {
        super.onMarketFlashLoad(marketflash)
    }

    override fun onChannelBoxLoad() {
        super.onChannelBoxLoad()
    }

    override fun onContentLoad(collection: ModelItemCollection) {
        super.onContentLoad(collection)
    }

    /**
     * Reads and writes go straight to the inherited property; no extra state is kept here.
     */
    override var absoluteTimeID: String?
        get() = super.absoluteTimeID
        set(value) {
            super.absoluteTimeID = value
        }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // Only the "action_columnist" action reads a columnist; any other action leaves it null.
        when (intent.action) {
            "action_columnist" -> columnist = if (Build.VERSION.SDK_INT >= 33) {
                IntentParcelableHelper.getParcelable(intent) as ModelColumnist?
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("argument_columnist") as? ModelColumnist
            }
        }

        this.binding = ActivityColumnistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must run before the next line, because presenterColumnist is a lateinit
        // injected field.
        componentActivity?.inject(this)
        this.presenterColumnist.attachView(this)

        with(this) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setTitle(R.string.articles)
        }

        val linearLayoutManager = LinearLayoutManager(baseContext)

        // The activity is passed to ControllerScroll as its PageListener; the controller is added
        // as a scroll listener further down.
        this.controllerScroll = ControllerScroll(linearLayoutManager, this@ActivityDetailColumnist)

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        this.adapterCollectionColumn = AdapterCollectionColumn()
        // The adapter sends both item events and biography-link events back to this activity.
        this.adapterCollectionColumn.interfaceContentCollection = this
        this.adapterCollectionColumn.interfaceColumnistiography = this

        this.binding.swipeRefreshLayout.setOnRefreshListener(this)
        this.binding.recyclerview.addOnScrollListener(this.controllerScroll)
        this.binding.recyclerview.layoutManager = linearLayoutManager
        this.binding.recyclerview.adapter = this.adapterCollectionColumn

        // The check on username makes the !! safe here, since nothing between these two lines
        // reassigns columnist.
        if (columnist?.username != null)
            this@ActivityDetailColumnist.presenterColumnist.viewCreated(columnist!!)

    }

    override fun onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a destroyed
        // view.
        this.presenterColumnist.detachView()
        super.onDestroy()
    }

    override fun showSuccessLoadData() {
        // post defers the adapter change to the UI thread's queue, so presenter callbacks never
        // touch the adapter mid-layout.
        this.binding.recyclerview.post {
            this.adapterCollectionColumn.hideFotter()
        }
    }

    override fun showFailedLoadData(status: Long) {
        this.binding.recyclerview.post { }
    }

    override fun showLoadingProcess() {
        this.binding.recyclerview.post {
            this.adapterCollectionColumn.hideFotter()
        }
    }

    override fun showColumnistContent(contentCollectionList: Collection<Article>, metadata: ModelMetadata) {
        this.binding.recyclerview.post {
            // Copies the incoming collection into a fresh mutable list before appending it;
            // metadata is not used.
            this@ActivityDetailColumnist.adapterCollectionColumn.addAll(mutableListOf(*contentCollectionList.toTypedArray()))
        }
    }

    override fun showColumnistInfo(columnist: ModelColumnist) {
        this.binding.recyclerview.post {
            // Row 0 holds the columnist header, so only that row is redrawn.
            this.adapterCollectionColumn.columnist = columnist
            this.adapterCollectionColumn.notifyItemChanged(0)
        }
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        // Order matters: reset paging, empty the adapter, redraw, then reload. The spinner is
        // cleared right away rather than when the load finishes.
        this.controllerScroll.resetLoadmore()
        this.adapterCollectionColumn.collectionColumnList.clear()
        this.adapterCollectionColumn.notifyDataSetChanged()
        this@ActivityDetailColumnist.presenterColumnist.getNewsList()

        this.binding.swipeRefreshLayout.isRefreshing = false
    }

    @SuppressLint("DefaultLocale")
    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {
        // Builds parallel URL and title lists in adapter order for the detail screen. String
        // templates turn a null field into the text "null".
        val urls = this.adapterCollectionColumn.collectionColumnList.map { "${it.url}" }
        val links = ArrayList(urls)
    
        val titles = this.adapterCollectionColumn.collectionColumnList.map { "${it.title}" }
        val titleArray = ArrayList(titles)
    
        val origin = "Profil Kolumnis"
        this.toArticleDetail(content, isUsingDarkTheme, links, titleArray, origin, action = "action_detail_article")
        this.utilAnalyticTracker?.setAction(origin, "Open artikel", content.title)

        this.firebaseAnalyticHelper.trackEvent(
            "artikel", String.format("tap artikel %d", links.indexOf(content.url) + 1), "detail opini", "opini", destination = content.title
        )
    }

    override fun onClickShowMoreChannelBox(box: ModelContentChannelBox, list: ArrayList<Article>?) {
        super.onClickShowMoreChannelBox(box, list)
    }

    override fun onClickShowMoreChannelBoxTracker(box: ModelContentChannelBox) {
        super.onClickShowMoreChannelBoxTracker(box)
    }

    override fun onCollectionContentSelected(article: Article?, boxType: Long?, position: Int) {
        super.onCollectionContentSelected(article, boxType, position)
    }

    override fun onCollectionContentShowed(feed: ModelItemFeed?, boxType: Long?, position: Int) {
        super.onCollectionContentShowed(feed, boxType, position)
    }

    override fun onClickChannelBoxContent(box: ModelContentChannelBox, article: Article, position: Int) {
        super.onClickChannelBoxContent(box, article, position)
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        shareArticle(content)
    }

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        // The presenter stores the bookmark, and the local flag plus the row redraw make the
        // change show without a reload.
        this.presenterColumnist.bookmark(content)
        content.isBookmark = true
        this.adapterCollectionColumn.notifyItemChanged(position)
        Toast.makeText(baseContext, R.string.update_bookmark_berhasil, Toast.LENGTH_SHORT).show()
        // Adding and removing a bookmark send the same analytics action.
        this.sendBookmarkAnalytics(content)
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        // Mirrors onContentBookmarked with the flag cleared and its own toast text.
        this.presenterColumnist.unBookmark(content)
        content.isBookmark = false
        this.adapterCollectionColumn.notifyItemChanged(position)
        Toast.makeText(baseContext, R.string.update_bookmarkt_berhasil, Toast.LENGTH_SHORT).show()
        this.sendBookmarkAnalytics(content)
    }

    override fun onRecommendationSeeAll() {
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
    }

    override fun onSeeAllClickedWithContent(program: ArticleList) {
    }

    override fun onRelatedStockClicked(stock: String) {
        // The stock code is turned into a quote URL, which opens in the market detail screen.
        val url = stock.getQuoteURL()
        this.toMarketDetail(url)
    }

    override fun onColumnistTwitterSelected(url: String?) {
        // Null or blank links are ignored, so no intent starts and no event is tracked; the other
        // social handlers follow the same rule.
        if (url == null || url.isBlank()) return

        // Uri.parse accepts any text, and the system chooses which app opens it.
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        this.startActivity(intent)
        this.utilAnalyticTracker?.setAction("Profil Kolumnis", "Click Sosial Media", "Twitter")
    }

    override fun onColumnistFacebookSelected(url: String?) {
        if (url == null || url.isBlank()) return

        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        this.startActivity(intent)
        this.utilAnalyticTracker?.setAction("Profil Kolumnis", "Click Sosial Media", "Facebook")
    }

    override fun onColumnistGoogleSelected(url: String?) {
        if (url == null || url.isBlank()) return

        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        this.startActivity(intent)
        this.utilAnalyticTracker?.setAction("Profil Kolumnis", "Click Sosial Media", "Google Plus")
    }

    override fun onColumnistMailSelected(url: String?) {
        if (url == null || url.isBlank()) return

        // The value becomes the address part of a mailto URI, and the chooser lets the user pick a
        // mail app.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", url, null))
        this.intent.type = "text/plain"
        this.intent.putExtra(Intent.EXTRA_EMAIL, url)
        this.startActivity(Intent.createChooser(intent, "Send Email Using: "))
        this.utilAnalyticTracker?.setAction("Profil Kolumnis", "Click Sosial Media", "Email")
    }

    override fun onResume() {
        super.onResume()
        // Copied to a local val so the null checks below hold for the whole block.
        val columnist = this.columnist
        
        // Screens are tracked on every resume, but only when the columnist has a name; *arrayOf
        // spreads the name into the vararg.
        columnist?.name?.let {
            this.utilAnalyticTracker?.setScreen(String.format("Detail Kolumnis/%s", *arrayOf(it)))
            this.firebaseAnalyticHelper.trackScreenView(String.format("Kolumnis/Kolumnis Index/%s", *arrayOf(it)))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns false for every item, including home.
        return false
    }

    private fun sendBookmarkAnalytics(article: Article?) {
        this.utilAnalyticTracker?.setAction(
            "Bookmark", "News Feed/Add Bookmark", String.format("%s/%s/%s", article?.namaKanal, article?.newsId, article?.title)
        )
    }

    companion object {
        /**
         * Constant label for this screen, fixed at compile time.
         */
        const val CLASS_TAG = "Activity Columnist"
    }
}
