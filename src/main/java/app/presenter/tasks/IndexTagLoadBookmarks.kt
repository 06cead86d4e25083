/*
 * Replaces the index tag presenter's bookmark list with the bookmarks saved in the repository.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag

suspend fun PresenterIndexTag.LoadBookmarks() {
    bookmarkList = articleRepository.getBookmarks()
}
