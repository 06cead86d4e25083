/*
 * Renders one full-screen item of a vertical video feed: cover image, the player surface while
 * visible, a gradient, play and replay icons, the overlay and a progress bar. While visible with a
 * player, it attaches a PlayerListener and polls the player every 500 ms for progress and quartile
 * events. Audio stays muted until the overlay's mute callback sets hasStartedPlaying, and tapping
 * anywhere toggles play and pause. All per-video state is reset when article.videoHls changes.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.videoplayer.CoverImageContent
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.ComposePreviewUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * onVideoEvent receives "25", "50", "75" and "100" from the progress poll and "finish" from
 * PlayerListener, each at most once per video source.
 */
@Composable
fun VideoPlayerItem(
    article: Article,
    isVisible: Boolean,
    player: ExoPlayer? = null,
    onCommentClick: () -> Unit = {},
    onCaptionClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onMuteChange: (Boolean, Article) -> Unit = { _, _ -> },
    onVideoEvent: (String, Article) -> Unit = { _, _ -> },
    onPlayingChange: (Boolean, Article) -> Unit = { _, _ -> }
) {
    // State variables
    val playbackProgress = remember { mutableFloatStateOf(0f) }
    // While true, the poll leaves playbackProgress alone so a drag on the bar is not overwritten.
    val isSeeking = remember { mutableStateOf(false) }
    // Set true only by a tap that pauses; it drives the centred play icon.
    val playbackPaused = remember { mutableStateOf(false) }
    // Drives the replay icon. The poll sets it when playback ends, and a timer clears it after 2
    // s.
    val showOverlay = remember { mutableStateOf(false) }
    // Passed to PlayerListener as its playing state, which sets it true on STATE_READY or when
    // playback starts. The cover image is shown only while it is false.
    val isBuffering = remember { mutableStateOf(false) }
    // Volume is 1 only while this and isVisible are both true, so it doubles as the unmuted flag.
    val hasStartedPlaying = remember { mutableStateOf(false) }

    // Milestone tracking
    val hasFired25 = remember { mutableStateOf(false) }
    // Each milestone flag lets its event fire at most once until the video source changes.
    val hasFired50 = remember { mutableStateOf(false) }
    val hasFired75 = remember { mutableStateOf(false) }
    val hasFired100 = remember { mutableStateOf(false) }
    // Shared with PlayerListener as its finished state, so "finish" is sent once per source.
    val hasFinished = remember { mutableStateOf(false) }

    // Reset all playback state when the video source changes
    LaunchedEffect(article.videoHls) {
        // Keyed on the HLS source, so this also runs on first composition, and a new video starts
        // with fresh progress and milestones.
        playbackProgress.floatValue = 0f
        playbackPaused.value = false
        showOverlay.value = false
        isBuffering.value = false
        hasStartedPlaying.value = false
        hasFired25.value = false
        hasFired50.value = false
        hasFired75.value = false
        hasFired100.value = false
        hasFinished.value = false
    }

    LaunchedEffect(isVisible) {
        // Leaving the screen clears the unmute, so the item is muted again when it comes back.
        if (!isVisible) hasStartedPlaying.value = false
    }

    LaunchedEffect(player, hasStartedPlaying.value, isVisible) {
        // Example: visible but never unmuted gives volume 0f, and after the user unmutes, a
        // visible item gives 1f.
        player?.volume = if (isVisible && hasStartedPlaying.value) 1f else 0f
    }

    DisposableEffect(player, isVisible, article) {
        // An invisible item attaches no listener. A result is still required, so a no-op one is
        // returned.
        if (!isVisible) return@DisposableEffect NoOpDisposable()
        // Without a player there is nothing to listen to.
        if (player == null) return@DisposableEffect NoPlayerDisposable()

        // isBuffering and hasFinished are passed in as the listener's playing and finished states.
        val listener = PlayerListener(
            onVideoEvent,
            article,
            isBuffering,
            hasFinished,
            onPlayingChange
        )
        // Keyed on player, visibility and article, so the listener is removed when any of them
        // changes or the item leaves composition.
        player.addListener(listener)
        // When any key changes, disposal removes this exact listener instance before the next one
        // is added.
        RemoveListenerDisposable(player, listener)
    }

    // Hide the controls overlay after a short while
    LaunchedEffect(showOverlay.value) {
        if (showOverlay.value) {
            // If showOverlay turns false sooner, for example from a tap, the effect restarts and
            // this delay is cancelled.
            delay(2000)
            showOverlay.value = false
        }
    }

    // Track playback progress and fire milestone events
    val currentArticle = rememberUpdatedState(article)
    // These let the poll, which is keyed only on player and visibility, use the latest article and
    // callback without restarting.
    val currentOnVideoEvent = rememberUpdatedState(onVideoEvent)
    LaunchedEffect(player, isVisible) {
        // The loop lives only while visible with a player. A change to either cancels it and
        // starts a new one.
        if (!isVisible || player == null) return@LaunchedEffect
        while (isActive) {
            // Duration is not positive until the player knows it, so the poll skips the progress
            // step until then.
            val duration = player.duration
            if (duration > 0 && !isSeeking.value) {
                // Example: position 30000 ms of 120000 ms gives 0.25, which fires "25". coerceIn
                // keeps the value within 0 to 1.
                val progress = (player.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
                playbackProgress.floatValue = progress

                // These are separate ifs, not else-if, so a jump past several thresholds in one
                // tick fires each one in order. For example, a seek to 0.8 fires "25", "50" and
                // "75" together.
                if (progress >= 0.25f && !hasFired25.value) {
                    currentOnVideoEvent.value("25", currentArticle.value)
                    hasFired25.value = true
                }
                if (progress >= 0.5f && !hasFired50.value) {
                    currentOnVideoEvent.value("50", currentArticle.value)
                    hasFired50.value = true
                }
                if (progress >= 0.75f && !hasFired75.value) {
                    currentOnVideoEvent.value("75", currentArticle.value)
                    hasFired75.value = true
                }
                // Progress reaches 1 only when the position has reached the full duration at poll
                // time.
                if (progress >= 1f && !hasFired100.value) {
                    currentOnVideoEvent.value("100", currentArticle.value)
                    hasFired100.value = true
                }
            }
            // At the end of playback, the play icon is cleared and the replay icon is shown
            // instead.
            if (player.playbackState == Player.STATE_ENDED && !showOverlay.value) {
                playbackPaused.value = false
                showOverlay.value = true
            }
            // Polling every 500 ms means milestones can fire up to half a second after they are
            // crossed.
            delay(500)
        }
    }

    // Toggle play / pause on tap
    val onTap: () -> Unit = {
        if (isVisible && player != null) {
            // Pausing is recorded so the play icon appears. Resuming clears it.
            if (player.isPlaying) {
                player.pause()
                playbackPaused.value = true
            } else {
                // From the ended state, play alone would stay at the end, so it rewinds to 0
                // first.
                if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
                player.play()
                playbackPaused.value = false
            }
            // Any tap hides the replay icon and stops its timer.
            showOverlay.value = false
        }
    }

    // The whole area is tappable with no ripple, so taps go through onTap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onTap
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Video Player
        if (isVisible && player != null) {
            // Invisible items never compose the player surface and show only the cover.
            VideoPlayer(player, Modifier.fillMaxSize())
        }

        // Cover Thumbnail Layer
        AnimatedVisibility(
            visible = !isBuffering.value,
            enter = fadeIn(animationSpec = tween(300)),
            exit  = fadeOut(animationSpec = tween(500))
        ) {
            // The cover fades in over 300 ms and fades out over 500 ms once isBuffering turns
            // true.
            CoverImageContent(article)(this)
        }

        // Dark Gradient Overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.3f),
                            Color.Black.copy(alpha = 0.7f)
                        ),
                        startY = 0f,
                        endY = Float.POSITIVE_INFINITY
                    )
                )
        )

        // Play Icon (jika pause)
        AnimatedVisibility(
            visible = isVisible && playbackPaused.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn() + scaleIn(initialScale = 0.8f),
            exit = fadeOut() + scaleOut(targetScale = 0.8f)
        ) {
            // Shown only after a user pause, not while the video is loading.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_vid_play),
                contentDescription = "Play",
                modifier = Modifier.size(100.dp),
                tint = Color.White
            )
        }

        // Replay Icon
        AnimatedVisibility(
            visible = isVisible && showOverlay.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn() + scaleIn(initialScale = 0.8f),
            exit = fadeOut() + scaleOut(targetScale = 0.8f)
        ) {
            // Shown after playback ends. A tap replays from the start.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_vid_replay),
                contentDescription = "Replay",
                modifier = Modifier.size(100.dp),
                tint = Color.White
            )
        }
        // Overlay & Progress Bar
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The overlay's mute callback is what unmutes playback through
            // hasStartedPlaying.
            VideoOverlay(
                article = article,
                modifier = Modifier.fillMaxSize(),
                isMuted = !hasStartedPlaying.value,
                onMuteChange = { muted ->
                    hasStartedPlaying.value = !muted
                    onMuteChange(muted, article)
                },
                onCommentClick = onCommentClick,
                onCaptionClick = onCaptionClick,
                onShareClick = onShareClick,

                )

            // Dragging sets isSeeking and moves the bar locally. On release, the player seeks to
            // target times duration, for example 0.5 of 120000 ms is 60000 ms. coerceAtLeast(0)
            // turns an unknown duration into a seek to 0.
            VideoProgressBar(
                progress = playbackProgress.floatValue,
                onSeek = { seek ->
                    isSeeking.value = true
                    playbackProgress.floatValue = seek
                },
                onSeekFinished = { target ->
                    player?.seekTo((target * (player.duration).coerceAtLeast(0L)).toLong())
                    isSeeking.value = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            )
        }

    }
}

@Preview(showBackground = false)
@Composable
fun VideoPlayerItemPreview() {
    // With isVisible false and no player, no listener or poll starts, so the preview shows only
    // the cover, the gradient, the overlay and the bar.
    VideoPlayerItem(
        article = ComposePreviewUtil.dummyItemVerticalVideo(),
        isVisible = false
    )
}
