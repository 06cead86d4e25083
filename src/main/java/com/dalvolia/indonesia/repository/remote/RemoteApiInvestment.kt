/*
 * Retrofit service for the investment backend: one suspend GET decoding InvestasikuRegexResponse.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.model.InvestasikuRegexResponse

import retrofit2.http.GET

interface RemoteApiInvestment {

    @GET("Ext/URLWhiteList")
    suspend fun getRegex(): InvestasikuRegexResponse
}
