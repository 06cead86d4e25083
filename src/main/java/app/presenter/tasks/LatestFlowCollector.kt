/*
 * Routes each value from a flow by mode. Mode 0 values go to the view on the presenter's main
 * dispatcher; values for every other mode go to handleSocketMessage in the collector's own
 * context.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects the breaking-news WebSocket flows of the latest tab: mode 0 the connection state, which
 * goes to the view; mode 1 the messages, which the presenter parses.
 */
class LatestFlowCollector(
    private val presenter: PresenterCollectionLatest,
    private val mode: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> withContext(presenter.mainDispatcher) {
                // When viewLayer is null the state is dropped.
                presenter.viewLayer?.onWebSocketConnectionChanged(value as Boolean)
            }
            else -> presenter.handleSocketMessage(value as String)
        }
    }
}
