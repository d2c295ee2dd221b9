/*
 * Stores spans in a flat LongArray, three longs per span, and finds them again by index. Long 0
 * packs start and start line, and long 1 packs end and end line, as high and low 32 bits. Long 2
 * holds flags in bits 61 to 63, a 9-bit distance at bit 52, the parent index at bit 26 and the
 * span index in the low 26 bits. data and extra must be assigned before addSpan runs.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class SpanBuffer {
    lateinit var data: LongArray
    lateinit var extra: LongArray
    var size = 0

    /**
     * Add a new span.
     */
    fun addSpan(
        spanIndex: Int,
        spanStart: Int, spanStartLine: Int,
        spanEnd: Int, spanEndLine: Int,
        parentIndex: Int,
        isTrackable: Boolean, isNewlineAfter: Boolean
    ) {
        val offset = size
        size += 3

        // Both arrays grow to at least double, so data.size 6 with size now 6 gives a new length
        // of 12.
        if (data.size <= size) {
            val capacity = data.size * 2
            data = data.copyOf(max(capacity, size))
            extra = extra.copyOf(max(capacity, size))
        }

        val spanStartSize = (spanStart.toLong() shl 32) or (spanStartLine.toLong() and 0x00000000ffffffff)
        val spanEndSize = (spanEnd.toLong() shl 32) or (spanEndLine.toLong() and 0x00000000ffffffff)
        val flags = ((if (isNewlineAfter) 1L else 0L) shl 63) or ((if (isTrackable) 1L else 0L) shl 62) or
            0x2000000000000000L or (min(0, 511).toLong() shl 52)
        val parentBits = parentIndex and 0x3ffffff
        data[offset] = spanStartSize
        data[offset + 1] = spanEndSize
        data[offset + 2] = flags or (parentBits.toLong() shl 26) or (spanIndex and 0x3ffffff).toLong()

        // A negative parentIndex skips the search. For example, a span added at offset 9 whose
        // parent is found at i = 3 writes 6 into that span's distance bits and keeps its other
        // bits.
        if (parentIndex >= 0) {
            // Store in the latest span with the parent's index its distance to the new span, capped at 511.
            for (i in offset - 3 downTo 0 step 3) {
                val spanFlags = data[i + 2]
                if ((spanFlags.toInt() and 0x3ffffff) == parentBits) {
                    data[i + 2] = (min(offset - i, 511).toLong() shl 52) or (spanFlags and 0xe00fffffffffffffUL.toLong())
                    break
                }
            }
        }
    }

    /**
     * Find a span and call handler on it if found.
     */
    fun findSpan(spanIndex: Int, handler: QuadFunction) {
        val spanIndex = spanIndex and 0x3ffffff
        val data = data
        val size = size
        // Only the first span whose low 26 bits match is reported, and the handler receives start,
        // start line, end and end line in that order.
        for (i in 0 until data.size - 2 step 3) {
            if (i >= size) {
                break
            }
            val spanFlags = data[i + 2]
            if ((spanFlags.toInt() and 0x3ffffff) == spanIndex) {
                handler.apply(
                    (data[i] shr 32).toInt(),
                    data[i].toInt(),
                    (data[i + 1] shr 32).toInt(),
                    data[i + 1].toInt()
                )
                return
            }
        }
    }
}
