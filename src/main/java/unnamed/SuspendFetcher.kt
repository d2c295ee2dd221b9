/*
 * Declares a suspending fetch from a FetchInput to an untyped result, plus a holder that exposes
 * an ImageRequest.
 */
package unnamed

interface SuspendFetcher {
    suspend fun fetch(input: FetchInput): Any?

    interface RequestHolder {
        val request: ImageRequest
    }
}
