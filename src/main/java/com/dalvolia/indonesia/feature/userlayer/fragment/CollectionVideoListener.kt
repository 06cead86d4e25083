/*
 * Adapter callback for the TV fragment's video list. Each call maps the tapped Article back to the
 * feed item with the same url and forwards it to FragmentHomeTele, whose presenter handles
 * bookmark changes and whose tracker records them. Calls with no matching feed item skip the
 * fragment step.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import java.util.ArrayList

/**
 * The TV tab's video list: a tapped video opens in the detail pager, bookmarks go through the feed
 * presenter and are tracked, shares use the share sheet.
 */
class CollectionVideoListener(private val fragment: FragmentHomeTele) : InterfaceContentCollection {

    /**
     * Scans the fragment's adapter list on each call, keeping only ModelItemFeed entries; the
     * first url match wins, and two null urls count as a match.
     */
    private fun feedItem(content: Article): ModelItemFeed? =
        fragment.adapterCollectionTelevision.collectionContentList
            .filterIsInstance<ModelItemFeed>().firstOrNull { it.url == content.url }

    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, sectionType: Int?) {
        feedItem(content)?.let { fragment.newsItemSelected(it) }
    }

    override fun onContentBookmarked(content: Article, position: Int, sectionType: Long?) {
        // The presenter call is skipped when presenterCollectionLatest is null, but tracking still
        // runs if a feed item matches.
        fragment.presenterCollectionLatest?.bookmark(content)
        feedItem(content)?.let { fragment.initializeBookmarkTracker(it, true) }
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        fragment.presenterCollectionLatest?.unBookmark(content)
        feedItem(content)?.let { fragment.initializeBookmarkTracker(it, false) }
    }

    override fun onContentShared(content: Article, sectionType: Long?) {
        fragment.requireContext().shareArticle(content)
    }

    override fun onContentShowed(position: Int, content: Article, sectionType: Long?) {}
    override fun onSeeAllClickedWithContent(program: ArticleList) {}
    override fun onSeeAllClicked(sectionType: Long, contents: ArrayList<Article>?) {}
    override fun onRecommendationSeeAll() {}
    override fun onRelatedStockClicked(stock: String) {}
}
