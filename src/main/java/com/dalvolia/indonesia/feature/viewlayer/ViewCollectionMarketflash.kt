/*
 * Declares load-state callbacks and one that receives the whole ModelListingMarketFlash body
 * rather than a list.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash

/**
 * Interface antara Presenter => Fragment.
 */
interface ViewCollectionMarketflash : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(errorCode: Long);

    fun showLoadingProcess();

    /**
     * body may be null, so the implementer must cope with no data.
     */
    fun showCollectionMarketflash(body: ModelListingMarketFlash?);

}
