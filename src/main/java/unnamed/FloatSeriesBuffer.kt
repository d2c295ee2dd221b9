/*
 * Abstract Float sequence, read and written by index, whose subclasses supply size, copy and
 * reset.
 */
package unnamed

abstract class FloatSeriesBuffer {
    abstract fun valueAt(index: Int): Float
    abstract fun size(): Int
    abstract fun copy(): FloatSeriesBuffer
    abstract fun reset()
    abstract fun setValue(index: Int, value: Float)
}
