/*
 * Reads and writes typed values in one private SharedPreferences file, falling back to the
 * caller's default whenever no store is set. The store lives in the companion object, so every
 * instance shares it, and each new ControllerPreference replaces it with the file opened in init.
 */
package com.dalvolia.indonesia.controller

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

class ControllerPreference(application: Application) {
    companion object {
        private var preferences: SharedPreferences? = null
        /**
         * Assigning here swaps the store for all instances; assigning null makes every getter
         * return its default and every write do nothing.
         */
        var sharedPreference: SharedPreferences?
            get() = preferences
            set(preferenceController) {
                preferences = preferenceController
            }
    }

    init {
        preferences = application.getSharedPreferences("CNBCPreference", Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        editor?.apply()
    }

    fun getBoolean(key: String, value: Boolean): Boolean {
        val finalResult = preferences?.getBoolean(key, value) ?: value
        return finalResult
    }

    /**
     * An ArrayList is saved as a JSON array string; a value of any other type puts nothing, though
     * apply still runs.
     */
    fun setPref(KEY: String, value: Any) {
        val editor = preferences?.edit()
        if (editor != null) {
            if (value is String) {
                editor.putString(KEY, value)
            } else if (value is Boolean) {
                editor.putBoolean(KEY, value)
            } else if (value is Int) {
                editor.putInt(KEY, value)
            } else if (value is Long) {
                editor.putLong(KEY, value)
            } else if (value is ArrayList<*>) {
                editor.putString(KEY, JSONArray(value).toString())
            }
            editor.apply()
        }
    }

    fun getString(key: String, value: String): String {
        var hasil = value
        val finalResult = preferences?.getString(key, value)
        if (finalResult != null) {
            hasil = finalResult
        }
        return hasil
    }

    fun getInt(key: String, value: Int): Int {
        val finalResult = preferences?.getInt(key, value) ?: value
        return finalResult
    }

    fun getLong(key: String, value: Long): Long {
        val finalResult = preferences?.getLong(key, value) ?: value
        return finalResult
    }

    /**
     * Removal is queued through apply, so the change reaches disk asynchronously.
     */
    fun clearPref(KEY: String) {
        val editor = preferences?.edit()
        editor?.remove(KEY)
        editor?.apply()
    }
}
