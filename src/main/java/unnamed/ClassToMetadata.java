package unnamed;

import kotlin.jvm.functions.Function1;
public final class ClassToMetadata implements Function1 {
    public static final ClassToMetadata INSTANCE;

    static {
        INSTANCE = new ClassToMetadata();
    }

    @Override
    public final Object invoke(Object value) {
        Class type = (Class)value;
        ClassValueCache cache = TypedRegistry.stringFactory;
        // getClass only forces a null check on the argument before the lookup.
        type.getClass();
        TypeDescriptor descriptor = TypedRegistry.getService(type);
        // The same empty list is passed for both list arguments.
        EmptyList empty = EmptyList.INSTANCE;
        return TypeFactory.create(descriptor, empty, false, empty);
    }
}
