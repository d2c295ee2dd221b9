/*
 * Writes an EnumSet as a JSON array of its elements, or as a single bare element when unwrapping
 * of single-element arrays applies. Each element goes through the configured element serializer,
 * or through one looked up for the enum's declaring class. withResolved makes a copy bound to a
 * property and its settings, while withValueTypeSerializer keeps this same instance.
 */
package unnamed;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Iterator;

public final class EnumSetSerializer extends ArraySerializerBase {
    public EnumSetSerializer(Class<?> enumClass, JavaType elemType, boolean staticTyping, TypeSerializer vts, JsonSerializer<Object> valueSerializer) {
        super(enumClass, elemType, staticTyping, vts, valueSerializer);
    }

    public EnumSetSerializer(ArraySerializerBase base, BeanProperty property, TypeSerializer vts, JsonSerializer<?> valueSerializer, Boolean unwrapSingle) {
        super(base, property, vts, valueSerializer, unwrapSingle);
    }

    @Override
    public final ContainerSerializer withValueTypeSerializer(TypeSerializer vts) {
        // Returns this instance, so the given type serializer is never attached to the enum
        // elements.
        return this;
    }

    @Override
    public final boolean isEmpty(SerializerProvider serializers, Object value) {
        return ((EnumSet) value).isEmpty();
    }

    @Override
    public final void serializeContents(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        serializeItems((EnumSet) value, gen, serializers);
    }

    @Override
    public final ArraySerializerBase withResolved(BeanProperty prop, TypeSerializer vts, JsonSerializer<?> valueSerializer, Boolean unwrapSingle) {
        return new EnumSetSerializer(this, prop, vts, valueSerializer, unwrapSingle);
    }

    public final void serializeItems(EnumSet<? extends Enum<?>> set, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        Iterator it = set.iterator();
        JsonSerializer<Object> serializer = this.elementSerializer;
        while (it.hasNext()) {
            Enum item = (Enum) it.next();
            if (serializer == null) {
                // Enums are final, so one serializer found for the declaring class serves every element
                serializer = serializers.findValueSerializer(item.getDeclaringClass(), this.property);
            }
            serializer.serialize(item, gen, serializers);
        }
    }

    @Override
    public final void serialize(Object obj, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        EnumSet enumSet = (EnumSet) obj;
        // A non-null unwrapSingle overrides the global setting; when it is null, the
        // WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED feature decides. Example: {RED} with unwrapping on
        // writes "RED" instead of ["RED"], and a two-element set is always written as an array.
        if (enumSet.size() == 1) {
            Boolean bool = this.unwrapSingle;
            if (bool == null ? serializers.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : bool == Boolean.TRUE) {
                serializeItems(enumSet, gen, serializers);
                return;
            }
        }
        // An empty set also takes this path and writes an empty array.
        gen.writeStartArray(enumSet);
        serializeItems(enumSet, gen, serializers);
        gen.writeEndArray();
    }
}
