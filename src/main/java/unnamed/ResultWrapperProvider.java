/*
 * A Provider that builds a new OfferListTransformer on every get, handing it the cart holder
 * obtained from the injected provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class ResultWrapperProvider implements Provider4 {
    public final Provider<CartHolder> cartHolderProvider;

    public ResultWrapperProvider(SwitchProvider cartHolderProvider) {
        this.cartHolderProvider = cartHolderProvider;
    }

    @Override
    public final Object get() {
        return new OfferListTransformer(this.cartHolderProvider.get());
    }
}
