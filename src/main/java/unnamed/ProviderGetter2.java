/*
 * A provider that builds a new client around the wrapped provider's value on each get. Kind 0
 * wraps a PrimarySource in a PrimarySourceClient, and any other kind wraps a DeliveryRepository in
 * a DeliveryRepositoryClient.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderGetter2 implements Provider {
    public final int kind;
    public final Provider provider;

    public ProviderGetter2(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                return new PrimarySourceClient((PrimarySource) provider.get());
            default:
                return new DeliveryRepositoryClient((DeliveryRepository) provider.get());
        }
    }
}
