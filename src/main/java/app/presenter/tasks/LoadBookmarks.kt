/*
 * Overwrites the presenter's bookmarkUrls with the repository's getBookmarks result and posts
 * nothing to the view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist

internal class LoadBookmarks(private val columnistPresenter: PresenterColumnist) {
    suspend operator fun invoke() {
        columnistPresenter.bookmarkUrls = columnistPresenter.articleRepository
                                                            .getBookmarks()
    }
}
