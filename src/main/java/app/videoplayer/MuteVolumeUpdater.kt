/*
 * Sets player volume to 0 if muted, else 1, only when useAspectRatio is true and the player is
 * non-null.
 */
package app.videoplayer

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

private fun MuteVolumeUpdater(
    useAspectRatio: Boolean,
    mediaPlayer: ExoPlayer?,
    muteState: MutableState<Boolean>
) {
    if (!useAspectRatio) return
    mediaPlayer?.volume = if (muteState.value) 0f else 1f
}
