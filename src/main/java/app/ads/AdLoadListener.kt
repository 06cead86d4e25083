/*
 * Stores each loaded ad on the shared FetcherContentAd and forwards it to that fetcher's listener,
 * if one is set, with the unit id, template id and slot position.
 */
package app.ads

import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Only the custom-format callback records an impression on load.
 */
class AdLoadListener(val contentAd: FetcherContentAd, val adPosition: Int?) : NativeAd.OnNativeAdLoadedListener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener { override fun onNativeAdLoaded(ad: NativeAd) { contentAd.contentAds = ad; contentAd.adsListener?.onContentAdLoaded(ad, contentAd.adsUnitId, contentAd.templateId, adPosition); } override fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd) { contentAd.contentAds = ad; ad.recordImpression(); contentAd.adsListener?.onContentAdLoaded(contentAd.contentAds, contentAd.adsUnitId, contentAd.templateId, adPosition); } }
