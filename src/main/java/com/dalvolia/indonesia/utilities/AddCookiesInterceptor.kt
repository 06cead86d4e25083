/*
 * Adds every cookie string stored under PREF_COOKIES in the default shared preferences to each
 * outgoing request, then passes the rebuilt request down the chain. The set it reads is the one
 * ReceivedCookiesInterceptor fills from responses, so cookies saved from one response go out on
 * later requests.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.preference.PreferenceManager
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Interceptor yang akan menginjeksikan cookies ke request header.
class AddCookiesInterceptor(val context:Context) : Interceptor{ //Injektor tiap ada request

    @Inject
    lateinit var repositorySettings: RepositorySettings

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // The empty set is the default, so with nothing stored the request goes out without any
        // Cookie header.
        val cookies: HashSet<String> =
            PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet("PREF_COOKIES", HashSet<String>()) as HashSet<String>
        val cookiesit = cookies.iterator()

        while (cookiesit.hasNext()) {
            val one = cookiesit.next()
            // addHeader appends rather than replaces, so each stored string becomes its own Cookie
            // header line.
            builder.addHeader("Cookie", one)
        }

        var response = chain.proceed(builder.build()) // build semua cookie di sini
        return response;
    }
}
