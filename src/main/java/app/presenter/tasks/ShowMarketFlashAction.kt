/*
 * Records the flash's index on the presenter, shows the popup when the repository allows it and
 * updates the new-flash indicator. A null id skips all of this.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.ModelMarketflash

suspend fun showMarketFlashAction(latest: PresenterCollectionLatest, marketflash: ModelMarketflash) {
    marketflash.intidmarketflash?.let {

        val marketFlashIndex = it.toInt()
        latest.marketFlashIndex = marketFlashIndex

        if (latest.marketRepository.isEligibleShowMarketFlashPopup(marketFlashIndex)) {
            latest.viewLayer?.showMarketFlashPopup(marketflash)
        }

        // Runs whether or not the popup was shown.
        latest.viewLayer?.updateMarketFlashIndicator(
            latest.marketRepository.isNewMarketFlash(marketFlashIndex)
        )
    }
}
