/*
 * Builds the root of the vertical-video UI: a full-size Scaffold with the vertical video
 * background colour. Its padded content is handed to VerticalVideoContent along with a
 * tooltip-visibility state created here.
 */
package app.actions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo

class VerticalVideoScaffold(
    val video: ActivityVerticalVideo,
    val onCommentClick: ArticleActionHandler,
    val onCaptionClick: ArticleActionHandler
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The initial value is read from settings only when this state is first remembered. Later
        // changes to the setting do not reset it while it stays in composition.
        val tooltipShown = remember {
            mutableStateOf(video.repositorySettings.isVerticalVideoTooltipShow)
        }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            containerColor = colorResource(R.color.vertical_video_background),
            // Called through its own invoke: the Compose compiler gives these classes no generic
            // Function invoke for Scaffold to call.
            content = { VerticalVideoContent(video, onCommentClick, onCaptionClick, tooltipShown)(it) }
        )
    }
}
