/*
 * Mutable page-view record filled in field by field. Every property starts as null, so a reader
 * must treat any of them as possibly absent; times are Long values, and page size and number are
 * Int.
 */
package com.pelsatra.detik_analytics.api.model

/**
 * One page view: what was shown, from startView to endView (epoch milliseconds).
 */
class Screen : DetikAnalyticsModelBase() {
    var screenView: String? = null
    var dtmdt: String? = null
    var dtmp: String? = null
    var articleId: String? = null
    var kanalId: String? = null
    var tokenPushNotification: String? = null
    var detikConnectId: String? = null
    var accType: String? = null
    var keywords: String? = null
    var createdDate: Long? = null
    var publishedDate: Long? = null
    var customPageType: String? = null
    var customPageSize: Int? = null
    var customPageNumber: Int? = null
    var startView: Long? = null
    var endView: Long? = null
}
