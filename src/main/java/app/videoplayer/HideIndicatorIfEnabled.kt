/*
 * Clears the render indicator flag only when useAspectRatio is true; otherwise does nothing.
 */
package app.videoplayer

import androidx.compose.runtime.MutableState

private fun HideIndicatorIfEnabled(
    useAspectRatio: Boolean,
    videoRenderIndicator: MutableState<Boolean>
) {
    if (useAspectRatio) videoRenderIndicator.value = false
}
