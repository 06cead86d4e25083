/*
 * Loads a native or custom-format Ad Manager ad for one ad unit and template, or reuses one
 * already stored. loadAdsContent skips the call while a load is in flight, and replays a stored
 * contentAds straight to ContentAdListener. Otherwise it builds an AdLoader with two
 * AdLoadListener instances, each given this fetcher and the position, and starts the request.
 */
package com.dalvolia.indonesia.monetize.builder

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.ads.AdClickHandler
import app.ads.AdLoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest

@StabilityInferred(parameters = 0)
class FetcherContentAd(
    val adsUnitId: String?,
    val templateId: String?,
    val adsListener: ContentAdListener?
) {
    interface ContentAdListener {
        fun onContentAdLoaded(contentAds: Any?, adsUnitId: String?, templateId: String?, adsPosition: Int?)
    }

    var adLoader: AdLoader? = null
    var contentAds: Any? = null


    fun loadAdsContent(context: Context?, position: Int?) {
        // A null loader counts as not loading, so the first call goes ahead.
        val isLoading = adLoader?.isLoading ?: false
        if (isLoading) return

        if (contentAds != null) {
            adsListener?.onContentAdLoaded(contentAds, adsUnitId, templateId, position)
            return
        }

        // Without a template id or a context no request is made, and the caller gets no callback.
        if (templateId.isNullOrBlank()) return
        if (context == null) return

        val listener1 = AdLoadListener(this, position)
        val listener2 = AdLoadListener(this, position)
        // A null unit id is passed on as an empty string.
        adLoader = AdLoader.Builder(context, adsUnitId.orEmpty())
            .forNativeAd(listener1)
            .forCustomFormatAd(templateId, listener2, AdClickHandler(context))
            .withAdListener(object : AdListener() { /*No-OP*/ })
            .build()
        val adRequest = AdManagerAdRequest.Builder().build()
        adLoader?.loadAd(adRequest)
    }

}
