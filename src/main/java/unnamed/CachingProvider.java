/*
 * Wraps a SourceFactory so its value is computed once and then reused, using double-checked
 * locking on volatile fields. of() builds the wrapper in the UNINITIALIZED state. get() calls the
 * factory until it stores a value, caches that value and then drops the factory reference.
 */
package unnamed;

public final class CachingProvider<T> implements SourceProvider<T> {
    /**
     * The sentinel is distinct from any real value, so a factory that returns null still has its
     * null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile SourceFactory factory;
    public volatile Object instance;

    public static SourceProvider of(final SourceFactory provider) {
        // An already-caching provider is returned as is rather than wrapped a second time.
        if ((Object) provider instanceof CachingProvider) {
            return provider;
        }
        final CachingProvider scopedProvider = new CachingProvider<>();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.factory = provider;
        return scopedProvider;
    }

    @Override
    public final T get() {
        Object o = this.instance;
        if (o == CachingProvider.UNINITIALIZED) {
            synchronized (this) {
                o = this.instance;
                if (o == CachingProvider.UNINITIALIZED) {
                    final Object value = this.factory.get();
                    final Object instance = this.instance;
                    // If the factory re-entered get() on the same thread and that inner call
                    // stored a value, a differing outer result signals a cycle.
                    if (instance != CachingProvider.UNINITIALIZED && instance != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + instance + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // The factory is never read again once instance holds a real value, so the
                    // reference can be released.
                    this.factory = null;
                    o = value;
                }
            }
        }
        return (T) o;
    }
}
