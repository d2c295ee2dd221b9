/*
 * Computes a value on demand by passing the captured projection's source to
 * ProjectionValues.resolve on every invocation, with no caching here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {

    public final LazyTypeProjection projection;

    public LazyValueSupplier(LazyTypeProjection lazyTypeProjection) {
        this.projection = lazyTypeProjection;
    }

    @Override
    public final Object invoke() {
        return ProjectionValues.resolve(this.projection.source);
    }
}
