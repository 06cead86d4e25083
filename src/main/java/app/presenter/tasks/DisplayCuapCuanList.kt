/*
 * Hands a loaded list of articles to the presenter's view; nothing happens when no view is
 * attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan
import com.dalvolia.indonesia.model.ArticleList

suspend fun DisplayCuapCuanList(presenter: PresenterCuapCuan, cuapCuanList: List<ArticleList>) {
    presenter.viewLayer?.displayCuapCuanWP(cuapCuanList)
}
