/*
 * Lets the request proceed first, then copies every Set-Cookie header value of the response into
 * the PREF_COOKIES string set in the default shared preferences. AddCookiesInterceptor reads that
 * set for later requests. The response is returned as received.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.preference.PreferenceManager
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject
import kotlin.jvm.JvmField
import okhttp3.Interceptor
import okhttp3.Response

//Interceptor responses  yang akan Me-receive cookie untuk disimpan secara lokal di device.
class ReceivedCookiesInterceptor(val context: Context) : Interceptor {

    @Inject
    lateinit var repositorySettings: RepositorySettings
    @JvmField
    val setCookieHeader = "Set-Cookie"

    override fun intercept(chain: Interceptor.Chain):Response {
        val response: Response = chain.proceed(chain.request())
        // Preferences are read and written only when the response carries at least one Set-Cookie
        // header.
        if (response.headers(setCookieHeader).isNotEmpty()) {
            // The stored set is copied into a new HashSet before adding. Entries are whole header
            // strings, so an identical value received twice is kept once. A new value for the same
            // cookie name with different attributes is added as a second entry.
            val cookies: HashSet<String> = HashSet<String>(
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getStringSet("PREF_COOKIES", HashSet<String>()))
            response.headers(setCookieHeader).forEach {
                cookies.add(it)
            }
            // apply saves in the background, so the response returns without waiting for the
            // write.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("PREF_COOKIES",
                cookies
            ).apply();
        }
        return response;
    }
}
