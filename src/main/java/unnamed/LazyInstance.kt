/*
 * Exposes a single value of type T through a read-only property.
 */
package unnamed

interface LazyInstance<T> {
    val value: T
}
