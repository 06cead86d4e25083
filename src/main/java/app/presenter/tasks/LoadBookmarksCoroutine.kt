/*
 * Reads the repository's bookmarks and stores them in the presenter's bookmarkUrl field.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

suspend fun PresenterCollectionLatest.LoadBookmarksCoroutine() {
    bookmarkUrl = articleRepository.bookmarks
}
