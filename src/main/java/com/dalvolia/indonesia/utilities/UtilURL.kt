/*
 * Routes links to a handler and classifies URLs by their text. checkContentUrl sends dial links to
 * the dialer, whatsapp: and intent: links to outside apps, and everything else to the in-app
 * browser activity. openURLIntentExternal is the fallback for intent: links that no app handles.
 * determineMarketType and toQueryKey pair a market type with the same query parameter names that
 * isValidPartnerUrl accepts.
 */
package com.dalvolia.indonesia.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.widget.WidgetContentHtml

object UtilURL {

    fun checkContentUrl(context: Context, url: String) {
        if(url.startsWith("tel:")) {
            // ACTION_DIAL only fills the number into the dialer; no call is placed.
            val newIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            context.startActivity(newIntent)
        } else if(url.startsWith("whatsapp:")) {
            try {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // After the outside app starts, the caller is finished, which requires context to
                // be an Activity.
                context.startActivity(i)
                (context as Activity).finish()
            } catch (e: ActivityNotFoundException){
                e.printStackTrace()
                // When no app claims the link, a chooser over the same view intent is offered
                // instead.
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Pilih browser: "))
            }

        } else if(url.startsWith("intent:")) {
            try {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(i)
                (context as Activity).finish()
            } catch (e: ActivityNotFoundException){
                // The fallback launches a plain view intent built only from the link's data URI.
                openURLIntentExternal(url, context)
            }

        } else {
            ActivityInAppBrowser()
            val newIntent = Intent(context, ActivityInAppBrowser::class.java).apply {
                putExtra("url", url)
                // NEW_TASK allows the launch from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(newIntent)
        }
    }

    fun openURLIntentExternal(mUrl: String, mContext: Context) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            if (mUrl.startsWith("intent://")) {
                val newUrl = Intent.parseUri(mUrl, Intent.URI_INTENT_SCHEME)
                if (newUrl != null && newUrl.data != null) {
                    i.setData(newUrl.data)
                }
            }
            mContext.startActivity(i)
        } catch (e: Exception) {
            // Any failure here, including a malformed intent URI or no matching activity, shows a
            // toast instead of propagating.
            Toast.makeText(mContext, "Anda tidak memiliki internet browser/aplikasi pendukung untuk menjalankan fitur tersebut", Toast.LENGTH_SHORT).show()
        }
    }

    fun removeUrlProtocol(url: String): String {
        val pattern = "^(https://www\\.|http://www\\.|http://|https://|www\\.)".toRegex()
        return url.replaceFirst(pattern, "")
    }

    fun checkBaseUrl(url: String): String? {
        val baseUrl = ".*newsportal.example"
        // Because .* is greedy, the match runs from the start of the line up to the last
        // occurrence of the host. Anything after the host is cut off, and null means the host is
        // absent.
        val matches = Regex(baseUrl).find(url)

        return matches?.value
    }

    fun isCNBCArticle(url: String):Boolean {
        // matches needs the whole string to fit. An article needs a path segment, then three
        // hyphen-joined number groups, then more path, as in host/news/12-34-56/title. A short
        // link is the host, a slash and digits only.
        val articlePattern = Regex(".*newsportal.example/.+/(\\d+)-(\\d+)-(\\d+)/.+")
        val cnbcURLPattern = Regex(".*newsshort.example/(\\d+)")

        if(url.matches(articlePattern) || url.matches(cnbcURLPattern)) {
            return true
        }

        return false
    }

    fun isValidPartnerUrl(uri: Uri) : Boolean {
        // Passes only when at least one of code, fund or bond is present, type equals the expected
        // value exactly, and the URL text contains the partner path.
        val validCodeParam = listOf("code", "fund", "bond").any { uri.getQueryParameter(it) != null }
        val validTypeParam = uri.getQueryParameter("type") == "investasiku"
        return uri.toString().contains("newsportal.example/partner") && validCodeParam && validTypeParam
    }

    fun determineMarketType(uri: Uri) : WidgetContentHtml.MarketTypeEnum {
        // Checks the whole URL text, ignoring case, with bond tested before fund, so a URL
        // containing both words is BOND. With neither word it defaults to STOCK.
        return if (uri.toString().contains("bond", ignoreCase = true)) {
            WidgetContentHtml.MarketTypeEnum.BOND
        } else if (uri.toString().contains("fund", ignoreCase = true)) {
            WidgetContentHtml.MarketTypeEnum.FUND
        } else {
            WidgetContentHtml.MarketTypeEnum.STOCK
        }
    }

    /**
     * STOCK uses the "code" parameter, matching the keys that isValidPartnerUrl checks.
     */
    fun toQueryKey(marketType: WidgetContentHtml.MarketTypeEnum): String = when (marketType) {
        WidgetContentHtml.MarketTypeEnum.BOND -> "bond"
        WidgetContentHtml.MarketTypeEnum.STOCK -> "code"
        WidgetContentHtml.MarketTypeEnum.FUND -> "fund"
    }
}
