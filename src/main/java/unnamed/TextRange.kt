/*
 * Packs two Int offsets into one Long, with the high 32 bits first and the low 32 bits second. For
 * example, high 5 and low 2 give min 2, max 5, length 3, reversed true and collapsed false.
 */
package unnamed

@kotlin.jvm.JvmInline
value class TextRange(val packedValue: Long) {


    val min: Int
        get() = minOf((packedValue shr 32).toInt(), (packedValue and 4294967295L).toInt())

    val max: Int
        get() = maxOf((packedValue shr 32).toInt(), (packedValue and 4294967295L).toInt())

    val length: Int
        get() = max - min

    val reversed: Boolean
        get() = (packedValue shr 32).toInt() > (packedValue and 4294967295L).toInt()

    val collapsed: Boolean
        get() = (packedValue shr 32).toInt() == (packedValue and 4294967295L).toInt()

    override fun toString(): String =
        "TextRange(${(packedValue shr 32).toInt()}, ${(packedValue and 4294967295L).toInt()})"

    companion object {
        val Zero = TextRangeUtils.pack(0, 0)
    }
}
