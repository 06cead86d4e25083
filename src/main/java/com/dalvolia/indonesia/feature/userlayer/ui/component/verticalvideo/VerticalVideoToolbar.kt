/*
 * Draws a full-width header with a back button pinned to the start edge, which forwards taps to
 * onBackClick, and a centered brand mark made of a drawable followed by a two-part red title. Both
 * children sit in one padded Box and each is placed by its own align modifier, so the title stays
 * centered whatever width the button takes.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.ui.utils.UIUtils

@Composable
fun VerticalVideoToolbar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
        }

        // The Row is centered in the Box on its own, and its 4dp spacing is the only gap between
        // the icon and the title.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color, and the null description makes accessibility services treat
            // it as decorative.
            Icon(
                painter = painterResource(id = R.drawable.my_clips_red),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color.Unspecified
            )

            // The styled title comes from UIUtils.boldPartialText, given a bold part, a normal
            // part, a 22sp size and the red color resource.
            Text(
                text = UIUtils.boldPartialText(
                    boldText = "CNBC ",
                    normalText = "Clips",
                    fontSize = 22.sp,
                    fontColor = colorResource(R.color.red_B70000)
                )
            )
        }
    }
}
