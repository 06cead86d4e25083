/*
 * Covers its parent with a dimmed, tappable layer that plays a looping Lottie animation from a raw
 * resource. rememberLottieComposition loads the composition asynchronously, and
 * animateLottieCompositionAsState then advances its progress without end. Any tap on the layer
 * calls onClick, which by default does nothing.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.dalvolia.indonesia.R

@Composable
fun VerticalVideoTooltipOverlay(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.cnbc_tap_screen_button)
    )

    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        isPlaying = true
    )

    // The caller's modifier is applied first, so its settings take effect before the full-size
    // fill, background and click handling added here.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color(0xA6000000))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Progress is handed over as a lambda, so each new frame value is read inside the
        // animation rather than by this function.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize()
        )
    }
}
