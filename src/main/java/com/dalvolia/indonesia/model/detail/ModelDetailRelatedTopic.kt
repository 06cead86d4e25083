/*
 * Wraps one Article as a DetailArticleData entry; data may be null.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.model.Article

@StabilityInferred(parameters = 0)
data class ModelDetailRelatedTopic(
    val data: Article?
) : DetailArticleData
