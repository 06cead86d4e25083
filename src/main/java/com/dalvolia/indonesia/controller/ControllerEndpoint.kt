/*
 * Declares the app's HTTP API for Retrofit, which builds an implementation whose methods return
 * unexecuted Calls that the caller must execute or enqueue. Relative paths resolve against the
 * client's base URL, while @Url methods take a full address at call time. Null @Query and @Field
 * arguments are left out of the request, and a null @Path value makes Retrofit throw. Watchlist
 * operations send their query text in the URL query string together with a Cookie header.
 */
package com.dalvolia.indonesia.controller

import com.dalvolia.indonesia.model.ModelNotification
import com.dalvolia.indonesia.model.ModelOauthToken
import com.dalvolia.indonesia.model.ModelPushNotification
import com.dalvolia.indonesia.model.ModelUpdater
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.comment.ModelCommentResponse
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.model.detail.ModelDetailColumnist
import com.dalvolia.indonesia.model.detail.ModelDetailContent
import com.dalvolia.indonesia.model.listing.ModelListingColumnist
import com.dalvolia.indonesia.model.listing.ModelListingComment
import com.dalvolia.indonesia.model.listing.ModelListingContent
import com.dalvolia.indonesia.model.listing.ModelListingLatest
import com.dalvolia.indonesia.model.listing.ModelListingTopik
import com.dalvolia.indonesia.model.marketdata.ModelMarketData
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistData
import com.dalvolia.indonesia.model.watchlist.watchlist_delete.ModelWatchlistCategoryDelete
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteDelete
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteInsert
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteUpdate
import com.dalvolia.indonesia.model.watchlist.watchlist_recommendation.ModelWatchlistRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_rename.ModelWatchlistCategoryRename
import com.dalvolia.indonesia.model.watchlist.watchlist_update.ModelWatchlistUpdate
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ControllerEndpoint {

    /**
     * Null last_date, kanal or page values are omitted, so passing all nulls requests the feed
     * without those parameters.
     */
    @GET("newsfeed")
    fun getContentLatest(@Query("last_date") lastdate: String?,
                         @Query("kanal") channel: Long?,
                         @Query("page") page: Int?): Call<ModelListingLatest>

    /**
     * contentType fills the path segment and is percent-encoded, so a value containing a slash
     * becomes %2F rather than a nested path; null throws.
     */
    @GET("{contentType}")
    fun getContentList(@Path("contentType") contentType: String?,
                       @Query("last_date") lastdate: String?,
                       @Query("kanal") channel: Long?,
                       @Query("page") page: Int?): Call<ModelListingContent>

    /**
     * The three marketflash calls share one path and differ only in their query: none, last_date,
     * or date.
     */
    @GET("marketflash")
    fun getMarketflash(@Query("strip_tags") strip_tags: String?): Call<ModelListingMarketFlash>

    @GET("marketflash")
    fun getMarketflashWithLastDate(@Query("last_date") lastdate: String?, @Query("strip_tags") strip_tags: String?): Call<ModelListingMarketFlash>

    @GET("marketflash")
    fun getMarketflashWithDate(@Query("date") lastdate: String?, @Query("strip_tags") strip_tags: String?): Call<ModelListingMarketFlash>

    /**
     * contentURL is required and is percent-encoded as the news_url query value.
     */
    @GET("comment")
    fun getCommentList(@Query("news_url") contentURL: String,
                       @Query("page") page: Int?): Call<ModelListingComment>

    /**
     * Two parameters bind the same filter_type key; each non-null one is appended, so passing both
     * sends the key twice and passing only one sends it once.
     */
    @GET("topik_detail")
    fun getTopikNewsList(@Query("filter_type") filter: String?,
                         @Query("id") id: String?,
                         @Query("page") page: Int?,
                         @Query("filter_type") filter_type: String?): Call<ModelListingTopik>

    @GET("search")
    fun getSearchResult(@Query("query") query: String?,
                        @Query("page") page: Int?): Call<ModelListingContent>

    @GET("updater/{platform}")
    fun getUpdater(@Path("platform") platform: String): Call<ModelUpdater>

    // DETAIL CONTENT
    @GET("news_detail")
    fun getDetailContent(@Query("url") contentURL: String): Call<ModelDetailContent>

    /**
     * Uses the same path as getDetailContent but adds an Authorization header, sent as given, and
     * the lite flag, and decodes into the lighter model.
     */
    @GET("news_detail")
    fun getDetailContentLite(@Header("Authorization") credential: String,
                             @Query("url") contentURL: String,
                             @Query("lite") lite: String): Call<ModelContentLite>

    // POST COMMENT
    @FormUrlEncoded
    @POST("comment")
    fun postCommentReplied(@Field("idnews") id: String?,
                           @Field("idkanal") channelId: String?,
                           @Field("title") title: String?,
                           @Field("date") date: String?,
                           @Field("url") url: String?,
                           @Field("parent") parent: String?,
                           @Field("prefix") prefix: String?,
                           @Field("app_id") appId: String?,
                           @Field("dc_email") email: String?,
                           @Field("dc_id") userId: String?,
                           @Field("dc_name") name: String?,
                           @Field("dc_image") avatar: String?,
                           @Field("comment") comment: String?
    ): Call<ModelCommentResponse>

    // POST COMMENT
    @FormUrlEncoded
    @POST("favorite_comment")
    fun postCommentLiked(@Field("account_credential_id") accountId: String?,
                         @Field("comment_id") commentId: String?,
                         @Field("idnews") newsId: String?,
                         @Field("idkanal") channelId: String?,
                         @Field("prefix") prefix: String?
    ): Call<ModelCommentResponse>

    /**
     * Builds a request identical in path and fields to postCommentLiked; null fields are dropped
     * from the form body.
     */
    @FormUrlEncoded
    @POST("favorite_comment")
    fun postCommentReported(@Field("account_credential_id") accountId: String?,
                            @Field("comment_id") commentId: String?,
                            @Field("idnews") newsId: String?,
                            @Field("idkanal") channelId: String?,
                            @Field("prefix") prefix: String?
    ): Call<ModelCommentResponse>

    // PRIVATE POST & GET
    @GET
    fun getUserSessionNew(
        @Url url: String,
        @Header("Cookie") sessionId: String
    ): Call<ModelUserSession>

    /**
     * Sends the token as an accessToken query parameter on a caller-supplied URL, whereas
     * getUserSessionNew sends a Cookie header instead.
     */
    @GET
    fun getUserSession(
        @Url url: String, @Query("accessToken") accessToken: String): Call<ModelUserSession>

    /**
     * All three fields are non-null Strings, so each always appears in the form body.
     */
    @FormUrlEncoded
    @POST
    fun postAppOpen(@Url url: String,
                    @Field("id") notifid: String,
                    @Field("app") app: String,
                    @Field("platform") platform: String): Call<ModelNotification>

    /**
     * Sends the code, client id, secret and redirect value as query parameters on a GET;
     * postAccessToken sends the same values as a form body, plus isMobileApp.
     */
    @GET
    fun getAccessToken(
        @Url url: String,
        @Query("code") token: String,
        @Query("clientId") clientId: String,
        @Query("clientSecret") clientSecret: String,
        @Query("redirectUrl") isRederectUrl: String): Call<ModelOauthToken>

    @FormUrlEncoded
    @POST
    fun postAccessToken(
        @Url url: String,
        @Field("code") token: String,
        @Field("clientId") clientId: String,
        @Field("clientSecret") clientSecret: String,
        @Field("redirectUrl") isRederectUrl: String,
        @Field("isMobileApp") isMobile: String): Call<ModelOauthToken>

    // LOGOUT
    @HTTP(method = "DELETE", path = "/api/sessions/logout/{sid}")
    fun logoutUser(@Path("sid") sid: String): Call<ResponseBody>

    // PUSH NOTIF
    @FormUrlEncoded
    @POST("media/{fToken}/")
    fun registerNotif(@Path("fToken") fcmToken_forPath: String,
                      @Field("token") fcmToken_forBody: String,
                      @Field("application") appIdPush: String,
                      @Field("device") deviceIdPush: String): Call<ModelPushNotification>

    /**
     * Adds user and sessionid to registerNotif's fields; the token appears both as a
     * percent-encoded path segment and as the token field.
     */
    @FormUrlEncoded
    @POST("media/{fToken}/")
    fun registerNotifLogin(@Path("fToken") fcmToken_forPath: String,
                           @Field("token") fcmToken_forBody: String,
                           @Field("application") appIdPush: String,
                           @Field("user") detikConnectId: String,
                           @Field("device") deviceIdPush: String,
                           @Field("sessionid") sessionId: String): Call<ModelPushNotification>

    /**
     * DELETE normally has no body, so hasBody = true is needed for Retrofit to accept form fields
     * here; this path stays relative, unlike the logout path, whose leading slash resolves from
     * the host root and drops any base URL path.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "media/{fToken}/", hasBody = true)
    fun unregisterNotif(@Path("fToken") fcmToken_forPath: String,
                        @Field("token") fcmToken_forBody: String,
                        @Field("application") appIdPush: String,
                        @Field("device") deviceIdPush: String): Call<ModelPushNotification>

    /**
     * Login counterpart of unregisterNotif that adds the user field; unlike registerNotifLogin, it
     * sends no sessionid.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "media/{fToken}/", hasBody = true)
    fun unregisterNotifLogin(@Path("fToken") fcmToken_forPath: String,
                             @Field("token") fcmToken_forBody: String,
                             @Field("application") appIdPush: String,
                             @Field("user") detikConnectId: String,
                             @Field("device") deviceIdPush: String): Call<ModelPushNotification>

    /**
     * Same shape as postAppOpen, but the token field replaces id.
     */
    @FormUrlEncoded
    @POST
    fun postRegisterNotif(
        @Url url: String,
        @Field("token") deviceId: String,
        @Field("app") app: String,
        @Field("platform") platform: String): Call<ModelNotification>

    @GET
    fun getAsset(@Url url: String): Call<ResponseBody>

    @GET("kolumnis")
    fun getColumnistList(@Query("page") page: Int?): Call<ModelListingColumnist>

    /**
     * username is percent-encoded into the path and must not be null; a null page is omitted.
     */
    @GET("kolumnis/{username}")
    fun getColumnistDetail(@Path("username") username: String?,
                           @Query("page") page: Int?): Call<ModelDetailColumnist>

    @GET("video")
    fun getTvList(@Query("page") page: Int?): Call<ModelListingContent>

    @GET("search")
    fun getMarketSearchResult(@Query("query") query: String?,
                        @Query("page") page: Int?): Call<ModelListingContent>

    @GET
    fun getRecommendationStock(@Url url: String): Call<ModelWatchlistRecommendation>

    /**
     * Uses the search path with a keyword key instead of query, and the page is a String sent
     * exactly as given.
     */
    @GET("search")
    fun getRecommendationArticleWatchlist(
        @Query("keyword") keyword: String,
        @Query("page") page: String): Call<ModelListingContent>

    /**
     * Sends the quote code in a POST form body rather than in the query string.
     */
    @FormUrlEncoded
    @POST("market_data/quote_detail")
    fun getMarketQuote(@Field("code") code: String): Call<ModelQuote>

    @GET("market_data/search_quote")
    fun getMarketData(@Query("query") query: String): Call<ModelMarketData>

    @POST("graphql")
    fun updateOrderWatchlist(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelWatchlistUpdate>

    /**
     * The cookie is sent verbatim as the header value, so the caller must supply the complete
     * cookie string.
     */
    @POST("graphapi")
    fun postNewWatchlist(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelWatchlist>

    /**
     * The only watchlist read, issued as a GET with the same cookie and query pair as the writes.
     */
    @GET("graphapi")
    fun getWatchlist(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelWatchlistData>

    /**
     * As with the other graphapi calls, the query text alone selects the operation; the method
     * only fixes which model the response is decoded into.
     */
    @POST("graphapi")
    fun postUpdateNameWatchlist(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelWatchlistCategoryRename>

    @POST("graphapi")
    fun deleteNameWatchlist(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelWatchlistCategoryDelete>

    @POST("graphapi")
    fun postInsertQuote(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelQuoteInsert>

    @POST("graphapi")
    fun updateQuote(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelQuoteUpdate>

    @POST("graphapi")
    fun deleteQuote(
        @Header("Cookie") cookie: String,
        @Query("query") query: String
    ): Call<ModelQuoteDelete>
}
