/*
 * Declares the calls that read and change watchlists and their quotes. Every call sends the
 * session in a Cookie header and puts the whole operation text in the "query" URL parameter, which
 * Retrofit URL-encodes. The path stays the same, so the query string decides what the server does.
 * Several operations exist twice: once returning a Call that the caller must execute or enqueue,
 * and once as a suspend function that returns the model directly and throws on HTTP errors.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistData
import com.dalvolia.indonesia.model.watchlist.watchlist_delete.ModelWatchlistCategoryDelete
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteDelete
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteInsert
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteUpdate
import com.dalvolia.indonesia.model.watchlist.watchlist_rename.ModelWatchlistCategoryRename
import com.dalvolia.indonesia.model.watchlist.watchlist_update.ModelWatchlistUpdate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteApiWatchlist {

    /**
     * This method and getWatchlistNew hit the same endpoint with the same inputs and differ only
     * in how the result is delivered.
     */
    @GET("graphapi")
    fun getWatchlist(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelWatchlistData>

    @GET("graphapi")
    suspend fun getWatchlistNew(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : ModelWatchlistData

    /**
     * This method and createWatchlist are the Call and suspend forms of the same POST.
     */
    @POST("graphapi")
    fun postNewWatchlist(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelWatchlist>

    @POST("graphapi")
    suspend fun createWatchlist(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : ModelWatchlist

    /**
     * This call has only a Call form; no suspend version is declared.
     */
    @POST("graphapi")
    fun updateQuote(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelQuoteUpdate>

    /**
     * This method and deleteQuote send the same request; the suspend form returns ModelQuoteDelete
     * directly.
     */
    @POST("graphapi")
    suspend fun deleteQuoteNew(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : ModelQuoteDelete

    @POST("graphapi")
    fun deleteQuote(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelQuoteDelete>

    /**
     * This method and postInsertQuote are the suspend and Call forms of the same insert.
     */
    @POST("graphapi")
    suspend fun insertQuote(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : ModelQuoteInsert

    @POST("graphapi")
    fun postInsertQuote(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelQuoteInsert>

    @POST("graphapi")
    fun postUpdateNameWatchlist(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelWatchlistCategoryRename>

    @POST("graphapi")
    fun deleteNameWatchlist(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelWatchlistCategoryDelete>

    /**
     * Unlike every other method in this interface, this one posts to the graphql path instead of
     * graphapi.
     */
    @POST("graphql")
    fun updateOrderWatchlist(
        @Header("Cookie") cookie : String,
        @Query("query") query : String
    ) : Call<ModelWatchlistUpdate>
}
