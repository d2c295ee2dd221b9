package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance; invoke returns Boolean.TRUE on every call.
 */
public final class AlwaysTrueSupplier extends Lambda implements Function0 {
    public static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public AlwaysTrueSupplier(int n) {
        super(n);
    }
}
