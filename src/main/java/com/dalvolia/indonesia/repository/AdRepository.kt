/*
 * Keeps the stored ad slots in step with the server: isEligibleToUpdate reads the flags that
 * updateAds writes after it replaces the stored slot list.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiAd

import javax.inject.Inject

class AdRepository @Inject constructor(
        private val remoteApi: RemoteApiAd,
        private val settings: RepositorySettings,
        private val content: RepositoryContent
) {

    suspend fun updateAds(updaterAdVersion: Int) {
        val response = remoteApi.getAdSlot()
        // A null channel list leaves the stored slots and flags untouched, so the eligibility
        // result is the same as before the call.
        response.channels?.let {
            content.contentDao().deleteMonetize()
            settings.dfpVersion = updaterAdVersion
            settings.adsForceUpdateVersion = 1
            settings.adsMigration = true
            it.forEach {
                val monetize = ModelMonetize.builder(it)
                content.contentDao().addMonetizeList(monetize)
            }
        }
    }

    fun isEligibleToUpdate(updaterAdVersion: Int): Boolean {
        // An update is due if migration never ran, the force flag is below 1, or the stored
        // version is older. For example, stored version 3 and requested 4 gives true.
        return if (!settings.adsMigration) {
            true
        } else if (settings.adsForceUpdateVersion < 1) {
            true
        } else if (settings.dfpVersion < updaterAdVersion) {
            true
        } else {
            false
        }
    }
}
