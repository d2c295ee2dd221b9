/*
 * Wraps one CacheProvider in an immutable holder, exposed as delegate.
 */
package unnamed

class CacheProviderHolder(
    val delegate: CacheProvider
)
