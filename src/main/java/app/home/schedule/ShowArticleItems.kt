/*
 * Passes the list's articles to the view, and does nothing when viewLayer is null.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import com.dalvolia.indonesia.model.ArticleList

suspend fun PresenterHomeWatch.ShowArticleItems(articleList: ArticleList) {
    viewLayer?.showItem(articleList.articles)
}
