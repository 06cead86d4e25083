/*
 * Logs each record as one debug line tagged DetikAnalytics, starting with the host app's package
 * name and ending with the data's string form, null included.
 */
package com.pelsatra.detik_analytics.logging

import android.content.Context
import android.util.Log
import com.pelsatra.detik_analytics.api.DALoggingInterceptor

/**
 * Writes what the tracker records to the debug log.
 */
class DALogging(private val context: Context) : DALoggingInterceptor {
    override fun sendEvent(tag: String, data: Any?) {
        Log.d("DetikAnalytics", "${context.packageName} $tag: $data")
    }
}
