/*
 * View contract extending ViewBase with one callback that shows the article list.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewArticle : ViewBase{
    fun showArticleList()
}
