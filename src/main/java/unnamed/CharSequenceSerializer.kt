/*
 * Reads and writes CharSequence values through Android Bundles under the codec's current key. Only
 * the bundle-backed encoder and decoder are handled. For any other codec, a mismatch message built
 * from the serial name is passed to throwIllegalArgument.
 */
package unnamed

object CharSequenceSerializer : ItemType {

    override val descriptor: BuiltSerialDescriptor = buildDescriptor(
        serialName = "kotlin.CharSequence",
        typeParameters = arrayOf()
    )

    override fun serialize(encoder: Encoder, value: Any?) =
        writeCharSequence(encoder as AbstractCodec, value as CharSequence)

    override fun deserialize(decoder: ValueDecoder): Any? = readCharSequence(decoder)

    fun readCharSequence(decoder: ValueDecoder): CharSequence? {
        // If the bundle holds nothing under the current key, throwInvalidSavedState is called with
        // that key.
        if (decoder is BundleDecoder) return decoder.bundle.getCharSequence(decoder.currentKey)
            ?: throwInvalidSavedState(decoder.currentKey)
        throwIllegalArgument(decoderMismatchMessage(descriptor.serialName, decoder))
        return null
    }

    fun writeCharSequence(encoder: AbstractCodec, sequence: CharSequence) {
        if (encoder is BundleEncoder) encoder.bundle.putCharSequence(encoder.currentKey, sequence)
        else throwIllegalArgument(encoderMismatchMessage(descriptor.serialName, encoder))
    }
}
