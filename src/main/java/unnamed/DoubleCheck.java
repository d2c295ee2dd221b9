/*
 * Wraps a provider so that its value is computed at most once, using double-checked locking on the
 * instance field with UNINITIALIZED as the marker for a value not yet set.
 */
package unnamed;

public final class DoubleCheck<T> implements javax.inject.Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider delegate;
    public volatile Object instance;

    public static javax.inject.Provider provider(javax.inject.Provider provider) {
        // Providers that are already of this type or LazyValue2 are returned as they are, so
        // wrapping twice adds no extra layer.
        if (!((Object) provider instanceof DoubleCheck) && !((Object) provider instanceof LazyValue2)) {
            DoubleCheck doubleCheck = new DoubleCheck();
            doubleCheck.instance = UNINITIALIZED;

            doubleCheck.delegate = provider;

            return doubleCheck;
        } else {
            return provider;
        }
    }

    @Override
    public T get() {
        Object obj1 = this.instance;

        if (obj1 == UNINITIALIZED) {
          synchronized (this) {
          obj1 = this.instance;
          if (obj1 == UNINITIALIZED) {
            javax.inject.Provider<T> delegate = this.delegate;

            if (delegate == null) return (T) this.instance;

            Object obj2 = delegate.get();
            this.instance = obj2;

            // The delegate is released after the first value is stored, and later calls return
            // instance without locking.
            this.delegate = null;

            obj1 = obj2;
          }
          }
        }

        return (T) obj1;
    }
}
