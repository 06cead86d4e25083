package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex
import com.dalvolia.indonesia.model.Article

/**
 * Schedule task: UnBookmark an article of the CuapCuan Index Presenter.
 */
class UnbookmarkCuapArticleTask(
        private val presenter: PresenterCuapCuanIndex,
        private val article: Article
) {

    /**
     * Runs on the caller's thread and refreshes the bookmark list after the removal.
     */
    fun execute() {
        presenter.articleRepository.unBookmark(article)
        presenter.updateBookmarkList()
    }
}
