/*
 * Reports network reachability. init stores the ConnectivityManager once. isConnected checks the
 * active network for internet capability. getStatus turns platform network callbacks into a flow
 * of Status values.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the system ConnectivityManager from application start, answers whether the device is
 * online and streams the default network's status changes.
 */
object NetworkConnectivityHelper {

    enum class Status {
        Available, Unavailable, Losing, Lost
    }

    /**
     * Stays null until init runs, and also stays null when the service is not a
     * ConnectivityManager; isConnected then always reports offline.
     */
    var connectivityManager: ConnectivityManager? = null

    fun init(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    val isConnected: Boolean
        get() {
            val manager = connectivityManager ?: return false
            // Having no active network, or no capabilities for it, counts as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * The callback stays registered while the flow is collected and is dropped when the collector
     * stops.
     */
    fun getStatus(): Flow<Status> = callbackFlow {
        // NetworkStatusProducer is handed the flow's producer scope; distinctUntilChanged drops
        // repeats, so two Available values in a row reach collectors once.
        NetworkStatusProducer(this)()
    }.distinctUntilChanged()
}
