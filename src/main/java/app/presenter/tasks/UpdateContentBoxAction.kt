/*
 * Passes the collection to the view's content box, and is skipped when the view layer is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.item.ModelItemCollection

suspend fun updateContentBoxAction(latest: PresenterCollectionLatest, collection: ModelItemCollection) {
    latest.viewLayer?.updateContentBox(collection)
}
