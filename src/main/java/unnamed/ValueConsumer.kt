/*
 * Single-method callback interface that accepts values of type T.
 */
package unnamed

interface ValueConsumer<T> {
    fun accept(value: T)
}
