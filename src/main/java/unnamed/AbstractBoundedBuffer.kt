/*
 * Base holding a BufferList of elements and a mutable capacity, initially 300.
 */
package unnamed

internal abstract class AbstractBoundedBuffer<T, E : Annotatable> {
    var capacity = 300
    val buffer = BufferList<E>()
}
