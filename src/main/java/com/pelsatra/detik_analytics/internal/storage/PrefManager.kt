/*
 * Single process-wide wrapper over one private SharedPreferences file, reached only through
 * getInstance. setStartEndSession writes both session bounds in one edit, and isSessionExpired
 * compares a time with the stored end. The device id is stored as plain text.
 */
package com.pelsatra.detik_analytics.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.pelsatra.detik_analytics.api.DetikTracker

/**
 * The tracker's own preferences: the current session's bounds and the device id.
 */
class PrefManager private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getStartSession(): Long = preferences.getLong(KEY_START_SESSION, 0L)

    fun getEndSession(): Long = preferences.getLong(KEY_END_SESSION, 0L)

    /**
     * Opens a session at now that lasts the tracker's session length (in seconds).
     */
    fun setStartEndSession(now: Long) {
        // The length is in seconds and is scaled to milliseconds: now 1,000,000 with a length of
        // 1800 ends the session at 2,800,000. apply updates the in-memory values at once, so the
        // getters see the new bounds immediately.
        preferences.edit()
            .putLong(KEY_START_SESSION, now)
            .putLong(KEY_END_SESSION, now + DetikTracker.sessionLength * 1000L)
            .apply()
    }

    /**
     * The comparison is strict, so a time equal to the end still counts as live; with nothing
     * stored, the end reads 0.
     */
    fun isSessionExpired(now: Long): Boolean = now > getEndSession()

    fun getDeviceId(): String = preferences.getString(KEY_DEVICE_ID, "") ?: ""

    fun setDeviceID(deviceId: String) {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    companion object {
        private const val PREF_NAME = "detik_analytics"
        private const val KEY_START_SESSION = "start_session"
        private const val KEY_END_SESSION = "end_session"
        private const val KEY_DEVICE_ID = "device_id"

        private var instance: PrefManager? = null

        /**
         * Synchronized so that two threads cannot build two instances; the application context is
         * kept, so no activity is held by the singleton.
         */
        @Synchronized
        fun getInstance(context: Context): PrefManager {
            if (instance == null) {
                instance = PrefManager(context.applicationContext ?: context)
            }
            return instance!!
        }
    }
}
