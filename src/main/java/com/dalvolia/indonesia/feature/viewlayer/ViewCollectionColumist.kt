/*
 * Declares the callbacks a columnist list screen implements: loading, success and failure states,
 * the columnist collection with optional metadata, and search visibility and filtering by keyword.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMetadata

/**
 * Interface antara Presenter => Fragment.
 */
interface ViewCollectionColumist : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(status: Long);

    fun showLoadingProcess();

    /**
     * metadata is nullable, so an implementer must handle a call that arrives without it.
     */
    fun showColumnistCollection(collectionColumnistList: Collection<ModelColumnist>, metadata : ModelMetadata?);

    fun showSearchFunction(searchVisible:Boolean);

    /**
     * Receives the filter text as a plain String; this interface does not say what an empty
     * keyword matches.
     */
    fun showColumnistFiltered(keyword:String);

}
