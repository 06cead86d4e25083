/*
 * Bridges default-network callbacks into a producer channel: invoke registers a callback bound to
 * the scope, then stays suspended until the channel closes.
 */
package com.dalvolia.indonesia.utilities

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class NetworkStatusProducer(
    private val scope: ProducerScope<NetworkConnectivityHelper.Status>
) {
    suspend operator fun invoke() {
        val callback = NetworkStatusCallback(scope)
        // Without a connectivity manager nothing is registered, yet invoke still suspends until
        // close.
        NetworkConnectivityHelper.connectivityManager?.registerDefaultNetworkCallback(callback)
        // Suspends until the channel is closed, then drops the callback again.
        scope.awaitClose {
            NetworkConnectivityHelper.connectivityManager?.unregisterNetworkCallback(callback)
        }
    }
}
