/*
 * Builds analytics events from templated SPM strings and sends them to the tracker. A caller fills
 * the event data class with one of the templates below and values for its placeholders.
 * sendByteDanceTracker then substitutes the channel name, the 1-based position and the stock code.
 * For recommendation boxes it also appends a source suffix read from RecommendationRepository.
 * After sending, a "show" event whose SPM contains "rekomendasi" also passes its article id to
 * RecommendationRepository.addToExcludedID.
 */
package com.dalvolia.indonesia.utilities

import com.dalvolia.indonesia.repository.RecommendationRepository
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.api.model.DetikAnalyticsEvent
import org.json.JSONObject

object DataRangersHelper {

    /**
     * Event names. SHOW is also compared against when deciding whether to record the article id as
     * excluded.
     */
    const val CLICK = "click"
    const val SHOW = "show"

    // spm: khusus key "Rekomendasimu"
    const val SPM_BOX_RECOMMENDATION = "apps\$##\${{ nama kanal }}\$##\$boxrekomendasi\$##\${{ nomor urut }}"
    /**
     * The segment is "boxrekomendasidetail", so it does not contain "$boxrekomendasi$" with the
     * trailing dollar. The suffix check therefore tells this template apart from the one above.
     */
    const val SPM_BOX_RECOMMENDATION_DETAIL = "apps\$##\${{ nama kanal }}\$##\$boxrekomendasidetail\$##\${{ nomor urut }}"
    /**
     * The channel segment is fixed here; only the position placeholder is filled in.
     */
    const val SPM_BOX_RECOMMENDATION_INDEX = "apps\$##\$cnbcindonesia\$##\$indeksrekomendasiuntukmu\$##\${{ nomor urut }}"
    // spm: khusus key "Rekomendasimu, tombol see all"
    const val SPM_BOX_RECOMMENDATION_SEE_ALL = "apps\$##\$lihatsemua\$##\$wp"
    /**
     * When the final SPM contains this text, the event is sent with only its name and SPM, without
     * article id, group id or URL.
     */
    const val SPM_BOX_RECOMMENDATION_SEE_ALL_DETAIL = "apps\$##\$lihatsemua\$##\$detailarticle"
    // spm: khusus seluruh kanal berita (ex: Home, Market, My Money, dll)
    const val SPM_KANAL_BOXBERITAUTAMA = "apps\$##\${{ nama kanal }}\$##\$boxberitautama\$##\${{ nomor urut }}"
    const val SPM_KANAL_NHL = "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}"
    const val SPM_KANAL_HEADLINE = "apps\$##\${{ nama kanal }}\$##\$headline\$##\${{ nomor urut }}"
    // spm: khusus detail news
    const val SPM_DETAIL_SHARE = "apps\$##\${{ nama kanal }}\$##\$share\$##\$tombolshare"
    const val SPM_DETAIL_NEWSTAG = "apps\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}"
    const val SPM_DETAIL_BOXARTIKELTERKAIT = "apps\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}"
    const val SPM_DETAIL_BOXBACAJUGA = "apps\$##\${{ nama kanal }}\$##\$boxbacajuga\$##\${{ nomor urut }}"
    // spm: khusus investasi
    const val SPM_INVESTMENT_LANDING = "apps\$##\$investasiku\$##\$landingpage\$##\$mulaiinvestasi"
    const val SPM_INVESTMENT_BANNER = "apps\$##\$investasiku\$##\$wpbanner\$##\$investasisekarang"
    const val SPM_INVESTMENT_MARKET_DATA = "apps\$##\$investasiku\$##\$wpmarketdata\$##\$investasisekarang"
    /**
     * Filled from the event's stockCode; it has no position placeholder.
     */
    const val SPM_INVESTMENT_MARKET_BUY = "apps\$##\$investasiku\$##\${{ stock code }}\$##\$beli"
    // spm: khusus MarketData
    const val SPM_MARKETDATA_STOCKNEWS = "apps\$##\$marketdata\$##\$stocknews\$##\${{ nomor urut }}"
    const val SPM_MARKETDATA_CURRENCYNEWS = "apps\$##\$marketdata\$##\$currencynews\$##\${{ nomor urut }}"
    const val SPM_MARKETDATA_COMMODITIESNEWS = "apps\$##\$marketdata\$##\$commoditiesnews\$##\${{ nomor urut }}"
    const val SPM_MARKETDATA_BONDSNEWS = "apps\$##\$marketdata\$##\$bondsnews\$##\${{ nomor urut }}"


