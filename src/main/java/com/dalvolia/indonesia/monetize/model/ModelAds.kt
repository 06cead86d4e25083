/*
 * Groups mutable holders for ad slots shown in a list: a banner view paired with its ModelMonetize
 * settings, and a native ad entry.
 */
package com.dalvolia.indonesia.monetize.model

import com.dalvolia.indonesia.model.detail.BaseCollectionItem
import com.google.android.gms.ads.admanager.AdManagerAdView

object ModelAds {

    class ModelAdsBanner(
        var adsPosition: Int?,
        var adsView: AdManagerAdView?,
        var modelMonetize: ModelMonetize,
        var isLoaded: Boolean
    )

    /**
     * Native entries implement BaseCollectionItem; adsContent is typed Any, so callers must cast
     * it.
     */
    class ModelAdsNative(
        var adsPosition: Int?,
        var adsUnit: String?,
        var templateId: String?,
        var adsContent: Any?,
        var isLoaded: Boolean
    ) : BaseCollectionItem
}
