/*
 * A Kotlin no-argument function whose invoke returns, every time, the same SuppliedValue reference
 * given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final SuppliedValue value;

    public ValueSupplier(SuppliedValue suppliedValue) {
        this.value = suppliedValue;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
