/*
 * Holds a CacheStore and a ServiceClient together as read-only properties.
 */
package unnamed

class DependencyPair2(
    val store: CacheStore,
    val service: ServiceClient,
)
