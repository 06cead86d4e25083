/*
 * Hands a model item collection to the explore presenter's view layer to refresh its content box.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.model.item.ModelItemCollection

/**
 * Command ViewHomeExplore to update its content box
 */
class UpdateContentBoxTask(
        private val presenter: PresenterHomeExplore,
        private val collection: ModelItemCollection
) {
    fun execute() {
        // A null view layer drops the update.
        val viewLayer = presenter.viewLayer
        viewLayer?.updateContentBox(collection)
    }
}
