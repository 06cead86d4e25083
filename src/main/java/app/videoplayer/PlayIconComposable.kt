/*
 * Draws the play overlay with the same layout as the pause icon: a translucent black 64 dp circle
 * around a white 40 dp play arrow. The AnimatedVisibilityScope receiver restricts where it can be
 * called.
 */
package app.videoplayer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.PlayIconComposable() {
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(
                Color(0x66000000), shape = CircleShape
            ), contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = "Play",
            modifier = Modifier.size(40.dp),
            tint = Color.White
        )

    }

}
