/*
 * Calls the view's trackBookmark with false for the given article; skipped when no view is
 * attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.Article

suspend fun TrackArticleUnbookmark(presenter: PresenterCollectionLatest, article: Article) {
    presenter.viewLayer?.trackBookmark(false, article)
}
