/*
 * Draws a full-width row with a back arrow and an optional bold title, both tinted with the navy
 * colour resource. The arrow's tap goes straight to onBackClick, and the row has 4 dp padding on
 * every side.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.index

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvolia.indonesia.R

/**
 * Back button and the screen title; a null title shows no text.
 */
@Composable
fun IndexToolbar(
    title: String? = null,
    onBackClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's description is the fixed word Back for screen readers.
        IconButton(onClick = onBackClick) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = colorResource(id = R.color.navy)
            )
        }
        // With a null title the row holds the arrow alone.
        title?.let {
            Text(
                text = it,
                color = colorResource(id = R.color.navy),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
