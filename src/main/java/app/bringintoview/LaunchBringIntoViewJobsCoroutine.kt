/*
 * Sends one bring-into-view request two ways at once: to the node's own responder and up to the
 * nearest bring-into-view parent, each in its own coroutine of the caller's scope. Only the parent
 * job is returned, so cancelling it leaves the responder job running.
 */
package app.bringintoview

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchBringIntoViewJobs(
    node: BringIntoViewResponderNode,
    childCoordinates: LayoutCoordinates,
    childLocalRectProvider: () -> Rect?,
    localRectProvider: () -> Rect?
): Job {
    // The node's own responder and its parent handle the request concurrently.
    launch {
        node.responder.bringChildIntoView(
            ChildIntoViewRequest(
                node = node,
                childCoordinates = childCoordinates,
                childLocalRectProvider = childLocalRectProvider
            )
        )
    }
    return launch {
        // Checked inside the coroutine, so a node detached before this body runs sends nothing
        // upward.
        if (node.isAttached) {
            node.findBringIntoViewParent()?.bringChildIntoView(
                node.requireLayoutCoordinates(),
                localRectProvider
            )
        }
    }
}
