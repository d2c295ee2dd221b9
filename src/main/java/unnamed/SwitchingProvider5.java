/*
 * Chooses one of two constructions by selector and builds a new object on every get. Selector 0
 * wraps the delegate's CatalogProductSource in a CatalogSearchStore. Any other value wraps the
 * delegate's ViewModelContract in a ViewModelContractHolder.
 */
package unnamed;

public final class SwitchingProvider5 implements javax.inject.Provider {
    public final int selector;
    public final javax.inject.Provider delegate;

    /**
     * Takes the provider first and the selector second.
     */
    public SwitchingProvider5(javax.inject.Provider provider, int selector) {
        this.selector = selector;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        int id = this.selector;
        javax.inject.Provider provider = this.delegate;
        switch (id) {
            case 0: {
                CatalogProductSource productsSource = (CatalogProductSource) provider.get();
                return new CatalogSearchStore(productsSource);
            }
            default: {
                ViewModelContract containerHost = (ViewModelContract) ((javax.inject.Provider) provider).get();
                return new ViewModelContractHolder(containerHost);
            }
        }
    }
}
