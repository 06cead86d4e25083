/*
 * Adds a callback receiving a Media3 PlayerView and an hls string to the content collection
 * contract.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import androidx.media3.ui.PlayerView

interface InterfaceWatchPage: InterfaceContentCollection {
    fun onBindLiveTv(playerView: PlayerView, hls: String)

}
