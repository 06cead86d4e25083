/*
 * Refreshes bookmarks first, then either passes an unloaded article to updateArticle and stops, or
 * fetches it with related items and hands them to setContent.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.isUsingDarkTheme

internal suspend fun PresenterContentDetail.loadArticleContent(article: Article) {
    updateBookmarks()
    if (!article.isLoaded) {
        updateArticle(article)
        return
    }

    val articleWithRelated = articleRepository.getArticleWithRelated(article)
    val view = viewLayer
    // True only when a view exists and its theme matches the computed dark-theme state; no view
    // gives false.
    val setDarkTheme = if (view != null && isUsingDarkTheme(articleContent, isDarkMode) == view.isUsingDarkTheme) {
        true
    } else {
        false
    }
    setContent(articleWithRelated, setDarkTheme)
}
