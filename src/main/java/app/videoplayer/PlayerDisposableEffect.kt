/*
 * Supplies the body of a DisposableEffect that ties a player listener to the effect's lifetime. If
 * this item is not current, it sets playerState to false. If there is no player, it does nothing.
 * Otherwise it attaches a listener and sets playerState to true when the player is already ready
 * or playing.
 */
package app.videoplayer

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dalvolia.indonesia.model.Article

internal fun DisposableEffectScope.PlayerDisposableEffect(
    currentPlaying: Boolean,
    exoPlayer: ExoPlayer?,
    playerState: MutableState<Boolean>,
    playerError: Function2<*, *, *>,
    article: Article,
    onBufferingState: MutableState<Boolean>,
    onPlayerAnalytics: Function2<*, *, *>
) = when {
    currentPlaying.not() -> {
        playerState.value = false
        onDispose { }
    }

    exoPlayer == null -> {
        onDispose { }
    }

    else -> {
        val listener =
            playerListener(
                onError = playerError, article, playerState, onBufferingState, onPlayerAnalytics
            )
        exoPlayer.addListener(listener)
        if (exoPlayer.playbackState == Player.STATE_READY || exoPlayer.isPlaying) {
            playerState.value = true
        }
        // Removing this same listener instance keeps listeners from piling up each time the effect
        // restarts.
        onDispose {
            exoPlayer.removeListener(listener)
        }
    }

}
