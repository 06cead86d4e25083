/*
 * Returns every playback flag to its starting value, progress to zero and all booleans to false,
 * including the four milestone flags, so a following tracker run reports each milestone again.
 */
package app.videoplayer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private fun PlaybackStateReset(
    progress: MutableFloatState,
    pausedState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    showSeekbar: MutableState<Boolean>,
    overlayState: MutableState<Boolean>,
    is3s: MutableState<Boolean>,
    is25: MutableState<Boolean>,
    is50: MutableState<Boolean>,
    is75: MutableState<Boolean>,
    isEnded: MutableState<Boolean>,
) {
    progress.floatValue = 0f
    pausedState.value = false
    loadingState.value = false
    showSeekbar.value = false
    overlayState.value = false
    is3s.value = false
    is25.value = false
    is50.value = false
    is75.value = false
    isEnded.value = false
}
