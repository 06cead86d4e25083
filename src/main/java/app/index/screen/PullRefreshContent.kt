/*
 * Lays out a full-size horizontal pager where each page shows IndexPageContent for its own page
 * number, all pages sharing the same page states, view model and action callback.
 */
package app.index.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.verticalvideo.PageState

@Composable
private fun PullRefreshContent(
    pagerState: PagerState,
    pageStates: State<Map<Int, PageState>>?,
    viewModel: IndexViewModel?,
    onAction: (Any?, Any?) -> Any?
) {
    // The pager state supplies the page count and current page; each page then looks up its own
    // entry in the shared page states map.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        IndexPageContent(page = page, pageStates = pageStates, viewModel = viewModel, onAction = onAction)
    }
}
