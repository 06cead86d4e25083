/*
 * Pairs non-null content text with a baseUrl string as one mutable DetailArticleData entry.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ModelDetailVideoStory(
    var content: String,
    var baseUrl: String
) : DetailArticleData
