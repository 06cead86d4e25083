/*
 * Sizes a layout to the largest space its constraints allow, whatever the children are; maxWidth
 * 320 and maxHeight 480 yield a 320 by 480 result.
 */
package compose.lambdas

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * 제약 조건의 최대 너비·높이로 레이아웃하는 MeasurePolicy
 */
object FixedSizeMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = layout(
        constraints.maxWidth, constraints.maxHeight,
        placementBlock = androidx.compose.ui.layout.o_2.a
    )
}
