/*
 * Reports a finished bookmark to the view. It shows a success message, shows the indicator only if
 * the bookmarked url matches the open article, and records tracking.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.model.Article

suspend fun PresenterContentDetail.ShowBookmarkResult(articleToBookmark: Article) {
    viewLayer?.showSuccessBookmarkMessage()
    if (articleContent?.url == articleToBookmark.url) {
        viewLayer?.showBookmarkIndicator(true)
    }
    viewLayer?.trackBookmark(articleToBookmark, true, articleContent?.url == articleToBookmark.url)
}
