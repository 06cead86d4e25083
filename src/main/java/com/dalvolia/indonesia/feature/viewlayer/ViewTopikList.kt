/*
 * Declares topic list callbacks for load states, an empty result, and results that pass articles,
 * metadata and a ModelListingTopik, each of them nullable.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.listing.ModelListingTopik

interface ViewTopikList : ViewBase {
    fun showSuccessLoadData()
    fun showFailedLoadData(errorCode: Long)
    fun showLoadingProcess()
    fun showResult(resultList: Collection<Article>?, metadata: ModelMetadata?, article: ModelListingTopik?)
    fun showEmptyResult()
}
