/*
 * Wraps market quote and market-flash requests and keeps the newest seen market-flash id and the
 * popup setting in local settings. getMarketFlash records the id of the first item it receives.
 * isNewMarketFlash and isEligibleShowMarketFlashPopup compare a later id against that stored id,
 * so their answers depend on the last getMarketFlash call.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase

import javax.inject.Inject

class MarketRepository @Inject constructor(
        private val remoteApi: RemoteApiBase,
        private val settings: RepositorySettings
) {

    var marketFlashPopup: Boolean
        get() {
            return settings.marketFlashPopup
        }
        set(showPopup) {
            settings.marketFlashPopup = showPopup
        }

    suspend fun getMarketDetail(code: String): ModelQuote? {
        return remoteApi.getMarketQuoteNew(code)
    }

    /**
     * Quotes of an article's related-quotes field ("A,B"); the quote request takes them '|'-joined.
     */
    suspend fun getRelatedMarket(quotes: String): List<ModelQuoteData?> {
        // Only commas are swapped, so "A, B" is sent as "A| B". A null response or null data
        // yields an empty list.
        return remoteApi.getMarketQuoteNew(quotes.replace(",", "|"))?.data ?: listOf()
    }

    suspend fun getMarketFlash(): ModelListingMarketFlash {
        return (remoteApi.getMarketflash("0") ?: ModelListingMarketFlash()).apply {
            // A null response or an empty list stores id 0, after which any positive lastId counts
            // as new.
            val id = data?.firstOrNull()?.intidmarketflash ?: 0
            settings.marketFlashId = id
        }
    }

    suspend fun getMarketFlashWithDate(date: String?): ModelListingMarketFlash {
        return remoteApi.getMarketFlashWithDate(date, "0")
    }

    suspend fun getMarketFlashWithLastDate(lastDate: String): ModelListingMarketFlash {
        return remoteApi.getMarketFlashWithLastDate(lastDate, "0")
    }

    fun isNewMarketFlash(lastId: Int): Boolean {
        return lastId > settings.marketFlashId
    }

    fun isEligibleShowMarketFlashPopup(lastId: Int): Boolean {
        // A popup is allowed only for an id newer than the stored one and only while the popup
        // setting is on.
        return isNewMarketFlash(lastId) && settings.marketFlashPopup
    }
}
