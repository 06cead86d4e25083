/*
 * Callback contract for the tracker's output: each record arrives as a tag plus its data, which
 * may be null.
 */
package com.pelsatra.detik_analytics.api

/**
 * Receives every screen, event and upload the tracker records, tagged by what happened.
 */
interface DALoggingInterceptor {
    fun sendEvent(tag: String, data: Any?)
}
