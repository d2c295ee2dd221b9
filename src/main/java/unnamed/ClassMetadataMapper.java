package unnamed;

import kotlin.jvm.functions.Function1;
public final class ClassMetadataMapper implements Function1 {
    public static final ClassMetadataMapper INSTANCE = new ClassMetadataMapper();

    @Override
    public final Object invoke(Object o) {
        // Builds a type for the registered class, passing the same empty list for both list
        // arguments and true for the flag.
        Class cls = (Class) o;
        ReflectedClass service = TypedRegistry.getService(cls);
        EmptyItems emptyList = EmptyItems.INSTANCE;
        return ReflectTypes.createType(service, emptyList, true, emptyList);
    }
}
