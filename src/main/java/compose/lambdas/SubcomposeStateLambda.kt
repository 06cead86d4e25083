/*
 * Applies one of three updates to a layout node for a SubcomposeLayoutState, chosen by kind. Kind
 * 0 stores a composition context, kind 1 installs a measure policy built from a measure block, and
 * other kinds attach a subcompositions state to the node.
 */
package compose.lambdas

class SubcomposeStateLambda(
    private val state: androidx.compose.ui.layout.SubcomposeLayoutState,
    private val kind: Int
) : Function2<androidx.compose.ui.node.LayoutNode, Any?, Unit> {
    override fun invoke(node: androidx.compose.ui.node.LayoutNode, value: Any?) {
        when (kind) {
            0 -> state.state.compositionContext = value as androidx.compose.runtime.CompositionContext
            1 -> node.measurePolicy = state.state.createMeasurePolicy(
                value as androidx.compose.ui.layout.SubcomposeMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult
            )
            else -> {
                // An existing subcompositions state on the node is reused; a new one is created
                // and stored on the node only when none is present. The consistency check runs
                // after b is updated.
                var nodeState = node.subcompositionsState
                if (nodeState == null) {
                    nodeState = androidx.compose.ui.layout.LayoutNodeSubcompositionsState(
                        node, state.a
                    )
                    node.subcompositionsState = nodeState
                }
                state.b = nodeState
                state.state.makeSureStateIsConsistent()
                state.state.slotReusePolicy = state.a
            }
        }
    }
}
