/*
 * Adds a single cover image with photo credit, and a way to hide it, to the shared content view.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelImage

interface ViewContentFeed : ViewContentBase {
    fun showContentImageCover(imageList: ModelImage, creditPhoto: String)
    fun hideImageCover()
}
