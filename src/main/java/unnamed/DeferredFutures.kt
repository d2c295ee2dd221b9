/*
 * Wraps a DeferredValue in a CompleterFuture and registers the completer as a completion handler
 * through CompletionForwarder. If registration throws, the future fails with that exception.
 */
package unnamed

object DeferredFutures {
    @JvmStatic
    fun toListenableFuture(deferred: DeferredValue): CompleterFuture<Any?> {
        val completer = FutureCompleter<Any?>()
        val future = CompleterFuture(completer)
        completer.future = future
        completer.tag = FutureTag::class.java
        try {
            deferred.onCompletion(CompletionForwarder(completer, deferred))
            completer.tag = "Deferred.asListenableFuture"
        } catch (e: Exception) {
            future.setException(e)
        }
        return future
    }
}
