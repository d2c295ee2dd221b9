/*
 * Holds one Result and hands it to callbacks through the MainLooper handler. Both subscribe
 * methods lock on the holder: while value is null, the callbacks are queued in the listener lists,
 * and once it is set they are posted at once. subscribe sends the success value or the exception
 * to the matching callback, and subscribeError reports only the exception.
 */
package unnamed

class CallbackResultHolder<T> {

    @Volatile
    var value: Result<T>? = null
    val successListeners = mutableListOf<Subscription>()
    val errorListeners = mutableListOf<ErrorSubscription>()

    fun subscribe(callback: ReviewInfoCallback?, exitCallback: UiStateHandler?) {
        synchronized(this) {
            val result = value
            if (result == null) {
                successListeners.add(Subscription(callback, exitCallback))
            } else {
                // A null callback for the outcome at hand means nothing is posted for it, and the
                // subscriber is not queued either.
                result.getOrNull()?.let { reviewInfo ->
                    callback?.let { postToMain { it.resumeWithInfo(reviewInfo) } }
                }
                result.exceptionOrNull()?.let { exception ->
                    exitCallback?.let { postToMain { it.resumeWithException(exception) } }
                }
            }
        }
    }

    fun subscribeError(callback: CompletionCallback) {
        synchronized(this) {
            val result = value
            if (result == null) {
                errorListeners.add(ErrorSubscription(callback))
            } else {
                // Notified even on success, with a null exception
                val exception = result.exceptionOrNull()
                postToMain { callback.onError(exception) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun postToMain(block: () -> Unit) {
            // post queues the block instead of running it inline, so callbacks run after the
            // synchronized section in the subscribe methods has released the lock.
            MainLooper.handler.value.post { block() }
        }
    }
}
