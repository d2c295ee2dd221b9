package unnamed;

/**
 * Each get() wraps the provider's value in a new CatalogRepository5; the cast fails if that value
 * is not a CatalogDataRepository.
 */
public final class SessionFactory3 implements javax.inject.Provider {
    public final javax.inject.Provider provider;

    public SessionFactory3(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        CatalogDataRepository repository = (CatalogDataRepository) this.provider.get();
        return new CatalogRepository5(repository);
    }
}
