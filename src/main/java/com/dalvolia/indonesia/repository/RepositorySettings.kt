/*
 * Keeps app settings and cached data in a key-value store reached through ControllerPreference,
 * exposing each entry as a property. Every getter reads the store and every setter writes it, with
 * nothing cached in the object, so two instances over the same preference see each other's writes.
 * Plain values use typed getters with a per-key default. The channel list, channel extras, history
 * list and television object are stored as JSON text via Gson. Only the constants for the channel
 * list and extras are used directly; the other accessors repeat the same key text as literals, so
 * changing a constant's value does not move its entry.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelExtras
import com.dalvolia.indonesia.model.ModelTelevision
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RepositorySettings(private val preference: ControllerPreference) {
    /**
     * Key names for the store; each value must stay stable once written, or earlier saved entries
     * stop being found.
     */
    companion object {
        /**--- Setting key variable ---**/
        val SETTINGS_APP_VERSION_CODE = "app_version_code"
        val SETTINGS_APP_VERSION_NAME = "app_version_name"
        val SETTINGS_FONT_SIZE = "font_size"
        val SETTINGS_LIST_HISTORY = "list_history"
        val SETTINGS_NOTIFICATION = "app_notification"
        val SETTINGS_TELEVISION = "television"
        val SETTINGS_THEME_DARK = "theme_dark"
        val SETTINGS_THEME_LIGHT = "theme_light"
        val SETTINGS_THEME_MODE = "theme_mode"
        val SETTINGS_UPDATER_MESSAGE = "updater_message"

        val SETTINGS_CHANNEL_LIST = "channel_list"
        val SETTINGS_CHANNEL_EXTRAS = "channel_extras"
        val SETTINGS_CHANNEL_VERSION = "version_channel"
        val SETTINGS_UPDATER_VERSION = "version_updater"
        val SETTINGS_MONETIZE_VERSION = "version_monetize"
        val SETTINGS_ASSET_VERSION = "asset_version"
        val SETTINGS_APP_TOKEN = "app_token"
        val SETTINGS_APP_UPDATE = "app_update"
        val SETTINGS_APP_STEP = "app_step"
        val SETTINGS_VIDEO_QUALITY = "video_quality"
        val COOKIE: String = "pref_cookie"
        val ACCESS_TOKEN: String = "access_token"
        val SESSION_ID: String = "session_id"
        val SETTINGS_WATCHLIST_LASTUPDATE: String = "last_update"
        val STATUS_MANAGE_WATCHLIST: String = "manage_watchlist"
        val OPENED_ID_WATCHLIST: String = "opened_id_watchlist"
        val OPENED_NAME_WATCHLIST: String = "opened_name_watchlist"
        val OPENED_TIMESTAMP: String = "opened_timestamp"
        val SETTINGS_VPN: String = "vpn_notification"
        val INTERSTITIAL_TIMESTAMP: String = "interstitial_timestamp"
    }

    /**
     * Returns a freshly parsed list on each read, so changes to it are not saved until the whole
     * list is assigned back.
     */
    var collectionChannelList: ArrayList<ModelChannel>?
        get() {
            // The anonymous TypeToken subclass keeps the generic element type at runtime; without
            // it Gson would fill the list with generic maps instead of ModelChannel objects.
            val listType: Type = object : TypeToken<ArrayList<ModelChannel?>?>() {}.getType()
            val pref = preference.getString(SETTINGS_CHANNEL_LIST, "")
            // When the stored text is empty, as with the "" default, Gson returns null rather than
            // an empty list.
            return Gson().fromJson<ArrayList<ModelChannel>?>(pref, listType)
        }
        set(value) {
            val listType: Type = object : TypeToken<ArrayList<ModelChannel?>?>() {}.getType()
            // Assigning null stores the JSON text "null", which the getter parses back to null.
            val string: String = Gson().toJson(value, listType)
            preference.setPref(SETTINGS_CHANNEL_LIST, string)
        }

    /**
     * Same JSON round trip as collectionChannelList, under the channel extras key.
     */
    var collectionChannelExtras: ArrayList<ModelExtras>?
        get() {
            val listType: Type = object : TypeToken<ArrayList<ModelExtras?>?>() {}.getType()
            val pref = preference.getString(SETTINGS_CHANNEL_EXTRAS, "")
            return Gson().fromJson<ArrayList<ModelExtras>?>(pref, listType)
        }
        set(value) {
            val listType: Type = object : TypeToken<ArrayList<ModelExtras?>?>() {}.getType()
            val string: String = Gson().toJson(value, listType)
            preference.setPref(SETTINGS_CHANNEL_EXTRAS, string)
        }

    /**
     * A null assignment is dropped by the let, so the stored value stays as it was; the same holds
     * for every nullable setter below.
     */
    var appNotification: Boolean?
        get() {
            return preference.getBoolean("app_notification", true)
        }
        set(value) {
            value?.let { preference.setPref("app_notification", it) }
        }

    var appVersionCode: Int?
        get() {
            return preference.getInt("app_version_code", 0)
        }
        set(value) {
            value?.let { preference.setPref("app_version_code", it) }
        }

    var appVersionName: String?
        get() {
            return preference.getString("app_version_name", "")
        }
        set(value) {
            value?.let { preference.setPref("app_version_name", it) }
        }

    var assetVersion: Int?
        get() {
            return preference.getInt("asset_version", 0)
        }
        set(value) {
            value?.let { preference.setPref("asset_version", it) }
        }

    var channelVersion: Int?
        get() {
            return preference.getInt("version_channel", 0)
        }
        set(value) {
            value?.let { preference.setPref("version_channel", it) }
        }

    /**
     * Defaults to 1 when unset, unlike the version counters, which default to 0.
     */
    var fontSize: Int?
        get() {
            return preference.getInt("font_size", 1)
        }
        set(value) {
            value?.let { preference.setPref("font_size", it) }
        }

    var monetizeVersion: Int?
        get() {
            return preference.getInt("version_monetize", 0)
        }
        set(value) {
            value?.let { preference.setPref("version_monetize", it) }
        }

    /**
     * Non-null unlike the lists: an empty stored string is replaced by "{}" before parsing, so a
     * first read yields a ModelTelevision whose fields keep the values Gson leaves when no JSON
     * fields are present.
     */
    var television: ModelTelevision
        get() {
            val pref = preference.getString("television", "")
            return Gson().fromJson(pref.ifEmpty { "{}" }, ModelTelevision::class.java)
        }
        set(value) {
            // Stores the whole object as one JSON string, so saving any change means assigning the
            // full object.
            val pref = Gson().toJson(value, ModelTelevision::class.java)
            preference.setPref("television", pref)
        }

    var themeDark: String?
        get() {
            return preference.getString("theme_dark", "")
        }
        set(value) {
            value?.let { preference.setPref("theme_dark", it) }
        }

    var themeLight: String?
        get() {
            return preference.getString("theme_light", "")
        }
        set(value) {
            value?.let { preference.setPref("theme_light", it) }
        }

    /**
     * Defaults to true when unset, and activeTheme reads it to choose between the light and dark
     * entries.
     */
    var themeMode: Boolean?
        get() {
            return preference.getBoolean("theme_mode", true)
        }
        set(value) {
            value?.let { preference.setPref("theme_mode", it) }
        }

    var updaterMessage: String?
        get() {
            return preference.getString("updater_message", "")
        }
        set(value) {
            value?.let { preference.setPref("updater_message", it) }
        }

    /**
     * Computed from stored entries: themeMode true, which is also its default, returns the
     * theme_light string; false returns theme_dark, and an unset theme string gives "".
     */
    var activeTheme: String
        get() {
            // The !! throws a NullPointerException if themeMode ever reads null.
            return if (themeMode!!) {
                preference.getString("theme_light", "")
            } else {
                preference.getString("theme_dark", "")
            }
        }
        // Writes are ignored; the active theme follows themeMode
        set(value) {}

    /**
     * Same JSON list round trip as collectionChannelList, with String elements under the
     * list_history key.
     */
    var collectionHistoryList: ArrayList<String>?
        get() {
            val listType: Type = object : TypeToken<ArrayList<String?>?>() {}.getType()
            val pref = preference.getString("list_history", "")
            return Gson().fromJson<ArrayList<String>?>(pref, listType)
        }
        set(value) {
            val listType: Type = object : TypeToken<ArrayList<String?>?>() {}.getType()
            val string: String = Gson().toJson(value, listType)
            preference.setPref("list_history", string)
        }

    /**
     * Defaults to false, while appNotification and appUpdater default to true.
     */
    var appVPN: Boolean?
        get() {
            return preference.getBoolean("vpn_notification", false)
        }
        set(value) {
            value?.let { preference.setPref("vpn_notification", it) }
        }

    var appFirebaseToken: String?
        get() {
            return preference.getString("app_token", "")
        }
        set(value) {
            value?.let { preference.setPref("app_token", it) }
        }

    var appUpdater: Boolean?
        get() {
            return preference.getBoolean("app_update", true)
        }
        set(value) {
            value?.let { preference.setPref("app_update", it) }
        }

    var userStep: Int?
        get() {
            return preference.getInt("app_step", 0)
        }
        set(value) {
            value?.let { preference.setPref("app_step", it) }
        }

    /**
     * Defaults to 0 when unset.
     */
    var getVideoQuality: Int?
        get() {
            return preference.getInt("video_quality", 0)
        }
        set(value) {
            value?.let { preference.setPref("video_quality", it) }
        }

    var accessToken: String?
        get() {
            return preference.getString("access_token", "")
        }
        set(value) {
            value?.let { preference.setPref("access_token", it) }
        }

    var appSessionId: String?
        get() {
            return preference.getString("session_id", "")
        }
        set(value) {
            value?.let { preference.setPref("session_id", it) }
        }

    var cookiePref: String?
        get() {
            return preference.getString("pref_cookie", "")
        }
        set(value) {
            value?.let { preference.setPref("pref_cookie", it) }
        }

    var lastUpdate: String?
        get() {
            return preference.getString("last_update", "")
        }
        set(value) {
            value?.let { preference.setPref("last_update", it) }
        }

    var openedWatchlistId: String?
        get() {
            return preference.getString("opened_id_watchlist", "")
        }
        set(value) {
            value?.let { preference.setPref("opened_id_watchlist", it) }
        }

    var openedWatchlistName: String?
        get() {
            return preference.getString("opened_name_watchlist", "")
        }
        set(value) {
            value?.let { preference.setPref("opened_name_watchlist", it) }
        }

    /**
     * Defaults to "1" when unset, where the other string entries default to "".
     */
    var statusManageWatchlist: String?
        get() {
            return preference.getString("manage_watchlist", "1")
        }
        set(value) {
            value?.let { preference.setPref("manage_watchlist", it) }
        }

    var timestampOpen: String?
        get() {
            return preference.getString("opened_timestamp", "")
        }
        set(value) {
            value?.let { preference.setPref("opened_timestamp", it) }
        }

    /**
     * Non-null Long: the setter always writes, and an unset entry reads as 0.
     */
    var timestampLastInterstitial: Long
        get() {
            return preference.getLong("interstitial_timestamp", 0)
        }
        set(value) {
            preference.setPref("interstitial_timestamp", value)
        }
}
