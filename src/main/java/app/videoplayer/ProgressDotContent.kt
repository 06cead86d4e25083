/*
 * Draws a slider thumb as a 14 dp circle, red from resources while the highlight flag is true and
 * transparent otherwise, so the thumb keeps its size but is hidden.
 */
package app.videoplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dalvolia.indonesia.R

class ProgressDotContent(
    private val highlightProgress: MutableState<Boolean>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(state: SliderState) {
        // Reading the MutableState during composition makes a change to the flag recompose the
        // dot.
        val isHighlighted = highlightProgress.value
        val dotColor = if (isHighlighted)
            colorResource(R.color.primary_red)
        else Color.Transparent

        Box(
            modifier = Modifier
                .size(14.dp)
                .background(dotColor, CircleShape)
        )
    }
}
