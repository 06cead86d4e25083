/*
 * Declares the view calls that every content detail screen shares: title, body, metadata, tags,
 * related and other feed lists, monetize space, recommendations and bookmark feedback. Each
 * content view interface in this package except the parent and web ones extends it. A presenter
 * can therefore fill the common parts of any such screen through this type alone.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.model.ModelMonetize

interface ViewContentBase : ViewBase {
    fun showContentTagging(contentTagging: ArrayList<String>)
    fun showContentRelated(contentRelated: Collection<ModelItemFeed>)
    fun showContentOther(contentOther: Collection<ModelItemFeed>)
    fun showContentTitle(contentTitle: String)
    fun showContentDate(contentDate: String)
    fun showContentReporter(contentReporter: String)
    fun showContentEditor(contentEditor: String)
    fun showContentSubTitle(contentSubtitle: String)
    fun showContentBody(contentBody: String)
    fun showCommentAction(isCommentNumberShow : Boolean, contentData: ModelContent)
    /**
     * The quote is nullable, so implementations must handle content that has no market data.
     */
    fun showContentRelatedMarketData(stockData: ModelQuote?)
    fun showMonetizeSpace(monetizeList : Collection<ModelMonetize>)
    fun showRecommendation(recommendation: ValueRecommendation)
    fun hideRecommendation()
    fun showContentRelatedMarketDataCode(contentCode: String)
    fun showBookmarkIndicator(isBookmark: Boolean)
    fun showSuccessBookmarkMessage()
    fun showSuccessUnbookmarkMessage()
    /**
     * Both Topik calls accept null, so an implementation must cope with content that has no Topik
     * item.
     */
    fun showContentTopik(contentTopik: ModelItemFeed?)
    fun onTopikItemSelected(contentTopik: ModelItemFeed?)

}
