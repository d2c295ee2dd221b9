/*
 * A zero-argument function that returns Boolean.TRUE on every call and reads no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TrueSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
