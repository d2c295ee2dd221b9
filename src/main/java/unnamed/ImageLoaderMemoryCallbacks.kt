/*
 * Passes system memory-trim calls on to an image loader that is held only weakly, and sets up a
 * network observer once to record whether the device is online. Each callback first looks up the
 * loader. If the loader has been garbage-collected, the object shuts itself down: it unregisters
 * from the context, stops the observer and clears the reference. All entry points are synchronized
 * on this instance, so registration, trimming and shutdown never interleave. Component callbacks
 * are removed from the context only if the context field was set before unregister runs.
 */
package unnamed

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

internal class ImageLoaderMemoryCallbacks(
    imageLoader: ImageLoader
) : ComponentCallbacks2 {

    /**
     * A weak reference means that registering this callback with a context does not by itself keep
     * the loader reachable.
     */
    private val imageLoaderRef = WeakReference(imageLoader)
    var context: Context? = null

    private var isShutdown = false
    private var networkObserver: NetworkObserver? = null
    var isOnline = true

    @Synchronized
    fun unregister() {
        // The flag makes shutdown run at most once; later calls return without touching the
        // context or observer again.
        if (!isShutdown) {
            isShutdown = true
            context?.unregisterComponentCallbacks(this)
            networkObserver?.shutdown()
            imageLoaderRef.clear()
        }
    }

    @Synchronized
    fun registerNetworkObserver() {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader != null) {
            // The observer is created only on the first successful call; later calls keep it and
            // leave isOnline as it is.
            if (networkObserver == null) {
                // A no-op observer is used when the feature is disabled, the connectivity service
                // is missing, the network-state permission is not granted, or building the monitor
                // throws.
                val newNetworkObserver: NetworkObserver = if (imageLoader.defaults.networkObserverEnabled) {
                    val context = imageLoader.context
                    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                    if (connectivityManager != null &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            NetworkAvailabilityMonitor(connectivityManager, this)
                        } catch (_: Exception) {
                            NoOpDispatcher()
                        }
                    } else {
                        NoOpDispatcher()
                    }
                } else {
                    NoOpDispatcher()
                }
                networkObserver = newNetworkObserver
                // Seeds isOnline from the observer's state at creation time.
                isOnline = newNetworkObserver.checkOnline()
            }
        } else {
            unregister()
        }
    }

    @Synchronized
    override fun onConfigurationChanged(newConfig: Configuration) {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader == null) {
            unregister()
        }
    }

    @Synchronized
    override fun onLowMemory() {
        // Low memory is handled as the most severe trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader != null) {
            imageLoader.memoryCacheLazy.value?.trimMemory(level)
        } else {
            unregister()
        }
    }
}
