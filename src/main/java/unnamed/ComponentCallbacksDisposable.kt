/*
 * Compose disposal result that unregisters the given callbacks from the application context when
 * the effect leaves composition.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

import android.content.Context

class ComponentCallbacksDisposable(
    private val context: Context,
    private val cache: CacheComponentCallbacks
) : DisposableEffectResult {

    override fun dispose() {
        context.applicationContext.unregisterComponentCallbacks(cache)
    }

}
