/*
 * javax.inject Provider that takes a value from the inner provider on each get and wraps it in a
 * new WrappedValue. Kind 0 casts the value to BigfestRepository; any other kind casts it to
 * ConfigStore. Both branches build the same wrapper type and differ only in the cast.
 */
package unnamed;

public final class WrappedProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public WrappedProvider(javax.inject.Provider provider3, int i) {
        this.kind = i;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                BigfestRepository bigfestRepository = (BigfestRepository) this.provider.get();
                return new WrappedValue(bigfestRepository);
            default:
                ConfigStore configStore = (ConfigStore) this.provider.get();
                return new WrappedValue(configStore);
        }
    }
}
