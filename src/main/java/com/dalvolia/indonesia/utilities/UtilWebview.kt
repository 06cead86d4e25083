/*
 * Helpers for web content: launching the in-app browser activity with a "url" extra, clearing
 * WebView cookies, building a media user-agent string, and reading an asset file as text.
 */
package com.dalvolia.indonesia.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import java.io.IOException

object UtilWebview {
    fun showNewInAppBrowser(activity: Activity?, url: String?, context: Context?) {
        ActivityInAppBrowser()
        // The intent prefers activity as its package context and falls back to context.
        // startActivity is called only on context, so a null context launches nothing.
        val newIntent = Intent(activity ?: context, ActivityInAppBrowser::class.java).apply {
            putExtra("url", url)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context?.startActivity(newIntent)
    }

    fun showNewInAppBrowser(url: String?, context: Context?) {
        ActivityInAppBrowser()
        val newIntent = Intent(context, ActivityInAppBrowser::class.java).apply {
            putExtra("url", url)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context?.startActivity(newIntent)
    }

    fun clearCookies() {
        val cookieManager = CookieManager.getInstance()

        // With a null callback, completion of the removal is not observed. flush then writes the
        // cookie store's current state to storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    @OptIn(UnstableApi::class)
    fun getMediaUserAgent(): String {
        val baseUA = "newsnetwork/newsapp/android 2.9.2"
        // The Android release is read at runtime, giving for example "(Linux;Android 14)" on
        // Android 14.
        val osInfo = "(Linux;Android ${Build.VERSION.RELEASE})"
        val media3 = "AndroidXMedia3/1.10.1"
        return "$baseUA $osInfo $media3"
    }

    @Throws(IOException::class)
    fun loadHtmlFromAssets(fileName: String, context: Context): String {
        // use closes the reader even if readText throws. A missing asset raises IOException from
        // open.
        context.assets.open(fileName).bufferedReader().use { return it.readText() }
    }
}
