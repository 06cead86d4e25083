/*
 * Picks the page body from PageState. Loading shows a centred spinner and Error shows its message
 * centred. Success lays the articles out in a fixed two-column grid. Every cell gets the same
 * article list and onItemClick, so a tap reports the whole list and the tapped index.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.index

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalvolia.indonesia.model.verticalvideo.PageState

/**
 * The grid of one category page: a spinner while it loads, the message on error, two columns of
 * videos once they arrive.
 */
@Composable
fun IndexList(
    pageState: PageState,
    onItemClick: (Any?, Any?) -> Any? = { _, _ -> }
) {
    // With the default onItemClick, taps on a cell do nothing.
    when (pageState) {
        is PageState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is PageState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = pageState.message)
        }

        is PageState.Success -> LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // One item per article, with 18 dp side padding and gaps of 8 dp across and 12 dp
            // down.
            items(
                count = pageState.articles.size,
                // Called through its own invoke: the Compose compiler gives the class no generic
                // Function invoke for the grid to call.
                itemContent = { IndexItemContent(pageState.articles, onItemClick, pageState)(this, it) }
            )
        }
    }
}
