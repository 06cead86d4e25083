/*
 * Retrofit service that fetches the ad slot configuration with one suspend GET.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.monetize.model.AdResponse

import retrofit2.http.GET

interface RemoteApiAd {
    @GET("cnbcindonesia/android/v1.0.json")
    suspend fun getAdSlot(): AdResponse
}
