/*
 * Reads a JSON value into an AtomicReference by passing the contained value to a value
 * deserializer and, when one is set, a type deserializer for polymorphic content. deserialize
 * dereferences valueDeserializer without a check, so an instance built with a null one needs
 * createContextual first; createContextual returns this when nothing changed, else a new instance.
 * Null and empty values become a reference holding the value deserializer's null value, while an
 * absent value is plain null. An existing reference gets its held value merged in place only when
 * the value deserializer allows updates and no type deserializer is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceDeserializer extends ScalarDeserializer
        implements ContextualDeserializer {

    /**
     * Instantiator for the default reference that the two-argument deserialize fills through the
     * update path; may be null.
     */
    public final ValueInstantiator valueType;
    /**
     * The reference type also given to super; its getSuperType supplies the contained type in
     * createContextual.
     */
    public final JavaType valueClass;
    public final Deserializer<Object> valueDeserializer;
    public final TypeDeserializer typeDeserializer;

    public AtomicReferenceDeserializer(JavaType type, ValueInstantiator vi,
            TypeDeserializer td, Deserializer<?> vd) {
        super(type);
        valueType = vi;
        valueClass = type;
        valueDeserializer = (Deserializer<Object>) vd;
        typeDeserializer = td;
    }

    @Override
    public final ValueInstantiator getValueType() {
        return valueType;
    }

    @Override
    public final JavaType getValueClass() {
        return valueClass;
    }

    public final AtomicReference<Object> createReference(DeserializationContext ctxt)
            throws MappingException {
        return new AtomicReference<>(valueDeserializer.getNullValue(ctxt));
    }

    @Override
    public final Deserializer<?> createContextual(DeserializationContext ctxt,
            BeanPropertyInfo prop)
            throws MappingException {
        Deserializer deser = this.valueDeserializer;
        JavaType type = valueClass;
        // With no value deserializer yet, one is looked up for the contained type; an existing one
        // is contextualized for the property instead.
        if (deser == null) {
            deser = ctxt.findDeserializer(type.getSuperType(), prop);
        } else {
            deser = ctxt.contextualize(deser, prop, type.getSuperType());
        }

        TypeDeserializer typeDeser = typeDeserializer;
        if (typeDeser != null) {
            typeDeser = typeDeser.forProperty(prop);
        }

        // Identity checks: when contextualizing handed back the same delegates, this instance is
        // reused instead of building a copy.
        if ((deser == valueDeserializer)
                && ((typeDeser == typeDeserializer))) {
            return this;
        }
        return new AtomicReferenceDeserializer(type, valueType, typeDeser, deser);
    }

    @Override
    public final Object deserialize(JsonParser2 p, DeserializationContext ctxt, Object intoValue)
            throws IOException {
        Object v;
        DeserializationConfig config = ctxt.config;
        Deserializer<Object> valueDeser = this.valueDeserializer;
        // A fresh value is read and stored when supportsUpdate reports FALSE or content is
        // polymorphic; every other case merges into the existing content.
        if (valueDeser.supportsUpdate(config).equals(Boolean.FALSE)
                || (typeDeserializer != null)) {
            v = ((typeDeserializer == null)) ? valueDeser.deserialize(p, ctxt)
                    : valueDeser.deserializeWithType(p, ctxt, typeDeserializer);
        } else {
            // intoValue must be an AtomicReference; whether it is empty decides between reading
            // fresh and merging.
            Object ref = ((AtomicReference) intoValue).get();
            // An empty target is not filled; a new reference is returned, so the caller gets a
            // different object than intoValue.
            if (ref == null) {
                v = (typeDeserializer == null)
                        ? valueDeser.deserialize(p, ctxt) : valueDeser.deserializeWithType(p, ctxt, typeDeserializer);
                return new AtomicReference<>(v);
            }

            v = valueDeser.deserialize(p, ctxt, ref);
        }
        // The fresh or merged value replaces the content of intoValue, and that same reference is
        // returned.
        AtomicReference ref = (AtomicReference) intoValue;
        ref.set(v);
        return ref;
    }

    @Override
    public final Object deserializeWithType(JsonParser2 p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer)
            throws IOException {
        // pretty simple, just delegate...
        if (p.hasToken(ReadStatus.VALUE_NULL)) {
            // A JSON null yields a reference holding the delegate's null value, not a null
            // reference.
            return createReference(ctxt);
        }
        // The field, not the typeDeserializer argument, decides here; with no field set the plain
        // deserialize path runs.
        TypeDeserializer valueTypeDeser = this.typeDeserializer;
        if (valueTypeDeser == null) {
            return deserialize(p, ctxt);
        }
        // The typed deserializer reads the value itself, without valueDeserializer.
        return new AtomicReference<>(
                valueTypeDeser.deserializeTyped(p, ctxt)
        );
    }

    @Override
    public final Object getAbsentValue(DeserializationContext ctxt) throws MappingException {
        // An absent property stays null, unlike an explicit null or empty value, which both give a
        // new reference.
        return null;
    }

    @Override
    public final AccessPattern getEmptyAccessPattern() {
        // DYNAMIC because each call builds a new reference, so one result can't be cached and
        // shared.
        return AccessPattern.DYNAMIC;
    }

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt) throws MappingException {
        return createReference(ctxt);
    }

    @Override
    public final AccessPattern getNullAccessPattern() {
        return AccessPattern.DYNAMIC;
    }

    @Override
    public final Object getNullValue(DeserializationContext ctxt) throws MappingException {
        return createReference(ctxt);
    }

    @Override
    public final LogicalType logicalType() {
        // The logical type follows the contained value once a delegate is known.
        Deserializer<Object> deserializer = this.valueDeserializer;
        if (deserializer != null) {
            return deserializer.logicalType();
        }
        return super.logicalType();
    }

    @Override
    public final Boolean supportsUpdate(DeserializationConfig config) {
        // TRUE lets callers hand an existing reference to the three-argument deserialize for
        // merging.
        return Boolean.TRUE;
    }

    @Override
    public final Object deserialize(JsonParser2 p, DeserializationContext ctxt) throws IOException {
        // With an instantiator, a default reference is created and filled through the update path;
        // without one, a new reference wraps the freshly read value.
        ValueInstantiator vi = valueType;
        if (vi != null) {
            return deserialize(p, ctxt, vi.createDefault(ctxt));
        }
        TypeDeserializer valueTypeDeser = typeDeserializer;
        Deserializer<Object> valueDes = valueDeserializer;
        final Object value = (valueTypeDeser == null)
                ? valueDes.deserialize(p, ctxt)
                : valueDes.deserializeWithType(p, ctxt, valueTypeDeser);
        return new AtomicReference<>(value);
    }
}
