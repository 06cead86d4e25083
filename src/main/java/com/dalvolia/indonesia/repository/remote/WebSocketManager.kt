/*
 * Holds at most one OkHttp WebSocket and republishes its frames as a SharedFlow of strings and its
 * open or closed state as a StateFlow. connect and disconnect replace or drop the socket while
 * holding connectionMutex. The close and failure callbacks run on OkHttp threads, so they launch
 * coroutines in this scope that take the same lock before touching state. Those callbacks compare
 * the socket they belong to with the current one, so events from a socket already replaced change
 * nothing. clear() ends both the scope and the client's dispatcher.
 */
package com.dalvolia.indonesia.repository.remote

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

@Singleton
class WebSocketManager @Inject constructor() : CoroutineScope {

    /**
     * A read timeout of 0 means no timeout, so an idle socket is not dropped; the 30-second pings
     * are what detect a dead connection.
     */
    internal val httpClient: OkHttpClient = OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

    /**
     * SupervisorJob keeps one failed launched coroutine from cancelling the others or the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    internal val connectionMutex = Mutex()

    internal var socket: WebSocket? = null

    /**
     * Late subscribers get no replay. Up to 64 messages wait for slow collectors, and beyond that
     * the oldest are dropped, so tryEmit below does not fail.
     */
    private val messageEvents = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val messages = messageEvents.asSharedFlow()

    internal val connectionState = MutableStateFlow(false)
    val isConnected = connectionState.asStateFlow()

    internal val webSocketListener = object : WebSocketListener() {

        override fun onMessage(webSocket: WebSocket, text: String) {
            messageEvents.tryEmit(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and emitted on the same flow as text frames.
            messageEvents.tryEmit(bytes.utf8())
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
           connectionState.value = true
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            launch {
                // Forget the socket only if it is still the current one
                connectionMutex.withLock {
                    if (socket === webSocket) {
                        socket = null
                        connectionState.value = false
                    }
                }
            }
        }

        // Only the flag is cleared here; the socket reference stays until onClosed or onFailure
        // removes it.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            launch {
                connectionMutex.withLock {
                    if (socket === webSocket) connectionState.value = false
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            launch {
                connectionMutex.withLock {
                    if (socket === webSocket) {
                        socket = null
                        connectionState.value = false
                    }
                }
            }
        }
    }

    /**
     * Any previous socket is closed with code 1000, the normal closure, before the new one is
     * created. newWebSocket returns before the handshake finishes, so isConnected turns true only
     * later, in onOpen. Callbacks from the old socket then fail the identity check and leave the
     * new socket alone.
     */
    suspend fun connect(url : String) {
        withContext(Dispatchers.IO) {
            connectionMutex.withLock {
                socket?.close(1000, null)
                val request = Request.Builder().url(backendUrl(url)).build()
                socket = httpClient.newWebSocket(request, webSocketListener)
            }
        }
    }

    /**
     * The flag is cleared right away instead of waiting for onClosed; when onClosed arrives,
     * socket is null and no longer matches, so it does nothing.
     */
    suspend fun disconnect() {
        withContext(Dispatchers.IO) {
            connectionMutex.withLock {
                socket?.close(1000, null)
                socket = null
                connectionState.value = false
            }
        }
    }

    /**
     * Runs without taking connectionMutex.
     */
    fun clear() {
        socket?.close(1000, null)
        // Cancelling the scope drops any listener coroutines that are still pending and stops new
        // launches from running.
        cancel()
        httpClient.dispatcher.executorService.shutdown()
    }

}
