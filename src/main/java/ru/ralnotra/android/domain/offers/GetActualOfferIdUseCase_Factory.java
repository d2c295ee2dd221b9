/*
 * Builds GetActualOfferIdUseCase objects for Dagger from one OffersRepository provider. A
 * component gets the factory through create, then calls get, which resolves the repository and
 * passes it to newInstance. Code that already holds a repository can call newInstance directly and
 * skip the provider.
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
public final class GetActualOfferIdUseCase_Factory implements Factory<GetActualOfferIdUseCase> {
    private final Provider<OffersRepository> offersRepoProvider;

    public GetActualOfferIdUseCase_Factory(Provider<OffersRepository> offersRepoProvider) {
        this.offersRepoProvider = offersRepoProvider;
    }

    @Override
    public GetActualOfferIdUseCase get() {
        // The provider is resolved on every call and nothing is cached, so each get returns a new
        // use case.
        return newInstance(offersRepoProvider.get());
    }

    public static GetActualOfferIdUseCase_Factory create(Provider<OffersRepository> offersRepoProvider) {
        return new GetActualOfferIdUseCase_Factory(offersRepoProvider);
    }

    public static GetActualOfferIdUseCase newInstance(OffersRepository offersRepo) {
        return new GetActualOfferIdUseCase(offersRepo);
    }
}
