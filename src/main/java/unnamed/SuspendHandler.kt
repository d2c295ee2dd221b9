/*
 * Contract for a suspending handler given a request spec and the continuation that performs it.
 */
package unnamed

interface SuspendHandler {
    suspend fun handle(requestSpec: RequestSpec, executeRequest: ExecuteRequestContinuation): Any
}
