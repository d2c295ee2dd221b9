/*
 * Supplier that returns the shared DefaultHolder.DEFAULT_VALUE on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier4 implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultHolder.DEFAULT_VALUE;
    }
}
