/*
 * Writes objects to an output stream in protobuf wire format, taking field numbers from the
 * ProtobufField annotation on each FieldInfo. writeObject dispatches on runtime type. Strings,
 * byte arrays and nested objects become length-delimited fields. Numbers go through the int, long,
 * double or float writers, collections repeat the field, and maps become key/value entry messages.
 * Nested messages are encoded twice, first into a counting stream to learn their length and then
 * for real, which is why output is mutable. The skip-default flag omits zero, empty and false
 * values.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder implements FieldEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Field descriptors for map entries, tagged 1 for the key and 2 for the value, as protobuf map
     * entries are laid out.
     */
    public static final FieldInfo MAP_KEY;
    public static final FieldInfo MAP_VALUE;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    /**
     * Reused for every registered scalar encoder; writeObject resets its fields before each call.
     */
    public final SingleValueContext valueContext = new SingleValueContext(this);
    /**
     * writeNested points this at a counting stream for its first pass and then restores it.
     */
    public OutputStream output;
    /**
     * Encoders are looked up by exact runtime class, so a subclass of a registered type does not
     * match.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Used for any object that no earlier branch of writeObject handles.
     */
    public final NestedEncoder<Object> fallbackEncoder;

    static {
        HashMap keyProperties = AnnotationMaps.of(ProtobufField.class, new ProtobufFieldImpl(1));
        MAP_KEY = new FieldInfo("key", ImmutableMaps.copyOf(keyProperties));
        HashMap valueProperties = AnnotationMaps.of(ProtobufField.class, new ProtobufFieldImpl(2));
        MAP_VALUE = new FieldInfo("value", ImmutableMaps.copyOf(valueProperties));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, HashMap hashMap, HashMap hashMap2, NestedEncoder objectEncoder) {
        this.output = outputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws EncoderConfigException when the field carries no ProtobufField annotation.
     */
    public static int getTag(FieldInfo field) {
        ProtobufField protobufField = (ProtobufField) field.properties.get(ProtobufField.class);
        if (protobufField != null) {
            return protobufField.tag();
        }
        throw new EncoderConfigException("Field has no @Protobuf config");
    }

    @Override // unnamed.FieldEncoderContext
    public final FieldEncoderContext add(FieldInfo field, Object obj) throws IOException {
        writeObject(field, obj, true);
        return this;
    }

    public final void writeDouble(FieldInfo field, double d2, boolean z) throws IOException {
        // With skip-default on, 0.0 is omitted; -0.0 compares equal to 0.0 here, so it is skipped
        // too.
        if (z && d2 == 0.0d) {
            return;
        }
        // Wire type 1 marks a fixed 64-bit field; for example, tag 3 gives the key (3 << 3) | 1 =
        // 25, followed by 8 little-endian bytes.
        writeVarint32((getTag(field) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d2).array());
    }

    @Override // unnamed.FieldEncoderContext
    public final FieldEncoderContext add(FieldInfo field, boolean z) throws IOException {
        // Booleans are written as int 1 or 0, so false is omitted under skip-default.
        writeInt(field, z ? 1 : 0, true);
        return this;
    }

    @Override // unnamed.FieldEncoderContext
    public final FieldEncoderContext add(FieldInfo field, int i) throws IOException {
        writeInt(field, i, true);
        return this;
    }

    @Override // unnamed.FieldEncoderContext
    public final FieldEncoderContext add(FieldInfo field, double d2) throws IOException {
        writeDouble(field, d2, true);
        return this;
    }

    @Override // unnamed.FieldEncoderContext
    public final FieldEncoderContext add(FieldInfo field, long j) throws IOException {
        writeLong(field, j, true);
        return this;
    }

    public final void writeInt(FieldInfo field, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) field.properties.get(ProtobufField.class);
        if (protobufField == null) {
            throw new EncoderConfigException("Field has no @Protobuf config");
        }
        // The annotation's integer encoding picks the form. Ordinal 0 is a plain varint, 1 a
        // zigzag varint and 2 a fixed 32-bit value; any other ordinal writes nothing.
        int iOrdinal = protobufField.intEncoding().ordinal();
        if (iOrdinal == 0) {
            writeVarint32(protobufField.tag() << 3);
            // Negative values take five bytes, because writeVarint32 shifts the 32-bit value
            // unsigned; for example, -1 gives FF FF FF FF 0F.
            writeVarint32(i);
            return;
        }
        if (iOrdinal == 1) {
            writeVarint32(protobufField.tag() << 3);
            // Zigzag maps small signed values to small unsigned ones (0 to 0, -1 to 1, 1 to 2);
            // for example, i = -2 gives (-4) ^ (-1) = 3.
            writeVarint32((i << 1) ^ (i >> 31));
        } else {
            if (iOrdinal != 2) {
                return;
            }
            // Wire type 5 marks a fixed 32-bit field, written as 4 little-endian bytes.
            writeVarint32((protobufField.tag() << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    public final void writeLong(FieldInfo field, long j, boolean z) throws IOException {
        if (z && j == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) field.properties.get(ProtobufField.class);
        if (protobufField == null) {
            throw new EncoderConfigException("Field has no @Protobuf config");
        }
        int iOrdinal = protobufField.intEncoding().ordinal();
        if (iOrdinal == 0) {
            writeVarint32(protobufField.tag() << 3);
            writeVarint64(j);
            return;
        }
        if (iOrdinal == 1) {
            writeVarint32(protobufField.tag() << 3);
            // 64-bit zigzag; for example, j = -3 gives (-1) ^ (-6) = 5.
            writeVarint64((j >> 63) ^ (j << 1));
        } else {
            if (iOrdinal != 2) {
                return;
            }
            // A fixed 64-bit value uses wire type 1 and 8 little-endian bytes.
            writeVarint32((protobufField.tag() << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    public final void writeObject(FieldInfo field, Object obj, boolean z) throws IOException {
        // Null values are never written, whatever the skip-default flag says.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            // Length-delimited layout: key with wire type 2, then the UTF-8 byte count, then the
            // bytes. For example, "hé" on tag 1 gives 0A 03 68 C3 A9, since the count is bytes,
            // not characters.
            writeVarint32(getTag(field) << 3 | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            for (Object element : (Collection) obj) {
                // Each element is written as its own occurrence of the same field with
                // skip-default off, so zero or empty elements still appear.
                writeObject(field, element, false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Object entry : ((Map) obj).entrySet()) {
                // Each entry becomes a nested message, built by MAP_ENTRY_ENCODER, under the map's
                // own field tag.
                writeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return;
        }
        if (obj instanceof Double) {
            writeDouble(field, ((Double) obj).doubleValue(), z);
            return;
        }
        // Floats use wire type 5 with 4 little-endian bytes, and a zero float is skipped only
        // under skip-default.
        if (obj instanceof Float) {
            float fFloatValue = ((Float) obj).floatValue();
            if (!z || fFloatValue != 0.0f) {
                writeVarint32((getTag(field) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fFloatValue).array());
                return;
            }
            return;
        }
        // Doubles and floats were handled above, so the remaining Number types, such as Integer,
        // Long, Short and Byte, widen to long and go through writeLong.
        if (obj instanceof Number) {
            writeLong(field, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            writeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            writeVarint32(getTag(field) << 3 | 2);
            writeVarint32(bArr.length);
            this.output.write(bArr);
            return;
        }
        // Lookup order decides the encoding: registered nested encoders win over registered scalar
        // encoders, which win over enum handling and the fallback encoder.
        NestedEncoder objectEncoder = (NestedEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            writeNested(objectEncoder, field, obj, z);
            return;
        }
        ScalarEncoder scalarEncoder = (RegisteredScalarEncoder) this.valueEncoders.get(obj.getClass());
        if (scalarEncoder != null) {
            SingleValueContext context = this.valueContext;
            // The context is reset so the scalar encoder writes under this field, with the
            // caller's skip-default flag.
            context.encoded = false;
            context.field = field;
            context.skipDefault = z;
            scalarEncoder.encode(obj, context);
            return;
        }
        if (obj instanceof NumberedEnum) {
            // Enums always pass skip-default true, so a number or ordinal of 0 is left out
            // regardless of the caller's flag.
            writeInt(field, ((NumberedEnum) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            writeInt(field, ((Enum) obj).ordinal(), true);
        } else {
            writeNested(this.fallbackEncoder, field, obj, z);
        }
    }

    // Encodes the value once into a counting stream to learn its length, then writes it length-delimited.
    public final void writeNested(NestedEncoder objectEncoder, FieldInfo field, Object obj, boolean z) throws IOException {
        LengthCountingOutputStream countingStream = new LengthCountingOutputStream();
        countingStream.length = 0L;
        long length;
        try {
            OutputStream outputStream = this.output;
            // Bytes from the first encode go to the counting stream; the finally block restores
            // the real output even if encoding throws.
            this.output = countingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            length = countingStream.length;
        } catch (Throwable th) {
            try {
                countingStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingStream.close();
        // With skip-default on, an empty nested message leaves nothing in the output, not even its
        // key.
        if (z && length == 0L) {
            return;
        }
        // Key, then the byte length as a varint, then a second, real encode. The encoder must
        // produce the same bytes both times for the written length to match.
        writeVarint32((getTag(field) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    public final void writeVarint32(int i) throws IOException {
        // Emits 7 bits per byte, low bits first, setting the high bit while more bytes follow; for
        // example, 300 gives AC 02. The unsigned shift makes the loop end for negative values too.
        while ((i & (-128)) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        // Same scheme over 64 bits, so a negative long always takes ten bytes.
        while (((-128) & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
