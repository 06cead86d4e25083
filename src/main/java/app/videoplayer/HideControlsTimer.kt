/*
 * Hides a visible flag after 600 ms; the flag is read only before the wait, not after it.
 */
package app.videoplayer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun HideControlsTimer(indicatorVisible: MutableState<Boolean>) {
    if (indicatorVisible.value) {
        delay(600.milliseconds)
        indicatorVisible.value = false
    }
}
