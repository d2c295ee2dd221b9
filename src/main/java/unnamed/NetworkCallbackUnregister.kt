package unnamed

import android.net.ConnectivityManager

internal class NetworkCallbackUnregister(
    private val constraints: CancelFlag,
    private val manager: ConnectivityManager,
    private val callback: NetworkCallback
) : () -> Unit {
    override fun invoke() {

        // The callback is unregistered only once the flag reports cancellation. Otherwise it stays
        // registered.
        if (constraints.isCancelled) {
            Logger6.get().debug(TAG, "NetworkRequestConstraintController unregister callback")
            manager.unregisterNetworkCallback(callback)
        }

    }
}
