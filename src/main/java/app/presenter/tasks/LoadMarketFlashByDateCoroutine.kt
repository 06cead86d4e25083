/*
 * Fetches the market flash list for a date and hands it to setLatestList. It reports -3 on any
 * failure and -5 when the data is null or empty.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash

internal suspend fun PresenterCollectionMarketflash.loadMarketFlashByDateCoroutine(
        dataFormatted: String?){

    // Clearing the stored date means loadMarketFlashSinceLastDateCoroutine won't skip its next
    // date as a repeat.
    lastDateFormatted = ""; //reset date

    val response : ModelListingMarketFlash
    try {
        response = marketRepository.getMarketFlashWithDate(dataFormatted)
    } catch (error: Exception) {
        setErrorStatus(-3) // error failed load data
        return
    }

    try{
        response.apply {
            if (this.data.isNullOrEmpty()){
                setErrorStatus(-5) // -5 empty feed data
            } else {
                setLatestList(response)
            }
        }
    } catch (error: Exception) {
        setErrorStatus(-3) // error failed load data
    }
}
