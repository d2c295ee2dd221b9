/*
 * Zero-argument factory that builds a new NetworkMonitor on each call, from the initializer's
 * lazyFlags and bus and the locator's storage.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SessionBuilderLambda extends Lambda implements Function0 {
    public final AppInitializer2 owner;
    public final ServiceLocator2 config;

    public SessionBuilderLambda(AppInitializer2 appInitializer2, ServiceLocator2 serviceLocator2) {
        super(0);
        this.owner = appInitializer2;
        this.config = serviceLocator2;
    }

    @Override
    public final Object invoke() {
        return new NetworkMonitor(this.owner.lazyFlags, this.config.storage, this.owner.bus);
    }
}
