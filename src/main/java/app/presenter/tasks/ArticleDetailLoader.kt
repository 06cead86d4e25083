/*
 * Loads a lite article detail by id and hands it, with the position, to the view on the main
 * dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withContext

suspend fun ArticleDetailLoader(presenter: PresenterCollectionLatest, articleId: String, position: Int) {
    // Any Exception from the fetch or the view update is swallowed silently.
    try {
        val modelContentLite = presenter.articleRepository.getArticleDetailLite(articleId)

        // A null or empty title skips the view update.
        val notEmpty = modelContentLite.title.orEmpty().isNotEmpty()
        if (notEmpty) {
            withContext(presenter.mainDispatcher) {
                presenter.viewLayer?.updateOnThisDay(modelContentLite, position)
            }
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
