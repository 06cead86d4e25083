/*
 * Replaces the presenter's cached bookmark URLs with the repository's current list.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch

internal suspend fun PresenterSearch.updateBookmarks() {
    bookmarkUrls = articleRepository.getBookmarks()
}
