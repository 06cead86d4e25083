/*
 * Bookmarks an article through the presenter's repository, then shows the bookmark message on the
 * main dispatcher, so the message always follows the repository call.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

class PopularBookmarkTask(
    private val presenter: PresenterCollectionPopular,
    private val article: Article
) {

    suspend fun execute() {
        presenter.articleRepository.bookmark(article)
        withContext(presenter.mainDispatcher) {
            presenter.ShowPopularBookmarkMessage()
        }
    }
}
