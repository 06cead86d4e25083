/*
 * The four getters store nothing of their own; each returns the constructor field it mirrors, so
 * one value reads under either name. Every field defaults to null.
 */
package com.pelsatra.detik_analytics.api.model

/**
 * An event on an article: eventId is the article it concerns (doc_id), groupId the article it was
 * reached from (enter_from_doc_id), url the page (dtmp).
 */
data class DetikAnalyticsEvent(
    val eventName: String? = null,
    val eventId: String? = null,
    val groupId: String? = null,
    val spm: String? = null,
    val url: String? = null
) : DetikAnalyticsModelBase() {
    val name: String? get() = eventName
    val docId: String? get() = eventId
    val enterFromDocId: String? get() = groupId
    val dtmp: String? get() = url
}
