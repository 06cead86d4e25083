/*
 * Forwards a market flash listing to the presenter's view layer; nothing happens while the view
 * layer is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash

internal suspend fun ShowMarketflashCollection(
    presenter: PresenterCollectionMarketflash,
    modelListingMarketFlash: ModelListingMarketFlash
) {
    presenter.viewLayer?.showCollectionMarketflash(modelListingMarketFlash)
}
