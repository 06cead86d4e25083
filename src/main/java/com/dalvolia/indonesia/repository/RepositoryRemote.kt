/*
 * Reads base URLs, the splash wait time and ad settings from Firebase Remote Config. Construction
 * sets a one-hour minimum fetch interval, loads defaults from an XML resource and starts a
 * fetch-and-activate. Each getter returns the value active at call time, so reads made before
 * activation finishes get the defaults or earlier activated values.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RepositoryRemote{
    private val remoteConfig: FirebaseRemoteConfig
    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
    }

    fun getBaseUrl(key: String): String = remoteConfig.getString(key)

    /**
     * The value is read as a double and truncated toward zero, so 2.9 becomes 2.
     */
    fun getSplashWaitTime(key: String): Int = remoteConfig.getDouble(key).toInt()

    fun getAdsUnitId(key: String): String = remoteConfig.getString(key)

    fun getAdsInterval(key: String): Int = remoteConfig.getDouble(key).toInt()

    fun getAdsAllowed(key: String): Boolean = remoteConfig.getBoolean(key)
}
