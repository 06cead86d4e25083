package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash

internal suspend fun PresenterCollectionMarketflash.loadMarketFlashSinceLastDateCoroutine(
        lastDateFormatted: String){
    setLoadingProgress()
    // The stored date is replaced before the request and restored if the fetch fails, so a failed
    // date can be requested again.
    val customDateLocal = this.lastDateFormatted


    // same date already requested
    if(customDateLocal == lastDateFormatted) {
        return
    } else
        this.lastDateFormatted = lastDateFormatted

    val response : ModelListingMarketFlash
    try {
        response = marketRepository.getMarketFlashWithLastDate(lastDateFormatted)
    } catch (error: Exception) {
        this.lastDateFormatted = customDateLocal
        setErrorStatus(-3) // error failed load data
        return
    }

    try{
        response.apply {

            val marketFlash: List<ModelMarketflash>? = data
            if (marketFlash != null) {

                var intid: MutableList<Int> = mutableListOf()
                for (idmarketflash in marketFlash) {
                    idmarketflash.intidmarketflash?.let { intid.add(it) }
                }

                // Items with a null id are not counted, so a list without ids reports -17 like an
                // empty one; null data reports nothing.
                if (intid.isEmpty()) {
                    setErrorStatus(-17) // -17 == end data
                } else {

                    setSuccessLoadData()
                    setLatestList(response) //tampilkan
                }
            }
        }
    } catch (error: Exception) {
        setErrorStatus(-3) // error failed load data
    }

}
