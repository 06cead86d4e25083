/*
 * Holds two single-call tasks that remove an article's bookmark through the repository of either a
 * columnist presenter or a market-detail presenter.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import com.dalvolia.indonesia.model.Article

internal class UnBookmarkArticle(
    private val columnistPresenter: PresenterColumnist,
    private val article: Article
) {
    suspend operator fun invoke() {
        columnistPresenter.articleRepository.unBookmark(article)
    }

}

class UnBookmarkMarketArticle(
    private val presenter: PresenterMarketDetail,
    private val article: Article
) {

    /**
     * This invoke is not marked operator, so callers must write invoke() by name.
     */
    suspend fun invoke() {
        presenter.articleRepository.unBookmark(article)
    }

}
