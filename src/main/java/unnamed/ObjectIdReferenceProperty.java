/*
 * Deserializer property for an object id. It reads the id value, binds the instance being built to
 * the context's entry for that id, and forwards the id to the settings' id property when one
 * exists. Every copy constructor and with* method makes a new instance sharing the same settings,
 * so renaming or swapping the deserializer or null handler keeps the id configuration. Direct set
 * calls also go to the id property.
 */
package unnamed;

import java.io.IOException;

public final class ObjectIdReferenceProperty extends SettableProperty {
    /**
     * Shared id settings, copied by reference into each derived instance.
     */
    public final ObjectIdSettings base;

    public ObjectIdReferenceProperty(ObjectIdSettings settings, PropertyInfo info) {
        super(settings.propertyName, settings.idType, info, settings.deserializer);
        this.base = settings;
    }

    public ObjectIdReferenceProperty(ObjectIdReferenceProperty source, NamedProperty name) {
        super(source, name);
        this.base = source.base;
    }

    public ObjectIdReferenceProperty(ObjectIdReferenceProperty source, Deserializer<?> deserializer, NullHandler nullHandler) {
        super(source, deserializer, nullHandler);
        this.base = source.base;
    }

    @Override  // unnamed.SettableProperty
    public final Object setAndReturn(Object instance, Object value) throws IOException {
        // With no id property there is nowhere to store the value, so the call goes to
        // Logger4.fail and returns null.
        SettableProperty idProperty = this.base.idProperty;
        if(idProperty != null) {
            return idProperty.setAndReturn(instance, value);
        }
        Logger4.fail("Should not call set() on ObjectIdProperty that has no SettableBeanProperty");
        return null;
    }

    @Override  // unnamed.SettableProperty
    public final SettableProperty withName(NamedProperty name) {
        return new ObjectIdReferenceProperty(this, name);
    }

    @Override  // unnamed.SettableProperty
    public final SettableProperty withNullProvider(NullHandler nullHandler) {
        return new ObjectIdReferenceProperty(this, this.valueDeserializer, nullHandler);
    }

    @Override  // unnamed.SettableProperty
    public final SettableProperty withValueDeserializer(Deserializer<?> deserializer) {
        Deserializer<Object> current = this.valueDeserializer;
        // The same deserializer returns this instance unchanged, with no copy.
        if(current == deserializer) {
            return this;
        }
        NullHandler nullHandler = this.nullProvider;
        // If the null handler was the old deserializer itself, the new deserializer takes its
        // place so the two stay linked. Otherwise the existing null handler is kept.
        NullHandler chosen = current == nullHandler ? deserializer : nullHandler;
        return new ObjectIdReferenceProperty(this, deserializer, chosen);
    }

    @Override  // unnamed.NamedProperty
    public final AnnotatedMemberBase getMember() {
        // No annotated member backs this property, so none is reported.
        return null;
    }

    @Override  // unnamed.SettableProperty
    public final void deserializeAndSet(JsonParser2 parser, DeserializationContext2 context, Object instance) throws IOException {
        this.deserializeSetAndReturn(parser, context, instance);
    }

    @Override  // unnamed.SettableProperty
    public final Object deserializeSetAndReturn(JsonParser2 parser, DeserializationContext2 context, Object instance) throws IOException {
        // A JSON null id binds nothing and returns null, leaving the instance unregistered.
        if(parser.hasToken(ReadStatus.VALUE_NULL)) {
            return null;
        }
        Object id = this.valueDeserializer.deserialize(parser, context);
        ObjectIdSettings settings = this.base;
        ReadableObjectId objectId = context.findObjectId(id, settings.generator, settings.resolver);
        // The instance is bound to the entry the context returns for this id, generator and
        // resolver.
        objectId.bindItem(instance);
        SettableProperty idProperty = settings.idProperty;
        if(idProperty != null) {
            return idProperty.setAndReturn(instance, id);
        }
        // With no id property, the instance itself is returned.
        return instance;
    }

    @Override  // unnamed.SettableProperty
    public final void set(Object instance, Object value) throws IOException {
        this.setAndReturn(instance, value);
    }
}
