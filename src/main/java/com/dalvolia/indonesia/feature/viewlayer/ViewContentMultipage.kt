/*
 * Adds multipage display to the shared content view. It takes three string lists and a count, plus
 * a cover built from a list of images that can also be hidden.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelImage

interface ViewContentMultipage : ViewContentBase {
    fun showContentMultiple(
        pag: ArrayList<String>,
        titleP: ArrayList<String>,
        urlImageP: ArrayList<String>,
        totP: Int
    )

    fun showContentImageCover(imageList: ArrayList<ModelImage>, creditPhoto: String)
    fun hideImageCover()
}
