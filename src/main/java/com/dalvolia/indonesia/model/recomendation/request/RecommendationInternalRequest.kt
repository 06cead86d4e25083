package com.dalvolia.indonesia.model.recomendation.request

/**
 * Body of the internal recommendation call: how many items to return and the ids already shown.
 */
data class RecommendationInternalRequest(
    val total: Int,
    val excludedID: ArrayList<String>
)
