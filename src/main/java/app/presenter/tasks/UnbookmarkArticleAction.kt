/*
 * Removes an article's bookmark through the repository, then calls showUnbookmarkSuccess on the
 * main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

class UnbookmarkArticleAction(
    private val presenter: PresenterCollectionPopular,
    private val article: Article
) {
    suspend fun run() {
        presenter.articleRepository.unBookmark(article)
        // Reached only if unBookmark returns normally; a thrown exception skips the success step.
        withContext(presenter.mainDispatcher) {
            showUnbookmarkSuccess(presenter)
        }
    }
}
