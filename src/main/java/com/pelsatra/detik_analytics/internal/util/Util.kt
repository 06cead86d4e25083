/*
 * Stateless helpers for the tracker. Some read device facts: screen size, app version, and whether
 * the active network offers internet. The others copy values between database rows, Gson JSON and
 * ContentValues, skipping missing values instead of writing null or zero.
 */
package com.pelsatra.detik_analytics.internal.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonObject

object Util {

    fun getScreenResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    /**
     * A failure to read the package info, or a null versionName, yields an empty string.
     */
    fun gerVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A missing connectivity service, no active network or no capabilities all count as offline;
     * otherwise only the internet capability is checked.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Copies a text column into the JSON under key; an absent, null or empty value adds nothing.
     */
    fun addStringField(json: JsonObject, cursor: Cursor, key: String, column: String = key) {
        // getColumnIndex gives -1 for a column the cursor lacks, so a query without that column
        // adds nothing instead of throwing.
        val index = cursor.getColumnIndex(column)
        if (index < 0 || cursor.isNull(index)) return
        val value = cursor.getString(index)
        if (!value.isNullOrEmpty()) json.addProperty(key, value)
    }

    /**
     * Copies a number column into the JSON. 0 stands for unset and is left out unless keepZero.
     */
    fun addLongField(json: JsonObject, cursor: Cursor, column: String, keepZero: Boolean = false) {
        val index = cursor.getColumnIndex(column)
        if (index < 0 || cursor.isNull(index)) return
        val value = cursor.getLong(index)
        // The column name doubles as the JSON key. Example: a stored 0 adds nothing by default but
        // adds 0 with keepZero = true, and 5 is always added.
        if (value != 0L || keepZero) json.addProperty(column, value)
    }

    /**
     * Skipping null leaves the key out, so on insert the column keeps its default and on update it
     * stays unchanged, instead of being set to NULL.
     */
    fun putSafe(values: ContentValues, key: String, value: String?) {
        if (value != null) values.put(key, value)
    }

    fun putSafe(values: ContentValues, key: String, value: Long?) {
        if (value != null) values.put(key, value)
    }

    fun putSafe(values: ContentValues, key: String, value: Int?) {
        if (value != null) values.put(key, value)
    }
}
