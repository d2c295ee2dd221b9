/*
 * Builds GetBoundOfferSectionsLocal objects for Dagger from providers of bind lookup,
 * authorization check, offers repository and personal-offer filtering. Unlike the sibling
 * factories, its qualifier metadata names the Local annotation. The provider parameters carry no
 * qualifier of their own, so the caller of create decides which bindings feed them. get resolves
 * the four providers on every call and passes them to newInstance. No instance is cached.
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
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Local")
@DaggerGenerated
public final class GetBoundOfferSectionsLocal_Factory implements
        Factory<GetBoundOfferSectionsLocal> {
    /**
     * The provider is stored instead of its value, so every get obtains whatever the binding
     * supplies at that moment.
     */
    private final Provider<GetBindUseCase> getBindUseCaseProvider;

    private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private final Provider<OffersRepository> offersRepoProvider;

    private final Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider;

    public GetBoundOfferSectionsLocal_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
                                              Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                              Provider<OffersRepository> offersRepoProvider,
                                              Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider) {
        this.getBindUseCaseProvider = getBindUseCaseProvider;
        this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
        this.offersRepoProvider = offersRepoProvider;
        this.filterPersonalOffersUseCaseProvider = filterPersonalOffersUseCaseProvider;
    }

    @Override
    public GetBoundOfferSectionsLocal get() {
        // The four providers are resolved once each in the order bind, authorization, repository,
        // filter. This order must match newInstance and the GetBoundOfferSectionsLocal
        // constructor, which take arguments by position.
        return newInstance(getBindUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), offersRepoProvider.get(), filterPersonalOffersUseCaseProvider.get());
    }

    public static GetBoundOfferSectionsLocal_Factory create(
            Provider<GetBindUseCase> getBindUseCaseProvider,
            Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
            Provider<OffersRepository> offersRepoProvider,
            Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider) {
        return new GetBoundOfferSectionsLocal_Factory(getBindUseCaseProvider, isUserAuthorizedUseCaseProvider, offersRepoProvider, filterPersonalOffersUseCaseProvider);
    }

    /**
     * Unlike GetBoundOfferSectionDetails, authorization comes before the repository here. Callers
     * that invoke newInstance directly must follow this order.
     */
    public static GetBoundOfferSectionsLocal newInstance(GetBindUseCase getBindUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase, OffersRepository offersRepo, FilterPersonalOffersUseCase filterPersonalOffersUseCase) {
        return new GetBoundOfferSectionsLocal(getBindUseCase, isUserAuthorizedUseCase, offersRepo, filterPersonalOffersUseCase);
    }
}
