/*
 * Provider with one shared instance in Holder; every get returns a new NotifyOnClearViewModel2.
 */
package unnamed;

public final class SingletonProvider2 implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new NotifyOnClearViewModel2();
    }

    public static final class Holder {
        public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    }
}
