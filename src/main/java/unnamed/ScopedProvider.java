/*
 * Wraps a TrustConfig in a ValueSource that caches the first value the TrustConfig produces and
 * returns it on every later get. get uses double-checked locking on the volatile instance field,
 * with the UNINITIALIZED object as the not-yet-computed marker.
 */
package unnamed;

public final class ScopedProvider implements ValueSource {
    /**
     * Sentinel compared by identity, so no real value can be mistaken for it unless that value is
     * this object.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile TrustConfig provider;
    public volatile Object instance;

    public static ValueSource of(TrustConfig trustConfig) {
        // A value that is already scoped is returned as is, so wrapping twice adds no second cache
        // layer.
        if ((Object) trustConfig instanceof ScopedProvider) {
            return trustConfig;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = trustConfig;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    // A re-entrant get on the same thread inside provider.get can store instance
                    // first. If that stored value differs from this result, get throws rather than
                    // choose between them.
                    Object obj3 = this.instance;
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // The provider is dropped after caching, and later calls return the cached
                    // value without touching it.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
