/*
 * Draws a thin 3 dp progress track from the given SliderState, with no stop indicator and no gap
 * around the thumb. The played part is crimson and the rest uses the white_12 colour resource, so
 * the position reads as a plain bar.
 */
package app.videoplayer

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dalvolia.indonesia.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProgressSliderComposable(sliderState: SliderState) {
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = Modifier.height(3.dp),
        colors = SliderDefaults.colors(
            activeTrackColor = colorResource(R.color.crimson),
            inactiveTrackColor = colorResource(R.color.white_12)
        ),
        drawStopIndicator = null,
        thumbTrackGapSize = 0.dp
    )
}
