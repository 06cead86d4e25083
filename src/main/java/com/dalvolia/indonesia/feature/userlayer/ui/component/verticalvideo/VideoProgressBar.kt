/*
 * Shows a thin seek slider whose position comes from the caller's progress. Each drag step goes to
 * onSeek, and release goes to onSeekFinished. A local dragged flag, set during the drag and
 * cleared at the end, only changes the thumb's size.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoProgressBar(
    progress: Float,
    onSeek: (Float) -> Unit,
    onSeekFinished: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions. A tap also sets it and then clears it, through the same two
    // callbacks.
    val isDragged = remember {
        mutableStateOf(false)
    }
    // Progress must be within the slider's default range of 0 to 1. The slider is controlled, so
    // it moves only when the caller feeds onSeek's value back into progress. onSeekFinished
    // reports progress from the latest composition, not a value taken from the slider.
    Slider(
        value = progress,
        onValueChange = { value ->
            isDragged.value = true
            onSeek(value)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp),
        onValueChangeFinished = {
            isDragged.value = false
            onSeekFinished(progress)
        },
        thumb = {
            // The thumb grows while the user drags it
            Box(
                modifier = Modifier
                    .size(if (isDragged.value) 14.dp else 10.dp)
                    .background(Color.White, CircleShape)
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(sliderState = sliderState)
        }
    )
}

/**
 * Shows the bar at 30 percent. The callbacks do nothing, so dragging does not move it.
 */
@Preview(showBackground = false)
@Composable
fun VideoProgressBarPreview() {
    VideoProgressBar(
        progress = 0.3f,
        onSeek = {},
        onSeekFinished = {}
    )
}
