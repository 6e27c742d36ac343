/*
 * Tracks whether the device has a usable connection and passes each change on to listeners. A
 * ConnectivityManager callback for the default network and a broadcast receiver both write the
 * shared isConnected flag, and each notifies listeners through the broadcaster. The broadcaster
 * also provides the Publisher methods for subscribing. The flag starts false, and
 * registerNetworkCallback must run before the callback reports anything.
 */
package com.sendbird.android.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.sendbird.android.internal.log.Logger

internal class NetworkReceiver(
    private val cm: ConnectivityManager,
    private val broadcaster: Broadcaster<NetworkReceiverListener> = Broadcaster(false)
) : Publisher<NetworkReceiverListener> by broadcaster {

    private var isConnected: Boolean = false
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            Logger.dev("Network lost : $network")
            // New Network is not connected now. set isConnected false
            isConnected = false
            broadcaster.broadcast { networkCallbackOnLost() }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            val hasNetworkInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val isValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Both capabilities are needed: a network that has INTERNET but is not yet VALIDATED
            // counts as disconnected.
            val newConnected = hasNetworkInternet && isValidated
            // Only transitions are broadcast, so repeated capability updates with the same result
            // notify no one.
            if (isConnected != newConnected) {
                Logger.dev("newConnected : $newConnected")
                isConnected = newConnected
                if (isConnected) {
                    broadcaster.broadcast { onCapabilitiesChangedConnected() }
                } else {
                    broadcaster.broadcast { onCapabilitiesChangedDisconnected() }
                }
            }
        }
    }

    private val networkReceiverForUnder26 = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // network is changed.
            val info = try {
                cm.activeNetworkInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Unlike the callback, this branch broadcasts on every intent, even when the state has
            // not changed.
            if (info != null && info.isConnected) {
                // Network is now connected
                Logger.dev("newConnected : true")
                isConnected = true
                broadcaster.broadcast { onReceiveConnected() }
            } else {
                // Network is not connected now.
                Logger.dev("newConnected : false")
                isConnected = false
                broadcaster.broadcast { onReceiveDisconnected() }
            }
        }
    }

    fun isConnected() = isConnected

    fun registerNetworkCallback(context: Context) {
        try {
            // Unregistering first lets this method be called again without registering the same
            // callback twice.
            cm.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            // NetworkCallback was not registered or already unregistered
        }
        cm.registerDefaultNetworkCallback(networkCallback)
    }
}
