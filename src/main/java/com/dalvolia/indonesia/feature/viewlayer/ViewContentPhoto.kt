/*
 * Adds, to the shared content view, a photo cover built from a starting image list with a title
 * and URL, plus a photo count.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelImage

interface ViewContentPhoto : ViewContentBase {
    fun showContentImageCover(startingImage: ArrayList<ModelImage>, imageTitle: String, imageUrl: String)
    fun showPhotoCount(photoCount: Int)
}
