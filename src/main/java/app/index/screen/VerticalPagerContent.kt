package app.index.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.media3.exoplayer.ExoPlayer

import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VideoPlayerItem
import com.dalvolia.indonesia.model.Article

@Composable
internal fun VerticalPagerContent(
    page: Int,
    pagerState: PagerState,
    articles: List<Article>,
    player: ExoPlayer?,
    onItemAction: (Article) -> Unit,
    onItemClick: (Article) -> Unit,
    onItemHold: (Article) -> Unit,
    onBookmarkToggle: (Boolean, Article) -> Unit,
    onDownloadProgress: (String, Article) -> Unit,
    onVisibilityChange: (Boolean, Article) -> Unit
) {
    val isCurrentPage = page == pagerState.currentPage
    // This throws if page is outside articles, so the pager's page count must not exceed
    // articles.size.
    val article = articles[page]
    // Keyed on articles and page, so after the list or page changes the lambda is rebuilt and
    // reads the current item.
    val itemAction: () -> Unit = remember(onItemAction, articles, page) { { onItemAction(articles[page]) } }
    val itemClick: () -> Unit = remember(onItemClick, articles, page) { { onItemClick(articles[page]) } }
    val itemHold: () -> Unit = remember(onItemHold, articles, page) { { onItemHold(articles[page]) } }
    VideoPlayerItem(
        article,
        isCurrentPage,
        player,
        itemAction,
        itemClick,
        itemHold,
        onBookmarkToggle,
        onDownloadProgress,
        onVisibilityChange
    )
}
