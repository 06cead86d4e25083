// Stand-in for the Matomo Android SDK's TrackMe (org.matomo.sdk:tracker is not served here).
// The values of one tracking request, by name: "screen", "category", "action", "name", and
// "dimension<id>" for each custom dimension.
package org.matomo.sdk

/**
 * Keys are plain strings here; Matomo keys by QueryParams.
 */
class TrackMe {
    private val values = LinkedHashMap<String, String>()

    operator fun get(key: String): String? = values[key]

    operator fun set(key: String, value: String) {
        values[key] = value
    }

    fun toMap(): Map<String, String> = LinkedHashMap(values)

    override fun toString(): String = "TrackMe$values"
}
