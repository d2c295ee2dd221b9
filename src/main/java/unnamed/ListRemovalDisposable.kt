/*
 * Disposable result that, when its effect leaves composition, removes the observer key from the
 * store's registry and from the snapshot list.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

class ListRemovalDisposable(
    @JvmField val store: NavControllerViewModel2,
    @JvmField val observer: NavDestinationKey,
    @JvmField val list: SnapshotStateList<NavDestinationKey>
) : DisposableEffectResult {
    override fun dispose() {
        store.registry().remove(observer)
        list.remove(observer)
    }
}
