/*
 * Serializer for classes with no discovered properties. When FAIL_ON_EMPTY_BEANS is enabled in the
 * provider's config, both plain and typed serialization report a bad definition for handledType.
 * That report names the value's runtime class. Otherwise both paths defer to ClassBoundSerializer,
 * which receives the same int and Class given to the constructor.
 */
package unnamed;

import java.io.IOException;

public final class FailOnEmptyBeanSerializer extends ClassBoundSerializer {
    public FailOnEmptyBeanSerializer(int i, Class cls) {
        super(i, cls);
    }

    public final void reportEmptyBean(SerializerContext serializerProvider, Object obj) throws SerializationMappingException {
        serializerProvider.reportBadDefinition(this.handledType, "No serializer found for class " + obj.getClass().getName() + " and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)");
        // This keeps control from falling through if reportBadDefinition returns, since throw null
        // raises NullPointerException.
        throw null;
    }

    @Override
    public final void serialize(Object obj, OutputGenerator jsonGenerator, SerializerContext serializerProvider) throws IOException {
        SerializationOption feature = SerializationOption.FAIL_ON_EMPTY_BEANS;
        // The feature is read from the provider's config on every call, so each provider's own
        // setting decides the outcome.
        if (serializerProvider.config.isEnabled(feature)) {
            reportEmptyBean(serializerProvider, obj);
            throw null;
        }
        super.serialize(obj, jsonGenerator, serializerProvider);
    }

    @Override
    public final void serializeWithType(Object obj, OutputGenerator jsonGenerator, SerializerContext serializerProvider, TypeInfoSerializer typeSerializer) throws IOException {
        SerializationOption feature = SerializationOption.FAIL_ON_EMPTY_BEANS;
        // The same check guards the typed path, so values written with type information fail under
        // the same rule as plain ones.
        if (serializerProvider.config.isEnabled(feature)) {
            reportEmptyBean(serializerProvider, obj);
            throw null;
        }
        super.serializeWithType(obj, jsonGenerator, serializerProvider, typeSerializer);
    }
}
