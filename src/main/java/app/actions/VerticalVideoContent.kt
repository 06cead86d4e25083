/*
 * Lays out the vertical-video screen inside the scaffold's padding and stacks a fading tooltip
 * overlay above it. Click handlers come in from the caller. The remaining handlers are built here
 * and remembered per activity, so recomposition reuses the same instances. The tooltipShown state
 * is shared with the overlay, which can hide it.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.ui.screen.VerticalVideoScreen

class VerticalVideoContent(
    val video: ActivityVerticalVideo,
    val onCommentClick: ArticleActionHandler,
    val onCaptionClick: ArticleActionHandler,
    val tooltipShown: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
        ) {
            // The video handlers are kinds 0, 1 and 2 of VideoEventLambda, which report mute, play
            // or pause, and playback progress. The player is fetched from the activity each time
            // this recomposes.
            VerticalVideoScreen(
                Modifier.fillMaxSize(),
                video.articles,
                video.initialPosition,
                video.getPlayer(),
                onCommentClick,
                onCaptionClick,
                remember(video) { ArticleActionHandler(video, 2) },
                remember(video) { ArticleActionHandler(video, 3) },
                remember(video) { VideoEventLambda(video, 0) },
                remember(video) { VideoEventLambda(video, 1) },
                remember(video) { VideoEventLambda(video, 2) },
            )
            // Box draws later children on top, so the overlay covers the screen. Reading
            // tooltipShown.value here makes any change to it recompose and fade the overlay in or
            // out.
            AnimatedVisibility(
                visible = tooltipShown.value,
                enter = fadeIn(),
                exit = fadeOut(),
                content = { TooltipOverlayContent(video, tooltipShown)(this) }
            )
        }
    }
}
