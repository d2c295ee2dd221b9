package unnamed

/**
 * This class represents an unsigned short value.
 */
@MarkerAnnotation
public inline class UShortValue(val value: Short) : Comparable<UShortValue> {
    /**
     * Masking with 0xFFFF reads the bits as 0..65535, so Short -1 sorts above 1 and prints as
     * 65535.
     */
    override fun compareTo(other: UShortValue): Int = (this.value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}
