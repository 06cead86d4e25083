/*
 * Draws a small rounded, clickable text chip whose colors show selection: a navy fill with white
 * text when selected, and a transparent fill with grey text otherwise. The caller owns the
 * selected flag and the click handler, so tapping a chip changes nothing here by itself. A preview
 * shows the selected look.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.index

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvolia.indonesia.R

@Composable
fun CategoryChip(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The unselected chip has a transparent background, so only its grey text marks it out from
    // the surface behind it.
    val backgroundColor = if (isSelected) colorResource(id = R.color.navy) else Color.Transparent
    val textColor = if (isSelected) Color.White else colorResource(id = R.color.tgb_text_grey)

    // Modifier order matters here: clip comes before background so the fill gets the rounded
    // corners, and clickable comes before padding so the tap area also covers the padding.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.inter))
        )
    }
}

/**
 * Preview of the selected state only, with a no-op click.
 */
@Preview(showBackground = true)
@Composable
fun CategoryChipPreview() {
    CategoryChip(
        text = "Latest",
        isSelected = true,
        onClick = {}
    )
}
