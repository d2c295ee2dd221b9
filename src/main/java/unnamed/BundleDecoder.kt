/*
 * Reads a serialized value back out of an Android Bundle, one field at a time. The caller drives
 * it through readCount, which advances elementIndex and sets currentKey to the next field name.
 * Every primitive read then looks up currentKey in the bundle, so each read must come after the
 * readCount call that chose its key. Nested objects get a fresh decoder over the nested bundle.
 * readObject first tries descriptors whose values Bundle stores directly and otherwise falls back
 * to the strategy's own deserializer.
 */
package unnamed

import android.os.Bundle
import java.util.Arrays

/**
 * An implementation of [FieldValueCodec] that reads from a [Bundle].
 */
class BundleDecoder(
    private val bundle: Bundle,
    internal val configuration: SharedConfig
) : AbstractCodec(6) {

    /**
     * An empty key means this decoder is still at the top level; readMessage depends on that.
     */
    private var currentKey = ""
    /**
     * Persists across readCount calls and only moves forward, so one instance can walk its fields
     * only once.
     */
    private var elementIndex = 0

    private val rootDecoder = configuration.configuration

    /**
     * Null is inferred purely from the key being absent from the bundle.
     */
    override fun readNull(): Boolean = !hasValue(bundle, currentKey)

    override fun readInt(): Int = readInt(bundle, currentKey)

    override fun readLong(): Long = readLongValue(bundle, currentKey)

    override fun readFloat(): Float = readFloat(bundle, currentKey)

    override fun readDouble(): Double = readDouble(bundle, currentKey)

    override fun readBoolean(): Boolean = readBoolean(bundle, currentKey)

    override fun readChar(): Char {
        // getChar also returns the default for a missing key, so a second default
        // tells a stored zero char apart from a missing value.
        val char = bundle.getChar(currentKey, /*defaultValue=*/'\u0000')
        if (char == '\u0000' &&
            bundle.getChar(currentKey, /*defaultValue=*/'\uFFFF') == '\uFFFF') {
            throwInvalidSavedState(currentKey)
        }
        return char
    }

    override fun readString(): String = readString(bundle, currentKey)

    /**
     * Enums are stored as their int value, so this returns that number unchanged.
     */
    override fun readEnum(descriptor: Range): Int = readInt(bundle, currentKey)

    /**
     * Returns the index of the next field to decode, or -1 when none are left. For Loading or
     * Success kinds the bound is the bundle's own entry count; otherwise it is the descriptor's
     * element count.
     */
    override fun readCount(descriptor: Range): Int {
        val size = when {
            descriptor.kind == ScreenState.Loading -> bundle.size()
            descriptor.kind == ScreenState.Success -> bundle.size()
            else -> descriptor.elementCount()
        }

        var index = -1

        // Skip optional elements that are missing from the bundle
        while (elementIndex < size &&
            (descriptor.isOptional(elementIndex) &&
                !bundle.containsKey(descriptor.elementName(elementIndex)))) {
            elementIndex++
        }

        // Example: elements a (optional, absent) and b. The first call skips index 0, returns 1
        // and sets currentKey to b. The next call finds elementIndex equal to size and returns -1.
        if (elementIndex < size) {
            index = elementIndex++
            currentKey = descriptor.elementName(index)
        }

        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> readObject(strategy: ReadStrategy<out T>): T {
        // First pass covers descriptors handled by dedicated readers; an unmatched descriptor
        // yields null and moves on to the array table.
        var value: Any? = when (strategy.descriptor) {
            SerializerDescriptors.charSequence ->
                CharSequenceReader.read(this)

            SerializerDescriptors.primitive ->
                PrimitiveSerializers.deserialize(this)

            SerializerDescriptors.nullable ->
                NullableSerializers.deserialize(this)

            SerializerDescriptors.binder ->
                BinderReader.read(this)

            SerializerDescriptors.set, SerializerDescriptors.setOther ->
                SetSerializers.read(this)

            SerializerDescriptors.charSequenceList,
            SerializerDescriptors.charSequenceListOther ->
                CharSequenceListSerializer.deserialize(this)

            // One element is deserialized from the no-op decoder only to learn the runtime array
            // class, and the read array is then copied into an array of that exact type.
            SerializerDescriptors.typedParcelableArray -> {
                val array = ParcelableArrays.read(this)
                val sample = strategy.deserialize(NoOpSegment.decoder)
                Arrays.copyOf(
                    array, array.size,
                    sample!!::class.java as Class<out Array<Any?>>
                )
            }

            SerializerDescriptors.parcelableArray ->
                ParcelableArrays.read(this)

            SerializerDescriptors.parcelableList,
            SerializerDescriptors.parcelableListOther ->
                ParcelableListSerializer.deserialize(this)

            SerializerDescriptors.sparseArray,
            SerializerDescriptors.sparseArrayOther,
            SerializerDescriptors.sparseArrayOtherB ->
                SparseArrayParcelableSerializer.deserialize(this)

            else -> null
        }

        // Arrays and lists that Bundle can hold directly are read straight from it; a missing
        // entry throws instead of returning null.
        if (value == null) {
            value = when (strategy.descriptor) {
                ArrayDescriptors.intList ->
                    bundle.getIntegerArrayList(currentKey)
                        ?: throwInvalidSavedState(currentKey)

                ArrayDescriptors.stringList ->
                    readStringList(bundle, currentKey)

                ArrayDescriptors.booleanArray ->
                    bundle.getBooleanArray(currentKey)
                        ?: throwInvalidSavedState(currentKey)

                ArrayDescriptors.charArray ->
                    bundle.getCharArray(currentKey)
                        ?: throwInvalidSavedState(currentKey)

                ArrayDescriptors.doubleArray ->
                    bundle.getDoubleArray(currentKey)
                        ?: throwInvalidSavedState(currentKey)

                ArrayDescriptors.floatArray ->
                    bundle.getFloatArray(currentKey)
                        ?: throwInvalidSavedState(currentKey)

                ArrayDescriptors.intArray ->
                    readIntArray(bundle, currentKey)

                ArrayDescriptors.longArray ->
                    bundle.getLongArray(currentKey)
                        ?: throwInvalidSavedState(currentKey)

                ArrayDescriptors.stringArray ->
                    readStringArray(bundle, currentKey)

                else -> null
            }
        }

        // If neither table produced a value, the strategy deserializes itself, calling back into
        // this decoder.
        return value as? T ?: strategy.deserialize(this)
    }

    override fun getSchema(): AbstractCodec = rootDecoder

    /**
     * At the top level this decoder already reads the right bundle. For a named field, a child
     * decoder over the nested bundle is made and shares the same configuration.
     */
    override fun readMessage(descriptor: Range): FieldValueCodec {
        return if (currentKey == "") {
            this
        } else {
            val nestedBundle = readBundle(bundle, currentKey)
            BundleDecoder(nestedBundle, configuration)
        }
    }

    /**
     * Narrowing keeps only the low bits: a stored 300 comes back as the byte 44.
     */
    override fun readByte(): Byte = readInt(bundle, currentKey).toByte()

    override fun readShort(): Short = readInt(bundle, currentKey).toShort()
}
