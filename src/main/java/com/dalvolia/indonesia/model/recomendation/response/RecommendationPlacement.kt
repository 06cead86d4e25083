/*
 * Holds internal and default lists of recommendation items, and either list may be null.
 */
package com.dalvolia.indonesia.model.recomendation.response

data class RecommendationPlacement(
        val internal: List<RecommendationTypeData>?,
        val default: List<RecommendationTypeData>?
)
