/*
 * Looks up a value by string key, taking a KeyedRequest as the default.
 */
package unnamed

interface KeyedLookup {
    operator fun get(nextKey: String, default: KeyedRequest): Any?
}
