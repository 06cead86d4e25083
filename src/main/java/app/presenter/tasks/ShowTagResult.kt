/*
 * Shows a tag search result on the view. An error sets the presenter's error status. A non-empty
 * page within totalPage is numbered, bookmark-marked and shown. Anything else reports failure code
 * -5.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag
import com.dalvolia.indonesia.model.ArticleList

internal class ShowTagResult(
        private val articleList: ArticleList,
        private val indexTag: PresenterIndexTag
) {

    operator fun invoke() {

        val articles = articleList.articles
        val tagError = articleList.error
        val metadata = articleList.metadata

        when {
            tagError != null -> indexTag.setErrorStatus()
            metadata != null && articles.isNotEmpty() && metadata.page <= metadata.totalPage -> {
                // Numbering continues from articleIndex across calls. For example, an index of 10
                // and 3 articles give numbers 10, 11 and 12 and leave the index at 13.
                articles.forEach { it.articleNo = indexTag.articleIndex++ }
                indexTag.viewLayer?.showCollectionFeed(
                        indexTag.setBookmarkContent(articles),
                        metadata
                )
                indexTag.viewLayer?.showSuccessLoadData()
            }
            else -> indexTag.viewLayer?.showFailedLoadData(-5L)
        }
    }
}
