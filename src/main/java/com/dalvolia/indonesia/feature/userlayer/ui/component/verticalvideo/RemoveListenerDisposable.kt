/*
 * Effect result that detaches exactly the listener it was built with from the player when the
 * effect is disposed.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class RemoveListenerDisposable(
    private val player: ExoPlayer,
    private val listener: PlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
