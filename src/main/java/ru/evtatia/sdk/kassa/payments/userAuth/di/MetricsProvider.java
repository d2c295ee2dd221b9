package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsStore;

import unnamed.Provider6;

/**
 * Returns a new MetricsStore on every call; nothing is cached.
 */
public final class MetricsProvider implements Provider6 {

    @Override
    public final Object get() {
        return new MetricsStore();
    }
}
