/*
 * Shows an ExoPlayer's video in a full-size box with the picture centered. It picks fit or crop
 * from the screen's height-to-width ratio. A presentation state tracks the video's size so the
 * surface can be scaled to the chosen content scale.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    player: ExoPlayer,
    modifier: Modifier = Modifier,
) {
    // Gives videoSizeDp, which updates as the player reports its video size, so the surface
    // rescales without the caller doing anything.
    val state = rememberPresentationState(player)

    // ContentScale depends on the screen shape: Fit for wider screens, Crop for tall ones
    val config = LocalConfiguration.current
    // For example, a phone in portrait at 800x360 dp gives 2.22, which means Crop. A tablet in
    // landscape at 800x1280 dp gives 0.625, which means Fit.
    val screenAspectRatio = config.screenHeightDp.toFloat() / config.screenWidthDp.toFloat()

    // Ratio 1.6 roughly differentiates Phone (1.7+) from Tablet (~1.33 or 1.2)
    // Values < 1.6 are Landscape/Tablet Portrait -> Fit
    val contentScale = if (screenAspectRatio < 1.6f) ContentScale.Fit else ContentScale.Crop

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The surface is drawn with a TextureView. Fit keeps the whole frame inside the centered
        // box, and Crop scales it to cover the box.
        PlayerSurface(
            player = player,
            modifier = Modifier.resizeWithContentScale(
                contentScale = contentScale,
                sourceSizeDp = state.videoSizeDp
            ),
            surfaceType = SURFACE_TYPE_TEXTURE_VIEW
        )
    }
}
