/*
 * Shared no-op handle: dispose does nothing, parent is null, and child cancellation is refused.
 */
package unnamed

internal object NonDisposableHandle : Disposable2, ChildLink {
    override val parent: CancellableJob? get() = null
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
