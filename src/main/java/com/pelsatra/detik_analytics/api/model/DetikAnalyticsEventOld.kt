package com.pelsatra.detik_analytics.api.model

/**
 * An event in the older category / action / label form.
 */
data class DetikAnalyticsEventOld(
    val category: String? = null,
    val action: String? = null,
    val label: String? = null
) : DetikAnalyticsModelBase()
