/*
 * Aggregate callback contract for a content detail screen. It inherits
 * WidgetContentHtml.ContentListener, InterfaceContentCollection and InterfaceLiveReport, and adds
 * detail hooks for bookmarking, comments, zoom, market codes, the next article, topics, tags, the
 * cover, audio binding and reading the description. Implementers must also override the inherited
 * abstract onRecommendationSeeAll.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import androidx.media3.ui.PlayerView

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.ModelDetailCover
import com.dalvolia.indonesia.widget.WidgetContentHtml

interface ContentDetailListener : WidgetContentHtml.ContentListener, InterfaceContentCollection, InterfaceLiveReport {

    /**
     * position is nullable and article defaults to null, so callers may pass neither an index nor
     * an article.
     */
    fun onContentDetailShowed(position: Int?, spm: String, article: Article? = null)
    fun onDetailBookmarked()
    fun onDetailUnBookmarked()
  fun onCommentClick()
    fun onZoomClick(position: Int, isMultiPhoto: Boolean)
    fun onMarketClicked(code: String)
    fun onNextArticle(article: Article)
    fun onTopikItemSelected(content: Article?)
    fun onContentTaggingSelected(keyword: String, position: Int)
    fun onCoverClick(cover: ModelDetailCover)
    /**
     * Hands over a media3 PlayerView and an hls string for the implementer to bind.
     */
    fun onBindAudio(playerView: PlayerView, hls: String)
    fun onReadDescription()

}
