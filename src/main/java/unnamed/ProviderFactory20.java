/*
 * Factory that resolves a ProductRecommendationsRepository from its provider and wraps it in a
 * RecommendationsHolder.
 */
package unnamed;

public final class ProviderFactory20 implements InstanceFactory {
    public final javax.inject.Provider provider;

    public ProviderFactory20(javax.inject.Provider repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        // Each get call builds a new holder, while whether the repository is shared depends on the
        // provider.
        ProductRecommendationsRepository repository = (ProductRecommendationsRepository) this.provider.get();
        return new RecommendationsHolder(repository);
    }
}
