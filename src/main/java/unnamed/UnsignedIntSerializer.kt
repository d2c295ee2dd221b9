package unnamed

object UnsignedIntSerializer : StdSerializer<UnsignedInt>(UnsignedInt::class.java) {
    /**
     * Masking keeps only the low 32 bits, so -1 is written as 4294967295.
     */
    override fun serialize(value: UnsignedInt, gen: JsonGenerator, provider: SerializerProvider) {
        // Written as an unsigned 32-bit value
        gen.writeNumber(value.value.toLong().and(0xffffffff))
    }
}
