/*
 * Serializes one Map.Entry as a key serializer call followed by a value serializer call.
 * createContextual resolves both serializers, from property annotations, from this instance or
 * from the provider, and turns the property's content-inclusion rule into suppressableValue and
 * suppressNulls, returning a new instance. serialize and serializeWithType bracket
 * serializeFields, which writes the pair or skips it whole. When no value serializer is fixed,
 * serializeFields and isEmpty resolve one per runtime class and cache it in dynamicSerializers,
 * the only field they reassign; every constructor resets that cache.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

@JacksonStdImpl
public final class MapEntrySerializer2 extends ContainerSerializer implements ContextualSerializer {
    /**
     * When true and no value serializer exists yet, createContextual resolves one up front from
     * valueType instead of per runtime class.
     */
    public final boolean staticValueType;
    public final JavaType keyType;
    public final JavaType valueType;
    public final TypeSerializer typeSerializer;
    public JsonSerializer<Object> keySerializer;
    /**
     * Null means a serializer is found for each value's runtime class and cached in
     * dynamicSerializers.
     */
    public JsonSerializer<Object> valueSerializer;
    /**
     * Reassigned only when a lookup returns a different map than the one held.
     */
    public PropertySerializerMap dynamicSerializers;
    public final BeanProperty property;
    /**
     * Null for no value check, the NON_EMPTY constant as a marker that defers to the value
     * serializer's isEmpty, or any other object compared with equals.
     */
    public final Object suppressableValue;
    /**
     * When true, an entry with a null value is left out entirely, key included.
     */
    public final boolean suppressNulls;

    /**
     * Starts with no key or value serializer and no suppression until createContextual runs.
     */
    public MapEntrySerializer2(JavaType type, JavaType keyType, JavaType valueType, boolean valueTypeIsStatic, TypeSerializer vts, BeanProperty property) {
        super(type);
        this.keyType = keyType;
        this.valueType = valueType;
        this.staticValueType = valueTypeIsStatic;
        this.typeSerializer = vts;
        this.property = property;
        this.dynamicSerializers = PropertySerializerMap.b.a;
        this.suppressableValue = null;
        this.suppressNulls = false;
    }

    public MapEntrySerializer2(MapEntrySerializer2 src, JsonSerializer keySerializer, JsonSerializer valueSerializer, Object suppressableValue, boolean suppressNulls) {
        super(0, Map.class);
        this.keyType = src.keyType;
        this.valueType = src.valueType;
        this.staticValueType = src.staticValueType;
        this.typeSerializer = src.typeSerializer;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.dynamicSerializers = PropertySerializerMap.b.a;
        this.property = src.property;
        this.suppressableValue = suppressableValue;
        this.suppressNulls = suppressNulls;
    }

    /**
     * Copy of src with everything kept except the value type serializer, which comes from vts.
     */
    private MapEntrySerializer2(MapEntrySerializer2 src, TypeSerializer vts) {
        super(0, Map.class);
        this.keyType = src.keyType;
        this.valueType = src.valueType;
        this.staticValueType = src.staticValueType;
        this.typeSerializer = vts;
        this.keySerializer = src.keySerializer;
        this.valueSerializer = src.valueSerializer;
        this.dynamicSerializers = PropertySerializerMap.b.a;
        this.property = src.property;
        this.suppressableValue = src.suppressableValue;
        this.suppressNulls = src.suppressNulls;
    }

    /**
     * This instance is never changed; the result is a copy carrying the resolved serializers and
     * inclusion settings.
     */
    @Override
    public final JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property) throws JsonMappingException {
        SerializationConfig config = provider._config;
        AnnotationIntrospector intr = config.getAnnotationIntrospector();
        JsonSerializer newKeySer = null;
        JsonSerializer newValueSer = null;
        AnnotatedMember ann = property == null ? null : property.getMember();
        // Property annotations win over held serializers: the definition from t becomes the key
        // serializer and the one from d the value serializer.
        if (ann != null && intr != null) {
            Object serDef = intr.t(ann);
            if (serDef != null) {
                newKeySer = provider.serializerInstance(ann, serDef);
            }

            serDef = intr.d(ann);
            if (serDef != null) {
                newValueSer = provider.serializerInstance(ann, serDef);
            }
        }

        newValueSer = SerializerHelpers.findConvertingSerializer(provider, property, newValueSer == null ? this.valueSerializer : newValueSer);
        JavaType vt = this.valueType;
        // Resolved early only for a static value type failing t1; otherwise it may stay null and
        // serializeFields resolves it per value.
        if (newValueSer == null && this.staticValueType && !vt.t1()) {
            newValueSer = provider.s(vt, property);
        }

        // The key serializer always passes through the provider: u when none exists, F for an
        // existing one.
        newKeySer = newKeySer == null ? this.keySerializer : newKeySer;
        if (newKeySer == null) {
            newKeySer = provider.u(this.keyType, property);
        } else {
            newKeySer = provider.F(newKeySer, property);
        }

        JsonInclude.Value format = property != null ? property.findPropertyInclusion(config, null) : null;
        Object suppressableValue = null;
        boolean suppressNulls;
        // Any explicit rule other than USE_DEFAULTS starts with nulls suppressed; only case 5 and
        // the default branch can turn that off.
        if (format != null && format.b != JsonInclude.Include.USE_DEFAULTS) {
            suppressNulls = true;
            // content inclusion rule, matched by its position in the enum
            switch (format.b.ordinal()) {
                // Suppresses nulls only, with no value check.
                case 1:
                    break;
                case 2:
                    // The marker is set only when the value type passes P0; otherwise this case
                    // acts like case 1.
                    if (vt.P0()) {
                        suppressableValue = JsonInclude.Include.NON_EMPTY;
                    }
                    break;
                case 3:
                    suppressableValue = JsonInclude.Include.NON_EMPTY;
                    break;
                case 4:
                    // Entries whose value equals the value type's default are dropped along with
                    // nulls; a null default leaves only null suppression.
                    suppressableValue = AccessorUtils.getDefaultValue(vt);
                    if (suppressableValue != null && suppressableValue.getClass().isArray()) {
                        suppressableValue = PrimitiveArrayFactories.wrapArray(suppressableValue);
                    }
                    break;
                case 5:
                    // The object from G becomes the value to compare and H on it decides null
                    // suppression; a null result keeps nulls suppressed with no value check.
                    suppressableValue = provider.G(format.d);
                    if (suppressableValue != null) {
                        suppressNulls = provider.H(suppressableValue);
                    }
                    break;
                // Ordinal 0 and any unlisted ordinal suppress nothing.
                default:
                    suppressNulls = false;
            }
        } else {
            suppressableValue = this.suppressableValue;
            suppressNulls = this.suppressNulls;
        }

        return new MapEntrySerializer2(this, newKeySer, newValueSer, suppressableValue, suppressNulls);
    }

    /**
     * Only the type serializer changes; resolved serializers and suppression settings carry over.
     */
    @Override
    public final ContainerSerializer<?> h(TypeSerializer vts) {
        return new MapEntrySerializer2(this, vts);
    }

    /**
     * A suppressed entry writes nothing, not even its key, so every suppression check must run
     * before keySer is called.
     */
    public final void serializeFields(Map.Entry<?, ?> value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        Object key = value.getKey();
        // A null key is written with the provider's g serializer instead of keySerializer.
        JsonSerializer<Object> keySer = key == null ? provider.g : this.keySerializer;
        Object valueElem = value.getValue();
        JsonSerializer<Object> valueSer;
        if (valueElem == null) {
            if (this.suppressNulls) {
                return;
            }

            valueSer = provider.f;
        } else {
            valueSer = this.valueSerializer;
            if (valueSer == null) {
                Class type = valueElem.getClass();
                // On a miss the resolved serializer is cached, so later values of the same runtime
                // class skip resolution.
                valueSer = this.dynamicSerializers.serializerFor(type);
                if (valueSer == null) {
                    JavaType vt = this.valueType;
                    PropertySerializerMap serializers = this.dynamicSerializers;
                    // When valueType passes l1, the cache's a returns both the serializer and the
                    // map to keep; otherwise t resolves by class and newWith adds it.
                    if (vt.l1()) {
                        PropertySerializerMap.SerializerAndMapResult result = serializers.a(provider.q(vt, type), provider, this.property);
                        PropertySerializerMap map = result.map;
                        if (serializers != map) {
                            this.dynamicSerializers = map;
                        }

                        valueSer = result.serializer;
                    } else {
                        valueSer = provider.t(type, this.property);
                        PropertySerializerMap updated = serializers.newWith(type, valueSer);
                        if (serializers != updated) {
                            this.dynamicSerializers = updated;
                        }
                    }
                }
            }

            Object suppressableValue = this.suppressableValue;
            // Example: with suppressableValue Integer 0, a value of 0 is skipped through equals;
            // with the NON_EMPTY marker the value serializer's isEmpty decides first.
            if (suppressableValue != null && (suppressableValue == JsonInclude.Include.NON_EMPTY && valueSer.isEmpty(provider, valueElem) || suppressableValue.equals(valueElem))) {
                return;
            }
        }

        // The key is written before the value, so a failure in the value serializer leaves the key
        // already emitted.
        keySer.serialize(key, jgen, provider);
        TypeSerializer vts = this.typeSerializer;

        try {
            if (vts == null) {
                valueSer.serialize(valueElem, jgen, provider);
            } else {
                valueSer.serializeWithType(valueElem, jgen, provider, vts);
            }

        } catch (Exception exception) {
            // The failure is reported with the entry and the key's text; String.valueOf turns a
            // null key into "null".
            SerializerHelpers.wrapAndThrow(provider, exception, value, String.valueOf(key));
            throw null;
        }
    }

    @Override
    public final boolean isEmpty(SerializerProvider provider, Object value) {
        Object valueElem = ((Map.Entry) value).getValue();
        if (valueElem == null) {
            return this.suppressNulls;
        }

        Object suppressableValue = this.suppressableValue;
        if (suppressableValue != null) {
            JsonSerializer<Object> valueSer = this.valueSerializer;
            if (valueSer == null) {
                Class type = valueElem.getClass();
                valueSer = this.dynamicSerializers.serializerFor(type);
                if (valueSer == null) {
                    try {
                        PropertySerializerMap serializers = this.dynamicSerializers;
                        valueSer = provider.t(type, this.property);
                        PropertySerializerMap updated = serializers.newWith(type, valueSer);
                        if (serializers != updated) {
                            this.dynamicSerializers = updated;
                        }
                    } catch (JsonMappingException exception) {
                        // A value whose serializer cannot be resolved counts as not empty instead
                        // of failing.
                        return false;
                    }
                }
            }

            if (suppressableValue == JsonInclude.Include.NON_EMPTY) {
                return valueSer.isEmpty(provider, valueElem);
            }
            return suppressableValue.equals(valueElem);
        }

        return false;
    }

    @Override
    public final void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        Map.Entry valueElem = (Map.Entry) value;
        // serializeFields runs between A0 and L, so a suppressed entry leaves nothing between the
        // two calls.
        jgen.A0(valueElem);
        this.serializeFields(valueElem, jgen, provider);
        jgen.L();
    }

    @Override
    public final void serializeWithType(Object value, JsonGenerator gen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        Map.Entry valueElem = (Map.Entry) value;
        gen.z(valueElem);
        // The object returned by e is handed back to f after the fields, so the two calls must
        // stay paired around serializeFields.
        WritableTypeId typeId = typeSer.e(gen, typeSer.d(JsonToken.START_OBJECT, valueElem));
        this.serializeFields(valueElem, gen, provider);
        typeSer.f(gen, typeId);
    }
}
