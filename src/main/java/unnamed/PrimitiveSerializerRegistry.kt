/*
 * Holds a lookup table, built once when the object is first initialized, from a Kotlin class to
 * its built-in serializer. It covers String, Char, the signed and unsigned numeric types, Boolean,
 * their primitive arrays, Unit and Void, plus Duration, the unsigned arrays and Uuid. Values are
 * typed Any, so callers must cast what they get.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Built-in serializers keyed by the class they handle.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
internal object PrimitiveSerializerRegistry {

    /**
     * Lookup works by KClass key equality, so a class that is not listed here gets null from get.
     */
    val serializers: Map<KClass<*>, Any> = buildMap<KClass<*>, Any> {
        put(String::class, StringSerializer)

        put(Char::class, CharSerializer)
        put(CharArray::class, CharArrayCodec)

        put(Double::class, DoubleSerializer)
        put(DoubleArray::class, DoubleArraySerializer)

        put(Float::class, FloatSerializer)
        put(FloatArray::class, FloatArraySerializer)

        put(Long::class, LongSerializer)
        put(LongArray::class, LongArraySerializer)
        put(ULong::class, ULongSerializer)

        put(Int::class, IntSerializer)
        put(IntArray::class, IntArraySerializer)
        put(UInt::class, UIntSerializer)

        put(Short::class, ShortSerializer)
        put(ShortArray::class, ShortArraySerializer)
        put(UShort::class, UShortSerializer)

        put(Byte::class, ByteSerializer)
        put(ByteArray::class, ByteArraySerializer)
        put(UByte::class, UByteSerializer)

        put(Boolean::class, BooleanSerializer)
        put(BooleanArray::class, BooleanArraySerializer)

        put(Unit::class, UnitSerializer)
        // java.lang.Void is the key paired with NothingSerializer.
        put(Void::class, NothingSerializer)

        // Entries whose class is missing at runtime are skipped.
        try {
            put(Duration::class, DurationSerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }

        // Each optional entry has its own try, so a missing class drops only that entry and the
        // entries already added stay in the map.
        try {
            put(ULongArray::class, ULongArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UIntArray::class, UIntArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UShortArray::class, UShortArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UByteArray::class, UByteArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(Uuid::class, UuidSerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
    }
}
