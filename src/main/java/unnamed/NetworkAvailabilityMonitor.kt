/*
 * Tracks whether any network offers internet, both on demand and through a callback registered at
 * construction. isNetworkAvailable queries every network's capabilities. updateAvailability takes
 * a network and its reported state, recomputes the same answer and stores it in
 * NetworkStateHolder. shutdown unregisters the callback and must be called to stop updates.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class NetworkAvailabilityMonitor(
    val connectivityManager: ConnectivityManager,
    val networkStateHolder: NetworkStateHolder,
) : NetworkMonitor {

    /**
     * Declared before init so that it is already set when init registers it.
     */
    val networkCallback = NetworkCallbackImpl(this)

    override val isNetworkAvailable: Boolean
        get() = connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        fun NetworkAvailabilityMonitor.updateAvailability(network: Network, isAvailable: Boolean) {
            // The changed network counts by the reported flag, not by its queried capabilities;
            // losing network A while B has internet still yields true.
            val anyNetworkAvailable = connectivityManager.allNetworks.any { availableNetwork ->
                if (availableNetwork == network) {
                    isAvailable
                } else {
                    val networkCapabilities = connectivityManager
                        .getNetworkCapabilities(availableNetwork)

                    networkCapabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET,
                    ) == true
                }
            }

            // Under the holder's lock, a null imageLoaderRef shuts the holder down instead of
            // updating isOnline.
            synchronized(networkStateHolder) {
                if (networkStateHolder.imageLoaderRef.get() != null) {
                    networkStateHolder.isOnline = anyNetworkAvailable
                } else {
                    networkStateHolder.shutdown()
                }
            }
        }
    }
}
