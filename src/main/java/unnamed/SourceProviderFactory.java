/*
 * One provider class serves three bindings, chosen by kind. Kinds 0 and 1 wrap the delegate's
 * ConfigSource or OfferOrderingRepository in a ValueHolder5, and any other kind wraps a
 * ValuesBuilder in a ValueStoreHolder.
 */
package unnamed;

public final class SourceProviderFactory implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public SourceProviderFactory(final javax.inject.Provider delegateFactory , int kind) {
        this.kind = kind;
        provider = delegateFactory;
    }

    @Override
    public final Object get() {
        javax.inject.Provider provider = this.provider;
        switch(kind) {
            case 0:
                ConfigSource configSource = (ConfigSource)provider.get();
                return new ValueHolder5(configSource);
            case 1:
                OfferOrderingRepository provider3 = (OfferOrderingRepository)provider.get();
                return new ValueHolder5(provider3);
            // The default branch needs the delegate to be a ValuesBuilderProvider; if kind and
            // delegate don't match, this throws ClassCastException.
            default:
                ValuesBuilder valuesBuilder = (ValuesBuilder)((ValuesBuilderProvider)provider).get();
                return new ValueStoreHolder(valuesBuilder);
        }
    }
}
