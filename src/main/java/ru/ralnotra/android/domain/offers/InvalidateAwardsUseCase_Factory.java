/*
 * Builds InvalidateAwardsUseCase objects for Dagger from one OffersRepository provider. create
 * stores the provider, and get resolves it and forwards the repository to newInstance, which calls
 * the use case constructor.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvalidateAwardsUseCase_Factory implements
    Factory<InvalidateAwardsUseCase> {
    private final Provider<OffersRepository> offersRepositoryProvider;

    public InvalidateAwardsUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider) {
        this.offersRepositoryProvider = offersRepositoryProvider;
    }

    @Override
    public InvalidateAwardsUseCase get() {
        // Nothing is cached, so each call resolves the provider again and constructs a new use
        // case.
        return newInstance(offersRepositoryProvider.get());
    }

    public static InvalidateAwardsUseCase_Factory create(Provider<OffersRepository> offersRepositoryProvider) {
        return new InvalidateAwardsUseCase_Factory(offersRepositoryProvider);
    }

    public static InvalidateAwardsUseCase newInstance(OffersRepository offersRepository) {
        return new InvalidateAwardsUseCase(offersRepository);
    }
}
