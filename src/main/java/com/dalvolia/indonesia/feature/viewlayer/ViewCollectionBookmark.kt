/*
 * Declares five callbacks an implementer must provide: loading, success, failure with a Long error
 * code, showing a collection of Article items, and clearing the selected bookmark.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article

interface ViewCollectionBookmark : ViewBase {

    fun showSuccessLoadData();

    fun showFailedLoadData(errorCode: Long);

    fun showLoadingProcess();

    fun showCollectionBookmarkList(contentList: Collection<Article>);

    fun clearSelectedBookmark();

}
