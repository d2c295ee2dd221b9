/*
 * Cleans up one animated item when its effect is disposed: removes it from the shared snapshot
 * list, then passes it to the transition scope's e.k.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedItemDisposable<Item>(
    val items: SnapshotStateList<Item>,
    val item: Item,
    val transitionScope: AnimatedContentTransitionScopeImpl<Item>
) : DisposableEffectResult {
    override fun dispose() {
        items.remove(item)
        transitionScope.e.k(item)
    }
}
