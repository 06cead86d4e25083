// Stand-in for the Matomo Android SDK's TrackHelper (org.matomo.sdk:tracker is not served here).
// Builds a TrackMe for a screen view or an event. Dimensions set on the helper before screen() or
// event() are carried into the request that the builder makes.
package org.matomo.sdk.extra

import org.matomo.sdk.TrackMe

/**
 * Has no with(tracker), so requests are built but never sent.
 */
class TrackHelper private constructor() {
    private val dimensions = LinkedHashMap<Int, String>()

    fun dimension(id: Int, value: String): TrackHelper = apply { dimensions[id] = value }

    fun screen(path: String): Screen = Screen(this, path)

    fun event(category: String, action: String): EventBuilder = EventBuilder(this, category, action)

    private fun baseRequest(): TrackMe = TrackMe().also { request ->
        dimensions.forEach { (id, value) -> request["dimension$id"] = value }
    }

    class Screen internal constructor(private val helper: TrackHelper, private val path: String) {
        fun dimension(id: Int, value: String): Screen = apply { helper.dimension(id, value) }

        /**
         * Stores the path under "screen"; Matomo puts it in the URL path parameter.
         */
        fun build(): TrackMe = helper.baseRequest().also { it["screen"] = path }
    }

    class EventBuilder internal constructor(
        private val helper: TrackHelper,
        private val category: String,
        private val action: String
    ) {
        private var name: String? = null

        fun name(name: String): EventBuilder = apply { this.name = name }

        fun build(): TrackMe = helper.baseRequest().also { request ->
            request["category"] = category
            request["action"] = action
            name?.let { request["name"] = it }
        }
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
