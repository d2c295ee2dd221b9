/*
 * Combines CacheKey2 and ReplaceCartMarker and exposes a routeState request.
 */
package unnamed

interface ScopedRouteState: CacheKey2, ReplaceCartMarker {
    val routeState: ConfigurableRequest
}
