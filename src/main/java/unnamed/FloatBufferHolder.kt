/*
 * Holds a shared zero-length float array; the init block also derives a slot capacity and prepares
 * a long buffer from it.
 */
package unnamed

import kotlin.math.max

object FloatBufferHolder {

    val EMPTY_FLOATS: FloatArray

    init {
        val tableCapacity = ProviderSlots.tableCapacity(0)
        val capacity = if (tableCapacity > 0) { max(7, ProviderSlots.normalizeCapacity(tableCapacity)) } else { 0 }
        val longs = if (capacity == 0) { ProviderSlots.emptySlots } else {
                // Gives ceil((capacity + 8) / 8) longs; for capacity 7, (7 + 15) and not 7 is 16,
                // shifted right by 3 is 2.
                val workingBufferSize = (capacity + 15 and 7.inv()) shr 3
                val array = LongArray(workingBufferSize)
                array.fill(0x8080808080808080u.toLong(), 0, workingBufferSize)
                array
            }
        val index = capacity shr 3
        // Selects byte capacity mod 8 of long capacity / 8; for capacity 7, that is the top byte
        // of long 0.
        val mask = (255).toLong() shl (capacity and 7 shl 3)
        longs[index] = longs[index] and mask.inv() or mask
        FloatArray(capacity)
        EMPTY_FLOATS = FloatArray(0)
    }
}
