/*
 * Replays one of three utility composables with a captured callback and flags, chosen by kind, so
 * the call can be handed over as a (Composer, Int) function.
 */
package compose.lambdas

import androidx.activity.compose.ReportDrawnAfter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.TestModifierUpdaterLayout
import androidx.compose.ui.platform.WindowFocusObserver

/**
 * 단순 (Composer, Int) → Unit 패턴 lambda 통합
 * kind 분기로 타입 구분
 */
class ComposeUtilityLambda(
    private val changedFlags: Int,
    private val kind: Int,
    private val callback: (value: Any?) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> TestModifierUpdaterLayout(callback, composer, updateChangedFlags(changedFlags or 0x1))
            1 -> WindowFocusObserver(callback, composer, updateChangedFlags(changedFlags or 0x1))
            // Kinds 2 and above both run ReportDrawnAfter. It takes the callback cast to a suspend
            // function and receives changedFlags or 0x1 directly, not through updateChangedFlags.
            2 -> ReportDrawnAfter(callback as suspend () -> Unit, composer, changedFlags or 0x1)
            else -> ReportDrawnAfter(callback as suspend () -> Unit, composer, changedFlags or 0x1)
        }
    }
}
