/*
 * Detail item wrapping an optional ModelMonetize ad, which stays null unless one is supplied.
 */
package com.dalvolia.indonesia.model.detail

import com.dalvolia.indonesia.monetize.model.ModelMonetize

data class ModelDetailBanner(
    var ad: ModelMonetize? = null
) : DetailArticleData
