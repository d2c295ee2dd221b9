/*
 * javax.inject Provider whose kind picks the product: kind 0 builds a ConfigRepository and any
 * other kind builds a ReferralRepository, each from a fresh get() on the wrapped provider. Every
 * call creates a new repository; nothing is cached here.
 */
package unnamed;

public final class ProviderFactory6 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public ProviderFactory6(javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ConfigRepository(
                        (ConfigSource) this.provider.get());
            default:
                return new ReferralRepository(
                        (ReferralDataSource2) this.provider.get());
        }
    }
}
