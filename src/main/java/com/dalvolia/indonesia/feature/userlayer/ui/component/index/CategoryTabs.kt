/*
 * Shows a horizontally scrolling row of CategoryChip items, one per VerticalChannel, and
 * highlights the chip at selectedIndex. Taps report the tapped index and channel name to the
 * caller, who must update selectedIndex itself. Whenever that index changes, the row animates so
 * the chosen chip scrolls into view.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.index

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel
import com.dalvolia.indonesia.utilities.ComposePreviewUtil

@Composable
fun CategoryTabs(
    categories: List<VerticalChannel>,
    selectedIndex: Int,
    onCategoryClick: (Int, String) -> Unit
) {
    val listState = rememberLazyListState()

    // Keep the selected chip in view when the selection changes
    LaunchedEffect(selectedIndex) {
        // A negative index, such as -1, means nothing is selected, so no scroll happens; the
        // effect restarts each time selectedIndex changes.
        if (selectedIndex >= 0) listState.animateScrollToItem(selectedIndex)
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null channel name is shown as an empty chip label and is also passed to the callback
        // as an empty string.
        itemsIndexed(categories) { index, channel ->
            val title = channel.name ?: ""
            // The click lambda is remembered per index, channel and callback, so it is only
            // rebuilt when one of them changes.
            CategoryChip(
                text = title,
                isSelected = index == selectedIndex,
                onClick = remember(onCategoryClick, index, channel) {
                    { onCategoryClick(index, channel.name ?: "") }
                }
            )
        }
    }
}

/**
 * Preview of the row built from dummy channels, with the first chip selected.
 */
@Preview(showBackground = true)
@Composable
fun CategoryTabsPreview() {
    CategoryTabs(
        categories = ComposePreviewUtil.dummyListCategoryVerticalVideo(),
        selectedIndex = 0,
        onCategoryClick = { _, _ -> }
    )
}