    /**
     * The no field is a 0-based position that gets shifted to 1-based. articleId and
     * parentArticleId become both the JSON doc ids and the tracker's event and group ids.
     * articleUrl is sent only for non-see-all-detail events.
     */
    data class ByteDanceTrackerEvent(
        val eventName: String,
        val spm: String,
        val no: Int? = null,
        val channelName: String? = null,
        val articleId: Int? = null,
        val parentArticleId: Int? = null,
        val identifier: String? = null,
        val stockCode: String? = null,
        val articleUrl: String? = null
    )

    fun sendByteDanceTracker(event: ByteDanceTrackerEvent) {
        val jsonObject = JSONObject()

        // nomor urut dimulai dari 1; -1 berarti tidak ada nomor urut
        val number = event.no?.plus(1) ?: -1
        /**
         * Example: SPM_KANAL_HEADLINE with channelName "market" and no = 2 gives
         * "apps$##$market$##$headline$##$3". A null no leaves "{{ nomor urut }}" in place. A null
         * channel name or stock code is replaced with an empty string.
         */
        var spmIndex = event.spm
            .replace("{{ nama kanal }}", event.channelName.orEmpty())
            .let { if (number != -1) it.replace("{{ nomor urut }}", number.toString()) else it }
            .replace("{{ stock code }}", event.stockCode.orEmpty())
        /**
         * The substituted SPM is stored in the JSON object and read back from it below.
         */
        jsonObject.put("SPM", spmIndex)

        /**
         * A present id becomes a fixed prefix joined to the number; a null id becomes an empty
         * string.
         */
        val docId = if (event.articleId != null) "cnbcindonesia_${event.articleId}" else ""
        val enterFromDocId = if (event.parentArticleId != null) "cnbcindonesia_${event.parentArticleId}" else ""
        jsonObject.put("doc_id", docId)
        jsonObject.put("enter_from_doc_id", enterFromDocId)

        val spm = jsonObject.getString("SPM")
        /**
         * Each check includes the surrounding dollars, so a SPM ending in "boxrekomendasi$##$1"
         * gets "$##$" plus the lowercased "newsfeed" source appended. SPMs from non-recommendation
         * templates get no suffix.
         */
        val identifier = when {
            spm.contains("\$boxrekomendasi\$") -> "\$##\$" + RecommendationRepository
                .getRecommendationSources()["newsfeed"]?.lowercase()
            spm.contains("\$boxrekomendasidetail\$") -> "\$##\$" + RecommendationRepository
                .getRecommendationSources()["detail"]?.lowercase()
            spm.contains("\$indeksrekomendasiuntukmu\$") -> "\$##\$" + RecommendationRepository
                .getRecommendationSources()["index"]?.lowercase()
            else -> ""
        }
        val spmWithIdentifier = spm + identifier
        val analyticsEvent: DetikAnalyticsEvent = if (spmWithIdentifier.contains(SPM_BOX_RECOMMENDATION_SEE_ALL_DETAIL)) {
            DetikAnalyticsEvent(
                eventName = event.eventName,
                spm = spmWithIdentifier,
            )
        } else {
            DetikAnalyticsEvent(
                eventName = event.eventName,
                eventId = event.articleId?.toString(),
                groupId = event.parentArticleId?.toString(),
                spm = spmWithIdentifier,
                url = event.articleUrl,
            )
        }
        /**
         * The event is sent before the exclusion step below, so the article's own show event is
         * always tracked.
         */
        DetikTracker.sendEvent(analyticsEvent)

        // kondisi ini berarti: apakah spm yang dikirim mengandung recommendation
        if (spmWithIdentifier.contains("rekomendasi") && event.eventName == SHOW) {
            RecommendationRepository.addToExcludedID(event.articleId)
        }
    }

}
