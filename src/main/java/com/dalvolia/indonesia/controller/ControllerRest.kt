/*
 * Creates Retrofit proxies of ControllerEndpoint, one factory method per backend host, and opens
 * URLs in Custom Tabs. Every factory builds its own Gson with IntegerTypeAdapter,
 * StringTypeAdapter and serializeNulls, so responses read JSON null as 0 or an empty string while
 * requests still write nulls out. newInstance, notifInstance and marketFlashInstance attach
 * HeaderInterceptor(0) to their OkHttp client; logoutInstance and watchlistInstance add no
 * interceptor. Only newInstance reads stored state: it injects repositorySettings itself and picks
 * its host from appVPN. openLoginChrome differs from openLogin by launching only after binding to
 * Chrome's Custom Tabs service.
 */
package com.dalvolia.indonesia.controller

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.repository.RepositorySettings
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.http.HeaderInterceptor
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ControllerRest {
    @Inject
    lateinit var repositorySettings: RepositorySettings
    var userSession: ModelUserSession? = null
    /**
     * Each call builds a fresh Gson, OkHttp client and Retrofit, so appVPN is read again every
     * time a proxy is requested.
     */
    fun newInstance(application: Application): ControllerEndpoint {
        // Fills repositorySettings, and it has to run before the appVPN read below, or the
        // lateinit access throws UninitializedPropertyAccessException.
        ControllerApplication.componentApplication.inject(this)
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
        // Makes Gson emit null properties as JSON null instead of dropping them; the adapters'
        // write methods pass nulls through as nullValue.
        gson.serializeNulls()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(HeaderInterceptor(0))
        val retrofit: Retrofit
        // appVPN true selects the first host and false the second; a null appVPN throws
        // NullPointerException at the !! before any Retrofit is built.
        retrofit = if (repositorySettings.appVPN!!) {
            Retrofit.Builder()
                .baseUrl(backendUrl("https://appsdev.newsportal.example/news/"))
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .client(httpClient.build())
                .build()
        } else {
            Retrofit.Builder()
                .baseUrl(backendUrl("https://apps.newsapp.example/api/"))
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .client(httpClient.build())
                .build()
        }
        return retrofit.create(ControllerEndpoint::class.java)
    }

    /**
     * Unlike newInstance, the client here gets no HeaderInterceptor, so requests through this
     * proxy carry none of its headers.
     */
    fun logoutInstance(): ControllerEndpoint {
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
        gson.serializeNulls()
        val httpClient = OkHttpClient.Builder()
        val retrofitLogout = Retrofit.Builder()
            .baseUrl(backendUrl("https://connect.newsportal.example"))
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
            .client(httpClient.build())
            .build()
        return retrofitLogout.create(ControllerEndpoint::class.java)
    }

    fun watchlistInstance(): ControllerEndpoint {
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
        gson.serializeNulls()
        val httpClient = OkHttpClient.Builder()
        val retrofitLogout = Retrofit.Builder()
            .baseUrl(backendUrl("https://kemiri.newsportal.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
            .client(httpClient.build())
            .build()
        return retrofitLogout.create(ControllerEndpoint::class.java)
    }

    fun notifInstance(): ControllerEndpoint {

        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
        gson.serializeNulls()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(HeaderInterceptor(0))
        val retrofitLogout = Retrofit.Builder()
            .baseUrl(backendUrl("https://kayumanis.newsportal.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
            .client(httpClient.build())
            .build()
        return retrofitLogout.create(ControllerEndpoint::class.java)
    }

    /**
     * Uses the same host as the non-appVPN branch of newInstance, but without checking appVPN.
     */
    fun marketFlashInstance(): ControllerEndpoint {

        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
        gson.serializeNulls()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(HeaderInterceptor(0))
        val retrofitLogout = Retrofit.Builder()
            .baseUrl(backendUrl("https://apps.newsapp.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
            .client(httpClient.build())
            .build()
        return retrofitLogout.create(ControllerEndpoint::class.java)
    }

    // Reads JSON null or unparseable values as 0
    class IntegerTypeAdapter : TypeAdapter<Int>() {
        override fun write(writer: JsonWriter, value: Int?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.value(value)
        }

        /**
         * Because JSON null maps to 0, a boxed Int read through this adapter never comes back as
         * null.
         */
        @Throws(IOException::class)
        override fun read(reader: JsonReader): Int? {
            // nextNull consumes the null token so the reader moves past it before returning.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0
            }
            // nextString accepts both JSON numbers and strings, so 42 and "42" both give 42; an
            // object, array or boolean makes nextString throw IllegalStateException, which is not
            // caught here.
            val stringValue = reader.nextString()
            return try {
                // Integer.valueOf rejects decimals and out-of-range text, so "4.2" or "3000000000"
                // land in the catch and read as 0.
                val value = Integer.valueOf(stringValue)
                value
            } catch (e: NumberFormatException) {
                0
            }
        }

    }

    // Reads JSON null as an empty string
    class StringTypeAdapter : TypeAdapter<String>() {
        override fun write(writer: JsonWriter, value: String?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.value(value)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): String {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            // As in IntegerTypeAdapter, nextString also takes JSON numbers, so 12 reads as "12",
            // while object, array or boolean tokens throw IllegalStateException.
            val stringValue = reader.nextString()
            return try {
                val value = stringValue.toString()
                value
            } catch (e: Exception) {
                ""
            }
        }

    }

    /**
     * Opens url in a Custom Tab with the primary toolbar colour, the page title and a close icon;
     * mContext is nullable in the signature, but a null one throws NullPointerException at the !!
     * below.
     */
    fun openLogin(mContext: Context?, url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(mContext?.resources?.getColor(R.color.CNBC_COLOR_PRIMARY)!!)
        builder.setShowTitle(true)
        builder.setCloseButtonIcon(
            BitmapFactory.decodeResource(
                mContext.resources,
                R.drawable.ic_close_black_24dp
            )
        )
        val customTabsIntent = builder.build()
        // NEW_TASK lets the launch work from a non-Activity context such as the Application.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        customTabsIntent.launchUrl(mContext, Uri.parse(url))
    }

    /**
     * Only binds to Chrome's Custom Tabs service here; the tab is built and launched inside
     * onCustomTabsServiceConnected, so if the bind does not succeed nothing opens.
     */
    fun openLoginChrome(mContext: Context?, url: String) {
        val customTabsServiceConnection: CustomTabsServiceConnection =
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    componentName: ComponentName,
                    customTabsClient: CustomTabsClient
                ) {
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(
                        mContext?.resources?.getColor(R.color.CNBC_COLOR_PRIMARY)!!
                    )
                    builder.setShowTitle(true)
                    builder.setCloseButtonIcon(
                        BitmapFactory.decodeResource(
                            mContext.resources,
                            R.drawable.ic_close_black_24dp
                        )
                    )
                    val customTabsIntent = builder.build()
                    // setFlags replaces any flags already on the intent, so it has to come before
                    // the two addFlags calls; NO_HISTORY keeps the tab out of the back stack once
                    // the user leaves it.
                    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    customTabsIntent.launchUrl(mContext, Uri.parse(url))
                }

                override fun onServiceDisconnected(name: ComponentName) {}
            }
        // A null mContext throws at this !! before any bind is attempted.
        CustomTabsClient.bindCustomTabsService(
            mContext!!,
            "com.android.chrome",
            customTabsServiceConnection
        )
    }
}
