/*
 * Holds a request and a context so that a later suspending run() forwards them to perform.
 */
package unnamed

class SuspendedCallAction(
    private val repository: StateUpdateLambda,
    private val request: ActionRequest,
    private val context: Context2,
) {
    suspend fun run() {
        repository.perform(request, context)
    }
}
