/*
 * Refreshes bookmarks before loading the article by id and type.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

internal suspend fun PresenterContentDetail.loadContentDetailBookmark(id: String, type: String) {
    updateBookmarks()
    loadArticle(id, type)
}
