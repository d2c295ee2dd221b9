/*
 * Memoizing supplier that calls the wrapped provider at most once and caches its non-null result.
 * Double-checked locking on the volatile field stops concurrent first calls from creating two
 * values. A null result fails the precondition and leaves the cache empty, so the next call tries
 * again.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class SingletonProvider implements Supplier2<Object> {
    public volatile Object value;
    public final Supplier2 provider;

    public SingletonProvider(Supplier2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Supplier2 supplier2 = this.provider;
                    Object obj = supplier2.get();
                    Preconditions.checkNotNull(obj, "Argument must not be null");
                    this.value = obj;
                }
            }
        }
        return this.value;
    }
}
