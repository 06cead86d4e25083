/*
 * Watchlist selection callback carrying the category id, its name and the previous watchlist
 * total.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceWatchlistSelected {
    fun onWatchlistSelected(categoryId: String, nameKategori: String, prevTotalWatchlist: Int)
}
