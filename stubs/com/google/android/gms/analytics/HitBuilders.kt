// Stand-in for Google Analytics v4's HitBuilders (play-services-analytics is not served here).
// Each builder gives the map of a hit: its type and the values set on the builder, which stay on
// it for later builds.
package com.google.android.gms.analytics

class HitBuilders {

    class EventBuilder {
        private val values = LinkedHashMap<String, String>()

        fun setCategory(category: String): EventBuilder = apply { values["category"] = category }

        fun setAction(action: String): EventBuilder = apply { values["action"] = action }

        fun setLabel(label: String): EventBuilder = apply { values["label"] = label }

        /**
         * Plain key names here, while the real builders use parameter keys such as &t and &ec.
         */
        fun build(): Map<String, String> = linkedMapOf("hitType" to "event") + values
    }

    class ScreenViewBuilder {
        fun build(): Map<String, String> = linkedMapOf("hitType" to "screenview")
    }
}
