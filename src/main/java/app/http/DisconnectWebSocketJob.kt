/*
 * Detaches the stored socket under the mutex, then closes it with normal closure code 1000 outside
 * the lock, and finally marks the connection state false.
 */
package app.http

import com.dalvolia.indonesia.repository.remote.WebSocketManager
import kotlinx.coroutines.sync.withLock

class DisconnectWebSocketJob(private val owner: WebSocketManager) {
    suspend fun run() {
        val socketReference = owner.connectionMutex.withLock {
            owner.socket.also {
                owner.socket = null
            }
        }
        socketReference?.close(1000, "disconnect.")
        owner.connectionState.value = false
    }
}
