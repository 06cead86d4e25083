/*
 * View contract for a live home screen. It shows a feed with metadata, a television program list,
 * a TV list of feed items with metadata, and a live stream source, along with loading, success and
 * failure callbacks.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.ModelProgram
import com.dalvolia.indonesia.model.item.ModelItemFeed

import java.util.ArrayList

public interface ViewHomeLive : ViewBase {
    fun showSuccessLoadData()
    /**
     * The failure code is an Int here, while the comment and watchlist views take Long codes.
     */
    fun showFailedLoadData(errorCode: Int)
    fun showLoadingProgress()
    fun showCollectionFeed(collectionFeedList : Collection<Any?>, metadata : ModelMetadata)
    fun showTelevisionLive()
    fun showTelevisionProgram(collectionProgramList : ArrayList<ModelProgram>)
    fun showHomeTvList(collectionProgramList : ArrayList<ModelItemFeed>, metadata: ModelMetadata)
    /**
     * The stream source may be null.
     */
    fun showLiveStreaming(dataSource : String?)
}
