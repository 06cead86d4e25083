// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served here).
// A working local config: setDefaultsAsync reads the <defaultsMap> xml resource (entry/key/value)
// and the getters return those values, typed as asked. There is no config server, so fetch finds
// nothing new and activate has nothing to apply; every call completes its Task at once.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.CopyOnWriteArraySet

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val values = HashMap<String, String>()
    private val updateListeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val defaults = context.resources.getXml(resourceId).use { readDefaults(it) }
        synchronized(values) { values.putAll(defaults) }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(values) { defaults.forEach { (key, value) -> values[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> = Tasks.forResult(null)

    /** True when fetched values were applied; with no config server there never are any. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** fetch() finds nothing new, so this is activate(). */
    fun fetchAndActivate(): Task<Boolean> = activate()

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        updateListeners.add(listener)
        return ConfigUpdateListenerRegistration { updateListeners.remove(listener) }
    }

    fun getString(key: String): String = value(key) ?: ""

    /**
     * Only "1" or "true" in any case counts as true here, while Firebase also takes t, yes, y and
     * on.
     */
    fun getBoolean(key: String): Boolean = value(key).let { it == "1" || it.equals("true", true) }

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * A decimal such as "3.7" gives 3 here, while Firebase parses the value as a whole number and
     * gives 0 when it is not one.
     */
    fun getLong(key: String): Long =
        value(key)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L

    private fun value(key: String): String? = synchronized(values) { values[key] }

    companion object {
        @Volatile private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val context = applicationContext()
            return synchronized(this) {
                instance?.takeIf { it.context === context }
                    ?: FirebaseRemoteConfig(context).also { instance = it }
            }
        }

        /** The default FirebaseApp's context, or the running application when Firebase is not set up. */
        private fun applicationContext(): Context = try {
            FirebaseApp.getInstance().applicationContext
        } catch (e: IllegalStateException) {
            // Firebase's own getInstance throws IllegalStateException when no default FirebaseApp
            // exists; here the running application is used instead.
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context
        }

        /** The key/value pairs of each <entry> of a <defaultsMap>. */
        internal fun readDefaults(parser: XmlPullParser): Map<String, String> {
            val defaults = LinkedHashMap<String, String>()
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            // A key with no value is kept as an empty string here, while
                            // Firebase's defaults parser skips such an entry.
                            key?.let { defaults[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
            return defaults
        }
    }
}
