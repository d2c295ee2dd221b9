package unnamed;

import kotlin.jvm.functions.Function1;
public final class ConstantFunction2 implements Function1 {
    public final ResolvedType value;

    public ConstantFunction2(ResolvedType resolvedType) {
        this.value = resolvedType;
    }

    /**
     * Ignores its argument and always returns the same stored value.
     */
    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
}
