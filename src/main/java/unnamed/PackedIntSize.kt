package unnamed

/**
 * Value which holds a pair of values for width and height in a single [Long] primitive. The encoding is a simple
 * bitwise concatenation of Width followed by Height.
 */
@ImmutableValue
@JvmInline
value class PackedIntSize(@PublishedApi internal val packedValue: Long) {

    /**
     * Width is the upper 32 bits, height the lower; 0x0000000A00000014 prints "10 x 20".
     */
    override fun toString() = "${(packedValue shr 32).toInt()} x ${(packedValue and 0xFFFFFFFF).toInt()}"

}
