/*
 * Builds GetBoundOfferSectionDetails objects for Dagger from providers of bind lookup, offers
 * repository, authorization check and personal-offer filtering. The generated component calls
 * create with the four providers, and each later get resolves them in turn and passes the results
 * to newInstance. The scope metadata is empty and no instance is stored, so every get call
 * constructs a new object. The same four dependencies appear in the section factories, but the
 * order here puts the repository second.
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
public final class GetBoundOfferSectionDetails_Factory implements Factory<GetBoundOfferSectionDetails> {
    /**
     * Held as a provider so that it is resolved at each get rather than once at construction. Each
     * of the four fields is assigned only in the constructor and read only in get.
     */
    private final Provider<GetBindUseCase> getBindUseCaseProvider;

    private final Provider<OffersRepository> offersRepoProvider;

    private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private final Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider;

    public GetBoundOfferSectionDetails_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
                                               Provider<OffersRepository> offersRepoProvider,
                                               Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                               Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider) {
        this.getBindUseCaseProvider = getBindUseCaseProvider;
        this.offersRepoProvider = offersRepoProvider;
        this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
        this.filterPersonalOffersUseCaseProvider = filterPersonalOffersUseCaseProvider;
    }

    @Override
    public GetBoundOfferSectionDetails get() {
        // The providers are resolved left to right, once per call. Their order must match
        // newInstance, which forwards the arguments by position to the GetBoundOfferSectionDetails
        // constructor.
        return newInstance(getBindUseCaseProvider.get(), offersRepoProvider.get(), isUserAuthorizedUseCaseProvider.get(), filterPersonalOffersUseCaseProvider.get());
    }

    public static GetBoundOfferSectionDetails_Factory create(Provider<GetBindUseCase> getBindUseCaseProvider,
                                                             Provider<OffersRepository> offersRepoProvider,
                                                             Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                                             Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider) {
        return new GetBoundOfferSectionDetails_Factory(getBindUseCaseProvider, offersRepoProvider, isUserAuthorizedUseCaseProvider, filterPersonalOffersUseCaseProvider);
    }

    /**
     * Here the order is bind, repository, authorization, filter. Since the four types differ, a
     * swapped argument fails to compile rather than passing a wrong object.
     */
    public static GetBoundOfferSectionDetails newInstance(GetBindUseCase getBindUseCase, OffersRepository offersRepo, IsUserAuthorizedUseCase isUserAuthorizedUseCase, FilterPersonalOffersUseCase filterPersonalOffersUseCase) {
        return new GetBoundOfferSectionDetails(getBindUseCase, offersRepo, isUserAuthorizedUseCase, filterPersonalOffersUseCase);
    }
}
