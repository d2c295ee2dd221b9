/*
 * Dagger factory that builds a new ProductDetailsViewModel on every get, taking the repository
 * from the provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDetailsViewModelFactory implements Factory {
    public final Provider<ProductRepository> provider;

    public ProductDetailsViewModelFactory(ProductRepositoryProvider productRepositoryProvider) {
        this.provider = productRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new ProductDetailsViewModel(this.provider.get());
    }
}
