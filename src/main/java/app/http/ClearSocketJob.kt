/*
 * Sets the manager's socket to null under its connection mutex, but only when it still holds the
 * expected socket, leaving newer connections alone.
 */
package app.http

import com.dalvolia.indonesia.repository.remote.WebSocketManager
import kotlinx.coroutines.sync.withLock
import okhttp3.WebSocket

class ClearSocketJob(
    private val owner: WebSocketManager,
    private val expectedSocket: WebSocket
) {
    suspend fun run() {
        owner.connectionMutex.withLock {
            if (owner.socket == expectedSocket) {
                owner.socket = null
            }
        }
    }
}
