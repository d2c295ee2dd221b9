/*
 * Thread-safe lazy wrapper around a Provider5 that computes the value once and then returns it on
 * every get.
 */
package unnamed;

public final class LazyValue3<T> implements Provider5<T> {
    /**
     * Private sentinel, so a provider that returns null still counts as initialised.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Cleared after the first computation, so the provider can be released.
     */
    public volatile Provider5<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public LazyValue3(Provider5<T> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider5
    public final T get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            // Double-checked initialization; the provider is dropped once the value is created.
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    // Called at most once; if it throws, instance stays uninitialised and the next
                    // get retries.
                    obj = this.provider.get();
                    this.instance = obj;
                    this.provider = null;
                }
            }
        }
        return (T) obj;
    }
}
