/*
 * Article detail item holding content and its base URL; the subtitle may be left out when
 * constructing.
 */
package com.dalvolia.indonesia.model.detail

data class ModelDetailArticle(
    var content: String,
    var baseUrl: String,
    var subtitle: String = ""
) : DetailArticleData
