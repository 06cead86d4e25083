/*
 * Adds headers chosen by the kind fixed at construction, then sends the rebuilt request down the
 * OkHttp chain. Kind 0 adds a User-Agent, 1 adds Accept, 2 adds Content-Type, 3 adds those two
 * plus Basic authorization, and any other value adds only a different Basic authorization.
 */
package app.http

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (kind) {
            0 -> {
                val request = chain.request().newBuilder()
                    .addHeader("User-Agent", String.format("newsapp/android %s", "2.9.2"))
                    .build()
                chain.proceed(request)
            }
            1 -> {
                val request = chain.request().newBuilder()
                    .addHeader("Accept", "gzip")
                    .build()
                chain.proceed(request)
            }
            2 -> {
                val request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .build()
                chain.proceed(request)
            }
            3 -> {
                // NO_WRAP keeps the Base64 text on one line, because OkHttp rejects header values
                // that contain a newline.
                val credentials = "Basic ${Base64.encodeToString("API_USER:API_PASSWORD".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}"
                val request = chain.request().newBuilder()
                    .addHeader("Accept", "gzip")
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Authorization", credentials)
                    .build()
                chain.proceed(request)
            }
            else -> {
                // Negative kinds and kinds above 3 all land here.
                val credentials = "Basic ${Base64.encodeToString("BANNER_USER:BANNER_PASSWORD".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}"
                val request = chain.request().newBuilder()
                    .addHeader("Authorization", credentials)
                    .build()
                chain.proceed(request)
            }
        }
    }
}
