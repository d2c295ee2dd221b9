/*
 * Removes one key's entry from NetworkRequestConstraintController's callback map. When the map
 * becomes empty, it unregisters the shared network callback and resets the shared fields so that a
 * later registration starts fresh.
 */
package unnamed

import android.net.ConnectivityManager

internal class NetworkCallbackUnregisterAction(
    private val key: NetworkKey,
    private val connectivityManager: ConnectivityManager,
    private val callback: NetworkRequestConstraintController
) : Function0<Unit> {

    override fun invoke() {
        // Holding LOCK keeps the removal, the emptiness check and the reset together with respect
        // to other code that uses the same lock; removing an absent key changes nothing.
        synchronized(NetworkRequestConstraintController.LOCK) {
            NetworkRequestConstraintController.callbacks.remove(key)
            if (NetworkRequestConstraintController.callbacks.isEmpty()) {
                Logger6.get().debug(TAG, "NetworkRequestConstraintController unregister shared callback")
                connectivityManager.unregisterNetworkCallback(callback)
                NetworkRequestConstraintController.sharedCallback = null
                NetworkRequestConstraintController.registered = false
            }
        }
    }
}
