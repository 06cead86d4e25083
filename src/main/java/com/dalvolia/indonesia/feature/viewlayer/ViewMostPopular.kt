/*
 * Declares a loading toggle taking a Boolean, an article list update, and bookmark and unbookmark
 * success messages.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article

interface ViewMostPopular: ViewBase{
    fun showLoading(isLoading : Boolean);
    fun updateArticles(articles :List<Article>)
    fun showSuccessBookmarkMessage()
    fun showSuccessUnBookmarkMessage()
}
