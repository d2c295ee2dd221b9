/*
 * Defers a type transformation: invoke evaluates the lazy wrapper's function and passes the
 * resulting TypeModel to the transformer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final TypeTransformerBase transformedType;
    public final LazyWrappedType wrappedType;

    public DeferredInvoker(TypeTransformerBase typeTransformer, LazyWrappedType lazyWrappedType) {
        this.transformedType = typeTransformer;
        this.wrappedType = lazyWrappedType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The function runs again on every invoke, because nothing here caches its result.
        TypeModel targetType = this.wrappedType.function.invoke();
        return this.transformedType.transformType(targetType);
    }
}
