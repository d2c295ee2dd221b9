/*
 * Suspending contract that turns a Fetcher and ImageRequest into an untyped result.
 */
package unnamed

interface PainterFetcher {
    suspend fun fetch(fetcher: Fetcher, request: ImageRequest): Any?
}
