/*
 * Extends b3g over Int. value reads one element of the array h at index (i + (q() + k - i) - 1)
 * masked by h.size - 1, under the object's lock.
 */
package unnamed

class IntBufferedChannel(
    capacity: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: rz1
) : b3g<Int>(capacity, extraBufferCapacity, onBufferOverflow),
    omg<Int> {
    override val value: Int
        get() = synchronized(this) {
            val buffer = h!!
            (buffer[(i + (q() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt()
        }

    /**
     * The read and the call to b share one synchronized block, so no other code synchronized on
     * this object can change h between them.
     */
    fun addToLast(delta: Int) {
        synchronized(this) {
            val buffer = h!!
            b((buffer[(i + (q() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt() + delta)
        }
    }
}
