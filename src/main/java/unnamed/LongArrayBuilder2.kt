/*
 * Collects longs in a growable LongArray. size counts the slots in use, and build copies out just
 * those. values must be assigned before ensureCapacity or build is called.
 */
package unnamed

import kotlin.math.max

internal class LongArrayBuilder2(
) : GrowableArrayBuilder() {
    lateinit var values: LongArray
    var size: Int = 0

    override val position get() = size

    override fun ensureCapacity(newCapacity: Int) {
        if (values.size < newCapacity) {
            // Capacity at least doubles: with 4 slots, a need for 5 gives 8, and a need for 20
            // gives 20.
            values = values.copyOf(max(values.size * 2, newCapacity))
        }
    }

    override fun build() = LongArrayResult(values.copyOf(size))
}
