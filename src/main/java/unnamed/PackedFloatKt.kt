package unnamed

fun Double.packDouble(): Long = packFloatBits(4294967296L, this.toFloat())

fun Int.packInt(): Long = packFloatBits(4294967296L, this.toFloat())

fun packFloatBits(long: Long, float: Float): Long {
    // The upper 32 bits come from long and the lower 32 from the float's raw bits. The mask stops
    // sign extension.
    val packed = (long) or (
        float.toRawBits().toLong() and 0xffffffffL
    )
    // Reads the unit type table, which initializes it
    val types = TextUnitTypeTable.types
    return packed
}
