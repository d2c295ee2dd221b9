/*
 * Disposing only sets the wrapped item's isDisposed flag to true.
 */
package unnamed

class FlagDisposable(val state: PinnableItem) : Disposable {

    override fun dispose() {
        state.isDisposed = true
    }
}
