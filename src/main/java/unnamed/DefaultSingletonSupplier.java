package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Returns the shared SharedDefaults companion instance on every call and keeps no state of its
 * own.
 */
public final class DefaultSingletonSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SharedDefaults.Companion.INSTANCE;
    }
}
