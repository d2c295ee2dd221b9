/*
 * When invoked, forces the initializer's lazyLoader, takes the cache from the resulting
 * CacheHolder and builds a FragmentFactoryLookup from that cache and lazyState.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SessionFactoryLambda extends Lambda implements Function0 {
    public final AppInitializer2 owner;

    public SessionFactoryLambda(AppInitializer2 appInitializer2) {
        super(0);
        this.owner = appInitializer2;
    }

    @Override
    public final Object invoke() {
        return new FragmentFactoryLookup(((CacheHolder) this.owner.lazyLoader.getValue()).cache, this.owner.lazyState);
    }
}
