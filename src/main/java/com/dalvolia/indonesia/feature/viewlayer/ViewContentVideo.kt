/*
 * Adds video calls to the shared content view: a video URL, a cover image, a live flag, mini and
 * full screen modes, an error message and an analytics hook.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent

interface ViewContentVideo : ViewContentBase {
    fun showContentVideo(videoURL: String)
    fun showContentImageCover(imageList: ModelImage)
    fun showLiveUpdateIndicator(hasLiveUpdate: Boolean)
    /**
     * Every argument here and in the two calls below is nullable, including the seek position, so
     * implementations must handle absent values.
     */
    fun showVideoMiniScreen(contentData: ModelContent?, seekPosition: Long?)
    fun showVideoFullScreen(url: String?, contentData: ModelContent?, isAutoPlay: Boolean?)
    fun showVideoErrorMessage()
    fun sendAnalyticVideo(contentData: ModelContent?, eventName: String?)
}
