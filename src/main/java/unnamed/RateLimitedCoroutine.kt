/*
 * Returns an attempts-exceeded failure once three attempts have been counted. Otherwise it counts
 * one more attempt, executes the request and then calls awaitForever.
 */
package unnamed

private suspend fun rateLimited(client: RetryingClient, request: Request, context: Context2): Any? {
    if (client.attempts >= 3) {
        return FailureResult(AttemptsExceededError())
    }
    client.attempts = client.attempts + 1
    client.execute(request, context)
    awaitForever()
}
