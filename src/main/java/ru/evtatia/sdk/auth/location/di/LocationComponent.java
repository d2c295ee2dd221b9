package ru.evtatia.sdk.auth.location.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Component that provides the location header manager.
 */
public final class LocationComponent {

    /**
     * Built once for each component instance, when the component is constructed.
     */
    public final Provider headerManagerProvider = DoubleCheck.provider(new LocationHeaderManagerProvider());
}
