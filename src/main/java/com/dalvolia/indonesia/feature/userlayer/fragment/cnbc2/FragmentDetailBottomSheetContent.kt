/*
 * Renders the body of a bottom sheet as a composable: calling the instance like a function draws
 * an optional grey publish line above the tag list. Both the data and the list drawing come from
 * the owning FragmentDetailBottomSheet, and tag clicks are routed back to its onTagClick.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FragmentDetailBottomSheetContent(
    private val bottomSheet: FragmentDetailBottomSheet,
    private val items: List<TaggingDataNested?>?,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val publish = bottomSheet.bottomSheetData.publish
            // The publish line appears only when the value is neither null nor empty, so no blank
            // padded row is left above the tags.
            if (!publish.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    text = publish.toString(),
                    color = Color(0xFF909090)
                )
            }
            // Keyed on bottomSheet, so the same click lambda is kept across recompositions and is
            // only rebuilt when a different sheet is passed in.
            val onItemClick = remember(bottomSheet) {
                { tag: TaggingDataNested? -> bottomSheet.onTagClick(tag) }
            }
            this.bottomSheet.renderTagList(
                items = items,
                onItemClick = onItemClick,
            )
        }
    }
}
