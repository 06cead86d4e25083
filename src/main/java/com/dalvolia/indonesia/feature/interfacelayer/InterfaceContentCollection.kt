/*
 * Broad callback contract for content lists and collections, extending InterfaceContentOnLoad and
 * ChannelBoxListener. Every member declared here has a default body except onRecommendationSeeAll,
 * so implementers must override that one and may pick among the rest. Feed-based and Article-based
 * overloads of select and bookmark callbacks sit side by side.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.item.ModelItemFeed

import java.util.ArrayList

interface InterfaceContentCollection : InterfaceContentOnLoad, ChannelBoxListener {
  /**
   * The default getter always returns DEFAULT_KEY and the default setter ignores its value, so
   * unless overridden, writes are lost and reads never change.
   */
  var absoluteTimeID: String?
    get() = "DEFAULT_KEY"
    set(value) {}

  fun onCollectionContentShowed(data: ModelItemFeed?, collectionType: Long?, position: Int) {}

  fun onSeeAllClickedWithContent(program: ArticleList) {}

  fun onCollectionContentSelected(
      content: Article?,
      collectionType: Long?,
      position: Int,
  ) {}

  fun onContentShowed(position: Int, content: Article, sectionType: Long?) {}

  /**
   * sectionType is Int? here, while the other content callbacks take a Long? sectionType or
   * collectionType.
   */
  fun onContentSelected(
      content: Article,
      isUsingDarkTheme: Boolean = false,
      sectionType: Int? = null,
  ) {}

  // The older detail pager's lists pass the feed model.
  fun onContentSelected(feed: ModelItemFeed) {}

  fun onContentBookmarked(feed: ModelItemFeed, position: Int) {}

  fun onContentUnBookmarked(feed: ModelItemFeed, position: Int) {}

  /**
   * The Article overload takes an optional sectionType that defaults to null, but its unbookmark
   * counterpart has no sectionType.
   */
  fun onContentBookmarked(
      content: Article,
      position: Int,
      sectionType: Long? = null,
      ) {}

  fun onContentUnBookmarked(content: Article, position: Int) {}

  fun onContentShared(
      content: Article,
      sectionType: Long? = null,
      ) {}

  /**
   * sectionType is required here, and contents defaults to null.
   */
  fun onSeeAllClicked(
      sectionType: Long,
      contents: ArrayList<Article>? = null,
      ) {}

  fun onRecommendationSeeAll()

  fun onRelatedStockClicked(stock: String) {}
}
