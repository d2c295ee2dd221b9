package unnamed

import android.content.Context

class ComponentCallbacksDisposable(
    @JvmField val context: Context,
    @JvmField val callbacks: AppComponentCallbacks
) : Disposable {

    /**
     * The callbacks are removed through the application context, so they must have been registered
     * on that same context.
     */
    override fun dispose() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}
