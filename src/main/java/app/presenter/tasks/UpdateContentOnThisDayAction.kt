/*
 * Hands the chosen market flash to the view's on-this-day slot, and is skipped when no view is
 * attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.ModelMarketflash

suspend fun updateContentOnThisDayAction(latest: PresenterCollectionLatest, marketflash: ModelMarketflash) {
    latest.viewLayer?.updateContentOnThisDay(marketflash)
}
