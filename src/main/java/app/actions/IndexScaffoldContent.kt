/*
 * Composable body for the index activity that draws a full-size Scaffold with the surface
 * background color and places IndexScreenContent inside it as the padded content. It is invoked
 * with a Composer and a change mask, and it skips its whole group when the mask and the composer
 * show nothing to redo.
 */
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex

class IndexScaffoldContent(
    private val activity: ActivityIndex,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 2 while skipping jumps to the group end, and changed =
        // 3 gives 3 and 3 = 3, so the body runs.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The trace start is emitted only while tracing is active and is paired with the
                // traceEventEnd below.
                traceEventStart(
                    1839356234,
                    changed,
                    -1,
                    "com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex.onCreate.<anonymous>.<anonymous> (ActivityIndex.kt:65)"
                )
            }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                containerColor = colorResource(
                    R.color.surface_background
                ),
                content = rememberComposableLambda(
                    1530920283,
                    true,
                    IndexScreenContent(activity)
                ) as @Composable (PaddingValues) -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
