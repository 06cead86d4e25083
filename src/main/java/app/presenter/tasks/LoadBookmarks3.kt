package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail

class LoadBookmarks3(private val presenter: PresenterMarketDetail) {

    suspend fun invoke() {
        // Replaces the cached bookmark list without refreshing the view.
        presenter.bookmarks = presenter.articleRepository.getBookmarks()
    }

}
