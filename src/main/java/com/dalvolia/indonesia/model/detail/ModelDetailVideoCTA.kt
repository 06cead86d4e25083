/*
 * Wraps an optional Article as a DetailArticleData entry; content defaults to null.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.model.Article

@StabilityInferred(parameters = 0)
data class ModelDetailVideoCTA(
    val content: Article? = null
) : DetailArticleData
