/*
 * Holds fixed values shared across the app: the deep link scheme and host, and request codes.
 */
package com.dalvolia.indonesia.utilities

/**
 * Constants of the app's own deep links: SCHEME://URI/<menu id>.
 */
object Common {
    const val APP_DEEPLINK_SCHEME = "dalvolia"
    const val APP_DEEPLINK_URI = "indonesia"

    /**
     * Request codes of activities started for a result.
     */
    object Code {
        /**
         * Each request code must be distinct so that returned results can be told apart.
         */
        const val LOGIN = 100
    }
}
