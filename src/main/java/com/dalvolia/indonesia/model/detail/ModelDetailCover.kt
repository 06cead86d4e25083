/*
 * Holds an optional image, a photo list and an optional caption as one DetailArticleData entry;
 * only content has no default.
 */
package com.dalvolia.indonesia.model.detail

import com.dalvolia.indonesia.model.ModelImage
import java.util.ArrayList

data class ModelDetailCover(
    var image: ModelImage? = null,
    var path: String? = null,
    var photos: ArrayList<ModelImage> = arrayListOf(),
    var content: Long,
    var caption: String? = null
): DetailArticleData
