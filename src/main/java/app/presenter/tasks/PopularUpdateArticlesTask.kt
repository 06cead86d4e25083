/*
 * Pushes the article list given at construction to the presenter's view layer, unchanged and in
 * its given order.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular
import com.dalvolia.indonesia.model.Article

class PopularUpdateArticlesTask(
    private val presenter: PresenterCollectionPopular,
    private val articles: List<Article>
) {

    // Yields null when no view is attached
    suspend fun execute() = presenter.viewLayer?.updateArticles(articles)
}
