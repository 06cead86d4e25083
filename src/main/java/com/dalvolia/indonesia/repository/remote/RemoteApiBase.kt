/*
 * Retrofit description of the main news backend, built by BaseNetwork.initRetrofitBase with the
 * auth, cache and retry interceptors. Several endpoints are declared more than once. Some come as
 * a pair: a Call that the caller executes or enqueues, and a suspend form that returns the decoded
 * body and throws on an HTTP error. Others share one path but send different query parameters or
 * decode different models. Query parameters passed as null are left out of the URL, which is how
 * optional filters such as page or kanal are skipped.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.model.ModelDataMarketFlash
import com.dalvolia.indonesia.model.ModelMarketInfo
import com.dalvolia.indonesia.model.ModelUpdater
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.model.detail.ModelDetailColumnist
import com.dalvolia.indonesia.model.detail.ModelDetailContent
import com.dalvolia.indonesia.model.listing.ModelChannelBox
import com.dalvolia.indonesia.model.listing.ModelListingColumnist
import com.dalvolia.indonesia.model.listing.ModelListingContent
import com.dalvolia.indonesia.model.listing.ModelListingCuapCuan
import com.dalvolia.indonesia.model.listing.ModelListingLatest
import com.dalvolia.indonesia.model.listing.ModelListingTopik
import com.dalvolia.indonesia.model.listing.ModelListingWatch
import com.dalvolia.indonesia.model.listing.ModelPopularHashtag
import com.dalvolia.indonesia.model.listing.ModelTopic
import com.dalvolia.indonesia.model.marketdata.ModelMarketData
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RemoteApiBase { // api base

    @FormUrlEncoded
    @POST("market_data/quote_detail")
    fun getMarketQuote(
        @Field("code") code: String
    ): Call<ModelQuote?>

    /**
     * Same endpoint and body as getMarketQuote, but as a suspend call.
     */
    @FormUrlEncoded
    @POST("market_data/quote_detail")
    suspend fun getMarketQuoteNew(
        @Field("code") code: String
    ): ModelQuote?

    @GET("market_data/search_quote")
    fun getMarketData(
        @Query(value = "query") query: String
    ): Call<ModelMarketData?>

    /**
     * All four marketflash methods use one path. They differ only in which of date, last_date and
     * strip_tags they send and which model the body is decoded into.
     */
    @GET("marketflash")
    suspend fun getMarketflash(
        @Query(value = "strip_tags") stripTags: String?
    ): ModelListingMarketFlash?


    @GET("marketflash")
    suspend fun getMarketFlash(
    ): ModelDataMarketFlash

    @GET("marketflash")
    suspend fun getMarketFlashWithDate(
        @Query(value = "date") date: String?,
        @Query(value = "strip_tags") stripTags: String?

    ): ModelListingMarketFlash

    @GET("marketflash")
    suspend fun getMarketFlashWithLastDate(
        @Query(value = "last_date") lastDate: String?,
        @Query(value = "strip_tags") stripTags: String?

    ): ModelListingMarketFlash

    /**
     * getRecommendationArticleWatchlist calls search too, but it sends keyword and a string page
     * instead of query and an Int page.
     */
    @GET("search")
    suspend fun getSearchResultNew(
        @Query(value = "query") query: String?,
        @Query(value = "page") page: Int?
    ): ModelListingContent

    @GET("search")
    fun getRecommendationArticleWatchlist(
        @Query(value = "keyword") keyword: String,
        @Query(value = "page") page: String
    ): Call<ModelListingContent>

    /**
     * contentType fills the whole first path segment. With the defaults every query is null and
     * left out, so getArticles("x", page = 2) requests x?page=2.
     */
    @GET("{contentType}")
    suspend fun getArticles(
        @Path("contentType") contentType: String,
        @Query(value = "last_date") lastdate: String? = null,
        @Query(value = "kanal") channel: Long? = null,
        @Query(value = "page") page: Int? = null,
        @Query(value = "v") version: Int? = null,
    ): ModelListingContent

    @GET("{urlPath}")
    suspend fun getLatestBoxArticle(
        @Path(value = "urlPath") urlPath: String
    ): ModelListingContent

    @GET("updater/{platform}")
    fun getUpdater(
        @Path("platform") platform: String
    ): Call<ModelUpdater?>

    @GET
    fun getAsset(
        @Url url: String
    ): Call<ResponseBody?>

    @GET("watch")
    suspend fun getWatch(
    ): ModelListingWatch

    @GET("kolumnis")
    fun getColumnistList(
        @Query(value = "page") page: Int?
    ): Call<ModelListingColumnist?>

    @GET("kolumnis/{username}")
    suspend fun getColumnistDetail2(
        @Path(value = "username") username: String,
        @Query(value = "page") page: Int
    ): ModelDetailColumnist

    /**
     * The v=1 query is fixed in the path, and last_date and kanal are added after it, or left out
     * when null.
     */
    @GET("newsfeed?v=1")
    suspend fun getContentLatest2(
        @Query(value = "last_date") lastdate: String?,
        @Query(value = "kanal") channel: Long?
    ): ModelListingLatest

    /**
     * idparentkanal may be null, which drops that filter from the request.
     */
    @GET("video_search")
    suspend fun getVerticalVideo(
        @Query(value = "is_vertical") isVertical: Int,
        @Query(value = "idtype") type: Int,
        @Query(value = "limit") limit: Int,
        @Query(value = "idparentkanal") idParentKanal: Int?,
    ): ModelListingContent

    @GET("most_popular")
    suspend fun getVerticalVideoMostPopular(
        @Query(value = "is_vertical") isVertical: Int,
        @Query(value = "limit") limit: Int
    ): ModelListingContent

    @GET("most_popular")
    suspend fun getMostPopular(
    ): ModelListingContent

    @GET("channelbox")
    suspend fun getChannelBoxDinamis(
        @Query(value = "kanal") idKanal: Int
    ): ModelChannelBox?

    @GET("news_detail")
    fun getDetailContentLite(
        @Query(value = "url") contentURL: String,
        @Query(value = "lite") lite: String
    ): Call<ModelContentLite?>

    /**
     * news_detail is declared four times, as lite and non-lite forms in both Call and suspend
     * style. The lite forms send a lite value and decode ModelContentLite.
     */
    @GET("news_detail")
    suspend fun getDetailContentLite2(
        @Query(value = "url") contentURL: String,
        @Query(value = "lite") lite: String
    ): ModelContentLite?

    @GET("news_detail")
    fun getDetailContent(
        @Query(value = "url") contentURL: String
    ): Call<ModelDetailContent>

    @GET("news_detail")
    suspend fun getDetailArticle(
        @Query(value = "url") contentURL: String,
    ): ModelDetailContent

    @GET("market_info")
    suspend fun getMarketInfo(): ModelMarketInfo

    /**
     * Each of filter_type, id and page may be null, and a null one is left out of the request.
     */
    @GET("topik_detail")
    suspend fun getTopikNewsListNew(
        @Query(value = "filter_type") filter: String?,
        @Query(value = "id") id: String?,
        @Query(value = "page") page: Int?
    ): ModelListingTopik?

    @GET("topik")
    suspend fun getTopics(): ModelTopic?

    @GET("ccc")
    suspend fun getCuapCuanProgram(
    ): ModelListingCuapCuan?

    @GET("popular_hashtag")
    suspend fun getPopularHashtag(
    ): ModelPopularHashtag?

}
