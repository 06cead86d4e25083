/*
 * Wraps one required editor string as a DetailArticleData entry.
 */
package com.dalvolia.indonesia.model.detail

data class ModelDetailEditor(
    var editor: String
) : DetailArticleData
