/*
 * Holds shared rounded corner shapes, one per size from 4 to 48, built once when the object is
 * first accessed, plus a zero size token.
 */
package unnamed

object DimensionTokens {

    @JvmField
    val SIZE_48 = CornerShapes.roundedCornerShape(48f)
    @JvmField
    val SIZE_28 = CornerShapes.roundedCornerShape(28f)
    @JvmField
    val SIZE_32 = CornerShapes.roundedCornerShape(32f)
    @JvmField
    val SIZE_4 = CornerShapes.roundedCornerShape(4f)
    @JvmField
    val SIZE_16 = CornerShapes.roundedCornerShape(16f)
    @JvmField
    val SIZE_20 = CornerShapes.roundedCornerShape(20f)
    @JvmField
    val SIZE_12 = CornerShapes.roundedCornerShape(12f)
    @JvmField
    val SIZE_8 = CornerShapes.roundedCornerShape(8f)

    // Only the zero token below is kept; the other instances are created and dropped.
    init {
        SizeToken(48f)
        SizeToken(28f)
        SizeToken(32f)
        SizeToken(4f)
        SizeToken(16f)
        SizeToken(20f)
        SizeToken(12f)
    }

    @JvmField
    val zero = SizeToken(0f)

    /**
     * Runs after zero is assigned, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    init {
        SizeToken(8f)
    }
}
