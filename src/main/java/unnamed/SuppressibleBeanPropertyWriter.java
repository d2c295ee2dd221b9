/*
 * Jackson bean property writer whose value comes from the abstract getValue(provider) rather than
 * from the bean. Both serialize methods follow the same path. They handle null first, then resolve
 * a serializer: the fixed one, or a dynamic one cached by runtime class. Next they drop suppressed
 * values and check whether the value is the bean itself, then write it with or without type
 * information. Subclasses supply getValue and rebuild.
 */
package unnamed;

public abstract class SuppressibleBeanPropertyWriter
        extends BeanPropertyWriter
{
    public SuppressibleBeanPropertyWriter() {}

    /**
     * Called once per serialize call to obtain the value to write.
     */
    public abstract Object getValue(SerializerProvider serializerProvider) throws Exception;

    @Override
    public final void serializeAsElement(Object bean, JsonGenerator gen, SerializerProvider provider) throws Exception {

        final Object value = getValue(provider);
        // Inside an array a null element still keeps its position, so it is written as null,
        // through the null serializer when one is set.
        if (value == null) {
            JsonSerializer<Object> prov = this._nullSerializer;
            if (prov != null) {
                prov.serialize(null, gen, provider);
            } else {
                gen.writeNull();
            }
            return;
        }
        // Without a fixed serializer, one is looked up by the value's runtime class in the dynamic
        // map and added to it if absent, so later values of that class reuse it.
        JsonSerializer<Object> ser = this._serializer;
        if (ser == null) {
            Class<?> cls = value.getClass();
            PropertySerializerMap serializerMap = this._dynamicSerializers;
            ser = serializerMap.serializerFor(cls);
            if (ser == null) {
                ser = _findAndAddDynamic(serializerMap, cls, provider);
            }
        }
        Object suppressableValue = this._suppressableValue;
        if (suppressableValue != null) {

            // NON_EMPTY is matched by identity and asks the serializer whether the value is empty;
            // any other suppressable value suppresses by equality.
            if (JsonInclude.Include.NON_EMPTY == suppressableValue) {

                if (ser.isEmpty(provider, value)) {
                    // A suppressed element is passed to m, and nothing else is written for it.
                    m(gen, provider);
                    return;
                }
            } else if (suppressableValue.equals(value)) {
                m(gen, provider);
                return;
            }
        }

        // f is consulted only when the value is the bean itself; if f returns true, nothing more
        // is written.
        if (value != bean || !f(gen, provider, ser)) {
            TypeSerializer typeSer = this._typeSerializer;
            if (typeSer == null) {
                ser.serialize(value, gen, provider);
            } else {
                // With a type serializer, type information is written along with the value.
                ser.serializeWithType(value, gen, provider, typeSer);
            }
        }
    }

    @Override
    public final void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider provider) throws Exception {
        final Object value = getValue(provider);
        final SerializedString _name = this._name;
        // A null value writes its field name only when a null serializer exists; otherwise the
        // field is left out entirely.
        if (value == null) {
            if (_nullSerializer != null) {
                gen.writeFieldName(_name);
                _nullSerializer.serialize(null, gen, provider);
            }
            return;
        }
        JsonSerializer<Object> ser = this._serializer;
        if (ser == null) {
            Class<?> cls = value.getClass();
            PropertySerializerMap serializerMap = this._dynamicSerializers;
            ser = serializerMap.serializerFor(cls);
            if (ser == null) {
                ser = _findAndAddDynamic(serializerMap, cls, provider);
            }
        }
        Object suppressableValue = this._suppressableValue;
        if (suppressableValue != null) {
            // Same suppression rule as for elements, except that a suppressed field is omitted
            // completely, name included.
            if ((JsonInclude.Include.NON_EMPTY == suppressableValue) ? ser.isEmpty(provider, value) : suppressableValue.equals(value)) {
                return;
            }
        }

        if (value != bean || !f(gen, provider, ser)) {
            // The name is written only after all suppression checks pass, so a skipped value
            // leaves no field name behind.
            gen.writeFieldName(_name);
            TypeSerializer typeSer = this._typeSerializer;
            if (typeSer == null) {
                ser.serialize(value, gen, provider);
            } else {
                ser.serializeWithType(value, gen, provider, typeSer);
            }
        }
    }
    public abstract SuppressibleBeanPropertyWriter rebuild();

    public SuppressibleBeanPropertyWriter(BeanPropertyDefinition propDef, AnnotatedMember member, Annotations contextAnnotations, JavaType declType, JsonSerializer<?> ser, TypeSerializer typeSer, JavaType serType, boolean suppressNulls, Object suppressableValue, Class<?>[] includeInViews) {
        super(propDef, member, contextAnnotations, declType, ser, typeSer, serType, suppressNulls, suppressableValue, includeInViews);
    }
}
