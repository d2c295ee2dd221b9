package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Stateless; use INSTANCE. Any input that is not a TypedFactory fails the cast.
 */
public final class InstanceMapper implements Function1 {
    public static final InstanceMapper INSTANCE = new InstanceMapper();

    @Override
    public final Object invoke(Object o) {
        TypedFactory typedFactory = (TypedFactory) o;
        return FactoryInstance.of(typedFactory);
    }
}
