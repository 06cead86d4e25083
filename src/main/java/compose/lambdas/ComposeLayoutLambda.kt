/*
 * Wraps a call to one of four layout composables in a (Composer, Int) function, so the same
 * captured arguments are replayed each time it is invoked. Modifier, content, flags and kind are
 * fixed at construction. Kind 0 selects SubcomposeLayout, 1 SelectionContainer, 2 SimpleLayout and
 * any other value DialogLayout. Every branch passes changedFlags with bit 0 set through
 * updateChangedFlags, and passes extraFlags on unchanged.
 */
package compose.lambdas

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogLayout

/**
 * 레이아웃 타입 lambda 통합
 * SubcomposeLayout/SelectionContainer/SimpleLayout/DialogLayout
 * 모두 (Modifier, content, changed, flags) -> Unit 패턴
 */
class ComposeLayoutLambda(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The composer given to invoke is the one the chosen composable writes into; for example,
        // changedFlags 4 becomes 5 before it reaches updateChangedFlags.
        when (kind) {
            // kind 0에서는 content가 SubcomposeLayout의 measure 블록
            0 -> SubcomposeLayout(
                modifier, content as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                composer, updateChangedFlags(changedFlags or 0x1), extraFlags
            )
            1 -> SelectionContainer(
                modifier, content,
                composer, updateChangedFlags(changedFlags or 0x1), extraFlags
            )
            2 -> SimpleLayout(
                modifier, content,
                composer, updateChangedFlags(changedFlags or 0x1), extraFlags
            )
            else -> DialogLayout(
                modifier, content,
                composer, updateChangedFlags(changedFlags or 0x1), extraFlags
            )
        }
    }
}
