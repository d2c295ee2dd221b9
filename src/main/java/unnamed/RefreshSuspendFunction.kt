/*
 * Suspends while the processor handles the request with the given context.
 */
package unnamed

suspend fun refreshSuspendFunction(repo: RequestProcessor, request: RequestPayload, param: Context2) {
    repo.process(request, param)
}
