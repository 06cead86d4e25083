/*
 * Bookmarks the article in the repository, refreshes the presenter's bookmarks, and only then
 * shows the success message on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

/**
 * Menyimpan artikel ke bookmark lalu menampilkan pesan sukses.
 */
suspend fun ArticleBookmarkTask(
    presenter: PresenterIndexContent,
    article: Article
) {
    presenter.articleRepository.bookmark(article)
    presenter.updateBookmarks()
    withContext(presenter.mainDispatcher) {
        presenter.viewLayer?.showSuccessBookmarkMessage()
    }
}
