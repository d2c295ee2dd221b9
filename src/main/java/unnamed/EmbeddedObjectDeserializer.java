/*
 * Deserializer for a property that accepts only an embedded-object token. It returns the parser's
 * embedded object when that object is null or an instance of the target raw class. Any other token
 * or type is reported as a mismatch that names the property.
 */
package unnamed;

import java.io.IOException;

public final class EmbeddedObjectDeserializer extends ScalarValueDeserializer<Object> {
    public final ValueType typeInfo;
    public final String propertyName;

    public EmbeddedObjectDeserializer(ValueType typeInfo, String propertyName) {
        super(typeInfo);
        this.typeInfo = typeInfo;
        this.propertyName = propertyName;
    }

    @Override
    public final Object deserialize(JsonParser2 jsonParser, DeserializationContext2 deserializationContext) throws IOException {
        if (jsonParser.currentToken() == ReadStatus.VALUE_EMBEDDED_OBJECT) {
            Object embeddedObject = jsonParser.getEmbeddedObject();
            // isAssignableFrom also accepts subclasses of rawClass. A null embedded object is
            // returned as-is.
            if (embeddedObject == null || typeInfo.rawClass.isAssignableFrom(embeddedObject.getClass())) {
                return embeddedObject;
            }
        }
        deserializationContext.reportMismatch(propertyName);
        // throw null makes sure the method never returns normally: if reportMismatch returns, a
        // NullPointerException follows.
        throw null;
    }
}
