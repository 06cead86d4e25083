/*
 * Opens the login page in a Custom Tab that has the header color as its toolbar, a back-icon close
 * button and the page title. It pins the tab to Chrome when Chrome is installed and enabled;
 * otherwise the system picks a handler for the URL. The Context extension and the plain function
 * share one body, and JvmName gives the extension its own JVM name.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.repository.remote.backendUrl

const val CHROME_APP = "com.android.chrome"

fun isAppAvailable(appPackageName: String, packageManager: PackageManager): Boolean {
    return try {
        val info = packageManager.getApplicationInfo(appPackageName, 0)
        // An installed but disabled package counts as unavailable.
        info.enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

@JvmName("openLoginFrom")
fun Context.openLogin() = openLogin(this)

fun openLogin(context: Context){
    val packageManager = context.packageManager

    val isChromeInstalled = isAppAvailable(CHROME_APP, packageManager = packageManager)

    val builder = CustomTabsIntent.Builder()
    val colorParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(ContextCompat.getColor(context, R.color.white_header))
        .build()
    builder.setDefaultColorSchemeParams(colorParams)
    builder.setShowTitle(true) //show title in toolbar
    builder.setCloseButtonIcon(
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_back
        )
    )
    val customTabsIntent = builder.build()
    // NEW_TASK lets the launch work from a non-Activity context, such as the application context.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    if (isChromeInstalled) {
        customTabsIntent.intent.setPackage(CHROME_APP)
    }
    customTabsIntent.launchUrl(
        context,
        Uri.parse(backendUrl("https://sso.example/oauth/authorize?ui=apps&clientId=YOUR_CLIENT_ID"))
    )
}
