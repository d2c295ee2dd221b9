/*
 * Maps the width held in the upper 32 bits of a packed size and packs the result back into the
 * upper half, with a zero lower half.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IntPairMapper(private val mapper: (Int) -> Int) :
    Lambda<IntOffsetValue>(1), (PackedIntSize) -> IntOffsetValue {

    override fun invoke(size: PackedIntSize): IntOffsetValue {
        val width = (size.packedValue shr 32).toInt()
        return IntOffsetValue(mapper(width).toLong() shl 32)
    }
}
