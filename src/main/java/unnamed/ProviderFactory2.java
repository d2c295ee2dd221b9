/*
 * Provider that builds a new RouterComponent on every get(), taking its dependency from the
 * wrapped provider according to kind.
 */
package unnamed;

public final class ProviderFactory2 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public ProviderFactory2(javax.inject.Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        javax.inject.Provider source = this.provider;
        switch (i) {
            case 0:
                // Kind 0 expects the source to be a RouterOwnerProvider; any other source type
                // fails the cast with ClassCastException.
                RouterOwner routerOwner = (RouterOwner) ((ProviderModule.RouterOwnerProvider) source).get();
                return new RouterComponent(routerOwner);
            // Every kind other than 0 treats the source's value as a FaqRepository2.
            default:
                FaqRepository2 faqRepository = (FaqRepository2) source.get();
                return new RouterComponent(faqRepository);
        }
    }
}
