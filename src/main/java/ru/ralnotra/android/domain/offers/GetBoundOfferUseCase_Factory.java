/*
 * Builds GetBoundOfferUseCase objects for Dagger from providers of the offers repository, bind
 * lookup, authorization check and a seconds source. The component calls create once with the
 * providers, and each get resolves them and passes the results to newInstance, which invokes the
 * use case constructor. No scope is recorded and nothing is cached, so repeated get calls give
 * separate use cases.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundOfferUseCase_Factory implements Factory<GetBoundOfferUseCase> {
    /**
     * Here the repository provider comes first, unlike in GetAwardsUseCase_Factory, which uses the
     * same four dependency types.
     */
    private final Provider<OffersRepository> offersRepoProvider;

    private final Provider<GetBindUseCase> getBindUseCaseProvider;

    private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

    public GetBoundOfferUseCase_Factory(Provider<OffersRepository> offersRepoProvider,
                                        Provider<GetBindUseCase> getBindUseCaseProvider,
                                        Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                        Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
        this.offersRepoProvider = offersRepoProvider;
        this.getBindUseCaseProvider = getBindUseCaseProvider;
        this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
        this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
    }

    @Override
    public GetBoundOfferUseCase get() {
        // Resolves the four providers once each, in the order repository, bind, authorization,
        // seconds source. newInstance passes them on by position, so this order must match its
        // parameters.
        return newInstance(offersRepoProvider.get(), getBindUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), dynamicSecondsSourceProvider.get());
    }

    public static GetBoundOfferUseCase_Factory create(Provider<OffersRepository> offersRepoProvider,
                                                      Provider<GetBindUseCase> getBindUseCaseProvider,
                                                      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                                      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
        return new GetBoundOfferUseCase_Factory(offersRepoProvider, getBindUseCaseProvider, isUserAuthorizedUseCaseProvider, dynamicSecondsSourceProvider);
    }

    /**
     * Direct construction from resolved dependencies, with the same parameter order as the
     * constructor.
     */
    public static GetBoundOfferUseCase newInstance(OffersRepository offersRepo, GetBindUseCase getBindUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase, DynamicSecondsSource dynamicSecondsSource) {
        return new GetBoundOfferUseCase(offersRepo, getBindUseCase, isUserAuthorizedUseCase, dynamicSecondsSource);
    }
}
