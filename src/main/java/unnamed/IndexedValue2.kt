/*
 * Holds a value with its index and passes key to BaseEntry.
 */
package unnamed

class IndexedValue2<T>(
    val index: Int,
    key: Int,
    val value: T
) : BaseEntry<T>(key)
