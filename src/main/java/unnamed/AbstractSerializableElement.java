/*
 * Base for leaf value nodes in a JSON tree. Lookups by field name always miss, returning null or
 * false. Typed serialization wraps the node's plain serialize output between a type prefix and a
 * type suffix.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSerializableElement extends BaseValueNode {
    @Override
    public final JsonNodeElement findValue(String str) {
        return null;
    }

    @Override
    public final boolean hasField(String str) {
        return false;
    }

    @Override
    public void serializeWithType(JsonOutputGenerator jsonGenerator, SerializerContext serializerContext, TypeSerializerSupport typeSerializer) throws IOException {
        // The TypeIdInfo returned by the prefix call is passed back to writeTypeSuffix, so the
        // suffix closes exactly what the prefix opened.
        TypeIdInfo typeIdInfo = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.createTypeId(asToken(), this));
        serialize(jsonGenerator, serializerContext);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeIdInfo);
    }
}
