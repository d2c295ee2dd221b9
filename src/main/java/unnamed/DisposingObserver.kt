/*
 * Observer that never retries and disposes its subscription on any error.
 */
package unnamed

class DisposingObserver(private val subscription: Disposable2) : BaseObserver() {
    override fun canRetry() = false

    override fun onError(error: Throwable) {
        subscription.dispose()
    }
}
