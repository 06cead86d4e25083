/*
 * Marks the bookmark load successful, then gives the presenter the articles in reversed order,
 * last first.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark
import com.dalvolia.indonesia.model.Article

fun bookmarkListUpdate(presenter: PresenterCollectionBookmark, it: List<Article>) {
    presenter.setSuccessLoadData()
    presenter.setCollectionBookmark(it.reversed())
}
