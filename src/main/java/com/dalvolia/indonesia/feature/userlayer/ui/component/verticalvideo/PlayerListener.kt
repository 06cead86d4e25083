/*
 * Bridges media3 player callbacks to Compose state and callbacks for one article. Reaching
 * STATE_READY or starting playback sets playingState true, and each isPlaying change is forwarded
 * to onPlayingChange with the article. The end of the video is reported as a single "finish"
 * event, guarded by finishedState.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import com.dalvolia.indonesia.model.Article

// -- Listener --
class PlayerListener(
    private val onEvent: (String, Article) -> Unit,
    private val article: Article,
    private val playingState: MutableState<Boolean>,
    private val finishedState: MutableState<Boolean>,
    private val onPlayingChange: (Boolean, Article) -> Unit
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            playingState.value = true
            onPlayingChange(true, article)
        } else {
            onPlayingChange(false, article)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> {
                playingState.value = true
            }

            Player.STATE_ENDED -> {
                if (!finishedState.value) {
                    onEvent("finish", article)
                    finishedState.value = true

                }
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // An automatic transition can happen without the state ever reaching STATE_ENDED, for
        // example when the player repeats. The shared finishedState flag stops this path and the
        // STATE_ENDED path from both firing.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            if (!finishedState.value) {
                onEvent("finish", article)
                finishedState.value = true
            }
        }
    }
}
