/*
 * Single callback telling watchlist content to turn off its edit mode.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceWatchlistContent {
    fun disableEdit()
}
