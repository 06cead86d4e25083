/*
 * Runs a first-page market search for the presenter's keyword. It delivers the articles to the
 * view, or null when the reported page exceeds totalPage.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import kotlinx.coroutines.withContext

class SearchMarketArticles(private val presenter: PresenterMarketDetail) {

    suspend fun invoke() {
        // Nothing happens when keyword is null.
        presenter.keyword?.let { keyword ->
            val result = presenter.articleRepository.getSearchResult(keyword, 1, "market")
            withContext(presenter.mainDispatcher) {
                // A page beyond the last one yields an empty result
                if ((result.metadata?.page ?: 0) > (result.metadata?.totalPage ?: 0)) {
                    presenter.viewLayer?.showResult(null, null)
                } else {
                    // Each article's list index becomes its articleNo, and it is marked bookmarked
                    // when bookmarkUrl contains its url.
                    result.articles.forEachIndexed { index, it ->
                        it.articleNo = index
                        it.bookmark = presenter.bookmarkUrl.contains(it.url)
                    }
                    presenter.viewLayer?.showResult(result.articles, result.metadata)
                }
            }
        }
    }

}
