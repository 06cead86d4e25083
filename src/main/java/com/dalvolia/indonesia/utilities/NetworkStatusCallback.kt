/*
 * Forwards connectivity callbacks into a coroutine producer scope. Each callback launches a new
 * coroutine in that scope that runs the producer object for the matching status.
 */
package com.dalvolia.indonesia.utilities

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class NetworkStatusCallback(private val scope: ProducerScope<NetworkConnectivityHelper.Status>) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        scope.launch(block = NetworkAvailableProducer(scope))
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        scope.launch(block = NetworkLosingProducer(scope))
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        scope.launch(block = NetworkLostProducer(scope))
    }

    override fun onUnavailable() {
        super.onUnavailable()
        // Unlike the other callbacks, this one invokes the producer inside a lambda instead of
        // passing it as the block.
        scope.launch {
            UnavailableStatusProducer(scope)()
        }
    }
}
