package ru.evtatia.sdk.auth.location.di;

import dagger.internal.Preconditions;

import ru.evtatia.sdk.auth.LocationProvider;
import ru.evtatia.sdk.auth.location.LocationHeaderManager;

import unnamed.InstanceProvider;
import unnamed.NullChecks;

public final class LocationHeaderManagerProvider implements InstanceProvider {
    @Override
    public final Object get() {
        LocationHeaderManager provideLocationHeaderManager = LocationProvider.INSTANCE.provideLocationHeaderManager();
        Preconditions.checkNotNull(provideLocationHeaderManager);
        return provideLocationHeaderManager;
    }
}
