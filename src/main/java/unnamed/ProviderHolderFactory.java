/*
 * Creates a new ProviderHolder on every get call, wrapping whatever cart holder the injected
 * provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolderFactory implements ComponentFactory {

    public final Provider<CartHolder> cartHolderProvider;

    public ProviderHolderFactory(ProviderSource providerSource) {
        this.cartHolderProvider = providerSource;
    }

    @Override
    public final Object get() {
        return new ProviderHolder(this.cartHolderProvider.get());
    }
}
