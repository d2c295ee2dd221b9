/*
 * Calling it invokes onComplete on the held emitter's colorScheme.
 */
package unnamed

class EmitterCompleteAction(private val emitter: CompletionCallbackHolder, error: Throwable) : () -> Unit {
    override fun invoke() {
        emitter.colorScheme.onComplete()
    }
}
