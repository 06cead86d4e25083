/*
 * Moves the player to the media item matching the pager's current page and starts playback.
 */
package app.index.screen

import androidx.compose.foundation.pager.PagerState
import androidx.media3.exoplayer.ExoPlayer

internal suspend fun SyncPlayerToPage(player: ExoPlayer?, pagerState: PagerState) {
    player?.let {
        // Skipping matching items avoids restarting a video already playing.
        if (it.currentMediaItemIndex != pagerState.currentPage) {
            it.seekToDefaultPosition(pagerState.currentPage)
            it.playWhenReady = true
        }
    }
}
