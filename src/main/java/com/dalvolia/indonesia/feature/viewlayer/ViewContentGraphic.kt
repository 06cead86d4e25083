/*
 * Adds one graphic image with its photo credit to the shared content view.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelImage

interface ViewContentGraphic : ViewContentBase {
    fun showContentImageGraphic(imageList: ModelImage, creditPhoto: String)
}
