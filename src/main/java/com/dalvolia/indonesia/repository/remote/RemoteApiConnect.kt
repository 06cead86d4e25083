/*
 * Retrofit description of the account backend, built without the auth interceptor. Calls that need
 * a session take the Cookie header value as an argument and send it exactly as passed.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.model.ModelOauthToken
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.account.ModelRequestSubscribe
import com.dalvolia.indonesia.model.account.ModelSubscriptionNewsletter

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteApiConnect {   //api connect

    @GET("token/mobile/me")
    fun getUserSessionNew(
        @Header("Cookie") sessionId: String
    ): Call<ModelUserSession?>

    /**
     * The leading slash makes this path start at the host root and ignore any path in the base
     * URL, unlike the relative paths of the other methods.
     */
    @HTTP(method = "DELETE", path = "/api/sessions/logout/{sid}")
    fun logoutUser(
        @Path("sid") sid: String
    ): Call<ResponseBody?>

    @GET("api/mpc/quickcard/balance-coupon-point")
    suspend fun getAlloInfo(
        @Header("Cookie") sessionId: String
    ): AlloResponse

    @FormUrlEncoded
    @POST("oauth/accessToken")
    fun postAccessToken(
        @Field("code") token: String,
        @Field("clientId") clientId: String,
        @Field("clientSecret") clientSecret: String,
        @Field("redirectUrl") isRederectUrl: String,
        @Field("isMobileApp") isMobile: String
    ): Call<ModelOauthToken?>

    /**
     * Uses the same response model as subscribeNewsletter, which posts a JSON body serialized by
     * the shared Gson under a fixed Content-Type header.
     */
    @GET("api/subscriptions/newsletter")
    suspend fun getAllSubsNewsletter(
        @Header("Cookie") sessionId: String,
        @Header("Referer") referer: String,
        @Query("bi") bi: String
    ): ModelSubscriptionNewsletter?

    @Headers("Content-Type: application/json")
    @POST("api/subscriptions/newsletter/subscribe")
    suspend fun subscribeNewsletter(
        @Header("Cookie") sessionId: String,
        @Header("Referer") referer: String,
        @Body requestBody: ModelRequestSubscribe
    ): ModelSubscriptionNewsletter?

}
