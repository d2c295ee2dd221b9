/*
 * Cancels the held HttpCall when invoked; the argument is only cast to Throwable.
 */
package unnamed

class CancelContinuationHandler(
    val continuation: HttpCall<Any?>
    ) : Function1<Any?, Unit> {

    override fun invoke(cause: Any?) {
        (cause as Throwable)
        continuation.cancel()
    }
}
