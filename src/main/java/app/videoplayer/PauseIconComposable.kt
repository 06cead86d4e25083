/*
 * Draws the pause overlay: a 64 dp circle filled with black at 0x66 alpha, about 40% opacity,
 * holding a white 40 dp pause icon. As an extension on AnimatedVisibilityScope it can only be
 * called inside an AnimatedVisibility content block.
 */
package app.videoplayer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.PauseIconComposable() {
    // Centring the 40 dp icon in the 64 dp box leaves 12 dp of dark circle on every side.
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(
                Color(0x66000000), shape = CircleShape
            ), contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.Pause,
            contentDescription = "Pause",
            modifier = Modifier.size(40.dp),
            tint = Color.White
        )
    }

}
