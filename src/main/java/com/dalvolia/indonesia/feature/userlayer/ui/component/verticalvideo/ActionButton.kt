/*
 * Draws a tappable icon with a caption for the vertical video screen, in two overloads. The
 * Painter one does the drawing; the ImageVector one turns its vector into a painter and hands it
 * over.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A white icon with its label under it, down the right side of a vertical video; a tap runs
 * onClick.
 */
@Composable
fun ActionButton(
    icon: Painter,
    contentDescription: String,
    onClick: () -> Unit
) {
    // The whole column takes the click, so the caption is tappable as well as the icon.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription serves both as the icon's accessibility text and as the visible
        // caption below it.
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
        Text(text = contentDescription, color = Color.White, fontSize = 11.sp)
    }
}

@Composable
fun ActionButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit
) {
    // rememberVectorPainter keeps one painter for the vector across recompositions instead of
    // building a new one each time.
    ActionButton(rememberVectorPainter(icon), contentDescription, onClick)
}
