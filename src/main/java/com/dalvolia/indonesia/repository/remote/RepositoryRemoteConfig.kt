/*
 * Wraps the Firebase Remote Config singleton. On construction it sets a minimum fetch interval,
 * loads in-app defaults from an XML resource, starts a fetch-and-activate and subscribes to
 * real-time updates. Each getter reads the value that is active at call time, either for a
 * caller-supplied key or for a fixed key. Until a fetched set is activated, getters return the XML
 * defaults, and keys missing there get the library's static defaults: false, 0 or an empty string.
 * Every instance repeats this setup on the same shared singleton.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.R
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

class RepositoryRemoteConfig (){
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // TimeUnit.HOURS.toSeconds(12) is 43200 seconds; a fetch made within that window after a
        // successful one is served from the cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(12))
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults_afterfsexposure)

        // The completion listener is empty, so the fetch result is not inspected; the new values
        // show up only through activation.
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { }

        // Real-time updates only deliver fetched values, so activate() is needed before getters
        // see them. An update with no changed keys is skipped, and errors are dropped.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.isNotEmpty()) {
                    remoteConfig.activate()
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }

        })
    }

    fun getBaseUrl(key: String) : String {
        return remoteConfig.getString(key)
    }

    fun getAdsAllowed(key: String) : Boolean {
        return remoteConfig.getBoolean(key)
    }


    fun getAdsUnitId(key: String) : String {
        return remoteConfig.getString(key)
    }

    /**
     * getDouble followed by toInt truncates: a stored "30" gives 30, and "2.9" gives 2. A value
     * that is not numeric reads as 0.0, so the result is 0.
     */
    fun getAdsInterval(key: String) : Int {
        return remoteConfig.getDouble(key).toInt()
    }

    /**
     * Converts the same way as getAdsInterval: the double is truncated to an Int.
     */
    fun getSplashWaitTime(key: String) : Int {
        return remoteConfig.getDouble(key).toInt()
    }

    fun getAlloQuickCardVisibility() : Boolean {
        return remoteConfig.getBoolean("allo_quickcard_android")
    }

    fun getAlloBannerVisibility() : Boolean {
        return remoteConfig.getBoolean("allo_banner_android")
    }

    fun getAlloExploreVisibility() : Boolean {
        return remoteConfig.getBoolean("allo_bottom_bar_android")
    }

    fun getMyInvestmentBannerVisibility(): Boolean {
        return remoteConfig.getBoolean("investasiku_banner_wp_android")
    }

    fun getMyInvestmentVisibility(): Boolean {
        return remoteConfig.getBoolean("myinvestment_android")
    }

    fun getRecommendationVisibility() : Boolean {
        return remoteConfig.getBoolean("android_rekomendasi_status")
    }

    /**
     * Returns the raw string; interpreting it is left to callers.
     */
    fun getRecommendationABTesting() : String {
        return remoteConfig.getString("AB_Testing_Bytedance")
    }


    fun getNewsletterAlertVisibility(): Boolean {
        return remoteConfig.getBoolean("alert_newsletter")
    }

    /**
     * getLong returns 0 when the value is absent or not a whole number, and the same holds for the
     * two getters below.
     */
    fun getNewsletterDayAppear(): Long {
        return remoteConfig.getLong("POPUP_DAY_APPEAR_ANDROID")
    }

    fun getNewsletterDelay(): Long {
        return remoteConfig.getLong("POPUP_DELAY_SEC_ANDROID")
    }

    fun getNewsletterHourAppear(): Long {
        return remoteConfig.getLong("POPUP_HOUR_APPEAR_ANDROID")
    }

    fun getFaqInvestment(): String {
        return remoteConfig.getString("faq_investasiku")
    }

    fun getWhyMyInvestment(): String {
        return remoteConfig.getString("investasiku_content_value")
    }

    fun getAlloWebsite() : String {
        return remoteConfig.getString("allo_balance_cta_url")
    }

}
