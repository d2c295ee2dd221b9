/*
 * Serializes a list of CharSequence by reading and writing it as a CharSequence ArrayList in the
 * bundle of a bundle-backed decoder or encoder, under that codec's current key. Any other kind of
 * codec is rejected with an illegal-argument error that names the descriptor's serial name.
 */
package unnamed

object CharSequenceListSerializer : ReadOnlyStateHolder<List<CharSequence>> {
    override val descriptor: SerialDescriptor =
        SerialDescriptors.create("kotlin.collections.List<kotlin.CharSequence>")

    override fun deserialize(decoder: ValueDecoder): ArrayList<CharSequence> {
        if (decoder is BundleDecoder) {
            val value = decoder.bundle
            val key = decoder.currentKey
            // A null result, because the key is missing or holds another type, is reported as
            // invalid saved state for that key.
            val bundleValue = value.getCharSequenceArrayList(key)
            if (bundleValue != null) {
                return bundleValue
            } else {
                SavedStateErrors.throwInvalidSavedState(key)
            }
        } else {
            Assertions.throwIllegalArgument(SerializerMessages.decoderMismatch(descriptor.serialName, decoder))
        }
    }

    fun serialize(
        encoder: AbstractCodec,
        value: List<CharSequence>
    ) {
        if (encoder is BundleEncoder) {
            val parcelableValue = encoder.bundle
            val key = encoder.currentKey
            val bundleValue: ArrayList<CharSequence?> =
                ListConversions.toArrayList(value)
            parcelableValue.putCharSequenceArrayList(key, bundleValue)
        } else {
            Assertions.throwIllegalArgument(SerializerMessages.encoderMismatch(descriptor.serialName, encoder))
        }
    }

    override fun serialize(encoder: Encoder, value: List<CharSequence>) {
        // Narrows the encoder so the overload above can test whether it is bundle-backed.
        serialize(encoder as AbstractCodec, value)
    }
}
