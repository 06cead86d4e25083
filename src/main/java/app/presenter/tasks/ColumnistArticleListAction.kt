/*
 * Hands a loaded article list to the columnist presenter, and reports failure with the same code
 * when the list carries an error or lacks metadata.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist
import com.dalvolia.indonesia.model.ArticleList
import kotlinx.coroutines.CoroutineScope

suspend fun columnistArticleListAction(scope: CoroutineScope, list: ArticleList, columnist: PresenterColumnist) {
    if (list.error != null) {
        columnist.setFailedLoadData(-3)
    } else {
        list.metadata?.let { metadata ->
            list.articles.forEachIndexed { index, article -> article.articleNo = index }
            columnist.setColumnistArticle(list.articles, metadata)
        } ?: run {
            columnist.setFailedLoadData(-3)
        }
    }
}
