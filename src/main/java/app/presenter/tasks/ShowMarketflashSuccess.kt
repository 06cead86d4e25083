/*
 * Tells the marketflash view that data loaded successfully; does nothing when the view is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash

internal suspend fun PresenterCollectionMarketflash.ShowMarketflashSuccess() {
    this.viewLayer?.showSuccessLoadData()
}
