/*
 * Reports a failed load for a request id to the view, if one is attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash

internal suspend fun ShowFailedMarketflashLoad(
    presenter: PresenterCollectionMarketflash,
    requestId: Long
) {
    presenter.viewLayer?.showFailedLoadData(requestId)
}
