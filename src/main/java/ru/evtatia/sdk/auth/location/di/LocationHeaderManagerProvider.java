/*
 * Dagger Provider that fetches the location header manager from LocationProvider.INSTANCE on every
 * get call.
 */
package ru.evtatia.sdk.auth.location.di;

import dagger.internal.Preconditions;

import ru.evtatia.sdk.auth.LocationProvider;
import ru.evtatia.sdk.auth.location.LocationHeaderManager;

import dagger.internal.Provider;

public final class LocationHeaderManagerProvider implements Provider {
    @Override
    public final Object get() {
        LocationHeaderManager provideLocationHeaderManager = LocationProvider.INSTANCE.provideLocationHeaderManager();
        // checkNotNull throws NullPointerException on a null manager, so get never returns null.
        Preconditions.checkNotNull(provideLocationHeaderManager);
        return provideLocationHeaderManager;
    }
}
