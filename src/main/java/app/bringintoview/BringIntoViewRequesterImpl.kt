package app.bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {

    /**
     * Nodes registered with this requester. bringIntoView suspends on each in turn, so with an
     * empty vector it returns at once.
     */
    val nodes = mutableVectorOf<BringIntoViewRequesterNode>()

    // Asks every registered node, one after another, to scroll the rect into view.
    override suspend fun bringIntoView(rect: Rect?) {
        nodes.forEach { node ->
            node.scrollIntoView(rect)
        }
    }

}
