/*
 * Singleton holding serializer descriptors that are read once, when the object is first accessed.
 * Each field's descriptor comes from the codec named in its initializer. The two wrapped fields
 * throw NullPointerException during initialization if their descriptor is null.
 */
package unnamed

import java.util.Objects

internal object SharedTypeConstants {
    val anyName = ArrayListTypeInfo(Objects.requireNonNull(IntSerializer.descriptor))
    val unitName = ArrayListTypeInfo(
        Objects.requireNonNull(StringCodec.descriptor)
    )
    val booleanConverter: TypeDescriptor = BooleanArrayCodec.instance.descriptor
    val byteConverter: TypeDescriptor = CharArrayCodec.CODEC.descriptor
    val shortConverter: TypeDescriptor = DoubleArraySerializer.DEFAULT.descriptor
    val intConverter: TypeDescriptor = FloatArrayTypeAdapter.instance.descriptor
    val longConverter: TypeDescriptor = IntArraySerializer2.instance.descriptor
    val floatConverter: TypeDescriptor = LongArrayTypeAdapter.instance.descriptor

    val stringSerializerMap: ArrayTypeDescriptor2 = SerializerHelpersKt.createSerializer(String::class, StringCodec.instance).descriptor
}
