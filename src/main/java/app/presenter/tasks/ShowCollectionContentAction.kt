/*
 * Shows the article list on the content view, and does nothing while the view layer is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent
import com.dalvolia.indonesia.model.Article

suspend fun showCollectionContentAction(content: PresenterIndexContent, list: ArrayList<Article>) {
    content.viewLayer?.showCollectionContent(list)
}
