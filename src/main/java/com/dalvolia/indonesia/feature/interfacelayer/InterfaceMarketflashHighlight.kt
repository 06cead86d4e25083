/*
 * Callbacks for market flash highlights, covering selection by highlight id, item updates at a
 * position, article clicks and link clicks.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.ModelMarketflash

interface InterfaceMarketflashHighlight {
    fun onMarketFlashHighlighted(idHighlight: Int)
    fun onMarketUpdated(content: ModelMarketflash, position: Int)
    fun onMarketFlashArticleClick(nameArtikel: String, urlArtikel: String, position: Int)
    fun onMarketLinkClick( url : String)
}
