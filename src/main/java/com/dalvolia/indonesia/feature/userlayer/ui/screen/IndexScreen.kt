/*
 * Shows a category-paged article screen: the toolbar, the category tabs and a horizontal pager all
 * follow the pager's current page. Each time the page or the category list changes, videos for
 * that page's channel are fetched. Pulling down re-fetches the page with the extra true argument.
 * The spinner is driven by the forceLoading flag of that page's state.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalvolia.indonesia.feature.userlayer.ui.component.index.CategoryTabs
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexToolbar
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.verticalvideo.PageState
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper

import kotlinx.coroutines.launch

import app.index.screen.IndexPageContent

@Composable
fun IndexScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    viewModel: IndexViewModel? = null,
    analyticsHelper: AnalyticEventHelper? = null,
    onBackClick: () -> Unit,
    onItemClick: (List<Article>, Int) -> Unit
) {
    // With no view model, both states are null and categories falls back to an empty list, so the
    // pager has zero pages.
    val categoriesState = viewModel?.categories?.collectAsState()
    val articlesState = viewModel?.articles?.collectAsState()
    val categories: List<VerticalChannel> = categoriesState?.value ?: emptyList()

    // The page count is a lambda over categories, so the pager's count follows each new category
    // list.
    val pagerState = rememberPagerState(pageCount = { categories.size })

    val coroutineScope = rememberCoroutineScope()

    val currentPage = pagerState.currentPage

    // Fetch ketika pager berpindah halaman
    LaunchedEffect(currentPage, categories) {
        // getOrNull skips the fetch when the list is empty or the page index is past its end.
        // Keying on both values re-runs this after a tab scroll or a category reload.
        categories.getOrNull(currentPage)?.let { channel ->
            viewModel?.fetchVideos(currentPage, channel.id)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar
        IndexToolbar(title, onBackClick)

        // Categories / Tabs
        CategoryTabs(
            categories = categories,
            selectedIndex = currentPage,
            onCategoryClick = { index, channel ->
                if (index != currentPage) {
                    // Tapping the already selected tab neither logs nor scrolls. A real change is
                    // logged, then animated, and the page change then triggers the fetch effect
                    // above.
                    analyticsHelper?.trackCategoryClick(channel)
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                }
            }
        )

        // This is null until some state exists for the current page index.
        val currentPageState = articlesState?.value?.get(currentPage)
        // Only Success and Error carry forceLoading. Any other state, including null, shows no
        // pull spinner.
        val isRefreshing = when (currentPageState) {
            is PageState.Success -> currentPageState.forceLoading
            is PageState.Error -> currentPageState.forceLoading
            else -> false
        }

        // Refresh passes true as the third argument to fetchVideos. The spinner clears once the
        // new page state's forceLoading is false.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                categories.getOrNull(currentPage)?.let { channel ->
                    viewModel?.fetchVideos(currentPage, channel.id, true)
                }
            },
            modifier = Modifier.fillMaxSize(),
            content = {
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                    @Suppress("UNCHECKED_CAST")
                    IndexPageContent(page, articlesState, viewModel, onItemClick as (Any?, Any?) -> Any?)
                }
            }
        )
    }
}
