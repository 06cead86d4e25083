// Stand-in for the Matomo Android SDK's Matomo (org.matomo.sdk:tracker is not served here).
// Holds the application context that trackers are built for.
package org.matomo.sdk

import android.content.Context

class Matomo private constructor(val context: Context) {
    companion object {
        private var instance: Matomo? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Matomo {
            val appContext = context.applicationContext ?: context
            // Replaces the instance for a different context; Matomo keeps its first one.
            return instance?.takeIf { it.context === appContext }
                ?: Matomo(appContext).also { instance = it }
        }
    }
}
