/*
 * Records an article page view by writing its id, title, section and author to the debug log.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.util.Log

/**
 * Chartbeat page-view tracking of the article pages. Stand-in: no Chartbeat SDK is in the build,
 * so the view is only logged.
 */
object ChartbeatHelper {

    private const val TAG = "Chartbeat"

    fun trackViewArticle(context: Context, viewId: String?, title: String?, section: String?, author: String?) {
        // Null arguments print as the text "null"; the view is only logged and is not sent
        // anywhere.
        Log.d(TAG, "view $viewId \"$title\" section=$section author=$author")
    }
}
