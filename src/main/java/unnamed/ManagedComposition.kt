/*
 * Declares, on top of BaseComposition, operations for composing content, recording state reads and
 * writes, tracking invalidations and applying pending changes. It carries no code of its own, so
 * call order and state are left entirely to implementers.
 */
package unnamed

import androidx.compose.runtime.Composer

interface ManagedComposition : BaseComposition {

    fun recordModificationOf(value: Any)

    fun disposeContent()

    fun <R> runWithin(composition: ManagedComposition, index: Int, block: () -> R): R

    fun recordWrite(stateObject: StateObject)

    fun invalidateScope(scope: InvalidationScope)

    fun isComposing(): Boolean

    fun composeContent(content: (Composer, Int) -> Unit)

    fun applyPendingChanges(changes: PendingChanges)

    fun wrapObserver(observer: ObserverHandle): ObserverHandle

    fun hasInvalidations(values: Set<Any>): Boolean

    fun recordInvalidations(values: ArrayList<*>)

    fun dispatchChanges()

    fun hasPendingInvalidations(): Boolean

    fun recordReadOf(value: Any)

    fun applyChanges()

    fun drainPendingChanges()

    fun prepareForComposition()
}
