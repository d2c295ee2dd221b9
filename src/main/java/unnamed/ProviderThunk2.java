package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk2 implements Function0 {
    public final ItemLoader.Factory factory;
    public final TypeDescriptor scope;

    public ProviderThunk2(ItemLoader.Factory factory, TypeDescriptor typeDescriptor) {
        this.factory = factory;
        this.scope = typeDescriptor;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new Pair from the factory and descriptor and passes it to
        // CollectionsKt.f.
        return CollectionsKt.f(new Pair<>(this.factory, this.scope));
    }
}
