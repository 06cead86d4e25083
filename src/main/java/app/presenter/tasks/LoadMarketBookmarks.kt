/*
 * Wraps a market detail presenter so that invoke can fetch the bookmark list from its article
 * repository and store it.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail

class LoadMarketBookmarks(private val presenter: PresenterMarketDetail) {

    suspend fun invoke() {
        // Replaces the cached bookmark list without refreshing the view.
        presenter.bookmarks = presenter.articleRepository.getBookmarks()
    }

}
