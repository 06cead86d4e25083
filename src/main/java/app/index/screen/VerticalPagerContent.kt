/*
 * Renders one page of a vertical video feed, passing its article, whether it is the visible page,
 * the shared player and article-bound handlers to VideoPlayerItem.
 */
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
    onCommentClick: (Article) -> Unit,
    onCaptionClick: (Article) -> Unit,
    onShareClick: (Article) -> Unit,
    onMuteChange: (Boolean, Article) -> Unit,
    onVideoEvent: (String, Article) -> Unit,
    onPlayingChange: (Boolean, Article) -> Unit
) {
    // Recomputed on each recomposition, so the flag follows the pager as it settles on another
    // page.
    val isCurrentPage = page == pagerState.currentPage
    // page must lie within articles, otherwise indexing throws.
    val article = articles[page]
    // Keyed on callback, list and page so these bound lambdas are rebuilt only when one changes;
    // the mute, event and playing callbacks pass through unbound because they already take the
    // article.
    val commentClick: () -> Unit = remember(onCommentClick, articles, page) { { onCommentClick(articles[page]) } }
    val captionClick: () -> Unit = remember(onCaptionClick, articles, page) { { onCaptionClick(articles[page]) } }
    val shareClick: () -> Unit = remember(onShareClick, articles, page) { { onShareClick(articles[page]) } }
    VideoPlayerItem(
        article,
        isCurrentPage,
        player,
        commentClick,
        captionClick,
        shareClick,
        onMuteChange,
        onVideoEvent,
        onPlayingChange
    )
}
