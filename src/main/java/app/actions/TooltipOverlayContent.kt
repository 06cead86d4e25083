/*
 * Draws the vertical-video tooltip overlay across the whole area as the content of an
 * AnimatedVisibility, giving it a dismiss action tied to the activity and the shared tooltipShown
 * flag.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VerticalVideoTooltipOverlay

class TooltipOverlayContent(val video: ActivityVerticalVideo, val tooltipShown: MutableState<Boolean>) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        VerticalVideoTooltipOverlay(
            Modifier.fillMaxSize(),
            remember(video) {
                // The action is remembered with video as its only key, so it keeps the
                // tooltipShown it was first created with until the activity instance changes.
                TooltipDismissAction(0, video, tooltipShown)
            }
        )
    }
}
