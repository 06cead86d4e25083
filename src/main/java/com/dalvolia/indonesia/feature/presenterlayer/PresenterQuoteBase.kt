/*
 * Gives the exchange-list presenters one common type. A quote callback can then return results
 * through setQuote and setQuoteFromDB without knowing which concrete presenter asked.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionExchange
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote

/**
 * Base of the two exchange-list presenters (PresenterCollectionExchange and the older
 * PresenterCollectionnExchange). MarketQuoteCallback hands the quote answer back through these
 * members, whichever of the two asked.
 */
abstract class PresenterQuoteBase : PresenterBase<ViewCollectionExchange>() {

    abstract fun setQuoteFromDB(code: String): Any

    internal abstract fun setQuote(quote: ModelQuote?, code: String)
}
