/*
 * Ends a Compose disposable effect by unregistering the stored callbacks from the application
 * context of the given context.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

import android.content.Context

class ComponentCallbacksDisposable(
    @JvmField val context: Context,
    @JvmField val callbacks: AppComponentCallbacks
) : DisposableEffectResult {

    override fun dispose() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}
