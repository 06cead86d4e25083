/*
 * Stores app settings and cached data as typed Kotlin properties on top of the injected
 * ControllerPreference. Each value is read and written under a string key from the companion
 * object. Scalar properties pass straight through to getInt, getLong, getBoolean or getString with
 * a fixed fallback. List and object properties are turned into JSON with Gson on every write and
 * parsed again on every read. No value is cached in this class, so each get reflects the latest
 * set, and the theme helpers choose between the two stored theme strings by a flag.
 */
package com.dalvolia.indonesia.repository.local

import android.content.Context
import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.model.ModelBreakingNews
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelExtras
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.ModelTelevision
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps no state of its own beyond the preference controller, so every property below is only a
 * view onto the stored keys.
 */
class RepositorySettings(
    private val preference: ControllerPreference
) {
    /**
     * Asks Google Play services for the advertising id. Any exception from that call is swallowed
     * and null is returned, so callers must treat null as no id available. The lookup can block,
     * so it belongs off the main thread.
     */
    fun getAdvertisingId(context: Context): String? {
        var advertisingId: String? = null
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (_: Exception) {

        }
        return advertisingId
    }

    /**
     * Each scalar property below reads the store on every get and writes on every set. The second
     * argument to the getter is the fallback used before any value is stored, here 0.
     */
    var timestampLastInterstitial: Long
        get() = preference.getLong(INTERSTITIAL_TIMESTAMP, 0L)
        set(value) {
            preference.setPref(INTERSTITIAL_TIMESTAMP, value)
        }

    var denyCount: Long
        get() = preference.getLong(NOTIFICATION_DENY_COUNT, 0L)
        set(value) {
            preference.setPref(NOTIFICATION_DENY_COUNT, value)
        }

    var denyDismissNotificationTimestamp: Long
        get() = preference.getLong(NOTIFICATION_DENY_DISMISS_TIMESTAMP, 0L)
        set(value) {
            preference.setPref(NOTIFICATION_DENY_DISMISS_TIMESTAMP, value)
        }

    /**
     * Kept as a String, unlike the Long timestamps above, with an empty string as its fallback.
     */
    var timestampOpen: String
        get() = preference.getString(OPENED_TIMESTAMP, "")
        set(value) {
            preference.setPref(OPENED_TIMESTAMP, value)
        }

    var userStep: Int
        get() = preference.getInt(SETTINGS_APP_STEP, 0)
        set(value) {
            preference.setPref(SETTINGS_APP_STEP, value)
        }

    /**
     * The newsletter flags fall back to true, so a fresh install reads as first time and temporary
     * until something writes false.
     */
    var isNewsletterFirstTime: Boolean
        get() = preference.getBoolean(IS_NEWSLETTER_FIRST_TIME, true)
        set(value) {
            preference.setPref(IS_NEWSLETTER_FIRST_TIME, value)
        }

    /**
     * Stored under its own key. Nothing in this class copies between isNewsletterFirstTime and
     * this value, so a caller that wants them to match must write both.
     */
    var prevIsNewsletterFirstTime: Boolean
        get() = preference.getBoolean(PREV_IS_NEWSLETTER_FIRST_TIME, true)
        set(value) {
            preference.setPref(PREV_IS_NEWSLETTER_FIRST_TIME, value)
        }

    var isNewsletterTemporary: Boolean
        get() = preference.getBoolean(IS_NEWSLETTER_TEMPORARY, true)
        set(value) {
            preference.setPref(IS_NEWSLETTER_TEMPORARY, value)
        }

    var lastNewsletter : Long
        get() = preference.getLong(LAST_NEWSLETTER, 0L)
        set(value) {
            preference.setPref(LAST_NEWSLETTER, value)
        }
    /**
     * Independent of lastNewsletter in the same way: assigning one never changes the other.
     */
    var prevLastNewsletter : Long
        get() = preference.getLong(PREV_LAST_NEWSLETTER, 0L)
        set(value) {
            preference.setPref(PREV_LAST_NEWSLETTER, value)
        }

    /**
     * Despite the get prefix this is a read-write property, not a method, and it falls back to 0.
     */
    var getVideoQuality: Int
        get() = preference.getInt(SETTINGS_VIDEO_QUALITY, 0)
        set(value) {
            preference.setPref(SETTINGS_VIDEO_QUALITY, value)
        }

    var channelVersion: Int
        get() = preference.getInt(SETTINGS_CHANNEL_VERSION, 0)
        set(value) {
            preference.setPref(SETTINGS_CHANNEL_VERSION, value)
        }

    /**
     * Falls back to true, so notifications read as enabled until something stores false.
     */
    var appNotification: Boolean
        get() = preference.getBoolean(SETTINGS_NOTIFICATION, true)
        set(value) {
            preference.setPref(SETTINGS_NOTIFICATION, value)
        }

    var marketFlashId: Int
        get() = preference.getInt(MARKET_FLASH_ID, 0)
        set(value) {
            preference.setPref(MARKET_FLASH_ID, value)
        }
    var marketFlashPopup: Boolean
        get() = preference.getBoolean(MARKET_FLASH_POPUP, true)
        set(value) {
            preference.setPref(MARKET_FLASH_POPUP, value)
        }
    /**
     * Falls back to -1 rather than 0 like the other version numbers. An unset value is therefore
     * lower than every stored version, including 0.
     */
    var dfpVersion: Int
        get() = preference.getInt(DFP_VERSION, -1)
        set(value) {
            preference.setPref(DFP_VERSION, value)
        }

    var marketDataVersion: Int
        get() = preference.getInt(MARKET_DATA_VERSION, 0)
        set(value) {
            preference.setPref(MARKET_DATA_VERSION, value)
        }

    var adsForceUpdateVersion: Int
        get() = preference.getInt(ADS_FORCE_UPDATE_VERSION, 0)
        set(value) {
            preference.setPref(ADS_FORCE_UPDATE_VERSION, value)
        }

    /**
     * Falls back to false, the opposite of most flags in this class.
     */
    var adsMigration: Boolean
        get() = preference.getBoolean(ADS_MIGRATION, false)
        set(value) {
            preference.setPref(ADS_MIGRATION, value)
        }

    /**
     * An empty string means no token has been stored yet.
     */
    var appFirebaseToken: String
        get() = preference.getString(SETTINGS_APP_TOKEN, "")
        set(value) {
            preference.setPref(SETTINGS_APP_TOKEN, value)
        }

    var appUpdater: Boolean
        get() = preference.getBoolean(SETTINGS_APP_UPDATE, true)
        set(value) {
            preference.setPref(SETTINGS_APP_UPDATE, value)
        }

    var appSessionId: String
        get() = preference.getString(SESSION_ID, "")
        set(value) {
            preference.setPref(SESSION_ID, value)
        }

    var accessToken: String
        get() = preference.getString(ACCESS_TOKEN, "")
        set(value) {
            preference.setPref(ACCESS_TOKEN, value)
        }

    var userId: String
        get() = preference.getString(USER_ID, "")
        set(value) {
            preference.setPref(USER_ID, value)
        }

    var assetVersion: Int
        get() = preference.getInt(SETTINGS_ASSET_VERSION, 0)
        set(value) {
            preference.setPref(SETTINGS_ASSET_VERSION, value)
        }

    var lastUpdate: String
        get() = preference.getString(SETTINGS_WATCHLIST_LASTUPDATE, "")
        set(value) {
            preference.setPref(SETTINGS_WATCHLIST_LASTUPDATE, value)
        }

    var darkMode: Boolean
        get() = preference.getBoolean(DARK_MODE, false)
        set(value) {
            preference.setPref(DARK_MODE, value)
        }

    var darkModeNewLabel: Boolean
        get() = preference.getBoolean(DARK_MODE_NEW_LABEL, true)
        set(value) {
            preference.setPref(DARK_MODE_NEW_LABEL, value)
        }

    /**
     * Read-only aliases that re-read the darkMode and darkModeNewLabel keys on each access and add
     * no logic of their own.
     */
    val darkModeActiveToggle: Boolean
        get() = this.darkMode

    val darkModeActiveNewLabel: Boolean
        get() = this.darkModeNewLabel

    /**
     * Falls back to 1, not 0.
     */
    var fontSize: Int
        get() = preference.getInt(SETTINGS_FONT_SIZE, 1)
        set(value) {
            preference.setPref(SETTINGS_FONT_SIZE, value)
        }

    /**
     * The TypeToken subclass keeps the element type ModelChannel at runtime, so Gson builds
     * ModelChannel objects rather than generic maps. A read parses the stored JSON, falling back
     * to "[]" when nothing is stored, and any parse exception yields a new empty list. Each get
     * returns a fresh list, so changing the returned list saves nothing until it is assigned back
     * to this property.
     */
    var collectionChannelList: ArrayList<ModelChannel>
        get() {
            val listType = object : TypeToken<ArrayList<ModelChannel>>() {}.type
            val stringList = preference.getString(SETTINGS_CHANNEL_LIST, "[]")
            return try {
                Gson().fromJson(stringList, listType)
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(value) {
            val listType = object : TypeToken<ArrayList<ModelChannel>>() {}.type
            // Serializes with the same token the getter uses, so the stored text is a JSON array
            // the getter can parse back.
            val setPref = Gson().toJson(value, listType)
            preference.setPref(SETTINGS_CHANNEL_LIST, setPref)
        }

    /**
     * Same JSON round trip as collectionChannelList, under its own key and with ModelExtras
     * elements.
     */
    var collectionChannelExtras: ArrayList<ModelExtras>
        get() {
            val listType = object : TypeToken<ArrayList<ModelExtras>>() {}.type
            val stringList = preference.getString(SETTINGS_CHANNEL_EXTRAS, "[]")
            return try {
                Gson().fromJson(stringList, listType)
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(value) {
            val listType = object : TypeToken<ArrayList<ModelExtras>>() {}.type
            val setPref = Gson().toJson(value, listType)
            preference.setPref(SETTINGS_CHANNEL_EXTRAS, setPref)
        }

    /**
     * Same round trip, but typed as a read-only List and returning emptyList() when parsing fails.
     */
    var collectionVerticalChannelList: List<VerticalChannel>
        get() {
            val listType = object : TypeToken<List<VerticalChannel>>() {}.type
            val stringList = preference.getString(SETTINGS__VERTICAL_CHANNEL_LIST, "[]")
            return try {
                Gson().fromJson(stringList, listType)
            } catch (e: Exception) {
                emptyList()
            }
        }
        set(value) {
            val listType = object : TypeToken<List<VerticalChannel>>() {}.type
            val setPref = Gson().toJson(value, listType)
            preference.setPref(SETTINGS__VERTICAL_CHANNEL_LIST, setPref)
        }

    /**
     * Same round trip for plain strings. For example, assigning arrayListOf("a", "b") stores
     * ["a","b"], and a later get returns a new list equal to it.
     */
    var collectionHistoryList: ArrayList<String>
        get() {
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            val stringList = preference.getString(SETTINGS_LIST_HISTORY, "[]")
            return try {
                Gson().fromJson(stringList, listType)
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(value) {
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            val setPref = Gson().toJson(value, listType)
            preference.setPref(SETTINGS_LIST_HISTORY, setPref)
        }

    /**
     * A null assigned here is stored as an empty string, so a later get returns "" rather than
     * null even though the type is nullable.
     */
    var openStock: String?
        get() {
            return preference.getString(OPEN_STOCK, "")
        }
        set(value) {
            preference.setPref(OPEN_STOCK, value ?: "")
        }

    /**
     * The three open flags fall back to false and are separate keys.
     */
    var openRecommendation: Boolean
        get() {
            return preference.getBoolean(OPEN_RECOMMENDATION, false)
        }
        set(value) {
            preference.setPref(OPEN_RECOMMENDATION, value)
        }
    var openMyInvestment: Boolean
        get() {
            return preference.getBoolean(OPEN_MY_INVESTMENT, false)
        }
        set(value) {
            preference.setPref(OPEN_MY_INVESTMENT, value)
        }
    var openLandingPage: Boolean
        get() {
            return preference.getBoolean(OPEN_LANDING_PAGE_INVESTMENT, false)
        }
        set(value) {
            preference.setPref(OPEN_LANDING_PAGE_INVESTMENT, value)
        }

    /**
     * Watchlist id and name live under separate keys, and nothing here keeps them in step, so both
     * must be assigned together.
     */
    var openedWatchlistId: String
        get() {
            return preference.getString(OPENED_ID_WATCHLIST, "")
        }
        set(value) {
            preference.setPref(OPENED_ID_WATCHLIST, value)
        }

    var openedWatchlistName: String
        get() {
            return preference.getString(OPENED_NAME_WATCHLIST, "")
        }
        set(value) {
            preference.setPref(OPENED_NAME_WATCHLIST, value)
        }

    /**
     * Falls back to the string "1", not to an empty string.
     */
    var statusManageWatchlist: String
        get() {
            return preference.getString(STATUS_MANAGE_WATCHLIST, "1")
        }
        set(value) {
            preference.setPref(STATUS_MANAGE_WATCHLIST, value)
        }

    /**
     * Picks the stored dark or light theme string by the caller's flag. It ignores the theme_mode
     * key that getActiveTheme reads.
     */
    fun getContentStyle(isDarkMode: Boolean): String {
        return if (isDarkMode) {
            preference.getString(SETTINGS_THEME_DARK, "")
        } else {
            preference.getString(SETTINGS_THEME_LIGHT, "")
        }
    }

    /**
     * Auto get active theme saved on preference
     */
    fun getActiveTheme(): String {
        // The theme_mode flag means light when true and falls back to true, so with nothing stored
        // the light theme string is returned.
        return if (preference.getBoolean(SETTINGS_THEME_MODE, true)) {
            preference.getString(SETTINGS_THEME_LIGHT, "")
        } else {
            preference.getString(SETTINGS_THEME_DARK, "")
        }
    }

    /**
     * Raw access to the same two keys that getContentStyle and getActiveTheme read.
     */
    var themeDark: String
        get() = preference.getString(SETTINGS_THEME_DARK, "")
        set(value) {
            preference.setPref(SETTINGS_THEME_DARK, value)
        }

    var themeLight: String
        get() = preference.getString(SETTINGS_THEME_LIGHT, "")
        set(value) {
            preference.setPref(SETTINGS_THEME_LIGHT, value)
        }

    var completeDc: String
        get() = preference.getString(COMPLETE_DC, "")
        set(value) {
            preference.setPref(COMPLETE_DC, value)
        }

    var cookiePref: String
        get() = preference.getString(COOKIE, "")
        set(value) {
            preference.setPref(COOKIE, value)
        }

    /**
     * A blank stored string returns null without calling Gson, and any parse exception is printed
     * and also returns null. Assigning null writes the JSON text "null", which is not blank. Gson
     * parses that back to null, so null survives the round trip.
     */
    var breakingNews: ModelBreakingNews?
        get() {
            return try {
                val value = preference.getString(BREAKING_NEWS, "")
                if (value.isNotBlank()) {
                    Gson().fromJson(value, ModelBreakingNews::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        set(value) {
            try {
                // A failure to serialize is printed and skipped, leaving the previously stored
                // value in place.
                val setPref = Gson().toJson(value)
                preference.setPref(BREAKING_NEWS, setPref)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Stored as a JSON array of strings with "[]" as the fallback. A parse failure yields an empty
     * list.
     */
    var popularTags: List<String>
        get() {
            val listType = object : TypeToken<List<String>>() {}.type
            val listPref = preference.getString(POPULAR_TAGS, "[]")
            return try {
                Gson().fromJson(listPref, listType)
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(value) {
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            val listPref = Gson().toJson(value, listType)
            preference.setPref(POPULAR_TAGS, listPref)
        }

    /**
     * Unlike the other lists, this one falls back to an empty string, so the blank check returns
     * an empty list before Gson runs. The elvis also turns a stored "null" into an empty list.
     */
    var marketInfo: List<ModelMarketWidget>
        get() {
            val value = preference.getString(MARKET_INFO, "")
            return try {
                if (value.isNotBlank()) {
                    val listType = object : TypeToken<ArrayList<ModelMarketWidget>>() {}.type
                    Gson().fromJson(value, listType) ?: arrayListOf()
                } else {
                    arrayListOf()
                }
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(value) {
            // Any serialization exception is ignored, so a failed write leaves the previous JSON
            // untouched.
            try {
                val setPref = Gson().toJson(value)
                preference.setPref(MARKET_INFO, setPref)
            } catch (e: Exception) {

            }
        }

    var viewPageCount: Int
        get() = preference.getInt(VIEW_PAGE_COUNT, 0)
        set(value) {
            preference.setPref(VIEW_PAGE_COUNT, value)
        }

    /**
     * Falls back to 0, the same as an explicitly stored version 0.
     */
    var recommendationABTestingVersion: Int
        get() = preference.getInt(
            RECOMMENDATION_AB_TESTING,
            0
        )
        set(value) {
            preference.setPref(RECOMMENDATION_AB_TESTING, value)
        }

    /**
     * Same null-to-empty-string handling as openStock.
     */
    var marketType: String?
        get() {
            return preference.getString(MARKET_TYPE, "")
        }
        set(value) {
            preference.setPref(MARKET_TYPE, value ?: "")
        }
    /**
     * Falls back to "{}", which Gson parses into a ModelTelevision with no fields taken from JSON.
     * A parse exception instead yields one built from four empty strings. The setter's parameter
     * named android is just the new value.
     */
    var television: ModelTelevision
        get() {
            val value = preference.getString(SETTINGS_TELEVISION, "{}")
            return try {
                Gson().fromJson(
                    value,
                    ModelTelevision::class.java
                )
            } catch (e : Exception) {
                ModelTelevision("", "", "", "")
            }
        }
        set(android) {
            val value = Gson().toJson(android, ModelTelevision::class.java)
            preference.setPref(SETTINGS_TELEVISION, value)
        }

    /**
     * Falls back to true, so the tooltip reads as shown until something stores false.
     */
    var isVerticalVideoTooltipShow: Boolean
        get() = preference.getBoolean(IS_VERTICAL_VIDEO_TOOLTIP_SHOW, true)
        set(value) {
            preference.setPref(IS_VERTICAL_VIDEO_TOOLTIP_SHOW, value)
        }


    /**
     * Key names used in the preference store. Changing a value here leaves data saved under the
     * old key unread, and the property then returns its fallback.
     */
    companion object {
        const val INTERSTITIAL_TIMESTAMP = "interstitial_timestamp"
        const val NOTIFICATION_DENY_COUNT = "notification_deny_count"
        const val NOTIFICATION_DENY_DISMISS_TIMESTAMP = "notification_deny_dismiss_timestamp"
        const val IS_NEWSLETTER_FIRST_TIME = "newsletter_first_time"
        const val IS_NEWSLETTER_TEMPORARY = "newsletter_temporary"
        const val PREV_IS_NEWSLETTER_FIRST_TIME = "prev_newsletter_first_time"
        const val LAST_NEWSLETTER = "last_newsletter"
        const val PREV_LAST_NEWSLETTER = "prev_last_newsletter"
        const val SETTINGS_VIDEO_QUALITY = "video_quality"
        const val SETTINGS_CHANNEL_VERSION = "version_channel"
        const val SETTINGS_NOTIFICATION = "app_notification"
        const val SETTINGS_APP_TOKEN = "app_token"
        const val SETTINGS_APP_UPDATE = "app_update"
        const val SESSION_ID = "session_id"
        const val SETTINGS_APP_STEP = "app_step"
        const val COMPLETE_DC = "complete_dc"
        const val USER_ID = "user_id"
        const val ACCESS_TOKEN = "access_token"
        const val SETTINGS_ASSET_VERSION = "asset_version"
        const val SETTINGS_WATCHLIST_LASTUPDATE = "last_update"
        const val DARK_MODE = "dark_mode"
        const val DARK_MODE_NEW_LABEL = "dark_mode_new_label"
        const val SETTINGS_FONT_SIZE = "font_size"
        const val POPULAR_TAGS = "popular_tags"
        const val SETTINGS_CHANNEL_LIST = "channel_list"
        const val SETTINGS_CHANNEL_EXTRAS = "channel_extras"
        const val SETTINGS__VERTICAL_CHANNEL_LIST = "vertical_channel_list"
        const val SETTINGS_LIST_HISTORY = "list_history"
        const val OPEN_STOCK = "open_stock"
        const val OPEN_RECOMMENDATION = "open_recommendation"
        const val OPEN_MY_INVESTMENT = "open_my_investment"
        const val OPEN_LANDING_PAGE_INVESTMENT =  "open_landing_page_investment"
        const val OPENED_ID_WATCHLIST = "opened_id_watchlist"
        const val OPENED_NAME_WATCHLIST = "opened_name_watchlist"
        const val STATUS_MANAGE_WATCHLIST = "manage_watchlist"
        const val COOKIE = "pref_cookie"
        const val BREAKING_NEWS = "breaking_news"
        const val SETTINGS_TELEVISION = "television"
        const val MARKET_TYPE = "market_type"
        const val MARKET_INFO = "market_info"
        const val MARKET_FLASH_ID = "market_flash_id"
        const val MARKET_FLASH_POPUP = "market_flash_popup"
        const val DFP_VERSION = "dfp_version"
        const val MARKET_DATA_VERSION = "market_data_version"
        const val ADS_FORCE_UPDATE_VERSION = "ads_force_update_version"
        const val ADS_MIGRATION = "ads_migration"
        const val OPENED_TIMESTAMP = "opened_timestamp"
        const val VIEW_PAGE_COUNT = "view_page_count"
        const val RECOMMENDATION_AB_TESTING = "recommendation_ab_testing"
        const val SETTINGS_MONETIZE_VERSION = "version_monetize"
        const val SETTINGS_THEME_MODE = "theme_mode"
        const val SETTINGS_THEME_LIGHT = "theme_light"
        const val SETTINGS_THEME_DARK = "theme_dark"
        const val IS_VERTICAL_VIDEO_TOOLTIP_SHOW = "vertical_video_tooltip"
    }
}
