/*
 * Builds GetOfferProductDataUseCase objects for Dagger from a single ProductRepository provider.
 * create wraps the provider, and get resolves it on every call and passes the result to
 * newInstance. newInstance can also construct the use case directly from a repository.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferProductDataUseCase_Factory implements
    Factory<GetOfferProductDataUseCase> {
    private final Provider<ProductRepository> productRepositoryProvider;

    public GetOfferProductDataUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public GetOfferProductDataUseCase get() {
        // The provider is resolved on each call and nothing is stored, so each get returns a new
        // use case.
        return newInstance(productRepositoryProvider.get());
    }

    public static GetOfferProductDataUseCase_Factory create(
        Provider<ProductRepository> productRepositoryProvider) {
        return new GetOfferProductDataUseCase_Factory(productRepositoryProvider);
    }

    public static GetOfferProductDataUseCase newInstance(ProductRepository productRepository) {
        return new GetOfferProductDataUseCase(productRepository);
    }
}
