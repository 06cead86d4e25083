/*
 * Declares the Retrofit calls for push notification tokens: verify a token, register or remove a
 * device token as a guest or as a user, and report that a notification was opened. Register and
 * remove share the path media/{fToken}/ and differ only by HTTP verb and by the user fields they
 * send. Verification sends a body object, while the other calls send form pairs. Suspend calls
 * that return a model throw on a non-2xx status; the remove calls return Response<Unit> so callers
 * can read the status themselves.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.model.ModelBodyVerifyToken
import com.dalvolia.indonesia.model.ModelNotification
import com.dalvolia.indonesia.model.ModelPushNotification
import com.dalvolia.indonesia.model.ModelVerifyToken
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface RemoteApiNotification {

    /**
     * The Content-Type header is set explicitly here; the body is serialized by the converter the
     * Retrofit instance is built with.
     */
    @POST("verify")
    @Headers("Content-Type: application/json")
    suspend fun verifyToken(@Body body: ModelBodyVerifyToken): ModelVerifyToken

    /**
     * tokenPath fills the URL segment and tokenBody fills the form field, so the two values are
     * passed separately even when they are equal.
     */
    @POST("media/{fToken}/")
    @FormUrlEncoded
    suspend fun registerGuestToken(
        @Path("fToken") tokenPath: String,
        @Field("token") tokenBody: String,
        @Field("application") appIdPush: String,
        @Field("device") deviceIdPush: String,
        @Field("uv") uvId: String,
    ): ModelPushNotification

    /**
     * Same request as the guest variant, with the user and sessionid fields added.
     */
    @POST("media/{fToken}/")
    @FormUrlEncoded
    suspend fun registerUserToken(
        @Path("fToken") tokenPath: String,
        @Field("token") tokenBody: String,
        @Field("application") appIdPush: String,
        @Field("user") detikConnectId: String,
        @Field("device") deviceIdPush: String,
        @Field("sessionid") sessionId: String,
        @Field("uv") uvId: String,
    ): ModelPushNotification

    @HTTP(method = "DELETE", path = "media/{fToken}/", hasBody = true)
    @FormUrlEncoded
    suspend fun unregisterGuestToken(
        @Path("fToken") tokenPath: String,
        @Field("token") tokenBody: String,
        @Field("application") appIdPush: String,
        @Field("device") deviceIdPush: String,
    ): Response<Unit>

    /**
     * Unlike registerUserToken, this removal sends neither sessionid nor uv.
     */
    @HTTP(method = "DELETE", path = "media/{fToken}/", hasBody = true)
    @FormUrlEncoded
    suspend fun unregisterUserToken(
        @Path("fToken") tokenPath: String,
        @Field("token") tokenBody: String,
        @Field("application") appIdPush: String,
        @Field("user") detikConnectId: String,
        @Field("device") deviceIdPush: String,
    ): Response<Unit>

    @POST("app_open")
    @FormUrlEncoded
    suspend fun openNotification(
        @Field("id") notifid: String,
        @Field("app") app: String,
        @Field("platform") platform: String,
        @Field("token") token: String,
    ): ModelNotification


}
