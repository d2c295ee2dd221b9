package ru.evtatia.sdk.auth.location.di;

import unnamed.ProviderCache;
import unnamed.ScopedProvider;

/**
 * Component that provides the location header manager.
 */
public final class LocationComponent {

    /**
     * Built once for each component instance, when the component is constructed.
     */
    public final ScopedProvider headerManagerProvider = ProviderCache.of(LocationHeaderManagerFactory.INSTANCE);
}
