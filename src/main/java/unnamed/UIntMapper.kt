package unnamed

internal fun mapUInt(transform: Function1<Int, Int>) = fun(value: IntSizeValue): IntOffsetValue {
    // Only the lower 32 bits of the packed value are mapped
    val ivalue = (value.packedValue and 0xffffffffL).toInt().let {
                        transform(it)
                 }
    // Only the low 32 bits are kept: a result of -1 becomes 0xffffffff.
    return ivalue.toInt().toLong().and(0xffffffffL).let { IntOffsetValue(it) }
}
