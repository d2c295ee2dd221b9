/*
 * Builds GetOfferCodeUseCase objects for Dagger from providers of three repositories: offers,
 * monopoly and ordering. create stores the providers, and get resolves each one and passes the
 * results to newInstance, which calls the use case constructor. With empty scope metadata and no
 * caching, every get returns a new use case holding whatever instances the providers supply at
 * that time.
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
public final class GetOfferCodeUseCase_Factory implements Factory<GetOfferCodeUseCase> {
    /**
     * The three providers are set only in the constructor and are read only in get.
     */
    private final Provider<OffersRepository> offersRepoProvider;

    private final Provider<OffersMonopolyRepository> monopolyRepositoryProvider;

    private final Provider<OffersOrderingRepository> orderingRepositoryProvider;

    public GetOfferCodeUseCase_Factory(Provider<OffersRepository> offersRepoProvider,
                                       Provider<OffersMonopolyRepository> monopolyRepositoryProvider,
                                       Provider<OffersOrderingRepository> orderingRepositoryProvider) {
        this.offersRepoProvider = offersRepoProvider;
        this.monopolyRepositoryProvider = monopolyRepositoryProvider;
        this.orderingRepositoryProvider = orderingRepositoryProvider;
    }

    @Override
    public GetOfferCodeUseCase get() {
        // Resolves the providers in the order offers, monopoly, ordering. newInstance relies on
        // that order when it calls the GetOfferCodeUseCase constructor.
        return newInstance(offersRepoProvider.get(), monopolyRepositoryProvider.get(), orderingRepositoryProvider.get());
    }

    public static GetOfferCodeUseCase_Factory create(Provider<OffersRepository> offersRepoProvider,
                                                     Provider<OffersMonopolyRepository> monopolyRepositoryProvider,
                                                     Provider<OffersOrderingRepository> orderingRepositoryProvider) {
        return new GetOfferCodeUseCase_Factory(offersRepoProvider, monopolyRepositoryProvider, orderingRepositoryProvider);
    }

    /**
     * This builds the use case from already resolved repositories, without going through the
     * providers.
     */
    public static GetOfferCodeUseCase newInstance(OffersRepository offersRepo, OffersMonopolyRepository monopolyRepository, OffersOrderingRepository orderingRepository) {
        return new GetOfferCodeUseCase(offersRepo, monopolyRepository, orderingRepository);
    }
}
