/*
 * Calls fetchData with a Back request built from source.
 */
package unnamed

suspend fun ContentFetcher.releasePressInteraction(source: RouteId) {
    fetchData(
        Back(source)
    )
}
