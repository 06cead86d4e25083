/*
 * Sends an article to the latest-collection view for bookmark tracking, always passing true as the
 * first argument; skipped without a view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.Article

internal suspend fun PresenterCollectionLatest.TrackLatestBookmark(articleData: Article) {
    this.viewLayer?.trackBookmark(true, articleData)
}
