/*
 * Reports a loaded topic article list to the view. It always signals success first, then reports a
 * failure code when the list is empty or the page is past the total. Otherwise it numbers the
 * articles and shows them.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList
import com.dalvolia.indonesia.model.ArticleList

class TopikListResultTask(
    private val presenter: PresenterTopikList,
    private val articleList: ArticleList
) {

    suspend fun execute() {
        presenter.viewLayer?.showSuccessLoadData()

        when {
            // Checked first, so an empty list reports -5L even when its page is also past the
            // total.
            articleList.articles.isEmpty() ->
                presenter.viewLayer?.showFailedLoadData(-5L)

            (articleList.metadata?.page ?: 0) > (articleList.metadata?.totalPage ?: 0) ->
                presenter.viewLayer?.showFailedLoadData(-17L)

            else -> {
                // Successfully loaded & has data
                articleList.articles.forEachIndexed { index, article ->
                    article.articleNo = index
                }
                // Each article carries its zero-based position, so the third gets articleNo 2. A
                // null page or total counts as 0, which means null metadata passes the page check.
                presenter.viewLayer?.showResult(
                    articleList.articles,
                    articleList.metadata,
                    articleList.topic
                )
            }
        }
    }
}
