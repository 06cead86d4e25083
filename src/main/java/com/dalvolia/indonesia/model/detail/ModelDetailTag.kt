/*
 * Carries a list of tag strings as one DetailArticleData entry, with no default.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList

@StabilityInferred(parameters = 0)
data class ModelDetailTag(
    val tags: ArrayList<String>
) : DetailArticleData
