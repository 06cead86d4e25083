/*
 * Builds the Retrofit services for each backend, one factory method per service. Each method gets
 * a new OkHttpClient from generateClient, which always adds the header interceptor and then
 * whichever of the auth, ads, cache and retry interceptors its flags turn on. The interceptor
 * objects and the Gson instance are created once in init and shared by every client. The shared
 * Gson uses two lenient adapters that turn JSON null into 0 or an empty string and bad integers
 * into 0.
 */
package com.dalvolia.indonesia.repository.remote

import app.http.HeaderInterceptor

import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BaseNetwork {

    @Inject
    lateinit var repositorySettings: RepositorySettings

    /**
     * Passed to every GsonConverterFactory below, so all services decode with the same Int and
     * String rules.
     */
    val gson: Gson
    /**
     * Each interceptor is one instance reused by every client that includes it, so any state it
     * holds is shared across services.
     */
    private val headerInterceptor: HeaderInterceptor
    private val cacheInterceptor: HeaderInterceptor
    private val retryInterceptor: HeaderInterceptor
    private val authInterceptor: HeaderInterceptor
    private val adInterceptor: HeaderInterceptor

    init {
        // Int::class.javaObjectType is the boxed Integer type that Gson sees for Int? properties.
        // serializeNulls makes null properties appear as JSON null instead of being left out.
        val builder = GsonBuilder().apply {
            registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
            registerTypeAdapter(String::class.java, StringTypeAdapter())
            serializeNulls()
        }
        gson = builder.create()
        // the argument selects which interceptor behaviour the instance applies
        headerInterceptor = HeaderInterceptor(0)
        cacheInterceptor = HeaderInterceptor(1)
        retryInterceptor = HeaderInterceptor(2)
        authInterceptor = HeaderInterceptor(3)
        adInterceptor = HeaderInterceptor(4)
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    // region private zone
    private fun generateClient(
        isAuth: Boolean,
        isAds: Boolean,
        isCache: Boolean,
        isRetry: Boolean
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they were added, so the header
        // interceptor always acts first and the optional ones follow as auth, ads, cache, retry.
        // For example, a base-service request passes through header, auth, cache, retry.
        val networkClient = OkHttpClient.Builder()
        networkClient.addInterceptor(headerInterceptor)
        if (isAuth) networkClient.addInterceptor(authInterceptor)
        if (isAds) networkClient.addInterceptor(adInterceptor)
        if (isCache) networkClient.addInterceptor(cacheInterceptor)
        if (isRetry) networkClient.addInterceptor(retryInterceptor)
        return networkClient.build()
    }
    // endregion

    // region public zone
    fun initRetrofitAd(): RemoteApiAd = Retrofit.Builder()
        .baseUrl(backendUrl("https://banner.example/apps/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = false,
                isAds = true,
                isCache = false,
                isRetry = false
            )
        )
        .build()
        .create(RemoteApiAd::class.java)

    /**
     * Only this service's client turns on auth, cache and retry. The ad service adds just the ads
     * interceptor, and all other services get the header interceptor alone.
     */
    fun initRetrofitBase(): RemoteApiBase = Retrofit.Builder()
        .baseUrl(backendUrl("https://apps.news.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = true,
                isAds = false,
                isCache = true,
                isRetry = true
            )
        )
        .build()
        .create(RemoteApiBase::class.java)

    /**
     * Relative paths in RemoteApiConnect resolve under this base, but its logout path starts with
     * a slash and so replaces any path the base URL has.
     */
    fun initRetrofitConnect(): RemoteApiConnect = Retrofit.Builder()
        .baseUrl(backendUrl("https://connect.example"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = false,
                isAds = false,
                isCache = false,
                isRetry = false
            )
        )
        .build()
        .create(RemoteApiConnect::class.java)

    /**
     * Each factory call builds a new client, connection pool and Retrofit instance, so two calls
     * give two independent services.
     */
    fun initRetrofitInvestment(): RemoteApiInvestment = Retrofit.Builder()
        .baseUrl(backendUrl("https://investment.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = false,
                isAds = false,
                isCache = false,
                isRetry = false
            )
        )
        .build()
        .create(RemoteApiInvestment::class.java)

    fun initRetrofitNotification(): RemoteApiNotification = Retrofit.Builder()
        .baseUrl(backendUrl("https://notification.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = false,
                isAds = false,
                isCache = false,
                isRetry = false
            )
        )
        .build()
        .create(RemoteApiNotification::class.java)

    fun initRetrofitRecommendation(): RemoteApiRecommendation = Retrofit.Builder()
        .baseUrl(backendUrl("https://tob.sgsnssdk.com/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = false,
                isAds = false,
                isCache = false,
                isRetry = false
            )
        )
        .build()
        .create(RemoteApiRecommendation::class.java)

    fun initRetrofitWatchlist(): RemoteApiWatchlist = Retrofit.Builder()
        .baseUrl(backendUrl("https://watchlist.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(
            generateClient(
                isAuth = false,
                isAds = false,
                isCache = false,
                isRetry = false
            )
        )
        .build()
        .create(RemoteApiWatchlist::class.java)
    // endregion

    class IntegerTypeAdapter : TypeAdapter<Int?>() {
        // Writes JSON null for a null value, and serializeNulls keeps it in the output.
        override fun write(writer: JsonWriter, value: Int?) {
            value?.let { writer.value(it) } ?: writer.nullValue()
        }

        // nextString also accepts JSON numbers, so 42 and "42" both give 42. "abc" or 3.5 fail
        // toInt and give 0, and JSON null is consumed and gives 0, so decoded values are never
        // null.
        override fun read(reader: JsonReader): Int? {
            return when {
                reader.peek() == JsonToken.NULL -> {
                    reader.nextNull()
                    0
                }
                else -> {
                    reader.nextString().let {
                        try {
                            it.toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like IntegerTypeAdapter for strings: JSON null becomes an empty string and a JSON
     * number such as 12 becomes "12", so a JSON null never puts null into a String field.
     */
    class StringTypeAdapter : TypeAdapter<String?>() {
        override fun write(writer: JsonWriter, value: String?) {
            value?.let { writer.value(it) } ?: writer.nullValue()
        }

        override fun read(reader: JsonReader): String {
            return when {
                reader.peek() == JsonToken.NULL -> {
                    reader.nextNull()
                    ""
                }
                else -> {
                    reader.nextString().let {
                        try {
                            it.toString()
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }
            }
        }
    }
}
