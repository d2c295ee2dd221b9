/*
 * Builds a new StateHolder8 around a CatalogProductRepository on every get(); nothing is cached.
 */
package unnamed;

public final class StorageProvider implements javax.inject.Provider {
    public final javax.inject.Provider provider;

    public StorageProvider(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        CatalogProductRepository repository = (CatalogProductRepository) provider.get();
        StateHolder8 stateHolder = new StateHolder8(repository);
        return stateHolder;
    }
}
