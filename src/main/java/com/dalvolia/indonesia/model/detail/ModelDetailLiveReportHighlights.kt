/*
 * Wraps a read-only ModelEvent list as one DetailArticleData entry.
 */
package com.dalvolia.indonesia.model.detail

import com.dalvolia.indonesia.model.ModelEvent

data class ModelDetailLiveReportHighlights(
    val data: List<ModelEvent>
): DetailArticleData
