package unnamed

/**
 * Holds one CacheProvider and exposes it unchanged as delegate.
 */
class ValueHolder12(
    val delegate: CacheProvider
)
