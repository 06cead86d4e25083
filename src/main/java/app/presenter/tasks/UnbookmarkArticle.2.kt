package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import com.dalvolia.indonesia.model.Article

class UnbookmarkArticle(
    private val presenter: PresenterMarketDetail,
    private val article: Article
) {

    suspend fun invoke() {
        // Only the repository changes, with no view update or bookmark list refresh afterwards.
        presenter.articleRepository.unBookmark(article)
    }

}
