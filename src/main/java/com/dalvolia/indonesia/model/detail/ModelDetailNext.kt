/*
 * Wraps an optional Article, null by default, as a DetailArticleData entry.
 */
package com.dalvolia.indonesia.model.detail

import com.dalvolia.indonesia.model.Article

data class ModelDetailNext(
    var article: Article? = null
) : DetailArticleData
