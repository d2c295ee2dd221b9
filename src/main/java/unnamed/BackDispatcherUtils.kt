/*
 * Registers and unregisters a BackCallback on the OnBackInvokedDispatcher that the DispatcherHost
 * finds. A null callback, or a host with no dispatcher, makes either call do nothing.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

object BackDispatcherUtils {

    // 1000000 is the overlay priority of the back dispatcher.
    @PlatformApi
    @JvmStatic
    fun registerCallback(host: DispatcherHost, callback: BackCallback?) {
        if (callback != null) {
            val dispatcher: OnBackInvokedDispatcher? = host.findOnBackInvokedDispatcher()
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, callback)
            }
        }
    }

    @PlatformApi
    @JvmStatic
    fun unregisterCallback(host: DispatcherHost, callback: BackCallback?) {
        if (callback != null) {
            val dispatcher: OnBackInvokedDispatcher? = host.findOnBackInvokedDispatcher()
            if (dispatcher != null) {
                // The dispatcher is looked up again rather than stored, so the same callback
                // instance given to registerCallback must be passed here for it to be removed.
                dispatcher.unregisterOnBackInvokedCallback(callback)
            }
        }
    }
}
