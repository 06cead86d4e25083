/*
 * Pairs a nullable version with nullable RecommendationPlacement values for newsfeed, index and
 * detail.
 */
package com.dalvolia.indonesia.model.recomendation.response

data class RecommendationABTestingConfig(
	val version     : Int?,
	val newsfeed    : RecommendationPlacement?,
	val index       : RecommendationPlacement?,
	val detail      : RecommendationPlacement?,
)
