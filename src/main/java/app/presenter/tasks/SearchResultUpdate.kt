/*
 * Maps a search response onto the view: errors set error status; otherwise results are numbered,
 * passed through setBookmarkContent and shown, or a failure with zero count.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch
import com.dalvolia.indonesia.model.ArticleList

fun searchResultUpdate(result: ArticleList, presenter: PresenterSearch) {
    if (result.error != null) {
        presenter.setErrorStatus()
    } else {
        presenter.viewLayer?.showSuccessLoadData()
        val metaData = result.metadata
        // Needs articles, metadata and page ≤ totalPage; page 3 of 2 goes to the failure branch.
        if (result.articles.isNotEmpty() && metaData != null && metaData.page <= metaData.totalPage) {
            presenter.viewLayer?.showResultCount(metaData.total.toLong(), presenter.typedKeyword)
            // Numbers articles from 0 in response order.
            for ((index, article) in result.articles.withIndex()) {
                article.articleNo = index
            }
            val newList = presenter.setBookmarkContent(result.articles)
            presenter.viewLayer?.showSearchResult(newList, metaData)
        } else {
            presenter.viewLayer?.showFailedLoadData(-11L)
            presenter.viewLayer?.showResultCount(0, presenter.typedKeyword)
        }
    }
}
