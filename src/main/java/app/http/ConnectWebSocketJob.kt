/*
 * Opens a WebSocket through the manager's client and listener unless a socket is already stored.
 * The check and the assignment happen under the same connection mutex, so concurrent runs open at
 * most one socket.
 */
package app.http

import com.dalvolia.indonesia.repository.remote.WebSocketManager
import kotlinx.coroutines.sync.withLock
import okhttp3.Request

class ConnectWebSocketJob(
    private val owner: WebSocketManager,
    private val url: String
) {
    suspend fun run() {
        owner.connectionMutex.withLock {
            val currentSocket = owner.socket
            if (currentSocket != null) return

            val request = Request.Builder().url(url).build()
            owner.socket = owner.httpClient.newWebSocket(request, owner.webSocketListener)
        }
    }
}
