/*
 * Loads "video" articles, numbers each one and marks its bookmark state, then shows them on
 * mainDispatcher.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import kotlinx.coroutines.withContext

suspend fun PresenterHomeWatch.LoadVideoArticles() {
    try {
        val list = articleRepository.getArticles("video")
        // articleNo is zero-based, so the third article gets 2; bookmark is true when bookmarks
        // holds the article's url.
        list.articles.forEachIndexed { index, article ->
            article.articleNo = index
            article.bookmark = bookmarks.contains(article.url)
        }
        withContext(mainDispatcher) {
            ShowArticleItems(list)
        }

    } catch (e: Exception) {
        // Loading failures are ignored
    }
}
