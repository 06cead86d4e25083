/*
 * Polls the player every 250 ms, publishing progress as a 0..1 fraction and firing one event per
 * milestone: 3 seconds, 25%, 50% and 75%. Caller-owned flags keep each event to one firing until
 * PlaybackStateReset clears them. With an inactive or missing player it clears the paused and
 * loading flags and returns; otherwise it loops until its coroutine is cancelled.
 */
package app.videoplayer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun PlaybackProgressTracker(
    active: Boolean,
    mediaPlayer: ExoPlayer?,
    onEvent: (String, Article) -> Unit,
    article: Article,
    pausedState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    progress: MutableFloatState,
    is3s: MutableState<Boolean>,
    is25: MutableState<Boolean>,
    is50: MutableState<Boolean>,
    is75: MutableState<Boolean>,
) {
    if (!active || mediaPlayer == null) {
        pausedState.value = false
        loadingState.value = false
        return
    }

    // Poll the player position and report each watch milestone once
    while (true) {
        // Skipped while the user seeks, so a dragged position neither overwrites progress nor
        // fires milestones.
        if (!isSeeking.value) {
            val duration = mediaPlayer.duration
            val time = mediaPlayer.currentPosition
            val state = mediaPlayer.playbackState

            // Rejects a non-positive duration, which would break the division, and positions
            // outside 0..duration; only ready or buffering states count.
            if (duration > 0 && time >= 0 && time <= duration &&
                (state == Player.STATE_READY || state == Player.STATE_BUFFERING)
            ) {

                val p = time.toFloat() / duration
                progress.floatValue = p

                // Integer division rounds down: 2499 ms of 10000 gives 24, so the 25% event waits
                // for 2500 ms.
                val percent = ((time * 100) / duration).toInt()

                if (time >= 3000 && !is3s.value) {
                    onEvent("3", article)
                    is3s.value = true
                }
                if (percent >= 25 && !is25.value) {
                    onEvent("25%", article)
                    is25.value = true
                }
                if (percent >= 50 && !is50.value) {
                    onEvent("50%", article)
                    is50.value = true
                }
                if (percent >= 75 && !is75.value) {
                    onEvent("75%", article)
                    is75.value = true
                }
            }
        }
        delay(250.milliseconds)
    }
}
