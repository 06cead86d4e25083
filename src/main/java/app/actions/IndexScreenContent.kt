/*
 * Content lambda for the index Scaffold. It applies the Scaffold's inner padding and renders
 * IndexScreen with the activity's view model, its analytics helper, a remembered back action and
 * its item click handler. The padding's changed state is added to the change mask, so the body can
 * be skipped when the padding is unchanged and the composer is skipping.
 */
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex
import com.dalvolia.indonesia.feature.userlayer.ui.screen.IndexScreen

class IndexScreenContent(
    private val activity: ActivityIndex,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x6 hold the padding's state, and when both are clear the composer is asked. A
        // changed padding sets 0x4, and an unchanged one sets 0x2.
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 0x4 else 0x2
        }
        // The body is skipped only when the masked bits equal 0x12. For example, changed = 0x10
        // with the same padding gives 0x12 and skips, while a new padding gives 0x14, and 0x14 and
        // 0x13 = 0x10, so the body runs.
        if (dirty and 0x13 != 0x12 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1530920283,
                    dirty,
                    -1,
                    "com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex.onCreate.<anonymous>.<anonymous>.<anonymous> (ActivityIndex.kt:69)"
                )
            }
            val modifier = Modifier.padding(innerPadding)
            val viewModel = activity.viewModel
            val analyticEventHelper = activity.analyticEventHelper
            // The back action is remembered for as long as the activity instance stays the same
            composer.startReplaceGroup(1259362252)
            val changedInstance = composer.changedInstance(activity)
            var onBackClick = composer.rememberedValue()
            // changedInstance compares the activity by identity. A recreated activity, or an empty
            // slot on first composition, gets a new IndexActivityAction with type 1.
            if (changedInstance || onBackClick === Composer.Empty) {
                onBackClick = IndexActivityAction(activity, 1)
                composer.updateRememberedValue(onBackClick)
            }
            composer.endReplaceGroup()
            // The remembered slot is untyped, so the action is cast back to a function type before
            // it is passed to IndexScreen.
            @Suppress("UNCHECKED_CAST")
            IndexScreen(
                modifier,
                "CNBC Clips",
                viewModel,
                analyticEventHelper,
                onBackClick as () -> Unit,
                activity.onItemClick
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
