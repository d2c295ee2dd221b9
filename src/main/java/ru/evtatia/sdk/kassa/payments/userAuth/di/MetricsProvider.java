/*
 * Supplies a new MetricsStore on every get call, with no inputs and no caching.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsStore;

import javax.inject.Provider;

public final class MetricsProvider implements Provider {

    @Override
    public final Object get() {
        return new MetricsStore();
    }
}
