/*
 * Shows articles as a full-screen vertical pager with a toolbar over its top-start corner. One
 * pager state is shared by the player sync effect, each page's content and the back handler, so
 * all three read the same current page.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer

import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VerticalVideoToolbar
import com.dalvolia.indonesia.model.Article

import app.actions.MultiCaseFunction
import app.listeners.ArticleCallbackStub
import app.index.screen.CurrentPageCallback
import app.index.screen.SizeProvider
import app.index.screen.SyncPlayerToPage
import app.index.screen.VerticalPagerContent

@Composable
public fun VerticalVideoScreen(
    modifier: Modifier = Modifier,
    articles: List<Article>,
    initialPage: Int = 0,
    player: ExoPlayer? = null,
    onCommentClick: (Article) -> Unit = remember { ArticleCallbackStub(5) },
    onCaptionClick: (Article) -> Unit = remember { ArticleCallbackStub(6) },
    onShareClick: (Article) -> Unit = remember { ArticleCallbackStub(7) },
    onBackClick: (Article) -> Unit = remember { ArticleCallbackStub(8) },
    onMuteChange: (Boolean, Article) -> Unit = remember { MultiCaseFunction(6) } as (Boolean, Article) -> Unit,
    onPlayingChange: (Boolean, Article) -> Unit = remember { MultiCaseFunction(7) } as (Boolean, Article) -> Unit,
    onVideoEvent: (String, Article) -> Unit = remember { MultiCaseFunction(8) } as (String, Article) -> Unit,
    ): Unit {
    // Keyed on articles, so a new list gives the pager a new page-count lambda, while the same
    // list keeps the old one.
    val pageCount: () -> Int = remember(articles) { SizeProvider(1, articles) as () -> Int }
    val state: PagerState = rememberPagerState(initialPage, pageCount = pageCount)
    // Runs SyncPlayerToPage again whenever the current page or the player instance changes. A null
    // player is passed through unchanged.
    LaunchedEffect(state.currentPage, player) {
        SyncPlayerToPage(player, state)
    }
    Box(modifier = modifier.fillMaxSize()) {
        // Each composed page gets its index, plus the shared state, list, player and callbacks.
        VerticalPager(state, modifier = modifier.fillMaxSize()) { page ->
            VerticalPagerContent(
                page, state, articles, player, onCommentClick, onCaptionClick, onShareClick,
                onMuteChange, onVideoEvent, onPlayingChange
            )
        }
        // The toolbar takes a zero-argument lambda, so this adapts onBackClick through
        // CurrentPageCallback. It is rebuilt only when the handler, list or state changes.
        val onToolbarBackClick: () -> Unit = remember(onBackClick, articles, state) {
            CurrentPageCallback(onBackClick, articles, state) as () -> Unit
        }
        VerticalVideoToolbar(
            Modifier.align(Alignment.TopStart),
            onToolbarBackClick,
        )
    }
}
