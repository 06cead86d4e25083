// Stand-in for Google Analytics v4's Tracker (play-services-analytics is not served here).
// send() keeps each hit, with the screen name and language set on the tracker at that moment, in
// sentHits, where a test can read them.
package com.google.android.gms.analytics

import java.util.Collections

class Tracker internal constructor(val configResId: Int) {

    private var screen: String? = null
    private var displayLanguage: String? = null
    private var advertisingIdCollection = false

    val sentHits: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())

    fun setScreenName(name: String?) {
        screen = name
    }

    fun setLanguage(language: String?) {
        displayLanguage = language
    }

    fun enableAdvertisingIdCollection(enabled: Boolean) {
        advertisingIdCollection = enabled
    }

    fun send(params: Map<String, String>) {
        val hit = LinkedHashMap(params)
        screen?.let { hit["screenName"] = it }
        displayLanguage?.let { hit["language"] = it }
        sentHits.add(hit)
    }
}
