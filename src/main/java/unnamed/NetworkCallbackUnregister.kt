/*
 * When invoked, unregisters a network callback from the ConnectivityManager, but only when the
 * shared boolean flag is set.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.net.ConnectivityManager

internal class NetworkCallbackUnregister(
    private val constraints: Ref.BooleanRef,
    private val manager: ConnectivityManager,
    private val callback: NetworkCallback
) : () -> Unit {
    override fun invoke() {

        // The flag is a Ref, so its current value is read at invoke time, not the value it had at
        // construction.
        if (constraints.element) {
            Logger6.get().debug(TAG, "NetworkRequestConstraintController unregister callback")
            manager.unregisterNetworkCallback(callback)
        }

    }
}
