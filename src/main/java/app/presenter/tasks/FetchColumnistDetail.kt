/*
 * Loads the detail articles of the presenter's columnist by username. It first sets the loading
 * state on the main dispatcher, then fetches from the repository in the caller's context, then
 * hands the list back on the main dispatcher. It returns without any effect when the columnist or
 * its username is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist
import kotlinx.coroutines.withContext

internal class FetchColumnistDetail(
    private val columnistPresenter: PresenterColumnist
) {
    suspend operator fun invoke() {
        val columnist = columnistPresenter.columnist ?: return
        val username = columnist.username ?: return

        withContext(columnistPresenter.mainDispatcher) {
            setLoadingProcessAction(columnistPresenter)
        }

        val articleList = columnistPresenter.articleRepository
                .getColumnistDetail(username)

        withContext(columnistPresenter.mainDispatcher) {
            columnistArticleListAction(this, articleList, columnistPresenter)
        }
    }
}
