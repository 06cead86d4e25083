/*
 * Both bounds stay null until something assigns them, and every subclass inherits the two mutable
 * fields.
 */
package com.pelsatra.detik_analytics.api.model

/**
 * Everything the tracker stores belongs to a session; its bounds are set when it is saved.
 */
open class DetikAnalyticsModelBase {
    var sessionStart: Long? = null
    var sessionEnd: Long? = null
}
