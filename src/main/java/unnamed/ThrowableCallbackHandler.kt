/*
 * Passes each reported error to the given callback and never reports itself disposed.
 */
package unnamed

class ThrowableCallbackHandler(
    private val onError: (error: Throwable) -> Unit
) : BaseObserver() {
    override fun isDisposed(): Boolean = false

    override fun onError(throwable: Throwable) {
        onError.invoke(throwable)
    }
}
