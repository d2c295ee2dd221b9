/*
 * Each invoke calls ReflectedValues.compute on the stored data with false; no result is cached
 * here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectedValueSupplier implements Function0 {
    public final ReflectedMember.Data source;

    public ReflectedValueSupplier(ReflectedMember.Data source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return ReflectedValues.compute(this.source, false);
    }
}
