/*
 * Declares what an article detail screen must provide: the current theme, loading states,
 * description and comment rendering with a base URL, web and video playback, ads and banners,
 * pagination, content updates by index and bookmark feedback.
 */
package com.dalvolia.indonesia.feature.viewlayer

import android.content.res.Resources
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.DetailArticleData
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.monetize.model.ModelMonetize

interface ViewContentDetail : ViewBase {

    /**
     * A read-only property the implementer supplies, so the current theme is read from the view
     * itself.
     */
    val isUsingDarkTheme: Boolean

    fun showInterstitialAds()

    fun showPagination(page: Int, totalPage: Int)

    fun setLoading()

    fun setLoadingFinish()

    fun setLoadingFailed()

    fun setDescription(content: String, baseUrl: String)

    fun setComment(content: Article?, baseUrl: String)

    fun loadArticleWebView(url: String)

    fun hideCustomView()

    fun loadStickyBanner(modelMonetize: ModelMonetize)

    /**
     * The default scroll = false belongs to this declaration; an override cannot redeclare it, so
     * updateContent(article, 2) through this interface becomes updateContent(article, 2, false).
     */
    fun updateContent(content: ModelDetailArticle, index: Int, scroll: Boolean = false)

    /**
     * Overload taking DetailArticleData; which overload runs depends on the static type of the
     * first argument.
     */
    fun updateContent(content: DetailArticleData, index: Int, scroll: Boolean = false)

    fun showItems(data: ArrayList<DetailArticleData>, shouldTrack: Boolean)

    fun trackBookmark(content: Article, isBookmark: Boolean, isDetail: Boolean)

    fun showSuccessBookmarkMessage()

    fun showSuccessUnBookmarkMessage()

    fun showBookmarkIndicator(bookmarkIndicator: Boolean)

    fun showVideo(hls: String)

    fun showVerticalVideo()

    /**
     * Receives the new theme flag, while isUsingDarkTheme reports the current one.
     */
    fun updateTheme(isDarkTheme: Boolean)

    /**
     * Exposes the implementer's android Resources through the view interface.
     */
    fun getResource(): Resources
}
