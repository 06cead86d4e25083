/*
 * Declares callbacks for one columnist's page: load states, the columnist's profile as a
 * ModelColumnist, and that columnist's articles with metadata.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMetadata

/**
 * Interface antara Presenter => Fragment.
 */
interface ViewColumnist : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(status: Long);

    fun showLoadingProcess();

    fun showColumnistInfo(columnist : ModelColumnist);

    /**
     * Both arguments are non-null, so a caller with no articles must pass an empty collection.
     */
    fun showColumnistContent(contentCollectionList: Collection<Article>, metadata : ModelMetadata);

}
