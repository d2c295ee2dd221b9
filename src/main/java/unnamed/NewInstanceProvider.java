package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewInstanceProvider implements Function0 {
    public final LazyDelegatedProperty factory;

    public NewInstanceProvider(LazyDelegatedProperty factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Each call returns a new getter over the same factory; nothing is cached.
        return new LazyDelegatedProperty.PropertyGetter<>(this.factory);
    }
}
