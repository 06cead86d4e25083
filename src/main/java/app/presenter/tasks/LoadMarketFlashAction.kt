/*
 * Loads market flashes for the latest-collection presenter. The first item drives the popup, and
 * an on-this-day entry fills its slot. Lite content then loads from that entry's URL. View updates
 * run on the main dispatcher, and every exception is swallowed.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.ModelMarketflash
import kotlinx.coroutines.withContext

suspend fun loadMarketFlashAction(latest: PresenterCollectionLatest, marketflash: ModelMarketflash) {
    try {
        val marketFlashList = latest.articleRepository.getMarketFlash()

        // A null or empty list skips the popup and indicator.
        marketFlashList?.firstOrNull()?.let {
            withContext(latest.mainDispatcher) {
                showMarketFlashAction(latest, it)
            }
        }

        // Prefer the "on this day" entry from the list, else fall back to the given item
        val contentOnThisDay = marketFlashList?.firstOrNull { marketFlash ->
            marketFlash.intflagonthisday == "1"
        }?.copy(loading = false, position = marketflash.position)?: marketflash.copy(loading = false, position = marketflash.position)

        withContext(latest.mainDispatcher) {
            updateContentOnThisDayAction(latest, contentOnThisDay)
        }

        // Needs both a URL and the given item's position, and a failure here doesn't undo the slot
        // update above.
        try {
            contentOnThisDay.strurl?.let {content ->
                marketflash.position?.let {pos ->
                    latest.getContentLite(content, pos.toInt())
                }
            }
        } catch (ignore: Exception){}

    } catch (ignore: Exception){}
}
