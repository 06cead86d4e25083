/*
 * Drops the current socket connection, then opens a new one through connectWebSocket.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

internal suspend fun PresenterCollectionLatest.reconnectWebSocket() {
    webSocketManager.disconnect()
    connectWebSocket()
}
