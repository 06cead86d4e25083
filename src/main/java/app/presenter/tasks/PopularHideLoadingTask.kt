/*
 * Turns the loading indicator off, and does nothing when the view layer is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular

class PopularHideLoadingTask(
    private val presenter: PresenterCollectionPopular
) {

    suspend fun execute() {
        presenter.viewLayer?.showLoading(false)
    }
}
