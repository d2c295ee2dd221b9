package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedItemDisposable<Item>(
    val items: SnapshotStateList<Item>,
    val item: Item,
    val transitionScope: AnimatedContentTransitionScopeImpl<Item>
) : Disposable {
    /**
     * The item leaves the snapshot list first, then is passed to transitionScope.e.k.
     */
    override fun dispose() {
        items.remove(item)
        transitionScope.e.k(item)
    }
}
