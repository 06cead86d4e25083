package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

/**
 * Connects to latest news WebSocket.
 * 
 * Steps:
 * 1. Connect to WebSocket URL
 * 2. Observe messages
 * 3. Observe connection status
 */
suspend fun connectWebSocketLatest(presenterLatest: PresenterCollectionLatest) {
    presenterLatest.webSocketManager.connect("wss://push.news.example/ws/breakingNews.b1")
    // Observers start only after connect returns; messages are observed before connection status.
    presenterLatest.observeWebSocketMessages()
    presenterLatest.observeWebSocketConnection()
}
