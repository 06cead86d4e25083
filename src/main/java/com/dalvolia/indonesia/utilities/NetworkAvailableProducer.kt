/*
 * A suspending callback that, when invoked, sends the Available status into the given producer
 * channel, suspending until the channel accepts it.
 */
package com.dalvolia.indonesia.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class NetworkAvailableProducer(private val scope: ProducerScope<NetworkConnectivityHelper.Status>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.send(NetworkConnectivityHelper.Status.Available)
    }
}
