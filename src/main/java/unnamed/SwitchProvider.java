package unnamed;

/**
 * Mode 0 builds a CacheProviderHolder, and any other mode builds an OrderingSourceHolder. Each get()
 * creates a new instance.
 */
public final class SwitchProvider implements javax.inject.Provider {
    public final int mode;
    public final javax.inject.Provider provider;

    public SwitchProvider(javax.inject.Provider provider3, int i) {
        this.mode = i;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        javax.inject.Provider provider3 = this.provider;
        switch (i) {
            case 0:
                return new CacheProviderHolder((CacheProvider) provider3.get());
            default:
                return new OrderingSourceHolder((ViewModelContract) provider3.get());
        }
    }
}
