/*
 * Declares the contract for a node that takes part in composition: content setup, attaching and
 * updating a composition, measuring, layout, applying changes, registering nodes, managing
 * listeners and reporting its state. Some hooks have defaults, so subclasses override only what
 * they need: createSemanticsNode returns null, getTransitionData returns the shared default
 * snapshot, and the remaining open hooks do nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

abstract class ComposeNodeBase {
    abstract fun setContent(parent: Composition, content: @Composable () -> Unit)
    abstract fun attachComposition(parent: Composition, parentContext: ArchiveHelper, content: @Composable () -> Unit): ScatterSet<androidx.compose.runtime.e>
    open fun createSemanticsNode(baseContext: ComposeStateHolder): ProviderScopeResolver? {
        return null
    }
    abstract fun measure(baseContext: ComposeStateHolder)
    open fun getTransitionData(): CompositionSnapshot {
        return CompositionSnapshotDefaults.DEFAULT
    }
    abstract fun isAttached(): Boolean
    abstract fun isDirty(): Boolean
    abstract fun isEnabled(): Boolean
    abstract fun getFrameTime(): Long
    abstract fun getRenderer(): CompositionHandle
    abstract fun getMeasureScope(): CoroutineScopeRef
    open fun collectKeys(node: Set<ComposeKey>) {
    }
    abstract fun applyChanges(parent: Composition)
    abstract fun layoutChildren(
        baseContext: ComposeStateHolder,
        dirty: ProviderScopeResolver,
        parent: Applier<*>
    )
    /**
     * Takes a ScatterSet of the same element type that attachComposition returns and gives back a
     * set of that type.
     */
    abstract fun updateComposition(parent: Composition, parentContext: ArchiveHelper, node: ScatterSet<androidx.compose.runtime.e>): ScatterSet<androidx.compose.runtime.e>
    open fun dispose() {
    }
    open fun onPrepare(value: androidx.compose.runtime.a) {
    }
    open fun onDeactivate() {
    }
    abstract fun registerNode(changed: androidx.compose.runtime.e)
    abstract fun addListener(listener: Listener)
    abstract fun removeListener(listener: Listener)
    open fun onComposerAttached(dirty: Composer) {
    }
}
