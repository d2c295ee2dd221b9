/*
 * Writes String arrays as JSON arrays, through a custom element serializer when one is set, and
 * can unwrap one-element arrays into a bare value. The shared instance has no element serializer,
 * so it writes strings directly. createContextual picks an element serializer and an unwrap
 * setting for each property from annotations and format overrides. It returns a new instance only
 * when either of these differs. Instances are never changed after construction; variants are made
 * through the four-argument constructor.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

@Marker7
public final class StringArraySerializer extends ArraySerializerBase<String[]> {
    /**
     * Shared default instance with no element serializer.
     */
    public static final StringArraySerializer instance;
    /**
     * Null means strings are written straight to the generator.
     */
    public final ValueSerializer<Object> elementSerializer;

    static {
        TypeFactory.DEFAULT.getClass();
        TypeFactory.constructType(String.class);
        instance = new StringArraySerializer();
    }

    public StringArraySerializer() {
        super(String[].class);
        this.elementSerializer = null;
    }

    @Override
    public final ValueSerializer<?> createContextual(SerializerProvider provider, BeanPropertyInfo property)
            throws MappingException {
        ValueSerializer ser = null;
        ValueSerializer<Object> contentSer;
        // The content serializer comes from the property's annotations; with no property, no
        // annotated member or no annotation, it stays null.
        if (property != null) {
            TypeHandlers intr = provider.config.getHandlers();
            AnnotatedMemberBase member = property.getAnnotations();
            if (member != null) {
                Object serDef = intr.findContentSerializer(member);
                if (serDef != null) {
                    contentSer = provider.serializerInstance(member, serDef);
                } else {
                    contentSer = null;
                }
            } else {
                contentSer = null;
            }
        } else {
            contentSer = null;
        }
        // A format override can force or forbid unwrapping; null leaves the choice to the global
        // feature at write time.
        JsonFormat.Value format = StdSerializer.findFormatOverride(provider, property, String[].class);
        Boolean unwrap;
        if (format != null) {
            unwrap = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        } else {
            unwrap = null;
        }
        ValueSerializer<Object> elementSerializer = this.elementSerializer;
        // A content serializer from annotations takes priority over the current element
        // serializer.
        ValueSerializer valueSer = StdSerializer.findContextualSerializer(provider, property,
                contentSer == null ? elementSerializer : contentSer);
        // With neither, the provider's default serializer for String is used.
        if (valueSer == null) {
            valueSer = provider.findValueSerializer(String.class, property);
        }
        // When this library check returns true for valueSer, ser stays null and the new instance
        // writes strings directly.
        if (!com.fasterxml.jackson.databind.util.a.v(valueSer)) {
            ser = valueSer;
        }
        // Reuses this instance when neither the serializer nor the unwrap setting changed, so no
        // copy is made for that property.
        if (ser == elementSerializer && Objects.equals(unwrap, unwrapSingle)) {
            return this;
        }
        return new StringArraySerializer(this, property, ser, unwrap);
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitor visitor, JavaType type) throws MappingException {
        HashMap types = FormatTypes.byName;
        visitor.getClass();
    }

    @Override
    public final ContainerSerializer<?> withTypeSerializer(TypeSerializer vts) {
        return this;
    }

    @Override
    public final boolean isEmpty(SerializerProvider provider, Object value) {
        // Only a length of zero counts as empty; an array holding only nulls does not.
        return ((String[]) value).length == 0;
    }

    @Override
    public final ValueSerializer<?> withResolved(BeanPropertyInfo property, Boolean unwrapSingle) {
        return new StringArraySerializer(this, property, elementSerializer, unwrapSingle);
    }

    @Override
    public final void serializeContents(String[] value, JsonGenerator generator, SerializerProvider provider)
            throws IOException {
        // An empty array writes nothing between its brackets.
        int length = value.length;
        if (length != 0) {
            int i = 0;
            ValueSerializer<Object> elementSerializer = this.elementSerializer;
            if (elementSerializer != null) {
                int length1 = value.length;
                for (; i < length1; i++) {
                    String str = value[i];
                    // Null elements go through the provider's null handling when a custom
                    // serializer is set, and are written as a plain JSON null otherwise.
                    if (str == null) {
                        provider.defaultSerializeNull(generator);
                    } else {
                        elementSerializer.serialize(str, generator, provider);
                    }
                }
            } else {
                for (; i < length; i++) {
                    String str = value[i];
                    if (str == null) {
                        generator.writeNull();
                    } else {
                        generator.writeString(str);
                    }
                }
            }
        }
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerProvider provider) throws IOException {
        String[] value = (String[]) obj;
        // For one-element arrays, TRUE unwraps, FALSE never does, and null defers to the global
        // feature; for example ["a"] with TRUE is written as "a" without brackets.
        if (value.length == 1) {
            Boolean unwrap = unwrapSingle;
            if (unwrap == null) {
                SerializationFeature feature = SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED;
                if (provider.config.isEnabled(feature)) {
                    serializeContents(value, generator, provider);
                    return;
                }
            }
            if (unwrap == Boolean.TRUE) {
                serializeContents(value, generator, provider);
                return;
            }
        }
        // Every other length, and any one-element array not unwrapped, is wrapped in array start
        // and end markers.
        generator.writeStartArray(value);
        serializeContents(value, generator, provider);
        generator.writeEndArray();
    }

    public StringArraySerializer(StringArraySerializer src, BeanPropertyInfo property, ValueSerializer<?> elementSerializer,
            Boolean unwrapSingle) {
        super(src, property, unwrapSingle);
        this.elementSerializer = (ValueSerializer<Object>) elementSerializer;
    }
}
