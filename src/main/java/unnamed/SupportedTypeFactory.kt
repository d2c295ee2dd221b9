/*
 * Maps a type's raw class to one of six fixed deserializers. Checks run top to bottom by exact
 * class equality, so a subclass or any other class gets null. The Flow2 match additionally
 * requires the raw class to be an interface.
 */
package unnamed

class SupportedTypeFactory : DeserializerLookup.Adapter(0) {
    override fun findDeserializer(type: TypeDescriptor): ValueDeserializer? {
        val rawType = type.rawType
        return when {
            rawType.isInterface && rawType == Flow2::class.java -> ListDeserializer
            rawType == ValueDecoder::class.java -> ValueDecoderDeserializer
            rawType == UShortValue::class.java -> UShortValueDeserializer
            rawType == UnsignedInt::class.java -> UnsignedIntDeserializer
            rawType == ULongValue::class.java -> ULongValueDeserializer
            rawType == UnsignedValue::class.java -> UnsignedValueDeserializer
            else -> null
        }
    }

}
