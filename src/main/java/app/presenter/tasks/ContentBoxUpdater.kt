/*
 * Forwards a collection item to the view's content box; nothing happens while the view layer is
 * null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.item.ModelItemCollection

suspend fun ContentBoxUpdater(
    presenter: PresenterCollectionLatest,
    data: ModelItemCollection
) {
    presenter.viewLayer?.updateContentBox(data)
}
