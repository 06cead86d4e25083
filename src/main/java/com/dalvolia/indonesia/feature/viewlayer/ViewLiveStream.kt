/*
 * View contract for a live stream: loading, success, a failure with an Int code, and a nullable
 * source.
 */
package com.dalvolia.indonesia.feature.viewlayer

public interface ViewLiveStream : ViewBase {
    fun showFailedLoadData(errorCode : Int)
    fun showLoadingProgress()
    fun showSuccessLoadData()
    fun showLiveStreaming(dataSource : String?)
}
