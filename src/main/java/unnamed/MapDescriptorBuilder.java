package unnamed;

import kotlin.jvm.functions.Function1;
public final class MapDescriptorBuilder implements Function1 {
    public final Serializer keySerializer;
    public final Serializer valueSerializer;

    public MapDescriptorBuilder(Serializer keySerializer, Serializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(Object argument) {
        ElementRegistry registry = (ElementRegistry) argument;
        // Key is added before value; swapping the calls changes the order the registry receives
        // them in.
        ElementRegistry.addElement(registry, "key", this.keySerializer.getDescriptor());
        ElementRegistry.addElement(registry, "value", this.valueSerializer.getDescriptor());
        return UnitValue.INSTANCE;
    }
}
