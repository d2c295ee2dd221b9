/*
 * Builds GetBoundOfferSections objects for Dagger from four providers: bind lookup, authorization
 * check, offers repository and personal-offer filtering. create wraps the providers in a new
 * factory. get resolves all four and forwards them to newInstance, which calls the use case
 * constructor. The scope and qualifier metadata are both empty, so every get creates a new
 * unqualified instance. The parameter order matches GetBoundOfferSectionsLocal_Factory.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundOfferSections_Factory implements
        Factory<GetBoundOfferSections> {
    /**
     * Keeping the provider defers resolution until get is called. The factory never calls it
     * during construction.
     */
    private final Provider<GetBindUseCase> getBindUseCaseProvider;

    private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private final Provider<OffersRepository> offersRepoProvider;

    private final Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider;

    public GetBoundOfferSections_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
                                         Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                         Provider<OffersRepository> offersRepoProvider,
                                         Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider) {
        this.getBindUseCaseProvider = getBindUseCaseProvider;
        this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
        this.offersRepoProvider = offersRepoProvider;
        this.filterPersonalOffersUseCaseProvider = filterPersonalOffersUseCaseProvider;
    }

    @Override
    public GetBoundOfferSections get() {
        // Each provider is called once per get, in the order bind, authorization, repository,
        // filter. Reordering this call without changing newInstance and the GetBoundOfferSections
        // constructor would not compile, since each slot has a distinct type.
        return newInstance(getBindUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), offersRepoProvider.get(), filterPersonalOffersUseCaseProvider.get());
    }

    public static GetBoundOfferSections_Factory create(Provider<GetBindUseCase> getBindUseCaseProvider,
                                                       Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                                       Provider<OffersRepository> offersRepoProvider,
                                                       Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider) {
        return new GetBoundOfferSections_Factory(getBindUseCaseProvider, isUserAuthorizedUseCaseProvider, offersRepoProvider, filterPersonalOffersUseCaseProvider);
    }

    /**
     * This builds the use case from dependencies that are already resolved, bypassing the
     * providers. The returned object is always new.
     */
    public static GetBoundOfferSections newInstance(GetBindUseCase getBindUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase, OffersRepository offersRepo, FilterPersonalOffersUseCase filterPersonalOffersUseCase) {
        return new GetBoundOfferSections(getBindUseCase, isUserAuthorizedUseCase, offersRepo, filterPersonalOffersUseCase);
    }
}
