/*
 * Sends one Unavailable status into the producer channel and returns without closing it.
 */
package com.dalvolia.indonesia.utilities

import kotlinx.coroutines.channels.ProducerScope

internal class UnavailableStatusProducer(
    private val scope: ProducerScope<NetworkConnectivityHelper.Status>
) {
    suspend operator fun invoke() {
        scope.send(NetworkConnectivityHelper.Status.Unavailable)
    }
}
