/*
 * Jumps the pager straight to the target page without animation, suspending until it finishes.
 */
package app.index.screen

import androidx.compose.foundation.pager.PagerState

private suspend fun ScrollToPage(pagerState: androidx.compose.foundation.pager.PagerState, target: Int) {
    pagerState.scrollToPage(target)
}
