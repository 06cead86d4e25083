/*
 * Adds, to the shared content view, a collection of columnists, one author given as a
 * ModelColumnist, and one cover image with its photo credit.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelImage

interface ViewContentOpinion : ViewContentBase {
    fun showContentColumnist(contentColumnist: Collection<ModelColumnist>)
    fun showContentAuthor(contentAuthor: ModelColumnist)
    fun showContentImageCover(imageList: ModelImage, creditPhoto: String)
}
