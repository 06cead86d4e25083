/*
 * Shows a list of articles passed in by the launching intent, in a vertical RecyclerView under a
 * toolbar titled from the "title" extra. The "content" extra goes to the injected
 * PresenterIndexContent. The class serves as that presenter's view, receiving list content and
 * bookmark results. It is also the adapter's click listener and turns taps into article detail,
 * share, bookmark or market screens. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionIndex
import com.dalvolia.indonesia.databinding.ActivityIndexBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionContent
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.utilities.UtilString
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import javax.inject.Inject

/**
 * Many overrides below only call the interface's default implementation; the ones with their own
 * body carry the screen's real behaviour.
 */
class ActivityIndexContent : ActivityBase(), ViewCollectionContent, InterfaceContentCollection {

    /**
     * Set by componentActivity injection in onCreate, so no presenter call may run before that
     * point.
     */
    @Inject
    lateinit var presenterIndex: PresenterIndexContent
    private lateinit var binding: ActivityIndexBinding
    private lateinit var adapterIndex: AdapterCollectionIndex
    /**
     * Null when the intent has no "title" extra, in which case the action bar keeps its default
     * title.
     */
    private var title: String? = null

    override fun onClickShowMoreChannelBox(box: ModelContentChannelBox, list: ArrayList<Article>?) {
        super.onClickShowMoreChannelBox(box, list)
    }

    override fun onClickShowMoreChannelBoxTracker(box: ModelContentChannelBox) {
        super.onClickShowMoreChannelBoxTracker(box)
    }

    override fun onClickChannelBoxContent(box: ModelContentChannelBox, content: Article, position: Int) {
        super.onClickChannelBoxContent(box, content, position)
    }

    override fun onContentLoad(collection: ModelItemCollection) {
        super.onContentLoad(collection)
    }

    /**
     * Builds URL and title lists from every adapter item in the same order, mapping nulls to empty
     * strings so indices stay aligned. For example, items with URLs a, null, c give ["a","","c"].
     * Detail opens only when the tapped article has a URL; otherwise the tap does nothing.
     */
    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {

        var getPos = adapterIndex.collectionContentList.map { it.url.orEmpty() }
        val itemUrl = ArrayList(getPos)
        val itemTitle = ArrayList(adapterIndex.collectionContentList.map { it.title.orEmpty() })
        if (content.url != null) {
            toArticleDetail(content, isUsingDarkTheme, itemUrl, itemTitle)
        }
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        shareArticle(content)
    }

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        presenterIndex.bookmark(content)
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        presenterIndex.unBookmark(content)
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {}
    override fun onCollectionContentSelected(feed: Article?, type: Long?, position: Int) {
        super.onCollectionContentSelected(feed, type, position)
    }

    override fun onCollectionContentShowed(feed: ModelItemFeed?, type: Long?, position: Int) {
        super.onCollectionContentShowed(feed, type, position)
    }

    /**
     * Converts the stock code to its quote URL with getQuoteURL and opens the market detail screen
     * for it.
     */
    override fun onRelatedStockClicked(stock: String) {
        toMarketDetail(stock.getQuoteURL())
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {}
    override fun onSeeAllClickedWithContent(program: ArticleList) {}
    override var absoluteTimeID: String?
        get() = super.absoluteTimeID
        set(value) {
            super.absoluteTimeID = value
        }


    override fun onRecommendationSeeAll() {}

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        componentActivity?.inject(this)
        // Attached before viewCreated so the presenter has a view to call back into.
        presenterIndex.attachView(this)
        intent.apply {
            title = getStringExtra("title")
            // If the extra is absent, the presenter is never given content and the list stays
            // empty.
            getParcelableArrayListExtra<Article>("content")?.let {
                presenterIndex.viewCreated(it)
            }
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Shown in title case; the raw extra is kept unchanged in the field.
        title?.let {
            supportActionBar?.title = UtilString.toTitleCase(it)
        }
        val linearLayoutManager = LinearLayoutManager(baseContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        adapterIndex = AdapterCollectionIndex(false)
        adapterIndex.interfaceContentCollection = this
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.adapter = adapterIndex
        // Pull-to-refresh is switched off, so the list changes only through presenter callbacks.
        binding.swiperefreshlayout.isRefreshing = false
        binding.swiperefreshlayout.isEnabled = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showCollectionContent(collectionFeedList: ArrayList<Article>) {
        // Appends instead of replacing, so a second call with the same articles shows them twice;
        // notifyDataSetChanged then redraws the whole list.
        adapterIndex.collectionContentList.addAll(collectionFeedList)
        adapterIndex.notifyDataSetChanged()
    }

    override fun showSuccessBookmarkMessage() {
        Toast.makeText(this, R.string.bookmark_app_title, Toast.LENGTH_SHORT).show()
    }

    override fun showSuccessUnBookmarkMessage() {
        Toast.makeText(this, R.string.unbookmark_app_title, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns true for every item, so all menu selections count as handled here; only the home
     * button acts, going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onChannelBoxLoad() {
        super.onChannelBoxLoad()
    }

    override fun onMarketFlashLoad(marketflash: ModelMarketflash) {
        super.onMarketFlashLoad(marketflash)
    }

    override fun onPopularTagsLoad(populartags: PopularTags) {
        super.onPopularTagsLoad(populartags)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops its reference to this activity.
        presenterIndex.detachView()
        super.onDestroy()
    }

    companion object {
        const val CLASS_TAG = "Activity Index"
    }
}
