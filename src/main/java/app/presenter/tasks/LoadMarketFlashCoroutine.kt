/*
 * Loads market flash data and ends in one of three outcomes. Success leaves the list set; error -5
 * means the data was missing or setLatestList returned null; error -3 means any exception.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash

suspend fun PresenterCollectionMarketflash.LoadMarketFlashCoroutine() {
    this.lastDateFormatted = ""
    setLoadingProgress()
    try {
        val data: ModelListingMarketFlash = marketRepository.getMarketFlash()
        if (data.data != null) {
            setSuccessLoadData()
            // setSuccessLoadData has already run, so a null result here is still followed by error
            // -5.
            if (setLatestList(data) != null) {
                return
            }
        }
        setErrorStatus(-5L)
    } catch (e: Exception) {
        setErrorStatus(-3L)
    }
}
