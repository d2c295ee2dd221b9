/*
 * Packs four 15-bit values into one Long at bit offsets 0, 15, 30 and 45, and reads each back by
 * its index.
 */
package unnamed

@PackedValue
object PackedComponents {

    private const val COMPONENT_BITS = 15

    private const val PACKED_COMPONENT_MASK = 0x7FFF

    @JvmField
    val EMPTY_COMPONENT = 0

    @JvmField
    val DEFAULT_PACKED = PackedComponentsOps.packComponents(0, 0, 0, 0)

    object PackedComponentsOps {

        fun extractComponent(component: Int, packed: Long): Int {
            // Index 0 to 3 picks the slot; e.g. index 2 shifts right by 30, then keeps the low 15
            // bits.
            return packed.shr(component * COMPONENT_BITS).toInt() and PACKED_COMPONENT_MASK
        }

        fun packComponents(x0: Int, y0: Int, x1: Int, y1: Int): Long {
            // Each input keeps only its low 15 bits, so 32768 packs as 0 and -1 as 32767.
            return (x0.toLong() and PACKED_COMPONENT_MASK.toLong()) or
                ((y0.toLong() and PACKED_COMPONENT_MASK.toLong()) shl COMPONENT_BITS) or
                ((x1.toLong() and PACKED_COMPONENT_MASK.toLong()) shl (COMPONENT_BITS * 2)) or
                ((y1.toLong() and PACKED_COMPONENT_MASK.toLong()) shl (COMPONENT_BITS * 3)) or
                // Bit 63 is set, so every packed value, even all zeros, is negative and nonzero.
                java.lang.Long.MIN_VALUE
        }
    }
}
