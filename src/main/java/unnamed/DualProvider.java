/*
 * Provider whose kind picks what get builds. Kind 0 builds a new ConfigHolder12 around a
 * CartRepository, and any other kind builds an OffersLoader around an OffersRepository. The
 * wrapped provider is queried again on every get.
 */
package unnamed;

import ru.ralnotra.android.domain.cart.CartRepository;

public final class DualProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public DualProvider(javax.inject.Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        javax.inject.Provider provider3 = this.provider;
        switch (i) {
            case 0:
                return new ConfigHolder12((CartRepository) provider3.get());
            default:
                return new OffersLoader((OffersRepository) provider3.get());
        }
    }
}
