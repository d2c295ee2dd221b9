/*
 * Deserializes a JSON binary value into a java.nio.ByteBuffer, either by wrapping newly decoded
 * bytes or by writing them into a buffer the caller supplies.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferAdapter extends ScalarDeserializer {
    public ByteBufferAdapter(Class<?> c) {
        super(c);
    }

    @Override
    public final ValueKind logicalType() {
        return ValueKind.Binary;
    }

    @Override
    public final Object deserialize(JsonReader2 jsonParser, DeserializationContext2 ctxt) throws IOException, JsonReadException {
        // Decodes with the default Base64 variant and wraps the array without copying it. The new
        // buffer starts at position 0 and its limit is the array length.
        return ByteBuffer.wrap(jsonParser.getBinaryValue(Base64Encodings.DEFAULT));
    }

    @Override
    public final Object deserialize(JsonReader2 jsonParser, DeserializationContext2 ctxt, Object target) throws IOException {
        ByteBuffer buffer = (ByteBuffer) target;
        ByteBufferSource source = new ByteBufferSource(buffer);
        // This overload uses the Base64 variant from the context's config instead of the default.
        // It streams the decoded bytes into the caller's buffer, and that same buffer is returned.
        jsonParser.readBinaryValue(ctxt.config.baseSettings.base64Variant, source);
        source.close();
        return buffer;
    }
}
