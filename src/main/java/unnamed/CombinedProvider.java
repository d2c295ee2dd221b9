/*
 * Builds a new OrderViewModel on every get call from a StringCodec and a SecondValue, each taken
 * fresh from its own injected provider in that order.
 */
package unnamed;

public final class CombinedProvider implements javax.inject.Provider {
    public final Provider2 firstProvider;
    public final Provider5 secondProvider;

    public CombinedProvider(Provider2 provider, Provider5 provider5) {
        this.firstProvider = provider;
        this.secondProvider = provider5;
    }

    @Override
    public final Object get() {
        StringCodec security = (StringCodec) this.firstProvider.get();
        SecondValue priceFormatter = (SecondValue) this.secondProvider.get();
        return new OrderViewModel(security, priceFormatter);
    }
}
