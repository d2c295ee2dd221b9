/*
 * Removes the given observer from the entry's back-stack lifecycle when the Compose effect that
 * added it is disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverDisposable(val entry: NavDestinationKey, val observer: LifecycleObserverRegistrar) : DisposableEffectResult {
    override fun dispose() {
        entry.backStackEntry.lifecycle.removeObserver(observer)
    }
}
