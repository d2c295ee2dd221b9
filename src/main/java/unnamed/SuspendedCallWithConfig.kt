/*
 * Captures an auth request source and a context, and on run() suspends while requestAuth handles
 * them.
 */
package unnamed

class SuspendedCallWithConfig(
    private val repository: AuthRepositoryHolder,
    private val source: AuthRequestSource,
    private val context: Context2,
) {
    suspend fun run() {
        repository.requestAuth(source, context)
    }
}
