/*
 * Zero-argument Kotlin function that returns the location provider from LocationProvider.a() on
 * every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.LocationProvider;

public final class LocationProviderSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LocationProvider.a();
    }
}
