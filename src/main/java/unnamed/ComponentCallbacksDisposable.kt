package unnamed

import android.content.Context

class ComponentCallbacksDisposable(
    private val context: Context,
    private val cache: CacheComponentCallbacks
) : Disposable {

    override fun dispose() {
        // Unregisters through the application context, where the callbacks are expected to be
        // registered.
        context.applicationContext.unregisterComponentCallbacks(cache)
    }

}
