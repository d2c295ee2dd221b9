package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedItemFactory(
    val items: SnapshotStateList<Any?>,
    val key: Any?,
    val transitionScope: AnimatedContentTransitionScopeImpl<Any?>
) : Lambda<Any?>(1), (ActionContext) -> Any {
    /**
     * Each call builds a new disposable over the same list, key and transition scope. scope is
     * unused.
     */
    override fun invoke(scope: ActionContext): Any {
        return AnimatedItemDisposable(items, key, transitionScope)
    }
}
