package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex
import com.dalvolia.indonesia.model.Article

/**
 * Schedule Task: Bookmark an article of the CuapCuan Index Presenter.
 */
class BookmarkCuapArticleTask(
        private val presenter: PresenterCuapCuanIndex,
        private val article: Article
) {

    /**
     * Runs on the caller's thread, and the list refresh must follow the repository write.
     */
    fun execute() {
        // bookmark article
        presenter.articleRepository.bookmark(article)
        //Update bookmark list
        presenter.updateBookmarkList()
    }
}
