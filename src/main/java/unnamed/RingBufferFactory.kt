/*
 * Keeps one shared EMPTY RingBuffer and builds new ones from a null argument.
 */
package unnamed

internal object RingBufferFactory {
    val EMPTY: RingBuffer<Any?> = RingBuffer(0)

    fun <E> create(): RingBuffer<E> = RingBuffer(null)
}
