package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Serializer for arrays of non-primitive values. Elements are written with a
 * statically known serializer if there is one; otherwise serializers are
 * looked up per element class and cached.
 */
@JacksonStdImpl
public final class ObjectArraySerializer
    extends ArraySerializerBase<Object[]>
{
    /**
     * Value type if statically known; if so, it is assumed that actual
     * instances are of this type or subtype
     */
    public final JavaType elementType;

    /**
     * Flag that indicates whether element type can be considered "static".
     */
    public final boolean staticTyping;

    /**
     * Value serializer to use, if element type can be statically determined up front
     */
    public final JsonSerializer<Object> elementSerializer;
    
    /**
     * Type serializer used for values, if any
     */
    public final TypeSerializer valueTypeSerializer;

    /**
     * Used to keep track of serializers used for different subtypes.
     * It is constructed incrementally whenever an unknown type is
     * encountered.
     */
    public SerializerCache dynamicSerializers;

    /*
    /********************************************************************** 
    /* Constructors
    /********************************************************************** 
     */

    /**
     * @param elemType Element type for purpose of determining serialize; usually
     *   declared type, but not necessarily (can be more specific)
     * @param staticTyping Whether type of elements is considered static, so that
     *   per-class serializers can be cached (and retrieved), or not
     */
    public ObjectArraySerializer(JavaType elemType, boolean staticTyping,
    		TypeSerializer vts, JsonSerializer<Object> elementSerializer)
    {
        super(Object[].class);
        elementType = elemType;
        this.staticTyping = staticTyping;
        valueTypeSerializer = vts;
        // Starts with an empty per-class cache. The cache grows as new element classes appear
        // during serialization.
        dynamicSerializers = SerializerCache.EmptyCache.EMPTY;
        this.elementSerializer = elementSerializer;
    }

    /**
     * Copy-constructor used when creating resolved or contextual instances
     * from an existing one.
     */
    public ObjectArraySerializer(ObjectArraySerializer src,
            BeanPropertyInfo property, TypeSerializer vts, JsonSerializer<?> elementSerializer, Boolean unwrapSingle)
    {
        super(src, property, unwrapSingle);
        elementType = src.elementType;
        valueTypeSerializer = vts;
        staticTyping = src.staticTyping;
        // The cache is not taken from src, so each new instance rebuilds its own lookups.
        dynamicSerializers = SerializerCache.EmptyCache.EMPTY;
        this.elementSerializer = (JsonSerializer<Object>) elementSerializer;
    }

    /*
    /**********************************************************************
    /* Validation, post-processing
    /**********************************************************************
     */

    @Override
	public JsonSerializer<?> createContextual(SerializerProvider provider,
            BeanPropertyInfo property)
        throws JsonMappingException
    {
        TypeSerializer vts = valueTypeSerializer;
        if (vts != null) {
            // Rebinds the type serializer to the property, so property-level settings apply.
            vts = vts.forProperty(property);
        }
        JsonSerializer<Object> ser = null;
        if (property != null) {
        	// First: let's check if we can find explicitly annotated serializer
            AnnotatedMemberBase ann = property.getMember();
            TypeHandlers intr = provider._config.getAnnotationIntrospector();
            if (ann != null) {
                Object serDef = intr.findContentSerializer(ann);
                if (serDef != null) {
                    ser = provider.serializerInstance(ann, serDef);
                }
            }
        }
        // A property-level format can force or forbid unwrapping single-element arrays. Null
        // defers to the global SerializationFeature.
        JsonFormat.Value format = StdSerializer.d(provider, property, _handledType);
        Boolean unwrapSingle = (format == null) ? null
                : format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);

        // An annotated content serializer takes precedence over the one given at construction.
        JsonSerializer<?> elementSer = StdSerializer.c(provider, property,
                (ser == null) ? elementSerializer : ser);
        // No serializer instance provided yet?
        if (elementSer == null) {
            // with static typing the declared element type can be used right away
            final JavaType elementType = this.elementType;
            // A serializer is resolved up front only under static typing with a concrete declared
            // type. A declared java.lang.Object gives nothing to resolve.
            if (elementType != null && staticTyping && !elementType.isJavaLangObject()) {
                elementSer = provider.s(elementType, property);
            }
        }

        // Returns this instance when nothing changed, so no new object is made for each property.
        return (_property == property) && (elementSer == elementSerializer)
        		&& (vts == valueTypeSerializer) && Objects.equals(_unwrapSingle, unwrapSingle) ? this
        				: new ObjectArraySerializer(this, property, vts, elementSer, unwrapSingle);
    }

    @Override
    public ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
        // Keeps the element serializer and type info. Property and unwrap settings are not carried
        // over.
        return new ObjectArraySerializer(elementType, staticTyping, vts, elementSerializer);
    }

    @Override
    public final JsonSerializer<?> _withResolved(BeanPropertyInfo property, Boolean unwrapSingle) {
        return new ObjectArraySerializer(this, property, valueTypeSerializer, elementSerializer, unwrapSingle);
    }

    /*
    /**********************************************************************
    /* Extended API
    /**********************************************************************
     */

    @Override
	public final void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException
    {
        final Object[] array = (Object[]) value;
        final int len = array.length;
        // A single-element array is written without brackets if the property asks for it, or if
        // the property is silent and the global feature is on. Boolean.FALSE always keeps the
        // brackets.
        if (len == 1) {
	        if (((_unwrapSingle == null) && provider._config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
	        		|| (_unwrapSingle == Boolean.TRUE)) {
	            serializeContents(array, gen, provider);
	            return;
	        }
        }

        gen.y0(array);
		serializeContents(array, gen, provider);
		gen.writeEndArray();
	}

	@Override
    public final void serializeContents(Object[] value, JsonGenerator gen, SerializerProvider provider) throws IOException
    {
        final int len = value.length;
        // An empty array writes nothing inside the brackets.
        if (len == 0) {
            return;
        }
        int i = 0;
        // elem and i are declared outside the loops so the catch can report the failing element
        // and its index.
        Object elem = null;
        final TypeSerializer typeSer = valueTypeSerializer;
        // There are three paths: a fixed element serializer, per-class lookup with type info, and
        // per-class lookup without it.
        if (elementSerializer != null) {
            // statically known element serializer
            final JsonSerializer<Object> ser = elementSerializer;
            try {
                for (; i < len; ++i) {
                    elem = value[i];
                    // Null elements go through the provider's null serializer and never reach the
                    // element serializer.
                    if (elem == null) {
                        provider.defaultSerializeNull(gen);
                    } else {
                        if (typeSer == null) {
                            ser.serialize(elem, gen, provider);
                        } else {
                            ser.serializeWithType(elem, gen, provider, typeSer);
                        }
                    }
                }
            } catch (Exception e) {
                StdSerializer.f(provider, e, elem, i);
            }
            return;
        }
        if (typeSer != null) {
            try {
                final SerializerCache serializers = dynamicSerializers;
                for (; i < len; ++i) {
                    elem = value[i];
                    if (elem == null) {
                        provider.defaultSerializeNull(gen);
                        continue;
                    }
                    Class<?> cc = elem.getClass();
                    JsonSerializer<Object> serializer = serializers.serializerFor(cc);
                    if (serializer == null) {
                        serializer = provider.t(cc, _property);
                        SerializerCache newLce = serializers.newWith(cc, serializer);
                        // newWith may return the same cache, so the field is replaced only when a
                        // different one comes back. The local serializers keeps the old cache for
                        // the rest of this call.
                        if (serializers != newLce) {
                            dynamicSerializers = newLce;
                        }
                    }
                    serializer.serializeWithType(elem, gen, provider, typeSer);
                }
            } catch (Exception e) {
                StdSerializer.f(provider, e, elem, i);
            }
            return;
        }

        try {
            final SerializerCache serializers = dynamicSerializers;

            for (; i < len; ++i) {
                elem = value[i];
                if (elem == null) {
                    provider.defaultSerializeNull(gen);
                    continue;
                }
                Class<?> cc = elem.getClass();
                JsonSerializer<Object> serializer = serializers.serializerFor(cc);
                if (serializer == null) {
                    // prefer the element type if it has generic types
                    if (elementType.hasGenericTypes()) {
                        SerializerCache.LookupResult result = 
                                serializers.findAndAddSecondarySerializer(provider.constructSpecializedType(elementType, cc),
                                        provider, _property);
                        if (serializers != result.cache) {
                            dynamicSerializers = result.cache;
                        }
                        serializer = result.serializer;
                    } else {
                        serializer = provider.t(cc, _property);
                        SerializerCache newLce = serializers.newWith(cc, serializer);
                        if (serializers != newLce) {
                            dynamicSerializers = newLce;
                        }
                    }
                }
                // No type serializer is set on this path, so elements are written without type
                // info.
                serializer.serialize(elem, gen, provider);
            }
        } catch (Exception e) {
            StdSerializer.f(provider, e, elem, i);
        }
    }

	@Override
    public final boolean isEmpty(SerializerProvider prov, Object value) {
        // Only a zero-length array counts as empty. An array that holds only nulls does not.
        return ((Object[]) value).length == 0;
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType typeHint)
        throws JsonMappingException
    {
        visitor.getClass();
    }
}
