/*
 * Groups an article's category, title, reporter and date into one DetailArticleData entry with
 * mutable, nullable text.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred

/**
 * isLiverReport has no default, so every construction must pass it.
 */
@StabilityInferred(parameters = 0)
data class ModelDetailTitle(
    var category: String? = null,
    var title: String? = null,
    var reporter: String? = null,
    var date: String? = null,
    var isLiverReport: Boolean
) : DetailArticleData
