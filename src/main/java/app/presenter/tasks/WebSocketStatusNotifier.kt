/*
 * Passes the connected flag to the attached view's connection-changed callback, and does nothing
 * when no view is attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

/**
 * Handles WebSocket connection status updates
 */
internal class WebSocketStatusNotifier(
    private val presenter: PresenterCollectionLatest,
    private val connected: Boolean
) {
    suspend fun run() {
        presenter.viewLayer?.onWebSocketConnectionChanged(connected)
    }
}
