/*
 * Wraps a list of quote data whose entries may be null, defaulting to empty.
 */
package com.dalvolia.indonesia.model.detail

import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData

data class ModelDetailMarket(
    val quotes: List<ModelQuoteData?> = listOf()
): DetailArticleData
