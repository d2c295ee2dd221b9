/*
 * Serializer that writes a Class value as a JSON string holding its binary name, for example
 * java.util.Map$Entry for a nested type; format visiting only dereferences the visitor.
 */
package unnamed;

import java.io.IOException;

public final class ClassNameSerializer extends BaseSerializer {
    public ClassNameSerializer() {
        super(Class.class);
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType typeHint) throws JsonMappingException {
        // Calling getClass() throws NullPointerException when visitor is null, so a null visitor
        // fails here.
        visitor.getClass();
    }

    @Override
    public final void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(((Class<?>)value).getName());
    }
}
