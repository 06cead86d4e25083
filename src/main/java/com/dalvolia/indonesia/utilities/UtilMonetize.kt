/*
 * Holds the ad item-type codes and placement keys used to configure ads, plus two lookups.
 * getMonetize picks the configuration entry whose placement string equals a key such as those
 * below. getPlacementByPosition finds where a banner or native ad with a given position sits in a
 * mixed list of feed items.
 */
package com.dalvolia.indonesia.utilities

import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.model.ModelMonetize

object UtilMonetize {

    /**
     * The four item-type values are distinct, so code comparing an item's type against them can
     * tell these ad kinds apart.
     */
    const val ITEM_TYPE_NATIVE = 23
    const val ITEM_TYPE_BANNER = 24
    const val ITEM_TYPE_MR_DETAIL = 25
    const val ITEM_TYPE_PREMIUM_BILLBOARD = 26

    /**
     * getMonetize matches placement keys with exact, case-sensitive string equality.
     */
    const val NATIVE_AD_PLACEMENT = "newsfeed1"
    const val NATIVE_AD_PLACEMENT_2 = "newsfeed2"
    const val NATIVE_AD_ADVERTORIAL_1 = "newsfeed_advertorial1"
    const val NATIVE_AD_ADVERTORIAL_2 = "newsfeed_advertorial2"
    const val NATIVE_CONTENT_COVER = "Image"
    const val NATIVE_CONTENT_ACTION = "Sponsored"
    const val NATIVE_CONTENT_HEADLINE = "SubTitle"
    const val NATIVE_CONTENT_BODY = "Headline"
    const val NATIVE_CONTENT_IMPRESSION = "URL"

    const val STATIC_BANNER_MR_DETAIL = "mrdetail"
    const val STATIC_BANNER_PremiumBillboard = "premiumbillboard"
    const val STATIC_BANNER_PLACEMENT = "stickystaticbanner"
    const val STATIC_BANNER_1_PLACEMENT = "staticbanner1"
    const val STATIC_BANNER_2_PLACEMENT = "staticbanner2"
    const val STATIC_BANNER_3_PLACEMENT = "staticbanner3"
    const val STATIC_BANNER_4_PLACEMENT = "staticbanner4"

    // staticbanner 1
    const val STATIC_BANNER_1_PLACEMENT_FOTO = "sb1_foto"
    const val STATIC_BANNER_1_PLACEMENT_INFOGRAFIS = "sb1_infografis"
    const val STATIC_BANNER_1_PLACEMENT_OPINI = "sb1_opini"
    const val STATIC_BANNER_1_PLACEMENT_TOPIK = "sb1_topik"
    const val STATIC_BANNER_1_PLACEMENT_VIDEO = "sb1_video"

    // staticbanner 2
    const val STATIC_BANNER_2_PLACEMENT_FOTO = "sb2_foto"
    const val STATIC_BANNER_2_PLACEMENT_INFOGRAFIS = "sb2_infografis"
    const val STATIC_BANNER_2_PLACEMENT_OPINI = "sb2_opini"
    const val STATIC_BANNER_2_PLACEMENT_TOPIK = "sb2_topik"
    const val STATIC_BANNER_2_PLACEMENT_VIDEO = "sb2_video"

    // staticbanner 3
    const val STATIC_BANNER_3_PLACEMENT_OPINI = "sb3_opini"
    const val STATIC_BANNER_3_PLACEMENT_TOPIK = "sb3_topik"

    // staticbanner 4
    const val STATIC_BANNER_4_PLACEMENT_OPINI = "sb4_opini"
    const val STATIC_BANNER_4_PLACEMENT_TOPIK = "sb4_topik"

    /**
     * Returns the first entry whose placement equals the key, so with duplicates the earliest
     * wins. A null list or no match gives null, and a null key only matches entries whose
     * placement is also null.
     */
    fun getMonetize(mListMonetize: List<ModelMonetize>?, placement: String?): ModelMonetize? {
        return mListMonetize?.find { it.placement == placement }
    }

    /**
     * Returns the list index of the first ad item whose position equals adsPosition, not the
     * position itself. For [article, banner at 3, native at 5] and 5 the result is 2; an empty
     * list or no match gives null.
     */
    fun getPlacementByPosition(collectionList: List<Any>, adsPosition: Int?): Int? {
        for (i in collectionList.indices) {
            // Banners and natives each carry their own position, and any other item type is
            // skipped before the comparison.
            val adsPositionInt = when (collectionList[i]) {
                is ModelAds.ModelAdsBanner -> {
                    (collectionList[i] as ModelAds.ModelAdsBanner).adsPosition
                }
                is ModelAds.ModelAdsNative -> {
                    (collectionList[i] as ModelAds.ModelAdsNative).adsPosition
                }
                else -> continue
            }

            if (adsPositionInt == adsPosition) {
                return i
            }
        }

        return null
    }
}
