/*
 * Writes a value as a JSON integer through JsonGenerator.writeNumber, declared with the INT number
 * type; values must be Integer or the cast throws.
 */
package unnamed;

import java.io.IOException;

@Marker7
public final class IntegerSerializer extends NumericSerializerBase<Object> {
    public IntegerSerializer(Class<?> cls) {
        super(cls, JsonParser2.NumberType.INT);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeNumber((Integer) obj);
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException {
        // Type information is ignored, so typed and untyped output are the same plain number.
        serialize(obj, jsonGenerator, serializerProvider);
    }
}
